/*
 * Drives the goods-source detail screen under Robolectric in two ways. The first test opens it
 * from a row of the find-goods list, grabs the goods, and follows the same goods back into the
 * reloaded list. The second test opens it by its route with no goodsId. The list page, rows and
 * start-city column come from the shared FindGoodsSrcFragmentTest helpers. The first test reads
 * the row's start city before clicking, because that text is what finds the goods again on the
 * detail screen and after the reload.
 */
package com.eldetix.greatblessdriver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eldetix.greatblessdriver.MainActivity;
import com.eldetix.greatblessdriver.R;
import com.eldetix.greatblessdriver.host.AppHost;
import com.eldetix.greatblessdriver.host.Sessions;
import com.eldetix.greatblessdriver.ui.fragment.FindGoodsSrcFragmentTest;
import com.valsavan.base.AppManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GoodsSrcDetailActivityTest {

    /**
     * JUnit makes a new test instance for each test method, so each test gets its own host.
     */
    private final AppHost host = new AppHost();

    /** A row opens its detail; grabbing takes the goods, closes the detail and the list reloads with it taken. */
    @Test
    public void rowOpensDetailAndGrabTakesIt() {
        View page = FindGoodsSrcFragmentTest.findGoods(host, "13700000711");
        RecyclerView list = page.findViewById(R.id.rcView);
        View first = FindGoodsSrcFragmentTest.row(list, 0);
        // The start city is read before the click because row positions change once the goods is
        // taken.
        String start = ((TextView) first.findViewById(R.id.tvCityStart)).getText().toString();
        assertTrue(first.findViewById(R.id.tvReceiveOrder).isEnabled());

        first.findViewById(R.id.linearItem).performClick();
        host.settle(1000);
        assertEquals(GoodsSrcDetailActivity.class, host.top().getClass());
        // The detail screen shows the same start city, so it opened for the clicked row.
        assertEquals(start, ((TextView) host.find("tvCityStart")).getText().toString());

        host.click("tvReceiveOrder");
        host.settle(1000);
        assertEquals("抢单成功", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class, host.top().getClass());
        int at = FindGoodsSrcFragmentTest.starts(page).indexOf(start);
        // The taken goods now sits after at least one other row, so index 0 no longer points at
        // it. A result of -1 from indexOf also fails here.
        assertTrue(at > 0);
        assertFalse(FindGoodsSrcFragmentTest.row(list, at).findViewById(R.id.tvReceiveOrder).isEnabled());
    }

    /** Opened by its route without a goodsId, grabbing shows the message and sends nothing. */
    @Test
    public void emptyGoodsIdShowsItsMessage() {
        Sessions.login("13700000712");
        // Nothing on the launch path runs before this route, so the app status is set here by
        // hand. LoginActivityTest shows that a status of -1 sends a screen to login instead.
        AppManager.getInstance().setAppStatus(2);
        ARouter.getInstance().build("/driver/goodsSrcDetailActivity").navigation();
        host.settle(1000);
        assertEquals(GoodsSrcDetailActivity.class, host.top().getClass());
        host.click("tvReceiveOrder");
        assertEquals("未获取到货源id", ShadowToast.getTextOfLatestToast());
        // The detail stays on top, showing the empty id stopped the grab before anything closed
        // the screen.
        assertEquals(GoodsSrcDetailActivity.class, host.top().getClass());
    }
}
