/*
 * Base Application that installs logging and HTTP plugins, sets up screen-size adaptation and
 * tracks foreground/background changes. Subclasses must supply the splash activity class and may
 * override the base URL and HTTP config. When the app returns to the foreground after five or more
 * seconds away, the splash activity is started again for users who are neither VIP nor in audit
 * mode.
 */
package com.tordatix.base.app

import com.tordatix.base.config.HttpConfig
import com.tordatix.base.constant.CommonRequestConstant
import com.tordatix.base.plugin.HttpPlugin
import com.tordatix.base.utils.ActivityLifecycleListener
import com.tordatix.base.utils.AppStatus
import com.tordatix.base.utils.BasicUtil
import com.tordatix.basic.AppPlugin
import com.tordatix.log.KLog
import com.tordatix.log.plugin.LogPlugin
import com.tordatix.utils.startAct
import me.jessyan.autosize.AutoSizeConfig

abstract class BasicApp: BaseApp() {

    /**
     * Time in milliseconds of the last move to the background; stays 0 until the first background
     * event.
     */
    private var inBackGroundTime: Long = 0

    override fun addPlugin(plugins: MutableList<AppPlugin>) {
        //添加自己需要的每个项目都会用到的插件
        plugins.add(LogPlugin())
        // The URL and config come from overridable methods, read once while the plugin list is
        // built.
        plugins.add(HttpPlugin(getBaseUrl(), getHttpConfig()))
    }

    open fun getHttpConfig(): HttpConfig = HttpConfig()

    override fun onCreate() {
        super.onCreate()
        //添加不自适应的页面
        AutoSizeConfig.getInstance()
            .externalAdaptManager
            .addCancelAdaptOfActivity(getSplash())
        //以高度为基准进行适配
        AutoSizeConfig.getInstance().setBaseOnWidth(false)

        //添加application前后台监听
        registerActivityLifecycleCallbacks(ActivityLifecycleListener {
            //更新前后台状态
            AppStatus.appLife.value = it
            KLog.i("app 当前是否处于后台:$it")
            if (it) {
                inBackGroundTime = System.currentTimeMillis()
            } else {
                // Example: backgrounded at 10000 ms and foregrounded at 16000 ms gives 6000 ≥
                // 5000, so this counts as a hot start.
                if (System.currentTimeMillis() - inBackGroundTime >= 1000 * 5) {
                    KLog.i("在后台超过5S 热启动")
                    if (!BasicUtil.isVIP() && !BasicUtil.isAudit()) {
                        startAct(getSplash()) {}
                    }
                }
            }
        })
    }

    open fun getBaseUrl(): String = CommonRequestConstant.BASE_URL_TEST

    abstract fun getSplash(): Class<*>
}
