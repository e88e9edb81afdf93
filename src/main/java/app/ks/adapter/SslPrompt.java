/*
 * Runs a deferred action chosen by kind. Kinds 0 to 8 start an ad load on a holder or loader with
 * a mediation slot and a context, then record a sample. Kind 9 launches an intent from a
 * SchemeLauncher, and any other kind shows a modal security warning dialog on an Activity. Each
 * case casts target, argument and extra to the types it expects, so a mismatched pairing fails
 * with a ClassCastException when run.
 */
package app.ks.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;

import ads.adapter.NativeAdRequest;
import app.security.SdkUtils;
import app.web.CancelKeyListener;
import app.web.SslCancelListener;

public final class SslPrompt implements Runnable {
    /**
     * Values outside 0 to 9, negatives included, fall to the dialog branch.
     */
    public final int kind;
    public final Object target;
    /**
     * A Context for the load kinds, an Intent for kind 9, and an Activity for the dialog branch.
     */
    public final Object argument;
    /**
     * The mediation slot for the load kinds, and for kind 9 the object whose monitor a waiting
     * thread is notified on.
     */
    public final Object extra;

    public SslPrompt(int kind, Object target, Object argument, Object extra) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                KsAdSlotHolder holder = (KsAdSlotHolder) this.target;
                Context context = (Context) this.argument;
                // Kinds 0, 1 and 7 hand the application context to both the load and the sample,
                // while kinds 4 and 5 use it only for the sample.
                holder.loadAd(context.getApplicationContext(), (MediationAdSlotValueSet) this.extra);
                ThreadHelper.recordSample(SslPrompt.class.getName(), context.getApplicationContext());
                break;

            case 1:
                KsSplashHolder splashHolder = (KsSplashHolder) this.target;
                Context ctx1 = (Context) this.argument;
                splashHolder.loadAd(ctx1.getApplicationContext(), (MediationAdSlotValueSet) this.extra);
                ThreadHelper.recordSample(SslPrompt.class.getName(), ctx1.getApplicationContext());
                break;

            case 2:
                ((KsInterstitialHolder) this.target)
                        .loadAd((MediationAdSlotValueSet) this.extra);
                // Kinds 2 and 3 take only the slot, and the sample gets the context exactly as
                // passed.
                ThreadHelper.recordSample(SslPrompt.class.getName(), (Context) this.argument);
                break;

            case 3:
                ((KsDrawHolder) this.target)
                        .loadAd((MediationAdSlotValueSet) this.extra);
                ThreadHelper.recordSample(SslPrompt.class.getName(), (Context) this.argument);
                break;

            case 4:
                ((KsBannerHolder) this.target)
                        .loadRewardAd((MediationAdSlotValueSet) this.extra);
                ThreadHelper.recordSample(SslPrompt.class.getName(), ((Context) this.argument).getApplicationContext());
                break;

            case 5:
                ((KsFullScreenHolder) this.target)
                        .loadAd((MediationAdSlotValueSet) this.extra);
                ThreadHelper.recordSample(SslPrompt.class.getName(), ((Context) this.argument).getApplicationContext());
                break;

            case 6:
                NativeAdRequest request = (NativeAdRequest) this.target;
                MediationAdSlotValueSet slot = (MediationAdSlotValueSet) this.extra;
                Context ctx2 = (Context) this.argument;
                // Kinds 6 to 8 record through AdReporter instead of ThreadHelper. Kind 6 passes
                // the slot first and the context as given.
                request.request(slot, ctx2);
                ads.adapter.AdReporter.recordSample(
                        SslPrompt.class.getName(), ctx2);
                break;

            case 7:
                app.ads.adapter.AdSlotLoader slotLoader = (app.ads.adapter.AdSlotLoader) this.target;
                Context ctx3 = (Context) this.argument;
                slotLoader.loadAd(ctx3.getApplicationContext(), (MediationAdSlotValueSet) this.extra);
                ads.adapter.AdReporter.recordSample(
                        SslPrompt.class.getName(), ctx3.getApplicationContext());
                break;

            case 8:
                app.ads.adapter.KeyedAdLoader keyedLoader = (app.ads.adapter.KeyedAdLoader) this.target;
                Context ctx4 = (Context) this.argument;
                MediationAdSlotValueSet mediationSlot = (MediationAdSlotValueSet) this.extra;
                HashMap<?, ?> tempMap = app.ads.adapter.KeyedAdLoader.registry;
                keyedLoader.load(ctx4, mediationSlot);
                ads.adapter.AdReporter.recordSample(
                        SslPrompt.class.getName(), ctx4);
                break;

            case 9:
                try {
                    app.launch.SchemeLauncher instance = (app.launch.SchemeLauncher) this.target;
                    // Prefers the launcher's own activity. Otherwise it logs ErrActNull2 and falls
                    // back to the business context's context, doing nothing if that is null too.
                    if (instance.activity != null) {
                        instance.activity.startActivity((Intent) this.argument);
                    } else {
                        app.utils.EventLog.logEvent(
                                instance.bizContext, "biz", "ErrActNull2", "");
                        Context fallbackContext = ((app.launch.SchemeLauncher) this.target).bizContext.context;
                        if (fallbackContext != null) {
                            fallbackContext.startActivity((Intent) this.argument);
                        }
                    }
                } catch (Throwable t) {
                    // Any failure while starting is logged, reported with the activity, and then
                    // turned into a scheme_failed result for the waiting side.
                    app.utils.EventLog.logError(
                            ((app.launch.SchemeLauncher) this.target).bizContext,
                            "biz", "ErrActEx2", t);
                    app.launch.SchemeLauncher inst3 = (app.launch.SchemeLauncher) this.target;
                    app.report.ErrorReporter.report(
                            inst3.activity,
                            inst3.bizContext, "startActivityEx");
                    Object obj1 = this.extra;
                    // notify must be called while holding the monitor of extra, or Object.notify
                    // throws IllegalMonitorStateException. Only this failure path writes a result
                    // or notifies.
                    synchronized (obj1) {
                        try {
                            ((app.launch.SchemeLauncher) this.target).result =
                                    "scheme_failed";
                            this.extra.notify();
                        } catch (Throwable t2) {
                            app.utils.EventLog.logError(
                                    ((app.launch.SchemeLauncher) this.target).bizContext,
                                    "biz", "BSAResultEx", t2);
                        }
                    }
                }
                break;

            default:
                // Treats argument as an Activity and builds the warning dialog on it.
                Activity activity = (Activity) this.argument;
                DialogInterface.OnClickListener listener =
                        new SslCancelListener(this);

                AlertDialog.Builder builder = new AlertDialog.Builder(activity);

                // TextUtils.isEmpty(null) is true, so the message is always the fixed warning
                // text.
                String msg = TextUtils.isEmpty(null)
                        ? "安全连接证书校验无效，将无法保证访问数据的安全性，请安装支付宝后重试。"
                        : null;

                // The single button is the negative one, and its clicks go to an SslCancelListener
                // built around this runnable.
                if (!TextUtils.isEmpty("确定")) {
                    builder.setNegativeButton("确定", listener);
                }

                builder.setTitle("安全警告");
                builder.setMessage(msg);

                Dialog dialog = builder.create();
                // Touches outside don't close the dialog, and key events go to CancelKeyListener.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setOnKeyListener(new CancelKeyListener());

                // A failed show is logged with a fixed tag and swallowed, so run returns normally.
                try {
                    dialog.show();
                } catch (Throwable t) {
                    SdkUtils.logFormatted("mspl", "showDialog ");
                    StringWriter sw = new StringWriter();
                    t.printStackTrace(new PrintWriter(sw));
                    sw.toString();
                }
        }
    }


    /**
     * Takes the slot and context in this order and stores them in extra and argument, matching
     * what the load kinds read.
     */
    public SslPrompt(Object target, MediationAdSlotValueSet adSlot, Context context, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = adSlot;
        this.argument = context;
    }

}
