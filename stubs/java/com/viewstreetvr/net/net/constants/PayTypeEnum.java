// Stand-in for the maker's account, config and payment client library, which can't be had here:
// the ways to pay.
package com.viewstreetvr.net.net.constants;

public enum PayTypeEnum {
    WXPAY_APP,
    ALIPAY_APP
}
