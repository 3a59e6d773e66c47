/*
 * Starts the app: after the base app's own start-up it sets up the ad manager with this app's id
 * and key, names SplashAct as the start screen, and lets a system property replace the server's
 * base URL.
 */
package com.dordeza.barrage

import com.dordeza.barrage.ui.act.SplashAct
import com.tordatix.base.app.BasicApp
import com.tordatix.topon.TopOnManager

class App : BasicApp() {
    override fun onCreate() {
        super.onCreate()
        TopOnManager.init(this, AD_APP_ID, AD_APP_KEY)
    }

    override fun getSplash(): Class<*> = SplashAct::class.java

    /** The server's base URL: the setting `barrage.base.url` when given, else the base library's. */
    override fun getBaseUrl(): String = System.getProperty(BASE_URL_SETTING) ?: super.getBaseUrl()

    companion object {
        const val BASE_URL_SETTING = "barrage.base.url"
        private const val AD_APP_ID = "YOUR_APP_ID"
        private const val AD_APP_KEY = "YOUR_APP_KEY"
    }
}
