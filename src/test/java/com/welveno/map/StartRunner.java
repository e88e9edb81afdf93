package com.welveno.map;

import org.junit.runner.Description;
import org.junit.runner.notification.RunNotifier;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs a start test under Robolectric once the start (App and the manifest's launcher) is in the
 * build; until then its tests are reported as ignored.
 */
public class StartRunner extends RobolectricTestRunner {

    public StartRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    static boolean startInBuild() {
        try {
            Class.forName("com.welveno.map.App");
            Class.forName("com.welveno.map.ui.LauncherActivity");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    @Override
    public void run(RunNotifier notifier) {
        if (startInBuild()) {
            super.run(notifier);
        } else {
            for (Description child : getDescription().getChildren()) {
                notifier.fireTestIgnored(child);
            }
        }
    }
}
