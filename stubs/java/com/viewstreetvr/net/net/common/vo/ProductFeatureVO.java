// Stand-in for the maker's account, config and payment client library, which can't be had here:
// what a product grants: a number of uses, a term, or (neither) a permanent membership.
package com.viewstreetvr.net.net.common.vo;

import com.viewstreetvr.net.net.constants.ExpireUnitEnum;

public class ProductFeatureVO {
    private boolean limitAmount;
    private String amountDesc;
    private boolean limitExpireTime;
    private int expireLength;
    private ExpireUnitEnum expireUnit;

    public boolean isLimitAmount() {
        return limitAmount;
    }

    public String getAmountDesc() {
        return amountDesc;
    }

    public boolean isLimitExpireTime() {
        return limitExpireTime;
    }

    public int getExpireLength() {
        return expireLength;
    }

    public ExpireUnitEnum getExpireUnit() {
        return expireUnit;
    }
}
