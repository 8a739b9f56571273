// Stand-in for the maker's account, config and payment client library, which can't be had here:
// a scenic spot and how to open it.
package com.viewstreetvr.net.net.common.vo;

import com.viewstreetvr.net.net.common.dto.OpenTypeEnum;

import java.io.Serializable;

public class ScenicSpotVO implements Serializable {
    private String tags;
    private OpenTypeEnum openType;
    private double latitude;
    private double longitude;
    private String panoId;
    private String url;
    private String title;
    private String description;

    public String getTags() {
        return tags;
    }

    public OpenTypeEnum getOpenType() {
        return openType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getPanoId() {
        return panoId;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
