/*
 * When its animation ends, removes the container view from the page, passes the stored tag to a()
 * on the page's j, and sets the page's g to false.
 */
package app.web;

import android.view.animation.Animation;

public final class RemoveViewAnimationListener extends AnimationListenerAdapter {

	public final com.alipay.sdk.m.x.d page;
	public final com.alipay.sdk.m.x.e container;
	public final String tag;

	public RemoveViewAnimationListener(com.alipay.sdk.m.x.d webPage, com.alipay.sdk.m.x.e webContainer, String s) {
		this.page = webPage;
		this.container = webContainer;
		this.tag = s;
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		com.alipay.sdk.m.x.e webContainer = this.container;
		com.alipay.sdk.m.x.d webPage = this.page;
		// Removal waits for the animation's end, so the view stays attached while it animates.
		webPage.removeView(webContainer);
		webPage.j.a(this.tag);
		webPage.g = false;
	}
}
