/*
 * Creates a new yyyy-MM-dd formatter with the China locale on each invoke.
 */
package app.feedback

import java.text.SimpleDateFormat
import java.util.Locale

public object DateFormatFactory : Function0<SimpleDateFormat> {

    public override fun invoke(): SimpleDateFormat {
        return SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    }
}
