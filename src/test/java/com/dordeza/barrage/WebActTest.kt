/*
 * Each test builds WebAct from an Intent carrying the URL, title and title-colour extras, then
 * checks the generated binding's views. Robolectric's shadow WebView loads nothing; it only
 * records the last loaded URL, the back-history flag and the installed clients. Page failures and
 * loading progress are therefore driven by calling the installed WebViewClient and WebChromeClient
 * directly, and Back by calling onKeyDown.
 */
package com.dordeza.barrage

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebViewClient
import com.dordeza.barrage.TestSupport.idle
import com.tordatix.base.WebAct
import com.tordatix.mvvm.databinding.R
import com.tordatix.mvvm.databinding.databinding.ActWebBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** WebAct: the page from its extras, the failure layer and retry, progress, Back. */
@RunWith(RobolectricTestRunner::class)
class WebActTest {
    /**
     * setup() runs the activity through create, start and resume, and idle() then drains
     * main-looper work posted meanwhile, so the views are settled before any assertion.
     */
    private fun open(url: String?): WebAct {
        val intent = Intent(TestSupport.app, WebAct::class.java)
            .putExtra(WebAct.INTENT_URL, url)
            .putExtra(WebAct.INTENT_TITLE, "用户协议")
            .putExtra(WebAct.INTENT_TITLE_COLOR, Color.RED)
        return Robolectric.buildActivity(WebAct::class.java, intent).setup().get().also { idle() }
    }

    /**
     * The failure layer is the container that the activity shows in place of the web view when a
     * page cannot be shown.
     */
    private val WebAct.failLayer get() = binding.webViewFailedFl

    @Test
    fun loadsTheUrlWithTheTitleFromItsExtras() {
        val act = open("http://127.0.0.1:1/page")
        assertEquals("http://127.0.0.1:1/page", shadowOf(act.binding.webView).lastLoadedUrl)
        // The title bar views are read through the generated implementation class rather than the
        // base binding type.
        val bar = act.binding as ActWebBindingImpl
        assertEquals("用户协议", bar.titleView.text.toString())
        assertEquals(Color.RED, bar.titleView.currentTextColor)
        assertEquals(View.VISIBLE, bar.titleBar.visibility)
        // The shadow drawable records which resource id the back icon was created from, so this
        // checks the icon's resource id rather than its pixels.
        assertEquals(R.mipmap.rainy_web_view_back, shadowOf(act.binding.ivBack.drawable).createdFromResId)
        assertEquals(View.GONE, act.failLayer.visibility)
    }

    @Test
    fun emptyUrlShowsTheFailureLayerAndRetryLoadsAgain() {
        // An empty URL must show the failure layer and hide the web view on its own, with no error
        // callback involved.
        val act = open("")
        assertEquals(View.VISIBLE, act.failLayer.visibility)
        assertEquals(View.GONE, act.binding.webView.visibility)

        // A second activity with a real-looking URL covers the error path, where failure comes
        // from the client callback.
        val page = open("http://127.0.0.1:1/page")
        // A main-frame request is built so that the error counts as a failure of the page itself,
        // not of one of its sub-resources.
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("http://127.0.0.1:1/page")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        val web = shadowOf(page.binding.webView)
        val error = object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_CONNECT
            override fun getDescription() = "refused"
        }
        // Because the shadow never makes a connection, the connect error is delivered by calling
        // the installed client's onReceivedError by hand.
        web.webViewClient.onReceivedError(page.binding.webView, request, error)
        assertEquals(View.VISIBLE, page.failLayer.visibility)
        // Pressing the retry button inside the failure layout must hide the layer again and leave
        // the page URL as the last one loaded.
        page.binding.webViewFailed.findViewById<View>(R.id.web_view_failed_try_again).performClick()
        assertEquals(View.GONE, page.failLayer.visibility)
        assertEquals("http://127.0.0.1:1/page", web.lastLoadedUrl)
    }

    @Test
    fun progressBarHidesAtOneHundred() {
        val act = open("http://127.0.0.1:1/page")
        val chrome = shadowOf(act.binding.webView).webChromeClient
        // Progress 40 keeps the bar visible and shows 40; only 100 hides it.
        chrome.onProgressChanged(act.binding.webView, 40)
        assertEquals(View.VISIBLE, act.binding.progressBar.visibility)
        assertEquals(40, act.binding.progressBar.progress)
        chrome.onProgressChanged(act.binding.webView, 100)
        assertEquals(View.GONE, act.binding.progressBar.visibility)
    }

    @Test
    fun backWalksTheHistoryThenCloses() {
        val act = open("http://127.0.0.1:1/page")
        val web = shadowOf(act.binding.webView)
        val back = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
        // setCanGoBack drives the answer WebView.canGoBack gives, and goBackInvocations counts the
        // goBack calls. With history, Back is consumed and steps back once; without it, the
        // activity finishes.
        web.setCanGoBack(true)
        assertTrue(act.onKeyDown(KeyEvent.KEYCODE_BACK, back))
        assertEquals(1, web.goBackInvocations)
        assertFalse(act.isFinishing)
        web.setCanGoBack(false)
        act.onKeyDown(KeyEvent.KEYCODE_BACK, back)
        assertTrue(act.isFinishing)
    }
}
