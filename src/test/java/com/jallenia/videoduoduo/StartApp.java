package com.jallenia.videoduoduo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.telephony.TelephonyManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Deque;
import com.jallenia.backend.BackendServer;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (the phone's part, no more): creates the manifest's providers, starts the LAUNCHER
 * activity (or -Dactivity=), follows each activity that the app starts, types -Dtype=id=text[,id=text],
 * clicks -Dclick=id[,id] on the top window (a shown dialog first, else the activity; "back" presses back;
 * an id=text entry types into the window then on top; wait:N lets N seconds of the phone's clock pass; an id
 * text:label names the view showing that label),
 * presses back once more with -Dback, and prints the view tree and writes a PNG after each step.
 * Not matched by surefire's includes; run through RunApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private int step;

    /** Runs before Robolectric creates the App, so the app reads the backend's URL. */
    @BeforeClass
    public static void startBackend() throws Exception {
        System.out.println("backend " + BackendServer.start());
    }

    @Test
    public void start() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        ProviderInfo[] providers = ctx.getPackageManager()
                .getPackageInfo(ctx.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        if (providers != null) {
            for (ProviderInfo p : providers) {
                @SuppressWarnings("unchecked")
                Class<? extends ContentProvider> pc = (Class<? extends ContentProvider>) Class.forName(p.name);
                Robolectric.setupContentProvider(pc, p.authority);
                System.out.println("provider " + p.name + " (" + p.authority + ")");
            }
        }
        System.out.println("app " + ctx.getClass().getName());
        // The phone's SIM knows its number, as the one-click login asks the carrier for it.
        shadowOf((TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number("13800138000");
        String name = System.getProperty("activity", "");
        Intent intent = name.isEmpty()
                ? ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName())
                : new Intent().setClassName(ctx, name);
        if (intent == null) throw new IllegalStateException("no LAUNCHER activity in the manifest");
        launch(intent);
        for (String pair : System.getProperty("type", "").split(",")) type(pair);
        for (String id : System.getProperty("click", "").split(",")) {
            if (id.isEmpty()) continue;
            if (id.startsWith("wait:")) { // the user waits that many seconds on the screen
                for (int i = Integer.parseInt(id.substring(5)); i > 0; i--) {
                    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
                    Thread.sleep(20);
                }
                System.out.println(id);
                after();
                continue;
            }
            if (id.indexOf('=') > 0) {
                type(id); // a field of a window that a click opened
                continue;
            }
            if (id.equals("back")) {
                back();
                continue;
            }
            View v = find(id);
            System.out.println("click " + id + " -> " + (v != null && v.performClick()));
            after();
        }
        String back = System.getProperty("back", "");
        if (!back.isEmpty() && !back.equals("false")) back();
    }

    private void type(String pair) {
        int eq = pair.indexOf('=');
        if (eq < 0) return;
        View v = find(pair.substring(0, eq));
        System.out.println("type " + pair + " -> " + (v instanceof TextView));
        if (v instanceof TextView) ((TextView) v).setText(pair.substring(eq + 1));
    }

    private void launch(Intent intent) throws Exception {
        String cls = intent.getComponent().getClassName();
        Class<? extends Activity> c;
        try {
            c = Class.forName(cls).asSubclass(Activity.class);
        } catch (ClassNotFoundException | NoClassDefFoundError e) {
            throw new IllegalStateException("the activity " + cls + " could not be loaded: it is not in the build yet ("
                    + e + "); see build-skip.txt", e);
        }
        ActivityController<? extends Activity> ac = Robolectric.buildActivity(c, intent);
        stack.push(ac);
        ac.setup().visible();
        System.out.println("started " + cls);
        after();
    }

    /** Lets the main looper run, starts what the app started, drops finished activities, then shows the screen. */
    private void after() throws Exception {
        settle();
        Activity a = stack.peek().get();
        Intent next = shadowOf(a).getNextStartedActivity();
        if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            launch(next);
            return;
        }
        while (stack.size() > 1 && stack.peek().get().isFinishing()) {
            stack.pop().pause().stop().destroy();
            stack.peek().resume();
            settle();
        }
        show();
    }

    private void back() throws Exception {
        Dialog d = topDialog();
        System.out.println("back");
        if (d != null) d.onBackPressed(); else stack.peek().get().onBackPressed();
        after();
    }

    /** By id, or "text:..." for a shown label (its clickable parent); a view on the screen before one paged off it. */
    private View find(String id) {
        Activity a = stack.peek().get();
        int res = a.getResources().getIdentifier(id, "id", a.getPackageName());
        Dialog d = topDialog();
        View v = d != null ? find(d.getWindow().getDecorView(), id, res) : null;
        return v != null ? v : find(a.getWindow().getDecorView(), id, res);
    }

    private static View find(View root, String id, int res) {
        Deque<View> todo = new ArrayDeque<>();
        todo.add(root);
        View first = null;
        while (!todo.isEmpty()) {
            View v = todo.poll();
            boolean match = id.startsWith("text:") ? v instanceof TextView && ((TextView) v).getText().toString().equals(id.substring(5))
                    : res != 0 && v.getId() == res;
            if (match) {
                while (id.startsWith("text:") && !v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
                if (v.getGlobalVisibleRect(new android.graphics.Rect())) return v;
                if (first == null) first = v;
            }
            if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) todo.add(((ViewGroup) v).getChildAt(i));
        }
        return first;
    }

    /** The newest dialog still showing over the top activity. */
    private Dialog topDialog() {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Context c = shown.get(i).getContext();
            while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) c = ((android.content.ContextWrapper) c).getBaseContext();
            if (shown.get(i).isShowing() && c == stack.peek().get()) return shown.get(i);
        }
        return null;
    }

    private void show() throws Exception {
        Activity a = stack.peek().get();
        step++;
        System.out.println("== step " + step + ": " + a.getClass().getName() + (a.isFinishing() ? " (finishing)" : ""));
        View root = a.getWindow().getDecorView();
        dump(root, "  ");
        System.out.println("screenshot " + savePng(root, "step" + step).getAbsolutePath());
        Dialog d = topDialog();
        if (d != null) {
            System.out.println("dialog on top:");
            dump(d.getWindow().getDecorView(), "  ");
            System.out.println("screenshot " + savePng(d.getWindow().getDecorView(), "step" + step + "-dialog").getAbsolutePath());
        }
    }

    /** The phone's clock runs on: three seconds of the main looper, with real time for the network. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(30);
        }
    }

    private static File savePng(View root, String name) throws Exception {
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File out = new File("target/screenshots/" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return out;
    }

    private static void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        StringBuilder s = new StringBuilder(indent).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                s.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (Exception ignored) {
                // an id without a resource name
            }
        }
        if (v instanceof TextView) s.append(" \"").append(((TextView) v).getText()).append('"');
        System.out.println(s);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
