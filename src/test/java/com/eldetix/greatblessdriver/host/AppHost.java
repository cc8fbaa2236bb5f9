package com.eldetix.greatblessdriver.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcelable;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The host's part, as Android plays it: starts the launcher activity from the manifest, then each
 * activity the app asks for, and runs the main looper. It adds no behaviour of its own to the app.
 */
public class AppHost {

    private final Application app = RuntimeEnvironment.getApplication();
    /** Activities started so far, in order. */
    public final List<Activity> started = new ArrayList<>();
    /** Activities started for a result, with who asked for it: the result goes back when they finish. */
    private final Map<Activity, Request> forResult = new LinkedHashMap<>();
    /** Intents for other apps' activities (the installer, WeChat, the gallery): not installed here. */
    public final List<Intent> toOtherApps = new ArrayList<>();
    /** Requests to the device's other apps (gallery, camera) waiting for their answer: see answer. */
    private final List<Request> outside = new ArrayList<>();
    /**
     * Identity, not equals: each PermissionsRequest object is answered once, even if it is still
     * the last one requested.
     */
    private final Set<Object> answered = Collections.newSetFromMap(new IdentityHashMap<>());

    private static final class Request {
        final Activity caller;
        final Intent intent;

        Request(Activity caller, Intent intent) {
            this.caller = caller;
            this.intent = intent;
        }
    }

    /** Starts the manifest's launcher activity, as tapping the app's icon does. */
    public Activity launch() {
        // The launch intent names a component, which start(Intent) needs.
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    public Activity start(Intent intent) {
        try {
            // The intent must name an explicit component; its class is loaded by name.
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the activity through to resumed and visible before it is recorded.
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            started.add(activity);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Starts an activity of this app as a notification or another app does: "CLASS?key=value&...",
     * CLASS as its simple name, each extra typed as the screen's field of that name (or of that type)
     * reads it: a string, number or flag, a bean given as JSON.
     */
    public Activity start(String spec) {
        // Limit 2 keeps any later '?' inside the extras.
        String[] parts = spec.split("\\?", 2);
        try {
            String name = parts[0];
            for (ActivityInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(),
                    PackageManager.GET_ACTIVITIES).activities) {
                // The last manifest entry ending in "." + name wins. "MainActivity" matches
                // x.MainActivity but not x.OldMainActivity. With no match, the spec is taken as a
                // full class name.
                name = info.name.endsWith("." + parts[0]) ? info.name : name;
            }
            Class<?> type = Class.forName(name);
            Intent intent = new Intent().setClassName(app, name);
            for (String pair : parts.length > 1 ? parts[1].split("&") : new String[0]) {
                // Each pair needs an '='. Limit 2 lets a value hold '=', and values are not
                // URL-decoded.
                String[] kv = pair.split("=", 2);
                Class<?> field = fieldType(type, kv[0]);
                // Long, float and other types fall through to a plain string extra.
                if (field == int.class || field == Integer.class) {
                    intent.putExtra(kv[0], Integer.parseInt(kv[1]));
                } else if (field == boolean.class || field == Boolean.class) {
                    intent.putExtra(kv[0], Boolean.parseBoolean(kv[1]));
                } else if (Parcelable.class.isAssignableFrom(field)) {
                    intent.putExtra(kv[0], (Parcelable) new Gson().fromJson(kv[1], field));
                } else if (field != String.class && Serializable.class.isAssignableFrom(field)) {
                    intent.putExtra(kv[0], (Serializable) new Gson().fromJson(kv[1], field));
                } else {
                    intent.putExtra(kv[0], kv[1]);
                }
            }
            return start(intent);
        } catch (ClassNotFoundException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Class<?> fieldType(Class<?> type, String key) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // The search runs from the class up through its superclasses. A field name or a
                // field type's simple name matches, ignoring case. The first match wins; with
                // none, the extra is a String.
                if (field.getName().equalsIgnoreCase(key) || field.getType().getSimpleName().equalsIgnoreCase(key)) {
                    return field.getType();
                }
            }
        }
        return String.class;
    }

    /**
     * Runs the main looper for about the given time (the app's timers run on real threads, the
     * looper's clock follows), starting each activity the app starts meanwhile; the time counts again
     * from each start, and settle ends only once every start has been taken in.
     */
    public void settle(long millis) {
        // This is a wall-clock deadline, because the app's timers run on real threads.
        long end = System.currentTimeMillis() + millis;
        do {
            // Advances the looper's clock 20 ms; the sleep below gives real threads the same 20
            // ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            deliverResults();
            Intent next = shadowOf(app).getNextStartedActivity();
            // Taken before the intent is started, while the asking activity is still on top.
            Request request = next == null ? null : forResult(next);
            // another app's activity (e.g. WeChat's) is not installed in this host: not started;
            // a request for a result there (the gallery, the camera) waits for its answer
            if (next != null && next.getComponent() != null
                    && app.getPackageName().equals(next.getComponent().getPackageName())) {
                Activity activity = start(next);
                if (request != null) {
                    forResult.put(activity, request);
                }
                // the new activity's own starts and requests are taken in within this settle
                end = Math.max(end, System.currentTimeMillis() + millis);
                // The sleep is skipped so chained starts are taken in at once.
                continue;
            } else if (next != null && !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                // (a permission prompt is answered by allow)
                toOtherApps.add(next);
                if (request != null) {
                    outside.add(request);
                }
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and ends settle early.
                Thread.currentThread().interrupt();
                return;
            }
        } while (System.currentTimeMillis() < end || shadowOf(app).peekNextStartedActivity() != null);
    }

    /** Who started this intent for a result (the activity then on top), or null if not for a result. */
    private Request forResult(Intent next) {
        if (started.isEmpty()) {
            return null;
        }
        ShadowActivity shadow = shadowOf(started.get(0));
        // Entries are read until this intent, compared by identity. Earlier entries are dropped.
        for (ShadowActivity.IntentForResult asked; (asked = shadow.getNextStartedActivityForResult()) != null; ) {
            if (asked.intent == next) {
                // A negative request code asks for no result, as on Android. The caller is
                // whatever is on top now.
                return asked.requestCode >= 0 ? new Request(top(), next) : null;
            }
        }
        return null;
    }

    /** As Android does: a finished activity's result goes to the one that started it for a result. */
    private void deliverResults() {
        for (Iterator<Map.Entry<Activity, Request>> it = forResult.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<Activity, Request> entry = it.next();
            // The result is delivered once finish() has been called. The entry is removed first,
            // so it goes out only once.
            if (entry.getKey().isFinishing()) {
                it.remove();
                shadowOf(entry.getValue().caller).receiveResult(entry.getValue().intent,
                        shadowOf(entry.getKey()).getResultCode(), shadowOf(entry.getKey()).getResultIntent());
            }
        }
    }

    /** Answers the latest waiting request of another app for this action with RESULT_OK and data. */
    private void answer(String action, Intent data) {
        // Searched newest first and matched by action. The request is removed, so each is answered
        // once.
        for (int i = outside.size() - 1; i >= 0; i--) {
            Request request = outside.get(i);
            if (action.equals(request.intent.getAction())) {
                outside.remove(i);
                shadowOf(request.caller).receiveResult(request.intent, Activity.RESULT_OK, data);
                settle(50);
                return;
            }
        }
        throw new IllegalStateException("no " + action + " request showing on " + describe());
    }

    /** The gallery picks this picture. */
    public void pick(File picture) {
        answer(Intent.ACTION_GET_CONTENT, new Intent().setData(Uri.fromFile(picture)));
    }

    /** The camera app takes this picture (handed back as its "data" bitmap). */
    public void camera(File picture) {
        // decodeFile gives null for an unreadable file, and then "data" is null.
        answer(MediaStore.ACTION_IMAGE_CAPTURE, new Intent().putExtra("data", BitmapFactory.decodeFile(picture.getPath())));
    }

    /** The camera app records this video. */
    public void video(File video) {
        answer(MediaStore.ACTION_VIDEO_CAPTURE, new Intent().setData(Uri.fromFile(video)));
    }

    /** The user picks these pictures in PictureSelector's album screen (the device's media store is empty here). */
    public void album(String... paths) {
        Activity picker = top();
        if (!(picker instanceof PictureSelectorActivity)) {
            throw new IllegalStateException("no album showing, on " + describe());
        }
        List<LocalMedia> media = new ArrayList<>();
        for (String path : paths) {
            LocalMedia item = new LocalMedia();
            // Paths are made absolute, so relative ones resolve against the working directory.
            item.setPath(new File(path).getAbsolutePath());
            media.add(item);
        }
        // The result is set before finish(), so deliverResults sends it to the caller during
        // settle.
        picker.setResult(Activity.RESULT_OK, PictureSelector.putIntentResult(media));
        picker.finish();
        settle(50);
    }

    /** The user taps Allow on the showing permission prompt. */
    public void allow() {
        // Checked newest activity first, skipping prompts already answered.
        for (int i = started.size() - 1; i >= 0; i--) {
            ShadowActivity.PermissionsRequest request = shadowOf(started.get(i)).getLastRequestedPermission();
            if (request != null && answered.add(request)) {
                // The permissions are granted before the callback, so a check inside it sees them
                // granted.
                shadowOf(app).grantPermissions(request.requestedPermissions);
                started.get(i).onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                        new int[request.requestedPermissions.length]); // all PERMISSION_GRANTED (0)
                settle(50);
                return;
            }
        }
        throw new IllegalStateException("no permission prompt showing on " + describe());
    }

    /** Drags the view by (dx, dy) pixels from its centre, as a finger does. */
    public void drag(String idName, float dx, float dy) {
        View view = find(idName);
        // A view not yet laid out has size 0, so the drag starts at (0, 0).
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        stroke(view, x, y, x + dx, y + dy);
    }

    /** One finger on the view from (x1, y1) to (x2, y2), in its own coordinates, as the touch screen delivers it. */
    public void stroke(View view, float x1, float y1, float x2, float y2) {
        // All three events share this down time, 20 ms apart. Example: dx 100 from (50, 50) moves
        // at (100, 50) and lifts at (150, 50).
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x1, y1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, (x1 + x2) / 2, (y1 + y2) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, x2, y2, 0));
        settle(50);
    }

    /** The activity on top: the last started one that is not finishing. */
    public Activity top() {
        for (int i = started.size() - 1; i >= 0; i--) {
            if (!started.get(i).isFinishing()) {
                return started.get(i);
            }
        }
        // Null when nothing was started or every activity is finishing.
        return null;
    }

    /** The dialog showing on top of the top activity, if any. */
    public Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            // Newest first; a dialog counts only while showing and over the top activity.
            if (shown.get(i).isShowing() && onTop(shown.get(i).getContext())) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** The popup window (e.g. a filter's drop-down) showing over the top activity, if any. */
    public PopupWindow popup() {
        // Only the latest popup window is considered.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        return popup != null && popup.isShowing() && onTop(popup.getContentView().getContext()) ? popup : null;
    }

    /** Whether a window of this context shows over the top activity: it is the top one's, or no activity's. */
    private boolean onTop(Context context) {
        // Wrappers such as theme wrappers are unwrapped down to an activity. An application
        // context counts as on top.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return !(context instanceof Activity) || context == top();
    }

    /** The window a user sees: the showing popup's, else the top dialog's, else the top activity's. */
    public View window() {
        Dialog dialog = dialog();
        return popup() != null ? popup().getContentView().getRootView()
                : dialog != null ? dialog.getWindow().getDecorView() : top().getWindow().getDecorView();
    }

    /** Finds a view of the showing window by its resource name. */
    public View find(String idName) {
        // An unknown name gives id 0. Only the showing window is searched.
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
        // Climbs from the first visible exact-text match to its nearest clickable ancestor.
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
        // isShown requires every ancestor to be visible too.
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
                + (dialog == null ? "" : " + " + dialog.getClass().getSimpleName())
                + (popup() == null ? "" : " + PopupWindow");
    }

    /** Draws the top activity, the showing dialogs and popup over it into a PNG. */
    public File screenshot(File file) throws IOException {
        View root = top().getWindow().getDecorView();
        // At least 1 px, because createBitmap rejects a zero size.
        int width = Math.max(root.getWidth(), 1), height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (!dialog.isShowing() || !onTop(dialog.getContext())) {
                continue;
            }
            View view = dialog.getWindow().getDecorView();
            // A dialog never laid out is measured within the screen size.
            if (view.getWidth() == 0) {
                view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
                view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            }
            // Semi-transparent black (alpha 0x99 of 0xFF) dims what lies under each dialog.
            canvas.drawColor(0x99000000);
            canvas.save();
            // Centred: a 1080 px screen with an 800 px dialog puts it at x 140.
            canvas.translate((width - view.getWidth()) / 2f, (height - view.getHeight()) / 2f);
            view.draw(canvas);
            canvas.restore();
        }
        if (popup() != null) {
            View view = popup().getContentView().getRootView();
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) view.getLayoutParams();
            // The popup goes at its own window offset. The translation is not restored because it
            // is drawn last.
            canvas.translate(params.x, params.y);
            view.draw(canvas);
        }
        // The file must have a parent directory; it is created if missing.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
