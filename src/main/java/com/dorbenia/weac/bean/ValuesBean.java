/*
 * One earthquake record: id, type, place, coordinates, depth, magnitude, link and times. LitePal
 * can store it as a table row, and it can also be serialized. String accessors turn null into an
 * empty string, while the boxed number and boolean fields may stay null. Equality and hashing look
 * only at the place name.
 */
package com.dorbenia.weac.bean;

import java.io.Serializable;
import java.util.Objects;

import org.litepal.crud.DataSupport;

public class ValuesBean extends DataSupport implements Serializable {
    private String eqid;
    private String eq_type;
    private String loc_name;
    private String loc_province;
    private Double latitude;
    private Double longitude;
    private int id;
    private Double depth;
    private Double mag;
    private String url;
    private Boolean ring;
    private Long time;
    private Long updateTime;

    /**
     * Boxed type: returns null when no depth was set, so unboxing the result directly can throw a
     * NullPointerException.
     */
    public Double getDepth() {
        return depth;
    }

    public String getEq_type() {
        // The getter returns "" for null, but the field itself stays null until a setter runs, and
        // that matters to equals below.
        return eq_type==null?"":eq_type;
    }

    public String getEqid() {
        return eqid==null?"":eqid;
    }

    public int getId() {
        return id;
    }

    public Double getLatitude() {
        return latitude;
    }

    public String getLoc_name() {
        return loc_name==null?"":loc_name;
    }

    public String getLoc_province() {
        return loc_province==null?"":loc_province;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Double getMag() {
        return mag;
    }

    public Boolean getRing() {
        return ring;
    }

    public Long getTime() {
        return time;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public String getUrl() {
        return url==null?"":url;
    }

    public void setDepth(Double depth) {
        this.depth = depth;
    }

    public void setEq_type(String eq_type) {
        this.eq_type = eq_type==null?"":eq_type;
    }

    public void setEqid(String eqid) {
        this.eqid = eqid==null?"":eqid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLoc_name(String loc_name) {
        this.loc_name = loc_name==null?"":loc_name;
    }

    public void setLoc_province(String loc_province) {
        this.loc_province = loc_province==null?"":loc_province;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setMag(Double mag) {
        this.mag = mag;
    }

    public void setRing(Boolean ring) {
        this.ring = ring;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUrl(String url) {
        this.url = url==null?"":url;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // An exact class check, so a subclass instance never equals a ValuesBean.
        if (obj == null || obj.getClass() != ValuesBean.class) return false;
        ValuesBean that = (ValuesBean) obj;
        // Only loc_name is compared, so two records with different eqid but the same place name
        // are equal, and a HashSet keeps just one of them. A name never set (null) does not equal
        // an empty name.
        return Objects.equals(loc_name, that.loc_name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(loc_name);
    }
}
