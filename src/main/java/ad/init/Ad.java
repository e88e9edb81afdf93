/*
 * Contract for a loaded ad: an id used as cache key, an optional view and a destroy hook.
 */
package ad.init;

import android.view.View;

public interface Ad {

    View getAdView();

    String getAdId();

    void destroy();

}
