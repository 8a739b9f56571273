// Stand-in for the maker's account, config and payment client library, which can't be had here:
// runs network work off the main thread.
package com.viewstreetvr.net.net;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AppExecutors {
    private static final ExecutorService networkIO = Executors.newCachedThreadPool();

    public static void runNetworkIO(Runnable task) {
        networkIO.execute(task);
    }
}
