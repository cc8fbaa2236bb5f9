/*
 * Writes preferences through one helper and reads them through the other, in both directions, for
 * a string and a boolean.
 */
package com.eldetix.logisticsbase.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.eldetix.logisticsbase.util.DriverPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * SpUtils (register, offer screens) and DriverPrefs (login and the rest) read each other's values.
 */
@RunWith(RobolectricTestRunner.class)
public class SpUtilsTest {

    @Test
    public void registerWritesWhatOthersRead() {
        SpUtils.putStringValue("loginVo", "{\"token\":\"t1\"}");
        SpUtils.putBooleanValue("firstRun", false);
        assertEquals("{\"token\":\"t1\"}", DriverPrefs.getStringValue("loginVo", ""));
        // Each read passes a default opposite to the value written, so the assertion fails if the
        // other helper does not see the write.
        assertFalse(DriverPrefs.getBooleanValue("firstRun", true));
    }

    @Test
    public void loginWritesWhatOfferReads() {
        DriverPrefs.putStringValue("loginVo", "{\"token\":\"t2\"}");
        DriverPrefs.putBooleanValue("isMain", true);
        assertEquals("{\"token\":\"t2\"}", SpUtils.getStringValue("loginVo", ""));
        assertTrue(SpUtils.getBooleanValue("isMain", false));
    }
}
