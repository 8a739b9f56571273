// Stand-in for the maker's account, config and payment client library, which can't be had here:
// what the account results posted on EventBus carry.
package com.viewstreetvr.net.net.event;

public class ResultEvent {
    private final boolean success;
    private final String msg;

    ResultEvent(boolean success, String msg) {
        this.success = success;
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }
}
