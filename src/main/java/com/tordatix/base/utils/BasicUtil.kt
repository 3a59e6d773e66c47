/*
 * Shared app actions: the VIP and audit flags, a version check against the server, opening URLs,
 * and starting the feedback and web screens. checkVersion fetches the server's version off the
 * main thread and compares it with the installed one number by number. It may then show an update
 * dialog whose button opens the download link.
 */
package com.tordatix.base.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AlertDialog
import com.tordatix.base.FeedAct
import com.tordatix.base.WebAct
import com.tordatix.base.constant.CommonRequestConstant
import com.tordatix.base.constant.RequestPlex
import com.tordatix.base.plugin.HttpPlugin
import com.tordatix.log.KLog
import com.tordatix.utils.JsonUtil
import com.tordatix.utils.Utils
import com.tordatix.utils.getAppVersionName
import com.tordatix.utils.startAct
import com.tordatix.utils.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object BasicUtil {
    /**
     * These are paths below the base URL. startWeb prepends HttpPlugin.baseUrl, so HttpPlugin must
     * be started first.
     */
    const val URL_AGREEMENT = RequestPlex.PLEX + "cms/app/agreement"
    const val URL_PRIVACY = RequestPlex.PLEX + "cms/app/privacy"

    /** The version the server holds and where to get it. */
    data class VersionBean(val versionName: String?, val downloadUrl: String?)

    /** Nothing in this app buys membership, so only a test sets it. */
    private var vip = false

    fun isVIP(): Boolean = vip

    @VisibleForTesting
    fun setVipForTest(vip: Boolean) {
        this.vip = vip
    }

    fun isAudit(): Boolean = BaseSp.isAudit

    /** Compares dotted versions number by number: > 0 when [a] is newer than [b]. */
    private fun compareVersion(a: String, b: String): Int {
        // A non-numeric part counts as 0, and so does a missing one, so "1.2" equals "1.2.0" and
        // "1.10" is newer than "1.9" because 10 - 9 = 1.
        val x = a.split('.').map { it.trim().toIntOrNull() ?: 0 }
        val y = b.split('.').map { it.trim().toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) {
            val d = x.getOrElse(i) { 0 } - y.getOrElse(i) { 0 }
            // This returns the first nonzero difference. For example, 2.0.1 against 2.1.0 gives 0
            // - 1 = -1 at the second part.
            if (d != 0) return d
        }
        return 0
    }

    /**
     * True when the server holds a newer version than this app's; with isShowUpdate it then offers
     * the update. A failed request counts as no newer version.
     */
    suspend fun checkVersion(isShowUpdate: Boolean, context: Context): Boolean {
        // The request blocks, so it runs on an IO thread. Network and parse errors are only logged
        // and give a null bean.
        val bean = withContext(Dispatchers.IO) {
            runCatching { JsonUtil.fromJson(HttpPlugin.request(CommonRequestConstant.URL_VERSION), VersionBean::class.java) }
                .onFailure { KLog.e("check version failed: ${it.message}") }
                .getOrNull()
        }
        // No answer, or an answer without versionName, counts as not newer, and no dialog is
        // shown.
        val latest = bean?.versionName ?: return false
        val newer = compareVersion(latest, getAppVersionName()) > 0
        if (newer && isShowUpdate) {
            // context goes to AlertDialog.Builder, so callers that want the dialog must pass an
            // activity.
            AlertDialog.Builder(context)
                .setTitle("发现新版本")
                .setMessage("最新版本 $latest,是否更新?")
                .setNegativeButton("取消", null)
                .setPositiveButton("更新") { _, _ -> openUrl(context, bean.downloadUrl ?: "") }
                .show()
        }
        return newer
    }

    private fun openUrl(context: Context, url: String) {
        try {
            // FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the viewer, such as the
            // Application that launchAppDetail passes.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            // This is reached when no installed app handles the URI, for example a market link on
            // a device with no store.
            toast("没有可以打开的应用")
        }
    }

    fun startFeed() = startAct(FeedAct::class.java)

    fun launchAppDetail() = openUrl(Utils.app, "market://details?id=${Utils.app.packageName}")

    fun startPrivacy() = startWeb("隐私政策", URL_PRIVACY)

    fun startAgreement() = startWeb("用户协议", URL_AGREEMENT)

    private fun startWeb(title: String, path: String) = startAct(WebAct::class.java) {
        putExtra(WebAct.INTENT_URL, HttpPlugin.baseUrl + path)
        putExtra(WebAct.INTENT_TITLE, title)
    }
}
