// Stand-in for the maker's account, config and payment client library, which can't be had here:
// the body of an order status request.
package com.viewstreetvr.net.net.common.dto;

import com.viewstreetvr.net.net.BaseDto;

public class OrderStatusDto extends BaseDto {
    private final String orderId;

    public OrderStatusDto(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }
}
