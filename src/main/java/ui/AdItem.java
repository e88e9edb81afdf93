package ui;

import ad.init.Ad;

/**
 * Plain mutable state for one ad. All flags start false and adRequest starts null.
 */
public final class AdItem {
    public Ad adRequest;
    public boolean isLoaded;
    public boolean isClicked;
    public boolean isShowing;
    /** Set when the slot's load brought no ad; the slot is not asked again. */
    public boolean isFailed;
}
