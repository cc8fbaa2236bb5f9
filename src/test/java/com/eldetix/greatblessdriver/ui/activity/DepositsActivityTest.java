/*
 * Starts DepositsActivity directly, with no login or extras, and checks that its page renders:
 * exactly one view in the window shows 保证金. findViewsWithText matches text that contains the word,
 * ignoring case, so a second view holding it would break the count.
 */
package com.eldetix.greatblessdriver.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.eldetix.greatblessdriver.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DepositsActivityTest {

    /** No caller: started as the host would, it shows its page. */
    @Test
    public void showsDepositsPage() {
        AppHost host = new AppHost();
        host.start(new Intent(RuntimeEnvironment.getApplication(), DepositsActivity.class));
        ArrayList<View> title = new ArrayList<>();
        host.top().getWindow().getDecorView().findViewsWithText(title, "保证金", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, title.size());
    }
}
