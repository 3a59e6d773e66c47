package com.tordatix.base.bean.configuration

/** The server's config: a list of key/value pairs. */
class CommonConfig : ArrayList<CommonConfig.Item>() {
    data class Item(val key: String?, val value: String?)
}
