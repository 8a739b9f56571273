// Stand-in for the maker's account, config and payment client library, which can't be had here:
// the result of registering and logging in, posted on EventBus.
package com.viewstreetvr.net.net.event;

public class RegisterLoginEvent {
    private final boolean success;
    private final String msg;

    public RegisterLoginEvent(boolean success, String msg) {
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
