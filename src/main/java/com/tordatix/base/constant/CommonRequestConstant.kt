/*
 * Holds request endpoints. Every entry except BASE_URL_TEST is a relative ums/ or cms/ path
 * prefixed with RequestPlex.PLEX. BASE_URL_TEST is the default that BasicApp.getBaseUrl returns,
 * and the HTTP plugin is built with it.
 */
package com.tordatix.base.constant

object CommonRequestConstant {
    const val BASE_URL_TEST = "http://app.sample.example/"
    val URL_FEED = RequestPlex.PLEX + "ums/feedback/create"
    val URL_FEED_REFRESH = RequestPlex.PLEX + "ums/feedback/list"
    val URL_WECHAT = RequestPlex.PLEX + "ums/user/login/wx"
    val URL_DEVICE_LOGIN = RequestPlex.PLEX + "ums/user/login/code"
    val URL_MEMBER = RequestPlex.PLEX + "cms/member/type/listAll"
    val URL_PAY = RequestPlex.PLEX + "ums/order/member/pay"
    val URL_USER_INFO = RequestPlex.PLEX + "ums/user/info"
    val URL_VERSION = RequestPlex.PLEX + "cms/app/upgrade"
    val URL_REFRESH_TOKEN = RequestPlex.PLEX + "ums/user/token/refresh"
    val URL_USER_DELETE = RequestPlex.PLEX + "ums/user/delete"
    val URL_CONFIG = RequestPlex.PLEX + "cms/app/config"
    val URL_CHAT_STREAM = RequestPlex.PLEX +"ums/ai/chat/stream"
}
