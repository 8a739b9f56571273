/*
 * Reports whether external storage is mounted and returns its root directory, or null when it is
 * not mounted.
 */
package com.dorbenia.weac.util;

import android.os.Environment;

import java.io.File;

public class StorageUtil {
    /**
     * 获得SD卡文件
     */
    public static File getSdcard() {
        return isSdcardMounted() ? Environment.getExternalStorageDirectory() : null;
    }

    /**
     * SD卡是否挂载
     */
    public static boolean isSdcardMounted() {
        // Only the exact MEDIA_MOUNTED state counts, so a read-only mount returns false.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

}
