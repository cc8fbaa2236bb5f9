package com.eldetix.logisticsbase.utils;

import com.eldetix.logisticsbase.util.DriverPrefs;

/**
 * SharedPreferences 辅助类，与 {@link DriverPrefs} 读写同一个文件（share_data_driver），
 * 所以用任一个写入的值，另一个都能读到。
 */
public class SpUtils extends DriverPrefs {
}
