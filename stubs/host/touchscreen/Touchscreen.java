package touchscreen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Touchscreen stand-in (host side, not app code): drives the app under Robolectric the way a person at a phone
 * would, one command a line (show, tap NAME, type NAME TEXT, back, shot FILE, wait MS, quit). It acts on the top
 * window (dialog or activity), starts the activities the app asks for (a singleTask one only once), finishes the
 * ones the app finishes, and lets the main looper and the network settle before it answers. Tests use it as their
 * driver too.
 */
public final class Touchscreen {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    /** Starts the activity that MAIN/LAUNCHER finds in the manifest, as a launcher does. */
    @SuppressWarnings("unchecked")
    public Touchscreen launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(found.get(0).activityInfo.name);
        stack.add(Robolectric.buildActivity(cls, main).setup().visible());
        return settle();
    }

    /** Runs the main looper and waits for background work (network) until nothing changes for a while. */
    public Touchscreen settle() throws Exception {
        long quietSince = System.currentTimeMillis();
        long deadline = quietSince + 10_000;
        while (System.currentTimeMillis() < deadline) {
            boolean changed = !shadowOf(Looper.getMainLooper()).isIdle() || networkBusy();
            shadowOf(Looper.getMainLooper()).idle();
            changed |= followIntents();
            if (changed) {
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > 1200) {
                break;
            }
            Thread.sleep(20);
        }
        return this;
    }

    /** A call is on its way: the app shows its loading dialog, or OkHttp runs a call (it names its thread after the URL). */
    private boolean networkBusy() {
        Dialog dialog = dialog();
        if (dialog != null && dialog.getClass().getSimpleName().equals("LoadingDialog")) {
            return true;
        }
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().startsWith("OkHttp http")) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private boolean followIntents() throws Exception {
        boolean changed = false;
        // Robolectric hands out the newest start first: take them all, then start them in the order the app asked
        List<Intent> started = new ArrayList<>();
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            started.add(0, next);
        }
        for (Intent intent : started) {
            next = intent;
            if (next.getComponent() == null || !next.getComponent().getPackageName().equals(app.getPackageName())) {
                System.out.println("[touch] outside the app: " + next);
                continue;
            }
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            ActivityController<? extends Activity> open = singleTaskOpen(next, cls);
            if (open != null) {
                // as Android does for a singleTask activity: finish the ones above it and hand it the intent
                for (int i = stack.size() - 1; stack.get(i) != open; i--) {
                    stack.get(i).get().finish();
                }
                open.newIntent(next);
            } else {
                stack.add(Robolectric.buildActivity(cls, next).setup().visible());
            }
            changed = true;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (c.get().isFinishing() || c.get().isDestroyed()) {
                if (!c.get().isDestroyed()) {
                    c.pause().stop().destroy();
                }
                stack.remove(i);
                changed = true;
            }
        }
        if (changed && !stack.isEmpty()) {
            ActivityController<? extends Activity> top = stack.get(stack.size() - 1);
            if (!top.get().isFinishing()) {
                top.resume();
            }
        }
        return changed;
    }

    /** The open instance of cls when the manifest gives it launchMode singleTask, else null (a new one starts). */
    private ActivityController<? extends Activity> singleTaskOpen(Intent intent, Class<? extends Activity> cls)
            throws Exception {
        ActivityInfo info = app.getPackageManager().getActivityInfo(intent.getComponent(), 0);
        if (info.launchMode != ActivityInfo.LAUNCH_SINGLE_TASK) {
            return null;
        }
        for (ActivityController<? extends Activity> c : stack) {
            if (c.get().getClass() == cls && !c.get().isFinishing()) {
                return c;
            }
        }
        return null;
    }

    /** Destroys every activity still open (end of a session). */
    public void close() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (!stack.get(i).get().isDestroyed()) {
                stack.get(i).pause().stop().destroy();
            }
        }
        stack.clear();
    }

    /** The activities open, bottom first. */
    public List<Activity> activities() {
        List<Activity> open = new ArrayList<>();
        for (ActivityController<? extends Activity> c : stack) {
            open.add(c.get());
        }
        return open;
    }

    public Activity activity() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** The newest dialog still showing over the top activity, or null. */
    public Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            android.content.Context owner = shown.get(i).getContext();
            while (owner instanceof android.content.ContextWrapper && !(owner instanceof Activity)) {
                owner = ((android.content.ContextWrapper) owner).getBaseContext();
            }
            if (shown.get(i).isShowing() && (!(owner instanceof Activity) || owner == activity())) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** The top window's root view: a showing dialog, else the top activity. */
    public View top() {
        Dialog dialog = dialog();
        if (dialog != null) {
            return dialog.getWindow().getDecorView();
        }
        return activity() == null ? null : activity().getWindow().getDecorView();
    }

    /** The view named idName on the top window; "idName#i" names the i-th view (from 0, in tree order) with that id. */
    public View find(String idName) {
        String[] name = idName.split("#", 2);
        int id = app.getResources().getIdentifier(name[0], "id", app.getPackageName());
        List<View> found = new ArrayList<>();
        if (id != 0 && top() != null) {
            collect(top(), id, found);
        }
        int index = name.length > 1 ? Integer.parseInt(name[1]) : 0;
        View view = index < found.size() ? found.get(index) : null;
        if (view == null) {
            throw new IllegalArgumentException("no view " + idName + " on the top window");
        }
        return view;
    }

    private static void collect(View view, int id, List<View> into) {
        if (view.getId() == id) {
            into.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, into);
            }
        }
    }

    public Touchscreen tap(String idName) throws Exception {
        View view = find(idName);
        // as on a phone, a touch the view does not take goes to the nearest clickable view around it
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.isClickable()) {
                view = v;
                break;
            }
        }
        if (!view.performClick()) {
            // a view that takes its clicks from touches (e.g. a draggable button): press and release on it
            long now = SystemClock.uptimeMillis();
            for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                MotionEvent event = MotionEvent.obtain(now, now, action, view.getWidth() / 2f, view.getHeight() / 2f, 0);
                view.dispatchTouchEvent(event);
                event.recycle();
            }
        }
        return settle();
    }

    public Touchscreen type(String idName, String text) throws Exception {
        ((EditText) find(idName)).setText(text);
        return settle();
    }

    public Touchscreen back() throws Exception {
        Dialog dialog = dialog();
        if (dialog != null) {
            dialog.onBackPressed();
        } else if (activity() != null) {
            activity().onBackPressed();
        }
        return settle();
    }

    public Touchscreen waitMillis(long millis) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        return settle();
    }

    /** The visible texts of the top window, one "idName: text" a line. */
    public String show() {
        StringBuilder out = new StringBuilder();
        Dialog dialog = dialog();
        out.append("[window] ").append(dialog != null ? "dialog " + dialog.getClass().getSimpleName() + " over " : "")
                .append(activity() == null ? "(no activity)" : activity().getClass().getSimpleName()).append('\n');
        if (top() != null) {
            texts(top(), out);
        }
        return out.toString();
    }

    private void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String name = view.getId() > 0 ? safeName(view.getId()) : "-";
            out.append("  ").append(name).append(": ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), out);
            }
        }
    }

    private String safeName(int id) {
        try {
            return app.getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            return "-";
        }
    }

    public File shot(String file) throws Exception {
        View root = top();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File(file);
        if (out.getParentFile() != null) {
            out.getParentFile().mkdirs();
        }
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return out;
    }

    /** Reads commands from standard input until quit or end of input. */
    public void repl() throws Exception {
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        System.out.println("[touch] commands: show | tap NAME[#i] | type NAME TEXT | back | shot FILE | wait MS | quit");
        System.out.print(show());
        String line;
        while ((line = in.readLine()) != null) {
            String[] parts = line.trim().split("\\s+", 3);
            int toasts = ShadowToast.shownToastCount();
            try {
                switch (parts[0]) {
                    case "": continue;
                    case "quit": return;
                    case "show": break;
                    case "tap": tap(parts[1]); break;
                    case "type": type(parts[1], parts.length > 2 ? parts[2] : ""); break;
                    case "back": back(); break;
                    case "wait": waitMillis(Long.parseLong(parts[1])); break;
                    case "shot": System.out.println("[touch] saved " + shot(parts[1]).getAbsolutePath()); continue;
                    default: System.out.println("[touch] unknown command: " + parts[0]); continue;
                }
                if (ShadowToast.shownToastCount() > toasts) {
                    System.out.println("[toast] " + ShadowToast.getTextOfLatestToast());
                }
                System.out.print(show());
            } catch (Exception e) {
                System.out.println("[touch] " + e);
            }
        }
    }
}
