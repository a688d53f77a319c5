/*
 * Returns heap headroom: maximum heap minus used (total minus free) bytes.
 */
package com.naver.whale.util;

public class MemUtils {
    public static long getAvailableMemory() {
        Runtime rt = Runtime.getRuntime();
        long used = (rt.totalMemory() - rt.freeMemory());
        return rt.maxMemory() - used;
    }
}
