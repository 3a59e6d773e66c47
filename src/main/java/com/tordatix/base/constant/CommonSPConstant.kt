/*
 * Names the preferences file and its keys. Each key joins the private PLEX prefix with a dotted
 * suffix, so KEY_ACCESS_TOKEN becomes com.tordatix.common.access_token.
 */
package com.tordatix.base.constant

class CommonSPConstant {
    companion object {
        /**
         * 基础常用
         */
        const val SP_NAME = "com.tordatix.basic"

        private const val PLEX = "com.tordatix.common"

        const val KEY_ACCESS_TOKEN = "${PLEX}.access_token"
        const val KEY_IS_AGREE_PRIVACY = "${PLEX}.is.agree.privacy"
        const val KEY_CONFIG_CACHE = "${PLEX}.config.cache"
        const val KEY_CONFIG_ONLINE_STATUS = "${PLEX}.config.online.status"
    }
}
