/*
 * Static one-line wrappers around framework calls, each forwarding its arguments to one Android
 * API. No method adds a null or API-level check, so callers must pass non-null arguments and make
 * sure the device supports the call. The class is abstract and has only static members, so it is
 * never instantiated.
 */
package app.compat;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.IBinder;
import android.webkit.WebSettings;

import androidx.core.app.JobIntentService;

/**
 * 封装需要较高 API 级别的系统调用。
 */
public abstract class ApiCompat {

    /** 禁用 WebView 的 Safe Browsing。 */
    public static void disableSafeBrowsing(WebSettings settings) {
        // Turns off Safe Browsing URL checks for every page loaded with these settings.
        settings.setSafeBrowsingEnabled(false);
    }

    /** 向 JobScheduler 提交带 JobWorkItem 的任务。 */
    public static void enqueueWork(JobScheduler scheduler, JobInfo info, JobWorkItem workItem) {
        scheduler.enqueue(info, workItem);
    }

    /** 设置 Configuration 的 colorMode。 */
    public static void setColorMode(Configuration config, int colorMode) {
        config.colorMode = colorMode;
    }

    /** 返回颜色的第 0 个分量（红色）。 */
    public static float getRed(Color color) {
        return color.getComponent(0);
    }

    /**
     * 由 Intent 创建 JobWorkItem。
     */
    public static JobWorkItem createWorkItem(Intent intent) {
        return new JobWorkItem(intent);
    }

    /**
     * Component index 1; which channel that is depends on the Color's color model, and it is green
     * for RGB.
     */
    public static float getGreen(Color color) {
        return color.getComponent(1);
    }

    /** 返回 JobServiceEngine 的 Binder。 */
    public static IBinder getEngineBinder(android.app.job.JobServiceEngine impl) {
        return impl.getBinder();
    }

    /**
     * Component index 2, blue for RGB color models.
     */
    public static float getBlue(Color color) {
        return color.getComponent(2);
    }

    /**
     * Component index 3, the alpha channel after the three RGB components.
     */
    public static float getAlpha(Color color) {
        return color.getComponent(3);
    }

}
