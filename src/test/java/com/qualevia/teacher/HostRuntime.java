package com.qualevia.teacher;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * What Android's runtime gives every app process before its Application starts and Robolectric's
 * JVM lacks: a default handler for uncaught exceptions. The app's CrashHandler hands each crash on
 * to the handler it found; with none it would end the whole test JVM (System.exit). Here the
 * handler prints the exception, as the JVM does without one.
 */
public class HostRuntime implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        // Install only when none is set, so a handler already in place is kept.
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
                // This prints the exception the way the JVM does for an uncaught one, then returns
                // instead of exiting.
                System.err.print("Exception in thread \"" + thread.getName() + "\" ");
                error.printStackTrace();
            });
        }
    }
}
