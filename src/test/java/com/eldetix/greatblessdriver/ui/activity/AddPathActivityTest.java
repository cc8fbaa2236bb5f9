/*
 * Tests adding a route from the routes page given by OrderBlankFragmentTest.routes. The start and
 * end city lists are filled through a picker dialog, and a car length is chosen from a tag layout.
 * The city, pick and tag helpers find their targets by visible text and throw
 * IllegalStateException when nothing matches, so a changed label fails the test at once. Each tap
 * is followed by host.settle so dialogs and screen changes finish before the next lookup.
 */
package com.eldetix.greatblessdriver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eldetix.greatblessdriver.MainActivity;
import com.eldetix.greatblessdriver.R;
import com.eldetix.greatblessdriver.host.AppHost;
import com.eldetix.greatblessdriver.host.Sessions;
import com.eldetix.greatblessdriver.ui.fragment.FindGoodsSrcFragmentTest;
import com.eldetix.greatblessdriver.ui.fragment.OrderBlankFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddPathActivityTest {

    private final AppHost host = new AppHost();

    /** Adding from tab 2 with two cities and a car length shows the new route in the list. */
    @Test
    public void addsRouteWithCitiesAndCarLength() {
        // Sessions.login only stores the session in DriverPrefs and launches nothing, so the next
        // line must bring up the page.
        Sessions.login("13700000811");
        // The page view is held so its list can still be read after AddPathActivity closes and
        // MainActivity is back on top.
        View page = OrderBlankFragmentTest.routes(host);
        page.findViewById(R.id.tvAddPath).performClick();
        host.settle(1000);
        assertEquals(AddPathActivity.class, host.top().getClass());

        // city always taps the list's last row, so the second call on rcViewStart adds after 南京市,
        // and the row later shows both cities joined in that order as "南京市,苏州市".
        city(host, "rcViewStart", "江苏省", "南京市");
        city(host, "rcViewStart", "江苏省", "苏州市");
        city(host, "rcViewEnd", "上海市", "市辖区");
        tag(host, "tagCarLength", "9.6");
        host.click("btnConfirm");
        host.settle(1500);

        assertEquals(MainActivity.class, host.top().getClass());
        RecyclerView list = page.findViewById(R.id.rcView);
        // Exactly one row is expected, so the list must hold only the route saved here for this
        // phone.
        assertEquals(1, list.getAdapter().getItemCount());
        View row = FindGoodsSrcFragmentTest.row(list, 0);
        assertEquals("南京市,苏州市", ((TextView) row.findViewById(R.id.tvStartCity)).getText().toString());
        assertEquals("市辖区", ((TextView) row.findViewById(R.id.tvEndCity)).getText().toString());
        assertEquals("9.6米", ((TextView) row.findViewById(R.id.tvCarLength)).getText().toString());
    }

    /** A side left empty shows its message and nothing is saved. */
    @Test
    public void emptySideShowsItsMessage() {
        Sessions.login("13700000812");
        View page = OrderBlankFragmentTest.routes(host);
        page.findViewById(R.id.tvAddPath).performClick();
        host.settle(1000);
        // With both sides empty, the start side's message comes first; 请选择卸货地 appears only once a
        // start city is picked, so these checks follow the form's order of checks.
        host.click("btnConfirm");
        assertEquals("请选择装货地", ShadowToast.getTextOfLatestToast());
        city(host, "rcViewStart", "浙江省", "杭州市");
        host.click("btnConfirm");
        assertEquals("请选择卸货地", ShadowToast.getTextOfLatestToast());
        host.settle(500);
        assertEquals(AddPathActivity.class, host.top().getClass());
    }

    /** Taps the add tag of a city list, then the province and the city in the picker. */
    public static void city(AppHost host, String listId, String province, String city) {
        RecyclerView list = (RecyclerView) host.find(listId);
        // The add tag is the last row: with one city already chosen the count is 2 and last is 1.
        int last = list.getAdapter().getItemCount() - 1;
        FindGoodsSrcFragmentTest.row(list, last).findViewById(R.id.tvCity).performClick();
        host.settle(300);
        pick(host, province);
        pick(host, city);
    }

    /** Chooses an entry of the picker's list dialog. */
    private static void pick(AppHost host, String name) {
        AlertDialog dialog = (AlertDialog) host.dialog();
        ListAdapter items = dialog.getListView().getAdapter();
        for (int i = 0; i < items.getCount(); i++) {
            // Items are matched by their String.valueOf form, and the first equal entry is the one
            // chosen.
            if (name.equals(String.valueOf(items.getItem(i)))) {
                // clickOnItem runs the dialog's item listener as a tap would, and the settle lets
                // the city dialog follow the province choice before the next pick.
                shadowOf(dialog).clickOnItem(i);
                host.settle(300);
                return;
            }
        }
        throw new IllegalStateException("no '" + name + "' in the picker");
    }

    /** Taps the tag with this label in a tag layout. */
    public static void tag(AppHost host, String layoutId, String label) {
        ViewGroup tags = (ViewGroup) host.find(layoutId);
        for (int i = 0; i < tags.getChildCount(); i++) {
            View tag = tags.getChildAt(i);
            if (label.equals(((TextView) tag.findViewById(R.id.tv_tag)).getText().toString())) {
                tag.performClick();
                host.settle(50);
                return;
            }
        }
        throw new IllegalStateException("no tag '" + label + "'");
    }
}
