package com.eldetix.greatblessdriver.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's part, as Android plays it: starts the launcher activity from the manifest, then each
 * activity the app asks for, and runs the main looper. It adds no behaviour of its own to the app.
 */
public class AppHost {

    private final Application app = RuntimeEnvironment.getApplication();
    /** Activities started so far, in order. */
    public final List<Activity> started = new ArrayList<>();

    /** Starts the manifest's launcher activity, as tapping the app's icon does. */
    public Activity launch() {
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    public Activity start(Intent intent) {
        try {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            started.add(activity);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main looper for about the given time (the app's timers run on real threads, the
     * looper's clock follows), starting each activity the app starts meanwhile.
     */
    public void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Intent next = shadowOf(app).getNextStartedActivity();
            // another app's activity (e.g. WeChat's) is not installed in this host: not started
            if (next != null && next.getComponent() != null
                    && app.getPackageName().equals(next.getComponent().getPackageName())) {
                start(next);
                continue;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        } while (System.currentTimeMillis() < end);
    }

    /** The activity on top: the last started one that is not finishing. */
    public Activity top() {
        for (int i = started.size() - 1; i >= 0; i--) {
            if (!started.get(i).isFinishing()) {
                return started.get(i);
            }
        }
        return null;
    }

    /** The dialog showing on top, if any. */
    public Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The window a user sees: the showing dialog's, else the top activity's. */
    public View window() {
        Dialog dialog = dialog();
        return dialog != null ? dialog.getWindow().getDecorView() : top().getWindow().getDecorView();
    }

    /** Finds a view of the showing window by its resource name. */
    public View find(String idName) {
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        View view = id == 0 ? null : window().findViewById(id);
        if (view == null) {
            throw new IllegalStateException("no view '" + idName + "' on " + describe());
        }
        return view;
    }

    public void click(String idName) {
        find(idName).performClick();
        settle(50);
    }

    /** Types into the view; into a composite input box (an edit box with a counter), its edit field. */
    public void type(String idName, String text) {
        View view = find(idName);
        ((TextView) (view instanceof TextView ? view : first(view, EditText.class))).setText(text);
        settle(50);
    }

    /** Taps the view showing this text, as a user taps a label: its nearest clickable view. */
    public void tap(String text) {
        View view = withText(window(), text);
        while (view != null && !view.isClickable()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            throw new IllegalStateException("nothing to tap showing '" + text + "' on " + describe());
        }
        view.performClick();
        settle(50);
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View first(View view, Class<? extends View> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public String describe() {
        Activity top = top();
        Dialog dialog = dialog();
        return (top == null ? "no activity" : top.getClass().getSimpleName())
                + (dialog == null ? "" : " + " + dialog.getClass().getSimpleName());
    }

    /** Draws the top activity and any showing dialog over it into a PNG. */
    public File screenshot(File file) throws IOException {
        View root = top().getWindow().getDecorView();
        int width = Math.max(root.getWidth(), 1), height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog dialog = dialog();
        if (dialog != null) {
            View view = dialog.getWindow().getDecorView();
            if (view.getWidth() == 0) {
                view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
                view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            }
            canvas.drawColor(0x99000000);
            canvas.translate((width - view.getWidth()) / 2f, (height - view.getHeight()) / 2f);
            view.draw(canvas);
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
