/*
 * Base of the start screen. Subclasses give the layout, the ad container, the ad placement, and
 * the way to the main screen. Config fetching and the ad wait until consent exists. After that,
 * the VIP and audit checks decide whether the ad is skipped.
 */
package com.tordatix.base.view.act

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.tordatix.base.BaseAct
import com.tordatix.base.bean.configuration.CommonConfig
import com.tordatix.base.constant.CommonRequestConstant
import com.tordatix.base.plugin.HttpPlugin
import com.tordatix.base.utils.BaseSp
import com.tordatix.base.utils.BasicUtil
import com.tordatix.log.KLog
import com.tordatix.topon.TopOnManager
import com.tordatix.topon.bean.AdSplashBean
import com.tordatix.topon.splash.OnAdSplashListener
import com.tordatix.utils.JsonUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Start screen: asks once for the privacy consent, fetches the config, then shows the splash ad
 * (not for VIP or audit) and goes on to the main screen when it closes or fails.
 */
abstract class BaseChinaSplashAct : BaseAct() {
    abstract fun getLayoutId(): Int
    abstract fun getAdSplash(): ViewGroup
    abstract fun getPlacementId(): String
    abstract fun goToMain()

    /** What URL_CONFIG answers. */
    data class ConfigBean(val onlineStatus: Int?, val configs: CommonConfig?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        // Consent is stored by BaseSp.setAgree, so once it is given, later launches go straight to
        // start().
        if (BaseSp.isAgree) start() else showPrivacy()
    }

    private fun showPrivacy() {
        val text = SpannableStringBuilder("欢迎使用本应用!请阅读并同意")
        link(text, "《用户协议》") { BasicUtil.startAgreement() }
        text.append("和")
        link(text, "《隐私政策》") { BasicUtil.startPrivacy() }
        text.append(",我们将按其中的约定保护您的个人信息。")
        val message = TextView(this).apply {
            // These padding values are raw pixels, not dp.
            setPadding(60, 40, 60, 0)
            this.text = text
            // LinkMovementMethod makes the ClickableSpans respond to taps. Without it the labels
            // show but do nothing.
            movementMethod = LinkMovementMethod.getInstance()
        }
        AlertDialog.Builder(this)
            .setTitle("用户协议与隐私政策")
            .setView(message)
            .setCancelable(false)
            .setNegativeButton("不同意") { _, _ -> finish() }
            .setPositiveButton("同意") { _, _ ->
                BaseSp.setAgree()
                start()
            }
            .show()
    }

    private fun link(text: SpannableStringBuilder, label: String, action: () -> Unit) {
        // start is read before the append, so the span covers exactly the label. For example, a
        // text of length 10 and a label of 6 characters give the span 10 to 16.
        val start = text.length
        text.append(label)
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = action()
        }, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    private fun start() {
        lifecycleScope.launch {
            // The launch waits for this step, so the checks below run only after the config has
            // been stored or its request has failed.
            withContext(Dispatchers.IO) { fetchConfig() }
            // VIP or audit skips the ad entirely.
            if (BasicUtil.isVIP() || BasicUtil.isAudit()) {
                goToMain()
                return@launch
            }
            // The ad is shown in the container that getAdSplash gives. Both its close and its
            // failure lead to goToMain.
            TopOnManager.adSplash(this@BaseChinaSplashAct, AdSplashBean(getPlacementId(), getAdSplash()),
                object : OnAdSplashListener {
                    override fun onAdClose() = goToMain()
                    override fun onAdFailed(throwable: Throwable) {
                        KLog.e("splash ad failed: ${throwable.message}")
                        goToMain()
                    }
                })
        }
    }

    /** Stores the server's config and online status; with no answer the stored ones stay. */
    private fun fetchConfig() {
        // Any failure, network or parse, is logged and swallowed, so start() goes on with whatever
        // BaseSp held before.
        runCatching {
            val bean = JsonUtil.fromJson(HttpPlugin.request(CommonRequestConstant.URL_CONFIG), ConfigBean::class.java)
            // Each field is written only when present, so a missing field leaves the stored value
            // as it was. configs is kept as JSON text.
            bean.configs?.let { BaseSp.setConfigJson(JsonUtil.toJson(it)) }
            bean.onlineStatus?.let { BaseSp.setOnLineStatus(it) }
        }.onFailure { KLog.e("config failed: ${it.message}") }
    }
}
