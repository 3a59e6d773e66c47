package com.tordatix.base.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Counts started activities: reports true when the last one stops (the app went to the
 * background), and false when one starts again after that.
 */
class ActivityLifecycleListener(private val onChange: (inBackground: Boolean) -> Unit) :
    Application.ActivityLifecycleCallbacks {
    private var started = 0
    private var wasInBackground = false

    override fun onActivityStarted(activity: Activity) {
        started++
        if (started == 1 && wasInBackground) {
            wasInBackground = false
            onChange(false)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        started--
        if (started == 0) {
            wasInBackground = true
            onChange(true)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
