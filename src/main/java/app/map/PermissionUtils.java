/*
 * Holds the runtime permission lists and runs the location permission flow.
 * requestLocationPermission first shows a top explanation dialog and stores it in
 * permissionDialog, then asks PermissionX for both location permissions. PermissionResultCallback
 * later closes that dialog and either passes on the grant or offers the settings screen, which
 * openAppSettings opens for this package.
 */
package app.map;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionX;
import app.collection.ListUtils;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.PermissionMediator;
import app.ui.action.AppLocation;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public abstract class PermissionUtils {
    /**
     * Shared between a request and its result callback. A second request overwrites it, so only
     * the newest dialog is dismissed.
     */
    public static Dialog permissionDialog;
    public static final List locationPermissions = ListUtils.listOf(new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"});
    public static final List callPhonePermissions = ListUtils.singletonListOf("android.permission.CALL_PHONE");
    public static final List mediaImagePermissions = ListUtils.singletonListOf("android.permission.READ_MEDIA_IMAGES");
    public static final List storagePermissions = ListUtils.listOf(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"});
    /**
     * Chosen once, when the class is loaded: below API 33 it is the storage read/write pair, and
     * from 33 on it is the media images permission.
     */
    public static final List storagePermissionsByVersion = Build.VERSION.SDK_INT < 33 ? storagePermissions : mediaImagePermissions;

    /**
     * Returns true only when both coarse and fine location are granted. For example, coarse
     * granted but fine denied returns false.
     */
    public static boolean hasLocationPermission() {
        boolean result = true;
        for (String permission : (List<String>) PermissionUtils.locationPermissions) {
            AppLock lock = AppGlobals.lock;
            if (!PermissionX.isGranted(AppLocation.getContext(), permission)) {
                result = false;
            }
        }

        return result;
    }

    public static void requestLocationPermission(FragmentActivity activity, RequestCallback permissionCallback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        String title = "权限";
        String content = "导航功能需要申请定位权限，用于获取您当前位置";
        permissionDialog = DialogUtils.showPermissionDialog(activity, title, content);
        PermissionMediator request = PermissionX.init(activity);
        // The explanation dialog is already showing when the system prompt appears, and it stays
        // up until the callback dismisses it.
        request.permissions(locationPermissions).request(new PermissionResultCallback(permissionCallback, activity, 0));
    }

    public static void openAppSettings(FragmentActivity fragmentActivity) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "context");
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The package URI points the system's app details settings page at this app.
        intent.setData(Uri.fromParts("package", fragmentActivity.getPackageName(), null));
        fragmentActivity.startActivity(intent);
    }
}
