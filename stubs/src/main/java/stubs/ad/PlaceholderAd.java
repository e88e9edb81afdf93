/* Helper of the ad-SDK stand-ins (no SDK class of its own): the plain placeholder ad they deliver, a solid shape with the word 广告 built in code. */
package stubs.ad;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class PlaceholderAd {
    private PlaceholderAd() {
    }

    /** Runs the task on the main looper, after the current call has returned. */
    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /**
     * A solid rounded box with 广告 in its middle. A tap runs onClick, its 关闭 control runs onClose, and onShow runs
     * (posted) once the box first reaches a window; any of them may be null.
     */
    public static FrameLayout create(Context context, Runnable onShow, Runnable onClick, Runnable onClose) {
        float dp = context.getResources().getDisplayMetrics().density;
        FrameLayout ad = new FrameLayout(context);
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(0xFFFF9800);
        shape.setCornerRadius(8 * dp);
        ad.setBackground(shape);
        ad.setMinimumHeight((int) (120 * dp));
        TextView label = new TextView(context);
        label.setText("广告");
        label.setTextSize(20);
        label.setTextColor(Color.WHITE);
        ad.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        if (onClick != null) {
            ad.setOnClickListener(v -> onClick.run());
        } else {
            ad.setClickable(true);
        }
        if (onClose != null) {
            addControl(ad, "关闭", Gravity.TOP | Gravity.END, onClose);
        }
        if (onShow != null) {
            whenShown(ad, onShow);
        }
        return ad;
    }

    /** Adds a small text control (such as 跳过) at the given corner of the ad. */
    public static void addControl(FrameLayout ad, String text, int gravity, Runnable action) {
        TextView control = new TextView(ad.getContext());
        int padding = (int) (12 * ad.getResources().getDisplayMetrics().density);
        control.setText(text);
        control.setTextSize(16);
        control.setTextColor(Color.WHITE);
        control.setPadding(padding, padding, padding, padding);
        control.setOnClickListener(v -> action.run());
        ad.addView(control, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
    }

    /** Runs onShow (posted) the first time the view is attached to a window. */
    public static void whenShown(View view, Runnable onShow) {
        if (view.isAttachedToWindow()) {
            post(onShow);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                post(onShow);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    /** Lays the ad over the activity's whole content, where the SDKs open their full-screen ads. */
    public static void showFullScreen(Activity activity, View ad) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Takes the ad out of its parent, if it has one. */
    public static void remove(View ad) {
        ViewParent parent = ad.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(ad);
        }
    }
}
