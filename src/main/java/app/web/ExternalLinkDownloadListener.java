/*
 * Hands each WebView download to another app instead of downloading it: the URL is wrapped in a
 * VIEW intent and started from the activity's context.
 */
package app.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

public final class ExternalLinkDownloadListener implements DownloadListener {

	public final Context context;

	public ExternalLinkDownloadListener(Activity activity) {
		this.context = activity;
	}

	@Override
	public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
		try {
			Uri uri = Uri.parse(url);
			Intent intent = new Intent("android.intent.action.VIEW", uri);
			intent.setFlags(268435456);
			// Any failure, such as no app handling the URL, is swallowed so the WebView callback
			// never throws.
			this.context.startActivity(intent);
		} catch (Throwable ignored) {}
	}
}
