// Stand-in for the maker's account, config and payment client library, which can't be had here:
// the outcome of a pay request, posted on EventBus.
package com.viewstreetvr.net.net.event;

public class PayEvent {
    private final boolean succeed;
    private final String orderNo;
    private final String msg;

    public PayEvent(boolean succeed, String orderNo, String msg) {
        this.succeed = succeed;
        this.orderNo = orderNo;
        this.msg = msg;
    }

    public boolean isSucceed() {
        return succeed;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getMsg() {
        return msg;
    }
}
