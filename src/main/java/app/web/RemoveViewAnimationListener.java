package app.web;

import android.view.animation.Animation;

public final class RemoveViewAnimationListener extends AnimationListenerAdapter {

	public final WebPage page;
	public final WebContainer container;
	public final String tag;

	public RemoveViewAnimationListener(WebPage webPage, WebContainer webContainer, String s) {
		this.page = webPage;
		this.container = webContainer;
		this.tag = s;
	}

	/**
	 * The container is removed and the title restored only once the animation has finished, then
	 * the page is no longer busy.
	 */
	@Override
	public final void onAnimationEnd(Animation animation) {
		WebContainer webContainer = this.container;
		WebPage webPage = this.page;
		webPage.removeView(webContainer);
		webPage.header.setTitle(this.tag);
		webPage.loading = false;
	}
}
