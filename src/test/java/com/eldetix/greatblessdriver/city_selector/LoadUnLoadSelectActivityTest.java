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

    private final AppHost host = new AppHost();

    /**
     * The screen has no caller: the host starts it as the manifest declares it, over the city tree the
     * main screen loaded. Province, city and area are chosen in turn; the search field opens the search.
     */
    @Test
    public void picksProvinceCityAndAreaThenOpensSearch() {
        Sessions.main(host, "13700000841");
        // The activity is started by class, with no extras.
        host.start(new Intent(RuntimeEnvironment.getApplication(), LoadUnLoadSelectActivity.class));
        host.settle(500);

        // The order matters: each list is searched only after the previous tap has settled.
        tapRow("rv_loadUnloadSelect_province", "江苏省");
        assertEquals("江苏省", text("tv_loadUnloadSelect_provinceValue"));
        tapRow("rv_loadUnloadSelect_city", "南京市");
        assertEquals("南京市", text("tv_loadUnloadSelect_cityValue"));
        tapRow("rv_loadUnloadSelect_area", "玄武区");
        assertEquals("玄武区", text("tv_loadUnloadSelect_areaValue"));

        host.click("layout_loadUnloadSelect_searchBody");
        host.settle(500);
        assertEquals(SelectAddressSearchActivity.class, host.top().getClass());
    }

    private void tapRow(String listId, String name) {
        RecyclerView list = (RecyclerView) host.find(listId);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = FindGoodsSrcFragmentTest.row(list, i);
            // Rows are matched by their name text, and the tap goes to the row's body layout.
            if (name.equals(((TextView) row.findViewById(R.id.tv_itemLoadUnloadSelect_name)).getText().toString())) {
                row.findViewById(R.id.layout_itemLoadUnloadSelect_body).performClick();
                // Settling after each tap lets the next list reflect the choice before it is
                // searched.
                host.settle(100);
                return;
            }
        }
        // The failure names both the missing entry and the list it was looked for in.
        throw new IllegalStateException("no '" + name + "' in " + listId);
    }

    private String text(String id) {
        return ((TextView) host.find(id)).getText().toString();
    }
}
