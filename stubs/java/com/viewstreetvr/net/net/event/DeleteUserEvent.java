// Stand-in for the maker's account, config and payment client library, which can't be had here:
// the result of deleting an account, posted on EventBus.
package com.viewstreetvr.net.net.event;

public class DeleteUserEvent {
    private final boolean success;
    private final String msg;

    public DeleteUserEvent(boolean success, String msg) {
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
