/*
 * Tests tab 1 of the main screen against the server: the goods list, its start-city and car-length
 * filters, and a row's call button. findGoods logs in and opens the tab. starts and row read rows
 * by binding them through the adapter. clickText taps a text in whichever window shows it, so the
 * city and filter popups are driven like the page. row is also called from the route tab's test.
 */
package com.eldetix.greatblessdriver.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.eldetix.greatblessdriver.MainActivity;
import com.eldetix.greatblessdriver.R;
import com.eldetix.greatblessdriver.dialog.CallPhoneDialog;
import com.eldetix.greatblessdriver.host.AppHost;
import com.eldetix.greatblessdriver.host.Sessions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FindGoodsSrcFragmentTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own host.
     */
    private final AppHost host = new AppHost();

    /** Tab 1 lists the server's goods; a start city and a car length narrow it as the server's data says. */
    @Test
    public void listsGoodsAndFiltersByStartCityAndCarLength() {
        View page = findGoods(host, "13700000701");
        assertEquals(8, starts(page).size());

        page.findViewById(R.id.tvCityStart).performClick();
        // The province is tapped first, then the city in the picker it leads to; clickText settles
        // after each tap.
        clickText(host, "江苏省");
        clickText(host, "南京市");
        host.settle(1000);
        assertEquals("南京市", ((TextView) page.findViewById(R.id.tvCityStart)).getText().toString());
        List<String> nanjing = starts(page);
        assertEquals(2, nanjing.size());
        assertTrue(nanjing.get(0).contains("南京市") && nanjing.get(1).contains("南京市"));

        page.findViewById(R.id.tvFilter).performClick();
        host.settle(500);
        clickText(host, "9.6");
        clickText(host, "确定");
        host.settle(1000);
        assertEquals("9.6", ((TextView) page.findViewById(R.id.tvFilter)).getText().toString());
        // The car length narrows the two Nanjing rows to one, so the two filters apply together.
        assertEquals(1, starts(page).size());
        assertEquals("江苏省 南京市 玄武区", starts(page).get(0));
    }

    /** The phone button asks the server for the contact, then the dialog dials the owner. */
    @Test
    public void phoneButtonOpensCallDialogThatDials() {
        View page = findGoods(host, "13700000702");
        RecyclerView list = page.findViewById(R.id.rcView);
        // The button is tapped on a view built by row, not on a child of the list on screen.
        row(list, 0).findViewById(R.id.imgCallPhone).performClick();
        host.settle(1000);
        assertTrue(host.dialog() instanceof CallPhoneDialog);
        String phone = ((TextView) host.find("tvPhone")).getText().toString();
        assertTrue(phone.startsWith("139"));

        host.find("tvCallPhone").performClick();
        // The dial intent is read from the application's shadow, and its data must be the tel: URI
        // of the number the dialog showed.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("tel:" + phone, dial.getDataString());
        host.settle(50);
    }

    /** Logs in, starts the app and opens tab 1; returns the tab's page once its first load is in. */
    public static View findGoods(AppHost host, String phone) {
        MainActivity main = Sessions.main(host, phone);
        // The bottom tab bar's first child holds the tab views, and the child at index 1 is the
        // goods tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) host.find("ctl_main_bottomTab")).getChildAt(0);
        tabs.getChildAt(1).performClick();
        host.settle(1500);
        // Returns the view of the first FindGoodsSrcFragment in the activity's fragment manager;
        // with none, it throws instead of returning null.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FindGoodsSrcFragment) {
                return f.getView();
            }
        }
        throw new IllegalStateException("no find-goods tab");
    }

    /** The start places of the rows shown. */
    public static List<String> starts(View page) {
        RecyclerView list = page.findViewById(R.id.rcView);
        List<String> out = new ArrayList<>();
        // Counts from the adapter, not from the list's children, so rows not laid out on screen
        // are read too; the result is in adapter order.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(((TextView) row(list, i).findViewById(R.id.tvCityStart)).getText().toString());
        }
        return out;
    }

    /** Row i as the list's adapter builds and binds it (the rows off screen included). */
    @SuppressWarnings("unchecked")
    public static View row(RecyclerView list, int i) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // Each call makes a new holder that is never attached to the list, so the view shows the
        // adapter's data at call time and callers rebuild it after a change; the raw Adapter type
        // is why unchecked warnings are suppressed.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        return holder.itemView;
    }

    /** Taps the shown text in the topmost window that has it (the popups are windows of their own). */
    public static void clickText(AppHost host, String text) {
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        // Window roots come back in the order they were added, so walking from the end tries the
        // newest window first, and a popup's text wins over the same text on the page below.
        for (int i = windows.size() - 1; i >= 0; i--) {
            View v = withText(windows.get(i), text);
            if (v != null) {
                v.performClick();
                host.settle(300);
                return;
            }
        }
        throw new IllegalStateException("no '" + text + "' shown");
    }

    private static View withText(View v, String text) {
        // Only a shown TextView whose whole text equals text matches, so buttons, being TextView
        // subclasses, match too, and hidden views never do.
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
