/*
 * Checks the goods list that opens from a saved route. A route added to the session through
 * OrderBlankFragmentTest appears on the routes page. Tapping it opens GoodsSrcListActivity showing
 * only goods whose start city is on that route. Sorting and then a car-length filter are applied
 * on the same screen. The start-city column is read again after each step.
 */
package com.eldetix.greatblessdriver.ui.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eldetix.greatblessdriver.R;
import com.eldetix.greatblessdriver.host.AppHost;
import com.eldetix.greatblessdriver.host.Sessions;
import com.eldetix.greatblessdriver.ui.fragment.FindGoodsSrcFragmentTest;
import com.eldetix.greatblessdriver.ui.fragment.OrderBlankFragmentTest;
import com.eldetix.network.vo.LoginVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class GoodsSrcListActivityTest {

    private final AppHost host = new AppHost();

    /** A route row opens the goods between its cities; sorting keeps them, a car length filter narrows them. */
    @Test
    public void routeOpensItsGoods() {
        LoginVo vo = Sessions.login("13700000831");
        OrderBlankFragmentTest.addRoute(vo, "320100", "南京市", "310100", "市辖区");
        View page = OrderBlankFragmentTest.routes(host);
        FindGoodsSrcFragmentTest.row((RecyclerView) page.findViewById(R.id.rcView), 0).findViewById(R.id.item).performClick();
        host.settle(1500);

        assertEquals(GoodsSrcListActivity.class, host.top().getClass());
        assertEquals("南京市", ((TextView) host.find("tvCityStart")).getText().toString());
        // The content view is kept and searched again after each change, so every assertion sees
        // the list as reloaded.
        View screen = host.top().findViewById(android.R.id.content);
        // One goods in the test data starts in this city, so the list holds exactly one row.
        assertEquals(Collections.singletonList("江苏省 南京市 玄武区"), FindGoodsSrcFragmentTest.starts(screen));

        host.click("tvOrderby");
        FindGoodsSrcFragmentTest.clickText(host, "时间排序");
        host.settle(1000);
        // A time sort reorders the rows but keeps the count at one.
        assertEquals(1, FindGoodsSrcFragmentTest.starts(screen).size());

        host.click("tvFilter");
        host.settle(500);
        FindGoodsSrcFragmentTest.clickText(host, "13");
        FindGoodsSrcFragmentTest.clickText(host, "确定");
        host.settle(1000);
        // The one goods does not match the 13 length, so confirming that filter leaves the list
        // empty.
        assertEquals(0, FindGoodsSrcFragmentTest.starts(screen).size());
    }
}
