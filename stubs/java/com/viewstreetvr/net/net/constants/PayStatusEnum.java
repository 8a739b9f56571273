// Stand-in for the maker's account, config and payment client library, which can't be had here:
// the states of an order.
package com.viewstreetvr.net.net.constants;

public enum PayStatusEnum {
    PENDING,
    PAID,
    CLOSED,
    REFUNDED
}
