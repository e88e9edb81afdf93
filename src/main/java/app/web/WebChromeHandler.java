package app.web;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import app.ks.adapter.DispatchRunnable;

import kotlin.jvm.internal.Intrinsics;
import com.welveno.android.ad.activity.AdWebViewActivity;

public final class WebChromeHandler extends WebChromeClient {

	public final int kind;
	public final KeyEvent.Callback owner;

	public WebChromeHandler(KeyEvent.Callback owner, int argument) {
		super();
		this.kind = argument;
		this.owner = owner;
	}

	/**
	 * In kind 0 every JS prompt is consumed and cancelled, so no prompt dialog ever shows.
	 */
	@Override // WebChromeClient reimplemented methods
	public final boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
		switch (this.kind) {
			case 0:
				WebPage webPage = (WebPage) ((WebContainer) this.owner).webPage;
				synchronized ((webPage)) {
					// Only prompts starting with "<head>" and holding "sdk_result_code:" trigger
					// page task 9 on the UI thread.
					if (message.startsWith("<head>")) {
						if (message.contains("sdk_result_code:")) {
							DispatchRunnable dispatchRunnable = new DispatchRunnable(webPage, 9);
							webPage.activity.runOnUiThread(dispatchRunnable);
						}
					}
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
				WebContainer webContainer = (WebContainer) this.owner;
					if (webContainer.flags.visible) {
						// Progress above 90 counts as done, and the bar is hidden with INVISIBLE
						// (4).
						if (progress > 90) {
							webContainer.progressBar.setVisibility(4);
						} else {
							// Makes the bar VISIBLE (0) again when a new load starts after a
							// previous one hid it.
							if (webContainer.progressBar.getVisibility() == 4) {
								webContainer.progressBar.setVisibility(0);
							}
							webContainer.progressBar.setProgress(progress);
						}
					} else {
						// A container that is not visible hides its bar with GONE (8).
						webContainer.progressBar.setVisibility(8);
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
				WebContainer webContainer = (WebContainer) this.owner;
				WebPage webPage = (WebPage) webContainer.webPage;
				synchronized (webPage) {
					// Titles that look like a URL, or that the current URL ends with, are ignored
					// so the header keeps its current text.
					if (! title.startsWith("http")) {
						if (!webContainer.getUrl().endsWith(title)) {
							webPage.header.getTitle().setText(title);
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
				if (TextUtils.isEmpty(title) || l7.j.T(title, "http", false) || l7.j.T(title, "www.", false)) {
					TextView textView = adWebViewActivity.titleView;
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
