/*
 * Describes one satellite seen by the receiver: its ids, type, sky position, signal strength, data
 * flags and frequency. The constructors take different inputs: one takes svid and carrier-to-noise
 * density, another takes prn and signal-to-noise ratio, and a third takes only the two angles.
 * Fields a constructor does not take stay at their defaults. Setters for prn, snr, sbasType and
 * the frequency fields return the object, so they can be chained after construction. The whole
 * object can be passed between components as a Parcelable.
 */
package com.dorbenia.weac.bean;

import android.os.Parcel;
import android.os.Parcelable;

//卫星信息实体
public class SatelliteInfo implements Parcelable {
    int svid;//近地卫星id
    int type;//近地卫星类型
    float elevationDegrees;//以度为单位的仰角，其中水平处于0度，圆锥处于90度
    float azimuthDegrees;//方位角，以度为单位，其中0度代表北方
    float cn0DbHz;//以db hz为单位的载波噪声
    boolean hasAlmanacData;//此卫星是否具有年历数据
    boolean hasEphemerisData;//此卫星是否具有星历数据
    boolean usedInFix;//卫星用于确定位置
    String sbasType = "";//获取卫星的类型分类的方法
    //卫星使用频率的方法是否可用
    public boolean hasCarrierFrequencyHz = false;
    //获取以Hz为单位的卫星载波频率
    float carrierFrequencyHz = 0f;
    //卫星确定的唯一识别号
    int prn = 0;
    //卫星信噪比值
    float snr = 0f;
    /**
     * Sets only the two angles; ids, signal values and flags stay 0, false or empty, so callers
     * that need them must set them afterwards.
     */
    public SatelliteInfo(float elevationDegrees,float azimuthDegrees){
        this.elevationDegrees = elevationDegrees;
        this.azimuthDegrees = azimuthDegrees;
    }
    //每颗近地卫星方位角
    public float getAzimuthDegrees() {
        return azimuthDegrees;
    }
    //载波频率
    public float getCarrierFrequencyHz() {
        return carrierFrequencyHz;
    }
    //每颗近地卫星信号强度
    public float getCn0DbHz() {
        return cn0DbHz;
    }
    //每颗近地卫星仰角
    public float getElevationDegrees() {
        return elevationDegrees;
    }
    //伪随机噪声码
    public int getPrn() {
        return prn;
    }
    //获取sbas
    public String getSbasType() {
        return sbasType;
    }
    //原始信噪比、关于损耗
    public float getSnr() {
        return snr;
    }
    //卫星id
    public int getSvid() {
        return svid;
    }
    //每颗近地卫星类型
    public int getType() {
        return type;
    }
    public boolean isHasAlmanacData() {
        return hasAlmanacData;
    }
    public boolean isHasCarrierFrequencyHz() {
        return hasCarrierFrequencyHz;
    }
    public boolean isHasEphemerisData() {
        return hasEphemerisData;
    }
    public boolean isUsedInFix() {
        return usedInFix;
    }
    public void setAzimuthDegrees(float azimuthDegrees) {
        this.azimuthDegrees = azimuthDegrees;
    }
    /**
     * Returns this so calls chain, such as
     * setHasCarrierFrequencyHz(true).setCarrierFrequencyHz(f); giving a frequency does not set the
     * flag by itself.
     */
    public SatelliteInfo setCarrierFrequencyHz(float carrierFrequencyHz) {
        this.carrierFrequencyHz = carrierFrequencyHz;
        return this;
    }
    public void setCn0DbHz(float cn0DbHz) {
        this.cn0DbHz = cn0DbHz;
    }
    public void setElevationDegrees(float elevationDegrees) {
        this.elevationDegrees = elevationDegrees;
    }
    public void setHasAlmanacData(boolean hasAlmanacData) {
        this.hasAlmanacData = hasAlmanacData;
    }
    public SatelliteInfo setHasCarrierFrequencyHz(boolean hasCarrierFrequencyHz) {
        this.hasCarrierFrequencyHz = hasCarrierFrequencyHz;
        return this;
    }
    public void setHasEphemerisData(boolean hasEphemerisData) {
        this.hasEphemerisData = hasEphemerisData;
    }
    public SatelliteInfo setPrn(int prn) {
        this.prn = prn;
        return this;
    }
    /**
     * Accepts null, which replaces the empty-string default and is then written into a Parcel as a
     * null string.
     */
    public SatelliteInfo setSbasType(String sbasType) {
        this.sbasType = sbasType;
        return this;
    }
    public SatelliteInfo setSnr(float snr) {
        this.snr = snr;
        return this;
    }
    public void setSvid(int svid) {
        this.svid = svid;
    }
    public void setType(int type) {
        this.type = type;
    }
    public void setUsedInFix(boolean usedInFix) {
        this.usedInFix = usedInFix;
    }

    /**
     * Fills the svid-based fields; prn and snr stay 0 and sbasType stays empty.
     */
    public SatelliteInfo(int svid, int type, float elevationDegrees, float azimuthDegrees, float cn0DbHz, boolean hasAlmanacData, boolean hasEphemerisData, boolean usedInFix) {
        this.svid = svid;
        this.type = type;
        this.elevationDegrees = elevationDegrees;
        this.azimuthDegrees = azimuthDegrees;
        this.cn0DbHz = cn0DbHz;
        this.hasAlmanacData = hasAlmanacData;
        this.hasEphemerisData = hasEphemerisData;
        this.usedInFix = usedInFix;
    }
    /**
     * Fills the prn-based fields; svid, type and cn0DbHz stay 0, so code that reads those gets 0
     * for objects built here.
     */
    public SatelliteInfo(int prn, float snr, float elevationDegrees, float azimuthDegrees, boolean hasAlmanacData, boolean hasEphemerisData, boolean usedInFix) {
        this.prn = prn;
        this.snr = snr;
        this.elevationDegrees = elevationDegrees;
        this.azimuthDegrees = azimuthDegrees;
        this.hasAlmanacData = hasAlmanacData;
        this.hasEphemerisData = hasEphemerisData;
        this.usedInFix = usedInFix;
    }
    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.svid);
        dest.writeInt(this.type);
        dest.writeFloat(this.elevationDegrees);
        dest.writeFloat(this.azimuthDegrees);
        dest.writeFloat(this.cn0DbHz);
        dest.writeByte(this.hasAlmanacData ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasEphemerisData ? (byte) 1 : (byte) 0);
        dest.writeByte(this.usedInFix ? (byte) 1 : (byte) 0);
        dest.writeString(this.sbasType);
        dest.writeByte(this.hasCarrierFrequencyHz ? (byte) 1 : (byte) 0);
        dest.writeFloat(this.carrierFrequencyHz);
        dest.writeInt(this.prn);
        dest.writeFloat(this.snr);
    }
    /**
     * Reads fields in exactly the order writeToParcel wrote them; adding or moving a field in one
     * method but not the other shifts every later value.
     */
    protected SatelliteInfo(Parcel in) {
        this.svid = in.readInt();
        this.type = in.readInt();
        this.elevationDegrees = in.readFloat();
        this.azimuthDegrees = in.readFloat();
        this.cn0DbHz = in.readFloat();
        // Any nonzero byte reads as true, which matches the 1 written for true.
        this.hasAlmanacData = in.readByte() != 0;
        this.hasEphemerisData = in.readByte() != 0;
        this.usedInFix = in.readByte() != 0;
        this.sbasType = in.readString();
        this.hasCarrierFrequencyHz = in.readByte() != 0;
        this.carrierFrequencyHz = in.readFloat();
        this.prn = in.readInt();
        this.snr = in.readFloat();
    }
    /**
     * Lets Android rebuild single objects and arrays of this type from a Parcel, through the
     * protected Parcel constructor.
     */
    public static final Creator<SatelliteInfo> CREATOR = new Creator<SatelliteInfo>() {
        @Override
        public SatelliteInfo createFromParcel(Parcel source) {
            return new SatelliteInfo(source);
        }
        @Override
        public SatelliteInfo[] newArray(int size) {
            return new SatelliteInfo[size];
        }
    };
}
