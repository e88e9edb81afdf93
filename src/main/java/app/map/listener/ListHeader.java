/*
 * Holds the SpecialSearchActivity it was created for and has no behaviour of its own.
 */
package app.map.listener;

import com.welveno.map.ui.main.activity.SpecialSearchActivity;

public final class ListHeader {
    public final SpecialSearchActivity activity;

    public ListHeader(SpecialSearchActivity activity) {
        this.activity = activity;
    }
}
