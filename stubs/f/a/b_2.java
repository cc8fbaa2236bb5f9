// Stand-in for Android-skin-support's skin manager (obfuscated as f.a.b_2 in the build the app used): plain
// stand-in. No skin packages exist here, so the app always shows its default theme; the manager only keeps the
// view inflaters it is given.
package f.a;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

public class b_2 {

    private static b_2 instance;

    private final List<Object> inflaters = new ArrayList<>();

    private b_2() {
    }

    public static synchronized b_2 getInstance() {
        if (instance == null) {
            instance = new b_2();
        }
        return instance;
    }

    /** Sets the manager up for the application (not per activity). */
    public static b_2 withoutActivity(Application application) {
        return getInstance();
    }

    /** inflater: one of the skin view inflaters (skin.support.app.b_2, c_2, f.a.f.e.a_2, ...). */
    public b_2 addInflater(Object inflater) {
        inflaters.add(inflater);
        return this;
    }

    /**
     * Ignores the flag; the real skin manager stores it to decide whether the status bar is
     * skinned.
     */
    public b_2 setSkinStatusBarColorEnable(boolean enable) {
        return this;
    }

    /** Loads the saved skin; with no skin saved the default theme stays. */
    public void loadSkin() {
    }

    /** Back to the app's own resources. */
    public void restoreDefaultTheme() {
    }
}
