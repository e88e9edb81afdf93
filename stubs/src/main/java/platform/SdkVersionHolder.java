/* Stand-in for the GroMore SDK's holder of the device's SDK version (internal, not served). */
package platform;

import android.os.Build;

public final class SdkVersionHolder {
    public static Integer sdkVersion = Build.VERSION.SDK_INT;
}
