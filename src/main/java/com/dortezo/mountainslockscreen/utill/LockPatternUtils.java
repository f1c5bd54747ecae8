package com.dortezo.mountainslockscreen.utill;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

/**
 * The stored form of a pattern, as kept under "pass".
 */
public class LockPatternUtils {

    /**
     * The SHA-1 of the cells in order, one byte row * 3 + column each, as lower-case hex.
     */
    public static String patternToSha1(List<LockPatternView.Cell> pattern) {
        byte[] bytes = new byte[pattern.size()];
        for (int i = 0; i < bytes.length; i++) {
            LockPatternView.Cell cell = pattern.get(i);
            bytes[i] = (byte) (cell.row * 3 + cell.column);
        }
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(bytes)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
