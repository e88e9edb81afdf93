/*
 * Opens a web page with a title. Callers use start, which puts the url and title into extras.
 * BaseActivity's onCreate then calls initView, which builds a QMUIWebView, adds it to the layout's
 * container and wires the page callbacks to the loading view, the progress bar and the title. It
 * then loads the url. A back press walks the page history before it closes the screen.
 */
package com.welveno.map.ui

import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.jsddx.angelmap.R
import com.qmuiteam.qmui.widget.webview.QMUIWebView
import com.qmuiteam.qmui.widget.webview.QMUIWebViewClient
import com.welveno.map.databinding.ActivitySimpleBrowserBinding

/**
 * Shows the page given by the "url" extra under the "title" extra (or the page's own title).
 */
class SimpleBrowserActivity : BaseActivity<ActivitySimpleBrowserBinding>() {

    companion object {
        @JvmField
        val companionMarker = 0

        @JvmStatic
        fun start(context: Context, url: String?, title: String?) {
            val intent = Intent(context, SimpleBrowserActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            // Starting an activity from a context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK; without it the platform throws.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    lateinit var webView: QMUIWebView

    override fun getLayoutId(): Int = R.layout.activity_simple_browser

    override fun initView() {
        val title = intent.getStringExtra("title")
        dataBinding.mustTitleTv.text = title
        webView = QMUIWebView(this)
        dataBinding.mustWebViewContainer.addWebView(webView, false)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : QMUIWebViewClient(false, false) {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                dataBinding.mustLoadingView.visibility = View.GONE
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                dataBinding.mustProgressBar.progress = newProgress
                dataBinding.mustProgressBar.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
            }

            override fun onReceivedTitle(view: WebView?, pageTitle: String?) {
                // title is the extra read when the view was set up, so the page's own title shows
                // only when the caller passed a null or empty one.
                if (title.isNullOrEmpty()) dataBinding.mustTitleTv.text = pageTitle
            }
        }
        dataBinding.mustBackAny.setOnClickListener { onBackPressed() }
        // A missing url extra loads an empty string.
        webView.loadUrl(intent.getStringExtra("url") ?: "")
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        // Tears down the container that holds the WebView added in initView. This runs while the
        // binding can still be reached, before the base class finishes destroying the activity.
        dataBinding.mustWebViewContainer.destroy()
        super.onDestroy()
    }
}
