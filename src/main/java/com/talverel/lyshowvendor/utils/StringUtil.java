package com.talverel.lyshowvendor.utils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class StringUtil {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * The price with the given number of decimal places, rounded half up.
     */
    public static String getPriceByFormat(double price, int scale) {
        return new BigDecimal(String.valueOf(price)).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * The current time in the given SimpleDateFormat pattern.
     */
    public static String getCurrTime(String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date());
    }
}
