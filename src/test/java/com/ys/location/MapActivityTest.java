package com.ys.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.eldetix.greatblessdriver.host.AppHost;
import com.eldetix.greatblessdriver.host.Orders;
import com.valsavan.base.AppManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MapActivityTest {

    /** No caller: started as the host would for an area; a keyword finds a place of the search stand-in's list, confirming returns it. */
    @Test
    public void findsPlaceByKeywordAndReturnsIt() {
        AppManager.getInstance().setAppStatus(2);
        AppHost host = new AppHost();
        Activity map = host.start(new Intent(RuntimeEnvironment.getApplication(), MapActivity.class)
                .putExtra("area", "上海市").putExtra("areacode", "310000"));
        // The map stubs post the location report and every camera move to the main thread. Each
        // step therefore waits here before the screen is read or touched.
        host.settle(300);
        host.type("etSearch", "外高桥");
        host.settle(300);
        host.click("tvConfirm");
        assertTrue(map.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(map).getResultCode());
        // The chosen place comes back as a Parcelable extra under "selPoiItem". The 1e-6 tolerance
        // absorbs double rounding.
        PoiItem item = shadowOf(map).getResultIntent().getParcelableExtra("selPoiItem");
        assertEquals("外高桥物流园", item.getTitle());
        assertEquals(31.3521, item.getLatLonPoint().getLatitude(), 1e-6);
    }

    /** A tapped result shows the tick; the next drag of the map lists the places around the new centre. */
    @Test
    public void tappedResultIsTickedAndDragListsPlacesAroundNewCentre() {
        AppManager.getInstance().setAppStatus(2);
        AppHost host = new AppHost();
        host.start(new Intent(RuntimeEnvironment.getApplication(), MapActivity.class)
                .putExtra("area", "上海市").putExtra("areacode", "310000"));
        host.settle(300);
        host.type("etSearch", "黄浦");
        host.settle(300);
        RecyclerView rows = (RecyclerView) host.find("rcItems");
        // Row 1 is the second result, and the tick is then read from that same row.
        rows.getChildAt(1).findViewById(R.id.llContent).performClick();
        host.settle(300);
        ImageView tick = rows.getChildAt(1).findViewById(R.id.ivSel);
        assertEquals(ResourceIds.location_sel, shadowOf(tick.getDrawable()).getCreatedFromResId());

        // The 580 m holds at zoom 15. One pixel is 360/(256·2^15) ≈ 4.29e-5°, so dx -100 adds
        // 4.29e-3° of longitude (about 408 m east). dy 100 adds 4.29e-3°·cos 31.23° ≈ 3.67e-3° of
        // latitude (about 406 m north).
        host.drag("map", -100, 100);   // the centre moves about 580 m north-east: 1.3 km from 人民广场
        host.settle(300);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("南京东路步行街", ((TextView) rows.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
    }

    /** An area the search finds nothing for leaves no place chosen: confirming shows its message and stays. */
    @Test
    public void confirmWithoutPlaceShowsMessage() {
        AppManager.getInstance().setAppStatus(2);
        AppHost host = new AppHost();
        Activity map = host.start(new Intent(RuntimeEnvironment.getApplication(), MapActivity.class)
                .putExtra("area", "拉萨市").putExtra("areacode", "540100"));
        host.settle(300);
        host.click("tvConfirm");
        assertEquals("请选择一个地点", Orders.toast());
        assertFalse(map.isFinishing());
    }
}
