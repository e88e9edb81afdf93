/*
 * Builds and shows three kinds of dialog: a permission explanation anchored at the top, a
 * two-button confirm dialog, and a go-to-settings dialog whose text depends on the permission
 * type. Each method inflates its layout, sets texts and click listeners, shows the dialog and
 * returns it so the caller can dismiss it later. PermissionUtils keeps the first kind in a static
 * field and closes it when the permission result arrives. Button behavior is handed to
 * DialogClickListener and DialogDismissListener.
 */
package app.map;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import app.dialog.FullScreenDialog;
import kotlin.jvm.functions.Function0;
import search.PermissionType;

import com.allen.library.shape.ShapeTextView;
import kotlin.jvm.internal.Intrinsics;
import com.jsddx.angelmap.R;

public final class DialogUtils {

    /**
     * The dialog is cancelable, so the back key or a touch outside also closes it.
     */
    public static Dialog showPermissionDialog(Activity activity, String title, String content) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Dialog dialog = new Dialog(activity, R.style.DialogFragmentStyle);
        View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_top_permission_tips, null);
        TextView permissionName = inflate.findViewById(R.id.must_permission_name_tv);
        TextView permissionDesc = inflate.findViewById(R.id.must_permission_desc_tv);
        permissionName.setText(title);
        permissionDesc.setText(content);

        // getWindow can return null. In that case the dialog keeps its default size and position
        // instead of full width at the top.
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.TOP;
            window.setAttributes(params);
        }
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(inflate);
        dialog.show();
        return dialog;
    }

    /**
     * The confirm button dismisses and then runs listener (case 1), and cancel only dismisses.
     * Because the dialog is not cancelable, back and outside touches leave it open, so one of the
     * two buttons must close it.
     */
    public static FullScreenDialog showConfirmDialog(FragmentActivity activity, String message, Function0 listener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        FullScreenDialog dialog = new FullScreenDialog(activity, 1);
        View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_common_confirm, null);
        TextView title = inflate.findViewById(R.id.tv_title);
        TextView confirm = inflate.findViewById(R.id.tv_sure);
        TextView cancel = inflate.findViewById(R.id.tv_cancel);

        title.setText(message);
        // A null listener makes the confirm click throw in DialogClickListener's case 1.
        confirm.setOnClickListener(new DialogClickListener(dialog, listener, 1));
        cancel.setOnClickListener(new DialogDismissListener(dialog, 1));
        dialog.setContentView(inflate);
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }


    /**
     * Unlike the other two methods, this one checks that each required view exists. Before each
     * lookup, i is set to the id being looked up, so the exception at the end names the first id
     * that was not found.
     */
    public static FullScreenDialog showOpenSettingDialog(FragmentActivity activity, PermissionType permissionType, PrivacyClickAction privacyClickAction, Function0 function0) {
        FullScreenDialog fullScreenDialog = new FullScreenDialog(activity, 1);
        View inflate = activity.getLayoutInflater().inflate(R.layout.dialog_to_set_open, null, false);
        int i = R.id.tv_cancel;
        ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(inflate, R.id.tv_cancel);
        if (shapeTextView != null) {
            i = R.id.tv_permission;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_permission);
            if (textView != null) {
                i = R.id.tv_sure;
                ShapeTextView shapeTextView2 = (ShapeTextView) ViewBindings.findChildViewById(inflate, R.id.tv_sure);
                if (shapeTextView2 != null) {
                    i = R.id.tv_title;
                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_title)) != null) {
                        // The layout root must be a FrameLayout, otherwise this cast throws
                        // ClassCastException.
                        FrameLayout frameLayout = (FrameLayout) inflate;
                        // The enum's ordinal picks the prompt. Ordinals 0 to 7 say that a given
                        // permission is off and ask whether to open settings, and 8 explains why
                        // navigation needs location. Any other ordinal keeps the layout's own
                        // text.
                        switch (permissionType.ordinal()) {
                            case 0:
                                textView.setText("存储权限已关闭，是否前往设置中打开");
                                break;
                            case 1:
                                textView.setText("读写权限已关闭，是否前往设置中打开");
                                break;
                            case 2:
                                textView.setText("读取手机状态权限已关闭，是否前往设置中打开");
                                break;
                            case 3:
                                textView.setText("拨打电话权限已关闭，是否前往设置中打开");
                                break;
                            case 4:
                                textView.setText("读取通讯录权限已关闭，是否前往设置中打开");
                                break;
                            case 5:
                                textView.setText("读取手机联系人权限已关闭，是否前往设置中打开");
                                break;
                            case 6:
                                textView.setText("接听电话权限已关闭，是否前往设置中打开");
                                break;
                            case 7:
                                textView.setText("相机权限已关闭，是否前往设置中打开");
                                break;
                            case 8:
                                textView.setText("导航功能需要申请定位权限，用于获取您当前位置");
                                break;
                        }
                        // Confirm runs privacyClickAction and then dismisses (case 3). Cancel runs
                        // function0 only if it is non-null, then dismisses (case 4).
                        shapeTextView2.setOnClickListener(new DialogClickListener(privacyClickAction, fullScreenDialog, 3));
                        shapeTextView.setOnClickListener(new DialogClickListener(function0, fullScreenDialog, 4));
                        fullScreenDialog.setContentView(frameLayout);
                        fullScreenDialog.setCanceledOnTouchOutside(true);
                        fullScreenDialog.setCancelable(true);
                        fullScreenDialog.show();
                        return fullScreenDialog;
                    }
                }
            }
        }
        // Reached only when a lookup above returned null. The message adds the resource name of id
        // i to the fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
