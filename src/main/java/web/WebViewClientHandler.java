package web;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The WebViewClient of an ad page (kind 1: AdWebViewActivity): http and https links load in the
 * page; any other scheme (a store or app link) goes to the app that handles it, when there is one.
 */
public final class WebViewClientHandler extends WebViewClient {

    public final Activity activity;
    public final int kind;

    public WebViewClientHandler(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        String scheme = uri.getScheme();
        // Returning false lets the WebView load http and https itself.
        if ("http".equals(scheme) || "https".equals(scheme)) {
            return false;
        }
        // Any other scheme goes to the system; the exception when no app can handle it is caught.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Exception e) {
            // No app for that link: the page stays as it is.
        }
        // True for every other scheme, so the WebView never loads one itself, even when no app
        // took it.
        return true;
    }
}
