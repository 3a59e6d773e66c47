/*
 * App-wide helpers that all go through Utils.app, which must be set before any of them runs. They
 * start activities, show toasts, convert dp, read system bar sizes, hide the status bar and read
 * the version name.
 */
package com.tordatix.utils

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.widget.Toast
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

object Utils {
    /** Set by BaseApp before any plugin runs. */
    lateinit var app: Application
}

/** Starts an activity from the application, so any caller (a view model too) can open a screen. */
fun startAct(cls: Class<*>, block: Intent.() -> Unit = {}) {
    // NEW_TASK is needed to start an activity from the application context. block runs afterwards,
    // so it can add extras or more flags.
    val intent = Intent(Utils.app, cls).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.block()
    Utils.app.startActivity(intent)
}

fun toast(msg: String) = Toast.makeText(Utils.app, msg, Toast.LENGTH_SHORT).show()

@JvmName("toastString")
fun String.toast() = toast(this)

/**
 * Example: 16 dp at density 2.75 gives 44.0 px.
 */
fun dp2px(dp: Float): Float = dp * Utils.app.resources.displayMetrics.density

private fun systemDimen(name: String): Int {
    val res = Utils.app.resources
    val id = res.getIdentifier(name, "dimen", "android")
    // getIdentifier gives 0 when the platform has no such dimen, and the size is then 0.
    return if (id > 0) res.getDimensionPixelSize(id) else 0
}

fun getNavBarHeight(): Int = systemDimen("navigation_bar_height")

fun getStateBarHeight(): Int = systemDimen("status_bar_height")

fun Activity.hideStatusBars() {
    val controller = WindowInsetsControllerCompat(window, window.decorView)
    controller.hide(WindowInsetsCompat.Type.statusBars())
    // Bars hidden this way come back briefly on a swipe.
    controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
}

fun getAppVersionName(): String =
    Utils.app.packageManager.getPackageInfo(Utils.app.packageName, 0).versionName ?: ""
