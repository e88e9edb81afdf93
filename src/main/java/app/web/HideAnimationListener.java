/*
 * Once a hide animation ends, calls a() on the container and then sets the page's g to false; the
 * start and repeat callbacks stay no-ops from the adapter base class.
 */
package app.web;

import android.view.animation.Animation;

public final class HideAnimationListener extends AnimationListenerAdapter {

	public final com.alipay.sdk.m.x.d page;
	public final com.alipay.sdk.m.x.e container;

	public HideAnimationListener(com.alipay.sdk.m.x.d webPage, com.alipay.sdk.m.x.e webContainer) {
		this.page = webPage;
		this.container = webContainer;
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		this.container.a();
		this.page.g = false;
	}
}
