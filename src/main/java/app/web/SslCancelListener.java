/*
 * Handles the cancel choice of an SSL error prompt: it cancels the SslErrorHandler so the WebView
 * does not load the page, reports an SSLDenied event with the page's URL, recomputes
 * StatsReporter's cache, and finishes the prompt's activity.
 */
package app.web;

import android.app.Activity;
import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

import app.ks.adapter.SslPrompt;
import app.stats.DistanceFormatter;
import app.stats.StatsReporter;

/** @see SslPrompt */
public final class SslCancelListener implements DialogInterface.OnClickListener {

	public final SslPrompt pending;

	public SslCancelListener(SslPrompt sslPrompt) {
		this.pending = sslPrompt;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
		SslPrompt sslPrompt = this.pending;
		SslErrorHandler sslErrorHandler = (SslErrorHandler) sslPrompt.handler;
		WebPage webPage = (WebPage) sslPrompt.page;
		sslErrorHandler.cancel();
		DistanceFormatter.report(webPage.url, "net", "SSLDenied", "2");
		StatsReporter.cache = StatsReporter.compute();
		((Activity) sslPrompt.activity).finish();
	}
}
