// Stand-in for the maker's account, config and payment client library, which can't be had here:
// a feature the user holds, until expireTime (ms since the epoch; 0 means it does not expire).
package com.viewstreetvr.net.net.common.vo;

import com.viewstreetvr.net.net.constants.FeatureEnum;

public class UserFeatureVO {
    private FeatureEnum feature;
    private long expireTime;

    public UserFeatureVO(FeatureEnum feature, long expireTime) {
        this.feature = feature;
        this.expireTime = expireTime;
    }

    public FeatureEnum getFeature() {
        return feature;
    }

    public long getExpireTime() {
        return expireTime;
    }
}
