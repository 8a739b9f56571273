// Stand-in for the maker's account, config and payment client library, which can't be had here:
// the body of an SMS code request.
package com.viewstreetvr.net.net.common.dto;

import com.viewstreetvr.net.net.BaseDto;

public class SendSmsCodeDto extends BaseDto {
    public final String phone;

    public SendSmsCodeDto(String phone) {
        this.phone = phone;
    }
}
