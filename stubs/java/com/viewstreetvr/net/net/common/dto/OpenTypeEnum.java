// Stand-in for the maker's account, config and payment client library, which can't be had here:
// how a scenic spot is opened.
package com.viewstreetvr.net.net.common.dto;

public enum OpenTypeEnum {
    GOOGLE,
    BAIDU,
    URL
}
