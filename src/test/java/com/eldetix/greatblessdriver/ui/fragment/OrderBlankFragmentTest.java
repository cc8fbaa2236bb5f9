/*
 * Tests tab 2 of the main screen, the driver's common routes, against the server. Routes are added
 * straight through RoutePathService before the tab opens, so its first load shows them. Rows are
 * read with FindGoodsSrcFragmentTest.row, and the server is queried again after a delete. The
 * second test fills the limit of ten routes and expects an eleventh add to be refused.
 */
package com.eldetix.greatblessdriver.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.eldetix.greatblessdriver.MainActivity;
import com.eldetix.greatblessdriver.R;
import com.eldetix.greatblessdriver.dialog.CommonTipDialog;
import com.eldetix.greatblessdriver.host.AppHost;
import com.eldetix.greatblessdriver.host.Sessions;
import com.eldetix.greatblessdriver.ui.activity.AddPathActivity;
import com.eldetix.greatblessdriver.ui.activity.AddPathActivityTest;
import com.eldetix.network.func.LogisStatusFunc;
import com.eldetix.network.paramvo.CommonPathParamVo;
import com.eldetix.network.paramvo.PageParamVo;
import com.eldetix.network.service.RoutePathService;
import com.eldetix.network.vo.LoginVo;
import com.valsavan.base.api.network.RetrofitClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrderBlankFragmentTest {

    private final AppHost host = new AppHost();

    /** Tab 2 lists the driver's route; edit changes it, delete removes it (also on the server). */
    @Test
    public void listsEditsAndDeletesRoutes() {
        // Logs in without starting the app; the returned driver id is what addRoute needs.
        LoginVo vo = Sessions.login("13700000801");
        addRoute(vo, "320100", "南京市", "310100", "市辖区");
        View page = routes(host);
        RecyclerView list = page.findViewById(R.id.rcView);
        assertEquals(1, list.getAdapter().getItemCount());
        // One route held, out of the limit of ten shown in the count.
        assertEquals("我的常用线路(1/10)", text(page, R.id.tvCount));
        View row = FindGoodsSrcFragmentTest.row(list, 0);
        assertEquals("南京市", text(row, R.id.tvStartCity));
        assertEquals("1", text(row, R.id.tvGoodsCount));

        page.findViewById(R.id.btnEdit).performClick();
        // Rebuilt after the edit toggle, because a row view is bound once and does not follow
        // later changes.
        row = FindGoodsSrcFragmentTest.row(list, 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.tvUpdate).getVisibility());
        row.findViewById(R.id.tvUpdate).performClick();
        host.settle(1000);
        assertEquals(AddPathActivity.class, host.top().getClass());
        // Only the car type tag is changed before confirming.
        AddPathActivityTest.tag(host, "tagCarType", "厢式");
        host.click("btnConfirm");
        host.settle(1500);
        assertEquals(MainActivity.class, host.top().getClass());
        // Rebuilt again so it reflects the saved edit, read from the same adapter after the return
        // to MainActivity.
        row = FindGoodsSrcFragmentTest.row(list, 0);
        assertEquals("厢式", text(row, R.id.tvCarType));

        row.findViewById(R.id.tvDelete).performClick();
        host.settle(1000);
        assertEquals(0, list.getAdapter().getItemCount());
        // Asks the server for the first page of ten routes, so the delete is checked on the server
        // and not only in the adapter.
        PageParamVo firstPage = new PageParamVo();
        firstPage.setPageNo(1);
        firstPage.setPageSize(10);
        assertEquals(0, RetrofitClient.createService(RoutePathService.class).routeList(firstPage)
                .map(new LogisStatusFunc<>()).blockingFirst().getRecords().size());
    }

    /** At 10 routes, adding shows the tip dialog instead of the add screen. */
    @Test
    public void tenRoutesRefuseTheEleventh() {
        LoginVo vo = Sessions.login("13700000802");
        for (int i = 0; i < 10; i++) {
            // All ten share one start; even i ends at one end code and odd i at the other, five
            // routes each.
            addRoute(vo, "320100", "南京市", i % 2 == 0 ? "310100" : "330100", i % 2 == 0 ? "市辖区" : "杭州市");
        }
        View page = routes(host);
        assertEquals("我的常用线路(10/10)", text(page, R.id.tvCount));
        page.findViewById(R.id.tvAddPath).performClick();
        host.settle(500);
        assertTrue(host.dialog() instanceof CommonTipDialog);
        assertEquals("最多关注10条线路，请删除后在关注", ((TextView) host.find("tv_tip")).getText().toString());
        assertEquals(MainActivity.class, host.top().getClass());
    }

    /** Starts the app for the logged-in driver and opens tab 2; returns its page. */
    public static View routes(AppHost host) {
        // Uses the session already logged in and starts MainActivity; the tab bar's first child
        // holds the tabs, and index 2 is the third.
        MainActivity main = Sessions.main(host);
        ViewGroup tabs = (ViewGroup) ((ViewGroup) host.find("ctl_main_bottomTab")).getChildAt(0);
        tabs.getChildAt(2).performClick();
        host.settle(1500);
        // The page is the view of the first OrderBlankFragment found; if none is found, the method
        // throws.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderBlankFragment) {
                return f.getView();
            }
        }
        throw new IllegalStateException("no route tab");
    }

    /** A route saved through the app's own route service, as the add screen saves one. */
    public static void addRoute(LoginVo vo, String startCode, String startName, String endCode, String endName) {
        CommonPathParamVo param = new CommonPathParamVo();
        param.setDriverId(vo.getDriver().getDriverId());
        // Every route this helper adds has route type 2 and the logged-in driver's id.
        param.setRouteType(2);
        param.setRouteStartCode(startCode);
        param.setRouteStartName(startName);
        param.setRouteEndCode(endCode);
        param.setRouteEndName(endName);
        // blockingFirst waits for the server's reply, so the route exists before the caller opens
        // the tab.
        RetrofitClient.createService(RoutePathService.class).addCommonPath(param).map(new LogisStatusFunc<>()).blockingFirst();
    }

    static String text(View parent, int id) {
        // Throws ClassCastException if the id is not a TextView, and NullPointerException if the
        // parent lacks it.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
