/*
 * Reads and writes string, boolean, long and int values in the private preference file
 * "share_data_driver", fetched through App.instance on every call. It can also remove one key or
 * wipe the whole file. Each write opens its own editor and calls commit(), so the value is on disk
 * when the method returns and the disk write runs on the caller's thread. The boolean that
 * commit() returns is discarded.
 */
package com.eldetix.logisticsbase.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.valsavan.base.app.App;

/**
 * @Description: SharedPreferences辅助类
 */

public class DriverPrefs {

    public static String getStringValue(String key, String defValue) {
        // App.instance must already be non-null when any method here is called.
        SharedPreferences preference = App.instance.getSharedPreferences("share_data_driver", Context.MODE_PRIVATE);
        // Returns defValue when the key is absent. A key stored under another type makes
        // SharedPreferences throw ClassCastException.
        return preference.getString(key, defValue);
    }

    public static void putStringValue(String key, String value) {
        SharedPreferences preference = App.instance.getSharedPreferences("share_data_driver", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preference.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static boolean getBooleanValue(String key, boolean defValue) {
        SharedPreferences preference = App.instance.getSharedPreferences("share_data_driver", Context.MODE_PRIVATE);
        return preference.getBoolean(key, defValue);
    }

    public static void putBooleanValue(String key, boolean value) {
        SharedPreferences preference = App.instance.getSharedPreferences("share_data_driver", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preference.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static long getLongValue(String key, long defValue) {
        SharedPreferences pref = App.instance.getSharedPreferences("share_data_driver", Context.MODE_PRIVATE);
        return pref.getLong(key, defValue);
    }

    public static void putLongValue(String key, long value) {
        SharedPreferences pref = App.instance.getSharedPreferences("share_data_driver", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public static int getIntValue(String key, int defValue) {
        SharedPreferences preference = App.instance.getSharedPreferences("share_data_driver", Context.MODE_PRIVATE);
        return preference.getInt(key, defValue);
    }

    public static void putIntValue(String key, int intValue) {
        SharedPreferences preference = App.instance.getSharedPreferences("share_data_driver", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preference.edit();
        editor.putInt(key, intValue);
        editor.commit();
    }

    public static void remove(String key) {
        SharedPreferences pref = App.instance.getSharedPreferences("share_data_driver", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        // After removal, later getters return their default value for this key.
        editor.remove(key);
        editor.commit();
    }

    public static void clear() {
        SharedPreferences preferences = App.instance.getSharedPreferences("share_data_driver", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Drops every key stored in share_data_driver, so every later read returns its default.
        editor.clear();
        editor.commit();
    }
}
