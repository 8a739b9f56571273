// Stand-in for the maker's account, config and payment client library, which can't be had here:
// the checked result of a payment, posted on EventBus.
package com.viewstreetvr.net.net.event;

public class PayResultEvent {
    private boolean success;
    private String result;

    public PayResultEvent setSuccess(boolean success) {
        this.success = success;
        return this;
    }

    public PayResultEvent setResult(String result) {
        this.result = result;
        return this;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getResult() {
        return result;
    }
}
