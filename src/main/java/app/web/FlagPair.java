/*
 * Immutable holder that pairs an enabled flag with a visible flag.
 */
package app.web;

public final class FlagPair {

	public final boolean enabled;
	public final boolean visible;

	public FlagPair(boolean enabled, boolean visible) {
		this.enabled = enabled;
		this.visible = visible;
	}

}
