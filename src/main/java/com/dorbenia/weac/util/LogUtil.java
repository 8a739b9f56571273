/*
 * Both methods take a tag and a message and discard them, so nothing is logged.
 */
package com.dorbenia.weac.util;

public class LogUtil {
    public static void logDebug(String tag, String msg) {
        // 日志输出已关闭
    }

    public static void logError(String tag, String msg) {
        // 日志输出已关闭
    }
}
