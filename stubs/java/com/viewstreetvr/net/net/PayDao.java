// Stand-in for the maker's account, config and payment client library, which can't be had here:
// keeps the activity and the WeChat API a payment would use.
package com.viewstreetvr.net.net;

import android.app.Activity;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public class PayDao {
    private static final PayDao instance = new PayDao();
    private Activity activity;
    private IWXAPI api;

    public static PayDao getInstance() {
        return instance;
    }

    public PayDao setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public PayDao setApi(IWXAPI api) {
        this.api = api;
        return this;
    }
}
