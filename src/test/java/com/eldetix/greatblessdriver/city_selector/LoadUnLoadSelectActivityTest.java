/*
 * Robolectric tests that drive the load/unload city selector through an AppHost. Each test signs
 * in with its own phone number, then starts the selector with a bare intent. They pick rows by
 * their displayed names and read the chosen values back from the value labels, which are looked up
 * by resource name. One test checks the full province, city and area path into the search screen.
 * The other checks that changing province resets the city step.
 */
package com.eldetix.greatblessdriver.city_selector;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eldetix.greatblessdriver.R;
import com.eldetix.greatblessdriver.host.AppHost;
import com.eldetix.greatblessdriver.host.Sessions;
import com.eldetix.greatblessdriver.ui.fragment.FindGoodsSrcFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoadUnLoadSelectActivityTest {

    /**
     * JUnit builds a new test instance per test method, so each test gets its own host.
     */
    private final AppHost host = new AppHost();

    /**
     * The screen has no caller: the host starts it as the manifest declares it, over the city tree the
     * main screen loaded. Province, city and area are chosen in turn; the search field opens the search.
     */
    @Test
    public void picksProvinceCityAndAreaThenOpensSearch() {
        open("13700000841");
        tapRow("rv_loadUnloadSelect_province", "江苏省");
        assertEquals("江苏省", text("tv_loadUnloadSelect_provinceValue"));
        tapRow("rv_loadUnloadSelect_city", "南京市");
        assertEquals("南京市", text("tv_loadUnloadSelect_cityValue"));
        tapRow("rv_loadUnloadSelect_area", "玄武区");
        assertEquals("玄武区", text("tv_loadUnloadSelect_areaValue"));

        // The search field is a layout, not a text view, so the click targets its body.
        host.click("layout_loadUnloadSelect_searchBody");
        // Starting the search screen takes a settle before top() reports it.
        host.settle(500);
        assertEquals(SelectAddressSearchActivity.class, host.top().getClass());
    }

    /** Another province drops the city chosen under the first: the area tab waits for one of its own cities. */
    @Test
    public void anotherProvinceAsksForItsOwnCity() {
        open("13700000842");
        tapRow("rv_loadUnloadSelect_province", "江苏省");
        tapRow("rv_loadUnloadSelect_city", "南京市");
        tapRow("rv_loadUnloadSelect_area", "玄武区");
        // Reopens the province tab from its header so a second province can be picked.
        host.click("layout_loadUnloadSelect_provinceBody");
        tapRow("rv_loadUnloadSelect_province", "浙江省");
        // Asking for the area tab after the province change falls back to the city step. The city
        // label shows its placeholder again and the city list is visible.
        host.click("layout_loadUnloadSelect_areaBody");
        assertEquals("选择市级", text("tv_loadUnloadSelect_cityValue"));
        assertEquals(View.VISIBLE, host.find("rv_loadUnloadSelect_city").getVisibility());
    }

    private void open(String phone) {
        // The session and the main screen are set up for this phone before the selector starts.
        Sessions.main(host, phone);
        host.start(new Intent(RuntimeEnvironment.getApplication(), LoadUnLoadSelectActivity.class));
        host.settle(500);
    }

    /**
     * Scans every adapter position and takes the first row whose name text equals the given name
     * exactly. It clicks the row body rather than the text, then settles briefly.
     */
    private void tapRow(String listId, String name) {
        RecyclerView list = (RecyclerView) host.find(listId);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // The shared helper supplies the row view for position i of the list.
            View row = FindGoodsSrcFragmentTest.row(list, i);
            if (name.equals(((TextView) row.findViewById(R.id.tv_itemLoadUnloadSelect_name)).getText().toString())) {
                row.findViewById(R.id.layout_itemLoadUnloadSelect_body).performClick();
                host.settle(100);
                return;
            }
        }
        // The failure names both the missing entry and the list, instead of ending in a null
        // pointer later.
        throw new IllegalStateException("no '" + name + "' in " + listId);
    }

    private String text(String id) {
        // The id must belong to a TextView; any other view type throws ClassCastException here.
        return ((TextView) host.find(id)).getText().toString();
    }
}
