package com.dordeza.barrage

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import org.robolectric.RuntimeEnvironment
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubserver.AppServer
import java.io.File
import java.time.Duration

/** Starts the app as Android would: the manifest's launcher activity, through App. */
object TestSupport {
    val app: App get() = RuntimeEnvironment.getApplication() as App

    /**
     * A server stand-in on loopback; the base-URL setting points the app at it. Call it in
     * @BeforeClass: App reads the setting when Robolectric creates it, before each test.
     */
    fun startServer(): AppServer = AppServer(0).start().also { System.setProperty(App.BASE_URL_SETTING, it.baseUrl()) }

    /** Points the app at a loopback port where no server listens (call it in @BeforeClass). */
    fun pointAtNoServer() {
        val port = java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress()).use { it.localPort }
        System.setProperty(App.BASE_URL_SETTING, "http://127.0.0.1:$port/")
    }

    fun idle(ms: Long = 0) {
        if (ms > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms)) else shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper until the condition holds (work on other threads gets up to 10 s). */
    fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            idle()
            if (condition()) return
            Thread.sleep(20)
        }
        assertTrue("timed out waiting for $what", condition())
    }

    fun launcher(): ActivityController<out Activity> {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup()
    }

    fun latestAlert(): AlertDialog? = ShadowDialog.getLatestDialog() as? AlertDialog

    /** Builds the activity the app started last with this class (and takes it off the list). */
    fun <T : Activity> nextStarted(cls: Class<T>): ActivityController<T> {
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertTrue("expected ${cls.simpleName}, got $intent", intent?.component?.className == cls.name)
        return Robolectric.buildActivity(cls, intent).setup()
    }

    /** Lays the view out at the screen's size. */
    fun layout(view: View) {
        val dm = view.resources.displayMetrics
        view.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, dm.widthPixels, dm.heightPixels)
    }

    /** Writes a PNG of the view (its size is the screen's) under target/screens. */
    fun snapshot(view: View, name: String): File {
        val dm = view.resources.displayMetrics
        layout(view)
        val bitmap = Bitmap.createBitmap(dm.widthPixels, dm.heightPixels, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png").apply { parentFile!!.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}

/** A test class whose app talks to one server stand-in, started before Robolectric creates App. */
abstract class WithServer {
    companion object {
        lateinit var server: AppServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = TestSupport.startServer()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }
}
