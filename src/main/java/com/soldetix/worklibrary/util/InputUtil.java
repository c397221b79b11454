package com.soldetix.worklibrary.util;

/**
 * Input checks.
 */
public class InputUtil {

    /**
     * True when the last digit of a card number of digits only is its Luhn check digit.
     */
    public static boolean checkBankCard(String cardNo) {
        if (cardNo == null || !cardNo.matches("\\d{2,}")) return false;
        int sum = 0;
        for (int i = cardNo.length() - 1, k = 0; i >= 0; i--, k++) {
            int d = cardNo.charAt(i) - '0';
            if (k % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }
}
