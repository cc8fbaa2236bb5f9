/*
 * Finds the lowercase pinyin first letter of a string's first character: ASCII letters directly,
 * listed rare characters by table lookup, and other Chinese characters by where their GB2312 code
 * falls among the letter segments; all else gives "#".
 */
package com.eldetix.logisticsbase.utils;

import java.io.UnsupportedEncodingException;

/**
 * @Description: 汉字拼音首字母
 * GB2312 一级汉字按拼音排序，用各声母段的起始区位码即可查出首字母；
 * 二级汉字按部首排序，城市名里常见的几个单独列出。
 */

public class PinyinUtils {

    /** 一级汉字各字母段的起始区位码，最后一个是一级汉字的结束 */
    private static final int[] SEC_POS_VALUES = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106, 3212,
            3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};
    /**
     * Twenty-three letters, one fewer than SEC_POS_VALUES because its last value is only the end
     * bound; i, u and v have no segment.
     */
    private static final char[] FIRST_LETTERS = {'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'j', 'k', 'l',
            'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'w', 'x', 'y', 'z'};

    /** 城市名中常见的二级汉字及其首字母 */
    private static final String SECOND_LEVEL_CHARS = "亳偃儋兖埇婺宕岐岢岫岷崂崆崮嵊旌枞柘栾歙汶沐沭泗泸泾浠淅淇渑湄湟溧漯潢潼濉濑濮犍"
            + "猇珙珲璧瓯盱睢秭筠綦缙芗茌荥莒莘蕲衢诏谯邗邛邳郏郓郫郯郾郿鄄鄞鄠鄢鄯鄱闵阆隰颍黟"
            + "涿汨醴浏攸耒沅溆芷澧峄涞蠡藁嵩浉陉硚陂暨岱杞砀邕琊晟鄣滏洹滕榕莞郢";
    /**
     * Index-aligned with SECOND_LEVEL_CHARS: the letter at position i belongs to the character at
     * position i, so both strings must be edited together and keep equal lengths.
     */
    private static final String SECOND_LEVEL_LETTERS = "bydyywdqkxmlkgsjzzlswmssljxxqmmhllhtslpq"
            + "xghboxszjqjxcxjsqqzqhqpjyptymjyhyspmlxyy"
            + "zmllylyxzlyllgssxqpjdqdyyszfhtrgy";

    /**
     * 取字符串第一个字的拼音首字母（小写），如 "北京" 得 "b"；字母原样转小写；其他字符得 "#"
     */
    public static String getPinyinFirstLetter(String text) {
        if (text == null || text.length() == 0) {
            return "#";
        }
        char c = text.charAt(0);
        // Only ASCII letters pass here; digits and full-width letters fall through and end as "#"
        // unless listed.
        if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
            return String.valueOf(Character.toLowerCase(c));
        }
        // Checked before the code lookup because second-level characters lie beyond the
        // first-level range.
        int index = SECOND_LEVEL_CHARS.indexOf(c);
        if (index >= 0) {
            return String.valueOf(SECOND_LEVEL_LETTERS.charAt(index));
        }
        int code = getSecPosCode(c);
        // Codes outside 1601 to 5589, such as punctuation, unlisted second-level characters and
        // the 0 returned for non-GB2312 input, give "#".
        if (code >= SEC_POS_VALUES[0] && code < SEC_POS_VALUES[SEC_POS_VALUES.length - 1]) {
            // Scanning down returns the highest segment start not above code, e.g. 北 encodes as
            // 0xB1 0xB1, giving 1717, which passes 1833 and stops at 1637, so "b".
            for (int i = FIRST_LETTERS.length - 1; i >= 0; i--) {
                if (code >= SEC_POS_VALUES[i]) {
                    return String.valueOf(FIRST_LETTERS[i]);
                }
            }
        }
        return "#";
    }

    /**
     * 汉字的 GB2312 区位码（区号*100+位号），不是 GB2312 汉字时为 0
     */
    private static int getSecPosCode(char c) {
        try {
            // Characters GB2312 cannot encode become a single replacement byte, so they, like
            // ASCII, get 0 below.
            byte[] bytes = String.valueOf(c).getBytes("GB2312");
            if (bytes.length < 2) {
                return 0;
            }
            // Subtracting 0xA0 turns each byte into its row or cell number, e.g. 0xB0 0xA1 gives
            // 16 and 1, code 1601, the first table entry.
            int high = (bytes[0] & 0xff) - 0xa0;
            int low = (bytes[1] & 0xff) - 0xa0;
            return high * 100 + low;
        } catch (UnsupportedEncodingException e) {
            // A runtime without a GB2312 charset gets 0 for every character, so only ASCII and
            // listed characters get letters.
            return 0;
        }
    }
}
