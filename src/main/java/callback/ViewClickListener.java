/*
 * Single-method callback that is told which view was clicked.
 */
package callback;

import android.view.View;

public interface ViewClickListener {
    void onViewClicked(View view);
}
