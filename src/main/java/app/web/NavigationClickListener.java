/*
 * Handles clicks on a WebContainer's back and refresh buttons while it has a page host: the
 * clicked view is disabled, a ReenableRunnable is posted on the shared handler after 256 ms, and
 * the matching action runs while holding the page's lock.
 */
package app.web;

import android.view.View;

import app.ks.adapter.ReenableRunnable;

public final class NavigationClickListener implements View.OnClickListener {

	public final WebContainer container;

	public NavigationClickListener(WebContainer webContainer) {
		this.container = webContainer;
	}

	@Override
	public final void onClick(View view) {
		PageHost pageHost = this.container.pageHost;
		// With no page host the click does nothing.
		if (pageHost != null) {
			view.setEnabled(false);
			WebContainer.handler.postDelayed(new ReenableRunnable(15, this, view), 256L);

			WebContainer webContainer = this.container;
			if (view == webContainer.backButton) {
				synchronized (((WebPage) pageHost)) {
					((WebPage) pageHost).refresh();
				}
			} else if (view == webContainer.refreshButton) {
				synchronized (((WebPage) pageHost)) {
					webContainer.getWebView().reload();
					// INVISIBLE, so the refresh button hides but still keeps
					// its layout space.
					webContainer.getRefreshButton().setVisibility(View.INVISIBLE);
				}
			}
		}
	}
}
