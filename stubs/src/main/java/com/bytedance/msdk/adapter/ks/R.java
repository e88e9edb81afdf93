/* Stand-in for the R class of GroMore's Kuaishou adapter (not served): its logo is a framework picture here. */
package com.bytedance.msdk.adapter.ks;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int tt_ks_logo = android.R.drawable.ic_menu_gallery;

        private drawable() {
        }
    }
}
