package app.web;

import android.view.animation.Animation;

/**
 * Base class for AnimationListener callbacks that do real work on {@link #onAnimationEnd}.
 */
public abstract class AnimationListenerAdapter implements Animation.AnimationListener {

	/**
	 * These two are final no-ops, so subclasses can only react to the end of the animation.
	 */
	@Override
	public final void onAnimationRepeat(Animation animation) {

	}

	@Override
	public final void onAnimationStart(Animation animation) {

	}
}
