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
import androidx.viewpager2.widget.ViewPager2;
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
 * clicks -Dclick=id[,id] (id#n: the n-th with that id; text:label: the view showing that label) on the top window
 * (the newest dialog showing over the top activity, else the activity; "back" presses back; "home" sends the app to
 * the background and reopens it; "swipe" moves the feed
 * on, "waitN" lets N seconds pass; id=text types; "start:class" starts an activity, or a fragment that no activity
 * shows, on top),
 * presses back once more with -Dback, and prints the view tree and writes a PNG after each step. The activity below a
 * started one is paused and stopped, and restarted when it is on top again.
 * Not matched by surefire's includes; run through RunApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private int step;
    private int toasts;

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
        // The phone's SIM knows its number (-Dsim=), as the one-click login asks the carrier for it.
        shadowOf((TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number(System.getProperty("sim", "13800138000"));
        String name = System.getProperty("activity", "");
        Intent intent = name.isEmpty()
                ? ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName())
                : new Intent().setClassName(ctx, name);
        if (intent == null) throw new IllegalStateException("no LAUNCHER activity in the manifest");
        launch(intent);
        for (String pair : System.getProperty("type", "").split(",")) type(pair);
        for (String id : System.getProperty("click", "").split(",")) {
            if (id.isEmpty()) continue;
            if (id.indexOf('=') > 0) { // typing between clicks; "$sms" is the code of the last SMS, read off the phone
                type(id.replace("$sms", String.valueOf(BackendServer.lastSmsCode())));
                after();
                continue;
            }
            if (id.equals("back")) {
                back();
                continue;
            }
            if (id.equals("home")) {
                home();
                continue;
            }
            if (id.startsWith("start:")) { // as `am start`: an activity, or a fragment no activity shows, by its class
                Class<?> c = Class.forName(id.substring(6));
                launch(androidx.fragment.app.Fragment.class.isAssignableFrom(c)
                        ? new Intent(ctx, FragmentHost.class).putExtra("fragment", c.getName()) : new Intent(ctx, c));
                continue;
            }
            if (id.equals("swipe") || id.startsWith("wait")) {
                swipeOrWait(id);
                continue;
            }
            View v = find(id);
            // a tap on a view that takes no clicks goes to the nearest ancestor that does
            while (v != null && !v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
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
        ActivityController<? extends Activity> ac = Robolectric.buildActivity(c, intent), below = stack.peek();
        if (below != null) below.pause();
        stack.push(ac);
        ac.setup().visible();
        if (below != null) below.stop();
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
            stack.peek().restart().resume();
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

    /** "home": home is pressed (the top activity stops and the app goes to the background), then the app is reopened. */
    private void home() throws Exception {
        System.out.println("home");
        stack.peek().pause().stop();
        settle();
        stack.peek().restart().resume();
        after();
    }

    /** "swipe": the feed is swiped up (the top vertical pager moves to its next page); "waitN": N seconds pass. */
    private void swipeOrWait(String step) throws Exception {
        ViewPager2 p = step.equals("swipe") ? pager(stack.peek().get().getWindow().getDecorView(), null) : null;
        System.out.println(step + (step.equals("swipe") ? " -> " + (p != null) : ""));
        if (p != null) p.setCurrentItem(p.getCurrentItem() + 1, false);
        for (int i = step.equals("swipe") ? 0 : Integer.parseInt(step.substring(4)); i > 0; i--) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            Thread.sleep(20);
        }
        after();
    }

    private static ViewPager2 pager(View v, ViewPager2 top) {
        if (v.getVisibility() != View.VISIBLE) return top;
        if (v instanceof ViewPager2 && ((ViewPager2) v).getOrientation() == ViewPager2.ORIENTATION_VERTICAL) top = (ViewPager2) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) top = pager(((ViewGroup) v).getChildAt(i), top);
        return top;
    }

    /** By id, or "text:..." for a shown label; a view on the screen before one paged off it. */
    private View find(String id) {
        Activity a = stack.peek().get();
        if (id.contains("#")) {
            int n = Integer.parseInt(id.substring(id.indexOf('#') + 1));
            int res = a.getResources().getIdentifier(id.substring(0, id.indexOf('#')), "id", a.getPackageName());
            Dialog d = topDialog();
            View v = d != null ? nth(d.getWindow().getDecorView(), res, new int[] {n}) : null;
            return v != null ? v : nth(a.getWindow().getDecorView(), res, new int[] {n});
        }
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

    /** "id#n": the n-th view (from 0, depth first) with that id, as in a list's rows or the tab bar's items. */
    private static View nth(View v, int id, int[] left) {
        if (v.getId() == id && left[0]-- == 0) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = nth(((ViewGroup) v).getChildAt(i), id, left);
            if (found != null) return found;
        }
        return null;
    }

    private void show() throws Exception {
        Activity a = stack.peek().get();
        step++;
        System.out.println("== step " + step + ": " + a.getClass().getName() + (a.isFinishing() ? " (finishing)" : ""));
        if (org.robolectric.shadows.ShadowToast.shownToastCount() > toasts) {
            toasts = org.robolectric.shadows.ShadowToast.shownToastCount();
            System.out.println("toast \"" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + "\"");
        }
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

    /** The phone's clock runs on: three seconds of the main looper, and as much real time for the network. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(100);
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
        if (v instanceof android.webkit.WebView) s.append(" url=").append(((android.webkit.WebView) v).getUrl());
        System.out.println(s);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
