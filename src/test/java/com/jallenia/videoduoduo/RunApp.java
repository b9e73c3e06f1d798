/*
 * Gives a plain main entry that runs only StartApp.start through JUnitCore, so the Robolectric
 * runner boots the app outside a test pass; it prints each failure and exits with 0 on success,
 * else 1.
 */
package com.jallenia.videoduoduo;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** The start command's main(): boots Robolectric (the phone's stand-in) through JUnit's API and runs StartApp.start. */
public final class RunApp {
    public static void main(String[] args) {
        Result r = new JUnitCore().run(Request.method(StartApp.class, "start"));
        for (Failure f : r.getFailures()) {
            System.err.println(f.getTrace());
            // The load error may sit several causes deep, so the whole chain is walked, and the
            // hint prints once per failure.
            for (Throwable t = f.getException(); t != null; t = t.getCause()) {
                if (t instanceof ClassNotFoundException || t instanceof NoClassDefFoundError) {
                    System.out.println("could not load the app: " + t.getMessage()
                            + " (the class is not in the build yet: see build-skip.txt)");
                    break;
                }
            }
        }
        System.out.println(r.wasSuccessful() ? "app started OK" : "app failed to start");
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
