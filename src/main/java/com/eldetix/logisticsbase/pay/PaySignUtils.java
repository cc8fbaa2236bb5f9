/*
 * Builds a payment signature from six order fields. getSign maps each fixed parameter name to its
 * value, sorts the names, and joins them as name=value pairs with "&". It then appends a key
 * suffix and returns the upper-cased result of Md5Utils.Md5.
 */
package com.eldetix.logisticsbase.pay;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 生成支付签名
 */

public class PaySignUtils {

    public static String getSign(String appId, String partnerId, String prepayId, String packageValue, String nonceStr, String timeStamp) {
        Map<String, String> keysMap = new HashMap<>();
        keysMap.put("appid", appId);
        keysMap.put("partnerid", partnerId);
        keysMap.put("prepayid", prepayId);
        keysMap.put("package", packageValue);
        keysMap.put("noncestr", nonceStr);
        keysMap.put("timestamp", timeStamp);

        // The names are kept in a separate list so they can be sorted. Sorted order is appid,
        // noncestr, package, partnerid, prepayid, timestamp, giving e.g.
        // "appid=A&noncestr=N&package=P&partnerid=B&prepayid=C&timestamp=T".
        ArrayList<String> keysList = new ArrayList<>();
        keysList.add("appid");
        keysList.add("partnerid");
        keysList.add("prepayid");
        keysList.add("package");
        keysList.add("noncestr");
        keysList.add("timestamp");

        //对Key键值按字典升序排序
        sortKeys(keysList);

        //拼接字符串
        String str = "";
        int listSize = keysList.size();
        for (int i = 0; i < listSize; i++) {
            if (i == 0) {
                // A null argument is concatenated as the text "null" rather than being skipped.
                str += (keysList.get(i) + "=" + keysMap.get(keysList.get(i)));
            } else {
                str += ("&" + keysList.get(i) + "=" + keysMap.get(keysList.get(i)));
            }
        }
        // The key suffix is added after the sorted pairs, so it always comes last in the signed
        // string.
        str += "&key=YOUR_PAY_API_KEY";

        // MD5加密,结果转换为大写字符
        return Md5Utils.Md5(str).toUpperCase();
    }

    private static void sortKeys(ArrayList<String> keys) {
        Collections.sort(keys);
    }

}
