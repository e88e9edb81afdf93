/*
 * Routes WebView chrome callbacks by kind: 0 serves a container of type e, any other value an
 * AdWebViewActivity. Under kind 0, JS prompts are consumed, progress drives the container's view d
 * and titles go to the page's title view; other kinds keep default prompt and progress handling
 * and write titles into the activity's titleView.
 */
package app.web;

import android.text.TextUtils;
import android.view.View;
import android.view.KeyEvent;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import com.welveno.android.ad.activity.AdWebViewActivity;

public final class WebChromeHandler extends WebChromeClient {

	public final int kind;
	public final KeyEvent.Callback owner;

	/**
	 * owner must match kind, or the casts below throw ClassCastException.
	 */
	public WebChromeHandler(KeyEvent.Callback owner, int argument) {
		super();
		this.kind = argument;
		this.owner = owner;
	}

	@Override // WebChromeClient reimplemented methods
	public final boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
		switch (this.kind) {
			case 0:
				com.alipay.sdk.m.x.d webPage = (com.alipay.sdk.m.x.d) ((com.alipay.sdk.m.x.e) this.owner).g;
				synchronized ((webPage)) {
					// Only a prompt that starts with "<head>" and also contains "sdk_result_code:"
					// finishes the activity.
					if (message.startsWith("<head>")) {
						if (message.contains("sdk_result_code:")) {
							// app.ks.adapter.DispatchRunnable's task 9 (out of the build) finishes the page's activity.
							webPage.a.runOnUiThread(webPage.a::finish);
						}
					}
					// Every prompt is cancelled, matched or not, and returning true keeps WebView
					// from showing its own dialog.
					result.cancel();
				}
				return true;
		}
		return super.onJsPrompt(view, url, message, defaultValue, result);
	}

	@Override // WebChromeClient reimplemented methods
	public final void onProgressChanged(WebView webView, int progress) {
		switch (this.kind) {
			case 0:
				com.alipay.sdk.m.x.e webContainer = (com.alipay.sdk.m.x.e) this.owner;
					if (com.alipay.sdk.m.x.WebContainerFlags.showsProgress(webContainer)) {
						// Progress above 90 counts as done, and the bar is hidden with INVISIBLE.
						if (progress > 90) {
							webContainer.d.setVisibility(View.INVISIBLE);
						} else {
							// Makes the bar VISIBLE again when a new load starts after a
							// previous one hid it.
							if (webContainer.d.getVisibility() == View.INVISIBLE) {
								webContainer.d.setVisibility(View.VISIBLE);
							}
							// For example, 45 shows 45, while 91 hides the bar, so it never shows
							// values above 90.
							webContainer.d.setProgress(progress);
						}
					} else {
						// A container that is not visible hides its bar with GONE.
						webContainer.d.setVisibility(View.GONE);
					}
				return;

			default:
				Intrinsics.checkNotNullParameter(webView, "view");
				super.onProgressChanged(webView, progress);
		}
	}

	@Override // WebChromeClient reimplemented methods
	public final void onReceivedTitle(WebView webView, String title) {
		switch (this.kind) {
			case 0:
				com.alipay.sdk.m.x.e webContainer = (com.alipay.sdk.m.x.e) this.owner;
				com.alipay.sdk.m.x.d webPage = (com.alipay.sdk.m.x.d) webContainer.g;
				synchronized (webPage) {
					// Titles starting with "http" are skipped as URLs, as is a title that the
					// container's URL ends with, such as "index" for a URL ending in "/index".
					if (! title.startsWith("http")) {
						if (!webContainer.getUrl().endsWith(title)) {
							webPage.j.getTitle().setText(title);
						}
					}
				}
				return;
			default:
				Intrinsics.checkNotNullParameter(webView, "view");
				Intrinsics.checkNotNullParameter(title, "title");
				super.onReceivedTitle(webView, title);
				AdWebViewActivity adWebViewActivity = (AdWebViewActivity) this.owner;
				int i = AdWebViewActivity.INITIAL_STATE;
				adWebViewActivity.getClass();
				if (TextUtils.isEmpty(title) || kotlin.text.StringsKt.startsWith(title, "http", false) || kotlin.text.StringsKt.startsWith(title, "www.", false)) {
					TextView textView = adWebViewActivity.titleView;
					// titleView is late-initialized, so reading it before it is set throws.
					if (textView == null) {
						Intrinsics.throwUninitializedPropertyAccessException("titleView");
						throw null;
					}
					textView.setText("");
				} else {
					TextView textView2 = adWebViewActivity.titleView;
					if (textView2 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("titleView");
						throw null;
					}
					textView2.setText(title);
				}
		}
	}
}
