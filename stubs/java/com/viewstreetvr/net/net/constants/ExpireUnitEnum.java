// Stand-in for the maker's account, config and payment client library, which can't be had here:
// the unit of a product's term.
package com.viewstreetvr.net.net.constants;

public enum ExpireUnitEnum {
    DAY("天"),
    MONTH("月"),
    YEAR("年");

    private final String desc;

    ExpireUnitEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
