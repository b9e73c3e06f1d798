/*
 * Static toast front end whose init must run before show. init stores the Application, creates a
 * ToastDispatcher registered for activity lifecycle callbacks, and installs any callback set
 * beforehand or else a DefaultToastCallback. show ignores null or empty text, walks the stack in
 * debuggable builds, then stores the text on the dispatcher and schedules its hide task.
 */
package unnamed;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Handler;

import java.lang.reflect.Modifier;

public final class ToastHelper {
    public static StackInspector stackInspector;

    public static ToastHost toastHost;
    public static ToastCallback<?> callbacks;
    public static Boolean debuggable;
    public static Application app;

    public static void init(Application application) {
        // callbacks is read before it is replaced, so a callback assigned before init is kept and
        // the default is used only when none was set.
        ToastCallback<?> toastCallback = callbacks;
        app = application;
        ToastDispatcher dispatcher = new ToastDispatcher();
        toastHost = dispatcher;
        Application registeredApp = dispatcher.application = app;
        ToastLifecycleCallbacks lifecycleCallbacks = new ToastLifecycleCallbacks();
        registeredApp.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        dispatcher.lifecycleCallbacks = lifecycleCallbacks;
        if (toastCallback == null) {
            toastCallback = new DefaultToastCallback();
        }
        callbacks = toastCallback;
        ((ToastDispatcher) toastHost).callback = callbacks;
    }

    public static void show(CharSequence charSequence) {
        if (charSequence != null && charSequence.length() != 0) {
            if (stackInspector == null) {
                stackInspector = new StackInspector();
            }
            stackInspector.getClass();
            // Calling show before init fails here with a NullPointerException the first time,
            // because app is still null.
            if (debuggable == null) {
                // The result is cached after the first call.
                debuggable = (app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            }
            if (debuggable) {
                // Frames are scanned for the first one with a positive line number whose class is
                // not StackInspector or ToastHelper, and is neither an interface nor abstract; the
                // loop stops at that frame.
                for (StackTraceElement stackTraceElement : StackTraceProvider.getStackTrace()) {
                    if (stackTraceElement.getLineNumber() > 0) {
                        String className = stackTraceElement.getClassName();
                        try {
                            Class<?> cls = Class.forName(className);
                            boolean helperFrame = true;
                            if (!StackInspector.class.equals(cls) && !ToastHelper.class.equals(cls) && !cls.isInterface() && !Modifier.isAbstract(cls.getModifiers())) {
                                helperFrame = false;
                            }
                            if (!helperFrame) {
                            stackTraceElement.getFileName();
                            charSequence.toString();
                                break;
                            }
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            ToastDispatcher dispatcher = (ToastDispatcher) toastHost;
            dispatcher.text = charSequence;
            // The handler is static and shared; removing the hide task before posting it leaves
            // one pending post, due 200 ms after the latest call, which carries the latest text.
            final Handler handler = ToastDispatcher.handler;
            handler.removeCallbacks(dispatcher.hideTask);
            handler.postDelayed(dispatcher.hideTask, 200);
        }
    }
}
