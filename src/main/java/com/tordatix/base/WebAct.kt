/*
 * Hosts a WebView in a data-bound layout and loads the URL taken from the launching intent,
 * switching between the page and a failure panel. onCreate sets up the binding and WebViewModel
 * and can swap in a failure view from a subclass. It then runs setFailed, setPrepare and
 * initWebView in that order. The WebViewClient callbacks switch between the page and the failure
 * panel, and the chrome client drives the progress bar. Subclasses change behaviour through the
 * open hooks.
 */
package com.tordatix.base

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import com.tordatix.databinding.view.ViewBindingAdapter
import com.tordatix.mvvm.databinding.R
import com.tordatix.mvvm.databinding.databinding.ActWebBinding
import com.tordatix.viewmodel.ViewModelProvider
import com.tordatix.viewmodel.WebViewModel

open class WebAct : BaseAct() {

  open fun onPageFinished() {}

  /**
   * Called on back with noHistory true when the WebView cannot go back. Returning false stops both
   * goBack and finish.
   */
  open fun onBack(noHistory: Boolean): Boolean {
    return true
  }

  /**
   * 自定义失败View
   */
  open fun getFailedView(): View? {
    // A non-null result replaces the default failure layout, and the default retry button is then
    // not wired.
    return null
  }

  /**
   * Runs after the clients are set and before the first load, so a subclass can adjust the WebView
   * here.
   */
  open fun setWebView(webView: WebView) {}

  open fun getUrl(): String? {
    return intent.getStringExtra(INTENT_URL)
  }

  private lateinit var mWebViewFailed: ViewGroup
  private lateinit var mWebView: WebView

  private val mWebViewClient = object : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
      super.onPageFinished(view, url)
      // Forwards to the activity hook so subclasses can react once a page finishes loading.
      this@WebAct.onPageFinished()
    }

    override fun onPageStarted(
      view: WebView?,
      url: String?,
      favicon: Bitmap?
    ) {
      super.onPageStarted(view, url, favicon)
      setPageStart()
    }

    override fun onLoadResource(view: WebView?, url: String?) {
      super.onLoadResource(view, url)
    }

    override fun onReceivedError(
      view: WebView?,
      request: WebResourceRequest?,
      error: WebResourceError?
    ) {
      super.onReceivedError(view, request, error)
      // 判断是否是主页面, 避免图片问题加载失败
      if (request?.isForMainFrame != true) { return }
      // For a main-frame failure, the WebView is hidden and the failure panel is shown.
      ViewBindingAdapter.gone(mWebView, true)
      setFailedAnim()
    }
  }

  private val mWebChromeClient = object : WebChromeClient() {

    override fun onReceivedTitle(view: WebView?, title: String?) {
      super.onReceivedTitle(view, title)
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
      super.onProgressChanged(view, newProgress)
      val progressBar = binding.progressBar
      // At 100 the bar is hidden. Any other value shows it with that progress, for example 40
      // gives a bar at 40.
      if (newProgress == 100) {
        progressBar.visibility = View.GONE
      } else {
        progressBar.visibility = View.VISIBLE
        progressBar.progress = newProgress
      }
    }
  }

  @SuppressLint("SetJavaScriptEnabled")
  private fun initWebView() {
    val webSettings = mWebView.settings
    webSettings.javaScriptEnabled = true
    webSettings.allowFileAccess = true
    webSettings.domStorageEnabled = true
    webSettings.databaseEnabled = true
    // File access is allowed, but file URLs cannot read other files or cross-origin content.
    webSettings.allowFileAccessFromFileURLs = false
    webSettings.allowUniversalAccessFromFileURLs = false
    mWebView.webViewClient = mWebViewClient
    mWebView.webChromeClient = mWebChromeClient
    setWebView(mWebView)
    // setWebView runs before loadUrl, so subclass settings apply to the first request.
    loadUrl()
  }

  private var customFailedView: View? = null

  private fun isCustomFailedView(): Boolean {
    return customFailedView != null
  }

  private fun loadUrl() {
    val url = getUrl()
    // A null or empty URL never reaches WebView.loadUrl and shows the failure panel at once.
    if (TextUtils.isEmpty(url) || url == null) {
      // url为空
      ViewBindingAdapter.gone(mWebView, true)
      setFailedAnim()
    } else {
      mWebView.loadUrl(url)
    }
  }

  fun retryAgain() {
    loadUrl()
  }

  val viewModel: WebViewModel by lazy {
    ViewModelProvider().of(this).get(WebViewModel::class.java)
  }

  val binding: ActWebBinding by lazy {
    // The first access to binding sets the content view, so it has to happen in onCreate before
    // any view is looked up.
    DataBindingUtil.setContentView<ActWebBinding>(this, R.layout.act_web)
  }

  /**
   * Wires the retry button only for the default failure layout. A retry resets the view state and
   * then reloads.
   */
  private fun setFailed() {
    // 自定义
    if (isCustomFailedView()) {
      return
    }
    // 默认
    val tryTv = binding.webViewFailed.findViewById<View>(R.id.web_view_failed_try_again)
    ViewBindingAdapter.radius(tryTv, 8f)
    tryTv.setOnClickListener {
      setPrepare()
      loadUrl()
    }
  }

  private fun setFailedAnim() {
    // Shows the failure container, whether it holds the custom view or the default one.
    setFailedGone(false)
    if (isCustomFailedView()) {
      return
    }
  }

  /**
   * display true hides the failure container and false shows it.
   */
  private fun setFailedGone(display: Boolean) {
    if (display) {
      ViewBindingAdapter.gone(mWebViewFailed, true)
    } else {
      ViewBindingAdapter.visible(mWebViewFailed, true)
    }
  }

  private fun setPageStart() {
    // 页面开始加载: 显示 WebView, 硬件加速, 图片自动加载
    ViewBindingAdapter.visible(mWebView, true)
    setFailedGone(true)
    // Loading starts with software rendering from setPrepare and switches to hardware rendering
    // once the page starts.
    mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
    if (!mWebView.settings.loadsImagesAutomatically) {
      mWebView.settings.loadsImagesAutomatically = true
    }
  }

  private fun setPrepare() {
    // 准备加载: 图片自动加载, 软件绘制
    mWebView.settings.loadsImagesAutomatically = true
    // Software drawing is used until onPageStarted switches the layer to hardware.
    mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    setFailedGone(true)
  }

  private fun setWebViewInfo() {
    // Title visibility, text, colour and back icon come from intent extras, with defaults of
    // false, null, black and the bundled back icon.
    viewModel.goneTitle.value = intent.getBooleanExtra(INTENT_HAS_TITLE, false)
    viewModel.title.value = intent.getStringExtra(INTENT_TITLE)
    viewModel.titleColor.value = intent.getIntExtra(INTENT_TITLE_COLOR, Color.BLACK)
    viewModel.backRes.value =
      intent.getIntExtra(INTENT_BACK_RES, R.mipmap.rainy_web_view_back)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding.lifecycleOwner = this
    binding.viewModel = viewModel
    setWebViewInfo()
    // The lateinit fields must be set before setFailed, setPrepare and initWebView, because all
    // three use them.
    mWebViewFailed = binding.webViewFailedFl
    getFailedView()?.also {
      customFailedView = it
      // The default failure content is removed so that only the subclass view shows.
      mWebViewFailed.removeAllViews()
      mWebViewFailed.addView(it)
    }
    binding.ivBack.setOnClickListener { finish() }
    mWebView = binding.webView
    setFailed()
    setPrepare()
    initWebView()
  }

  override fun onKeyDown(
    keyCode: Int,
    event: KeyEvent
  ): Boolean {
    if (event.action == KeyEvent.ACTION_DOWN) {
      when (keyCode) {
        KeyEvent.KEYCODE_BACK -> {
          // With history, onBack(false) decides whether to go back; without history, onBack(true)
          // decides whether to finish.
          if (mWebView.canGoBack()) {
            if (onBack(false)) {
              mWebView.goBack()
            }
          } else if (onBack(true)) {
            finish()
          }
          // Back is always consumed here, even when onBack returns false.
          return true
        }
      }
    }
    return super.onKeyDown(keyCode, event)
  }

  companion object {

    private const val TAG = "WebAct"

    /**
     * Intent extra keys read by getUrl and setWebViewInfo.
     */
    const val INTENT_URL = "url"
    const val INTENT_HAS_TITLE = "hasTitle"
    const val INTENT_TITLE = "title"
    const val INTENT_TITLE_COLOR = "titleColor"
    const val INTENT_BACK_RES = "backRes"
  }
}
