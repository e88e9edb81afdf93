package app.web;

import android.view.animation.Animation;

public final class HideAnimationListener extends AnimationListenerAdapter {

	public final WebPage page;
	public final WebContainer container;

	public HideAnimationListener(WebPage webPage, WebContainer webContainer) {
		this.page = webPage;
		this.container = webContainer;
	}

	/**
	 * Clears the loading flag only after the hide animation ends, so the page stays busy while the
	 * animation runs.
	 */
	@Override
	public final void onAnimationEnd(Animation animation) {
		this.container.hide();
		this.page.loading = false;
	}
}
