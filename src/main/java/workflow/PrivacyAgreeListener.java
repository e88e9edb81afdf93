/*
 * Receives the privacy dialog's two outcomes for a DialogNode: setCallback stores agreement and
 * moves the flow on, while dispatch ends the whole process.
 */
package workflow;

import ad.init.AdActionListener;

import kotlin.jvm.functions.Function0;

import com.welveno.android.ad.repository.localcache.AdLocalCache;

import feedback.FeedbackLogger;

public final class PrivacyAgreeListener implements AdActionListener {
    public final DialogNode node;
    public final WorkFlow workFlow;

    public PrivacyAgreeListener(DialogNode node, WorkFlow workFlow) {
        this.node = node;
        this.workFlow = workFlow;
    }

    @Override
    public void setCallback(Function0 callback) {
        // Stored before proceed runs, so a later canShow check on a type 0 DialogNode returns
        // false.
        AdLocalCache.INSTANCE.setPrivacyAgree(true);
        FeedbackLogger.log("CJAdSdk.WorkFlow", "PrivacyDialog onAccept.");

        callback.invoke();

        node.proceed(workFlow);
    }

    @Override
    public void dispatch() {
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
        // Only reached if System.exit returns.
        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
    }
}
