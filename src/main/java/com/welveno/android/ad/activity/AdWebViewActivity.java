/*
 * Shows a web page inside a WebView screen with a title, a back button and a close button. The
 * page address comes from the launching intent's "url" extra. onCreate first picks a window style
 * and stores the result in the static WindowStyleHelper.windowMode, so later instances apply the
 * stored style directly. It then binds the views, gives each button its own listener, sets up the
 * WebView and its clients, and loads the page. onDestroy clears the WebView's cache, history and
 * child views.
 */
package com.welveno.android.ad.activity;

import app.compat.ApiCompat;
import feedback.RomVersionInfo;
import app.ad.listener.AdWebViewClickListener;
import app.web.WebChromeHandler;
import web.WebViewClientHandler;

import kotlin.jvm.internal.Intrinsics;
import util.WindowStyleHelper;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.jsddx.angelmap.R;

public final class AdWebViewActivity extends Activity {
    public ImageView backButton;
    public WebView webView;
    public TextView titleView;
    /**
     * Read from the intent's "url" extra in onCreate; when it is null, no page is loaded.
     */
    public String url;
    /**
     * State code passed to the close button's listener; the back button's listener is built with 1
     * instead, and that value is the only thing that differs between the two listeners.
     */
    public static final int INITIAL_STATE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WindowStyleHelper.initWindow(this);
        // Mode 1 means the window style has not been detected yet.
        switch (WindowStyleHelper.windowMode) {
            case 1:
                RomVersionInfo.load();
                "v9".equals(RomVersionInfo.romVersion);
                RomVersionInfo.load();
                // RomVersionInfo is reloaded before each read, and the chain stops at the first
                // match, so needNotch is true for any of v5, v6, v7 or v8.
                boolean needNotch = "v5".equals(RomVersionInfo.romVersion);
                if (!needNotch) {
                    RomVersionInfo.load();
                    needNotch = "v6".equals(RomVersionInfo.romVersion);
                }
                if (!needNotch) {
                    RomVersionInfo.load();
                    needNotch = "v7".equals(RomVersionInfo.romVersion);
                }
                if (!needNotch) {
                    RomVersionInfo.load();
                    needNotch = "v8".equals(RomVersionInfo.romVersion);
                }
                boolean initSuccess = false;
                // Notch mode is tried only for those versions. If it fails, control falls through
                // to MIUI mode and then to default mode, which is stored as 4 without checking any
                // result.
                if (needNotch) {
                    initSuccess = WindowStyleHelper.applyNotchMode(getWindow());
                    if (initSuccess) {
                        WindowStyleHelper.windowMode = 2;
                        break;
                    }
                }
                initSuccess = WindowStyleHelper.applyMiuiMode(getWindow());
                if (initSuccess) {
                    WindowStyleHelper.windowMode = 3;
                    break;
                }
                WindowStyleHelper.applyDefaultMode(getWindow());
                WindowStyleHelper.windowMode = 4;
                break;
            // Later launches apply the stored mode directly and ignore whether it succeeds.
            case 2:
                WindowStyleHelper.applyNotchMode(getWindow());
                break;
            case 3:
                WindowStyleHelper.applyMiuiMode(getWindow());
                break;
            case 4:
                WindowStyleHelper.applyDefaultMode(getWindow());
                break;
        }
        setContentView(R.layout.layout_webview_ad);
        url = getIntent().getStringExtra("url");
        View findViewById = findViewById(R.id.iv_sgad_back);
        // Throws if the layout lacks this id, so removing an id from the layout fails here rather
        // than at first use.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        backButton = (ImageView) findViewById;
        View findViewById2 = findViewById(R.id.fixedWebView);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        webView = (WebView) findViewById2;
        View findViewById3 = findViewById(R.id.tv_sgad_title);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        titleView = (TextView) findViewById3;
        View findViewById4 = findViewById(R.id.iv_web_close);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        ((ImageView) findViewById4).setOnClickListener(new AdWebViewClickListener(this, INITIAL_STATE));
        View backBtn = backButton;
        if (backBtn == null) {
            Intrinsics.throwUninitializedPropertyAccessException("backButton");
            throw null;
        }
        backBtn.setOnClickListener(new AdWebViewClickListener(this, 1));
        // Third-party cookies are enabled on this WebView instance through the per-view setter.
        CookieManager cookieManager = CookieManager.getInstance();
        WebView cookieWebView = this.webView;
        if (cookieWebView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
        cookieManager.setAcceptThirdPartyCookies(cookieWebView, true);
        // setSafeBrowsingEnabled exists only from API 26, so older devices skip the call.
        if (Build.VERSION.SDK_INT >= 26) {
            WebView webView = this.webView;
            if (webView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("webView");
                throw null;
            }
            webView.getSettings().setSafeBrowsingEnabled(true);
        }
        View webView = this.webView;
        if (webView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
        webView.requestFocusFromTouch();
        WebView webView2 = this.webView;
        if (webView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
        WebSettings settings = webView2.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "getSettings(...)");
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(false);
        // Loads from the network and never from the cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        getApplicationContext().getCacheDir().getAbsolutePath();
        // With file access off, pages cannot load file: URLs from device storage.
        settings.setAllowFileAccess(false);
        settings.setLoadWithOverviewMode(true);
        // Compatibility mode lets a secure page show insecure images but blocks insecure scripts.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        WebView webView3 = this.webView;
        if (webView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
        // The WebViewClient and the WebChromeClient both receive this activity and the code 1.
        webView3.setWebViewClient(new WebViewClientHandler(this, 1));
        WebView webView4 = this.webView;
        if (webView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
        webView4.setWebChromeClient(new WebChromeHandler(this, 1));
        String str = this.url;
        // If the extra is missing, the screen still opens but shows a blank WebView.
        if (str != null) {
            WebView webView5 = this.webView;
            if (webView5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("webView");
                throw null;
            }
            webView5.loadUrl(str);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        WebView webView = this.webView;
        if (webView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
        // Passing true to clearCache also deletes the disk cache files, not only the in-memory
        // cache.
        webView.clearCache(true);
        WebView webView2 = this.webView;
        if (webView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
        webView2.clearHistory();
        ViewGroup webView3 = this.webView;
        if (webView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
        (webView3 ).removeAllViews();
    }
}
