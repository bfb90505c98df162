/*
 * Formats an integer count of hundredths as a decimal string with trailing zeros dropped.
 */
package com.selvavio.cloud.television.utils;

import java.math.BigDecimal;

public class MoneyUtils {
    public static String fenToYuanStr(long fen) {
        // Scale 2 divides by 100. For example, 1250 gives "12.5", 7 gives "0.07" and 1000 gives
        // "10", because toPlainString avoids the "1E+1" form that stripTrailingZeros would
        // otherwise leave.
        return BigDecimal.valueOf(fen, 2).stripTrailingZeros().toPlainString();
    }
}
