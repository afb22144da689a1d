package com.briviro.youngydd.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 身份证号码校验 (18 位带校验码，或旧的 15 位)
 */
public class IdcardUtil {
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";

    public static boolean validateCard(String card) {
        if (card == null)
            return false;
        card = card.trim();
        if (card.matches("\\d{15}"))
            return isDate("19" + card.substring(6, 12));
        if (!card.matches("\\d{17}[\\dXx]") || !isDate(card.substring(6, 14)))
            return false;
        int sum = 0;
        for (int i = 0; i < 17; i++)
            sum += (card.charAt(i) - '0') * WEIGHTS[i];
        return Character.toUpperCase(card.charAt(17)) == CHECK_CODES.charAt(sum % 11);
    }

    private static boolean isDate(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        format.setLenient(false);
        try {
            Date date = format.parse(yyyyMMdd);
            return !date.after(new Date());
        } catch (ParseException e) {
            return false;
        }
    }
}
