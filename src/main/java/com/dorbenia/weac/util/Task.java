/*
 * A package-private Runnable whose run method does nothing when executed.
 */
package com.dorbenia.weac.util;

final class Task implements Runnable {
    @Override
    public void run() {
    }
}
