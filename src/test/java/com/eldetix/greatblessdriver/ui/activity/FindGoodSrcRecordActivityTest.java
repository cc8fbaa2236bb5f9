/*
 * Views one goods entry from the find-goods page, goes back, then opens the record screen from the
 * title's right button. It checks that the record lists exactly that entry's start city. The
 * FindGoodsSrcFragmentTest helpers log in, fetch rows and read start cities, so the record is
 * compared using the same text the goods list shows.
 */
package com.eldetix.greatblessdriver.ui.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eldetix.greatblessdriver.R;
import com.eldetix.greatblessdriver.host.AppHost;
import com.eldetix.greatblessdriver.ui.fragment.FindGoodsSrcFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class FindGoodSrcRecordActivityTest {

    private final AppHost host = new AppHost();

    /** The title's right button of tab 1 opens the record, which lists the goods the driver viewed. */
    @Test
    public void recordListsViewedGoods() {
        View page = FindGoodsSrcFragmentTest.findGoods(host, "13700000721");
        View second = FindGoodsSrcFragmentTest.row((RecyclerView) page.findViewById(R.id.rcView), 1);
        // The start city is read before the tap, while the row is still on screen, to serve as the
        // expected record.
        String start = ((TextView) second.findViewById(R.id.tvCityStart)).getText().toString();
        second.findViewById(R.id.linearItem).performClick();
        host.settle(1000);
        // Finishing the detail screen directly returns to the page whose tvRight is clicked next,
        // and the settle lets MainActivity resume first.
        host.top().finish();
        host.settle(300);

        page.findViewById(R.id.tvRight).performClick();
        host.settle(1000);
        assertEquals(FindGoodSrcRecordActivity.class, host.top().getClass());
        View records = host.top().findViewById(android.R.id.content);
        assertEquals(Collections.singletonList(start), FindGoodsSrcFragmentTest.starts(records));
    }
}
