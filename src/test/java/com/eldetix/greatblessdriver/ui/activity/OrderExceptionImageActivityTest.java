/*
 * Checks the exception photo screen that opens from an in-transit order's detail. One test records
 * an exception with two photo names through Orders.exception and opens the screen. It taps the
 * second photo and looks for a ViewPager in the dialog that appears, expecting it to hold both
 * photos and show the tapped one. The other test taps the same detail row for an order with no
 * exception and waits for the server's message. findPager walks a dialog's view tree to reach that
 * pager.
 */
package com.eldetix.greatblessdriver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.eldetix.greatblessdriver.R;
import com.eldetix.greatblessdriver.host.AppHost;
import com.eldetix.greatblessdriver.host.Orders;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrderExceptionImageActivityTest {

    private final AppHost host = new AppHost();

    /** The detail of the in-transit order, then its 异常照片 row. */
    private void open() {
        Orders.startMyOrders(host);
        Orders.tab(host, 1);
        Orders.until(host, () -> !Orders.column(host, "rv_myOrderInTransit_list", R.id.tv_itemMyOrder_tag).isEmpty());
        Orders.tapFirstRow(host, "rv_myOrderInTransit_list", R.id.layout_itemMyOrder_body);
        // The exception section shows only for an order with an exception, once its detail has
        // loaded. The no-exception test therefore waits for the detail screen instead.
        Orders.until(host, () -> host.find("layout_myOrderDetail_exceptionBody").getVisibility() == View.VISIBLE);
        host.click("layout_myOrderDetail_exceptionImg");
        assertTrue(host.top() instanceof OrderExceptionImageActivity);
    }

    @Test
    public void theReportedPhotosOpenFullSize() {
        String goodsId = Orders.signed("13700001041", "G1002");
        // Photo names are built from the goodsId, for example goodsId plus "-1.jpg" and "-2.jpg".
        Orders.exception(goodsId, "运输异常", goodsId + "-1.jpg", goodsId + "-2.jpg");
        open();
        // the screen's own view: its loading dialog may still be showing over it
        RecyclerView list = host.top().findViewById(R.id.rv_orderExceptionImg_list);
        // Rows bind after the screen's request returns, so the test polls for both.
        Orders.until(host, () -> list.getChildCount() == 2);
        // The photo at index 1 is tapped, so the viewer should open with 2 pages and current item
        // 1.
        list.getChildAt(1).findViewById(R.id.iv_itemFeedbackDetail_img).performClick();
        host.settle(100);
        // The viewer is a dialog, so the pager is searched for from its window's decor view.
        ViewPager pager = findPager(host.dialog().getWindow().getDecorView());
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void anOrderWithoutExceptionShowsTheServersMessage() {
        Orders.signed("13700001042", "G1003");
        Orders.startMyOrders(host);
        Orders.tab(host, 1);
        Orders.until(host, () -> !Orders.column(host, "rv_myOrderInTransit_list", R.id.tv_itemMyOrder_tag).isEmpty());
        Orders.tapFirstRow(host, "rv_myOrderInTransit_list", R.id.layout_itemMyOrder_body);
        Orders.until(host, () -> host.top() instanceof MyOrderDetailActivity);
        // Only the message is awaited here: with no exception recorded, the tap does not change
        // the screen's contents.
        host.click("layout_myOrderDetail_exceptionImg");
        Orders.until(host, () -> "没有异常记录".equals(Orders.toast()));
    }

    /**
     * Depth-first search for the first ViewPager in a view tree. The view itself is returned if it
     * is one; otherwise children are searched in index order and the first hit is returned. It
     * returns null if none is found, which makes the caller's getAdapter call throw.
     */
    private static ViewPager findPager(View view) {
        if (view instanceof ViewPager) {
            return (ViewPager) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewPager pager = findPager(group.getChildAt(i));
                if (pager != null) {
                    return pager;
                }
            }
        }
        return null;
    }
}
