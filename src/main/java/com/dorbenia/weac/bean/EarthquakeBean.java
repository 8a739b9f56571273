/*
 * Holds one earthquake list response: a result string, a timestamp and the records, with getters
 * that give empty values instead of null.
 */
package com.dorbenia.weac.bean;

import java.util.ArrayList;
import java.util.List;

public class EarthquakeBean {
    private String result;
    private Long timestamp;
    private List<ValuesBean> values;

    public String getResult() {
        return result == null ? "" : result;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public List<ValuesBean> getValues() {
        // A null list yields a new empty list on each call, so items added to that list are not
        // kept.
        return values == null ? new ArrayList<>() : values;
    }

    public void setResult(String result) {
        this.result = result == null ? "" : result;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public void setValues(List<ValuesBean> values) {
        this.values = values;
    }
}
