/*
 * Single-method callback that receives a selected date.
 */
package callback;

import java.util.Date;

public interface DateCallback {
    void onDateSelected(Date date);
}
