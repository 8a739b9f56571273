/*
 * Carries the weather for one city and day: temperatures, day and night weather type and wind,
 * humidity, air quality, sunrise and sunset, alarm details, hourly entries and life index entries.
 * It implements Serializable and does no work of its own; values go in through setters and come
 * out through getters. Null handling differs by field. Most getters and setters turn null into "",
 * but date, high, low, day and night type, and the day and night wind values are stored and
 * returned unchanged, so they can read as null. Both list getters return a new empty list when
 * nothing was set.
 */
package com.dorbenia.weac.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WeatherDaysForecast implements Serializable{

	/**
	 * Fixed version id for Java serialization. Changing it makes instances serialized earlier fail
	 * to deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = -3415028129243262810L;
		private String mCity;
		private String mUpdateTime;
		private String mTemperature;  //实时温度
		private String mHigh; //最高温度
		private String mLow; //最低温度
		private String mTypeDay;//天气类型 晴朗 阴
		private String mTypeNight;//天气类型 晴朗 阴
		/**
		 * This general wind direction and power are separate fields from the day and night pairs
		 * below. Setting one of them leaves the others untouched.
		 */
		private String mWindDirection;// 风向
		private String mWindPower; // 一般为 微风 3级
		private String mWindDirectionDay;// 风向
		private String mWindPowerDay; // 一般为 微风 3级
		private String mWindDirectionNight;// 风向
		private String mWindPowerNight; // 一般为 微风 3级
		private String mHumidity; //湿度
		private String mDate;
	/**
	 * Stays null until setHours is called; until then the getter returns a fresh empty list each
	 * time.
	 */
	private List<NewWeatherInfo.DataBean.HoursBean> hours;

	private String mQuality;//空气质量。优 良 轻度污染等
	private String mAQI;//空气质量指数
	private String airTips;
	private String mSunrise;//日出时间
	private String mSunset;//日落时间

	//预警信息相关
	private String mAlarmTime; //预警时间
	private String mAlarmType; //预警类型
	private String mAlarmDegree; //预警等级
	private String mAlarmText; //预警文字描述

	private String mAlarmDetail; //预警详情




	private List<WeatherLifeIndex> mWeatherLifeIndex; //生活指数
		
		
		
		public String getAirTips() {
			return airTips==null?"":airTips;
		}
		/**
		 * Has no null default here, unlike getmCity and most other getters. It returns null if
		 * setDate was never called or was given null.
		 */
		public String getDate() {
			return mDate;
		}
		public String getHigh() {
			return mHigh;
		}

		/**
		 * The empty list is created per call and not stored, so adding to it does not change this
		 * object.
		 */
		public List<NewWeatherInfo.DataBean.HoursBean> getHours() {
			return hours==null?new ArrayList<>():hours;
		}
		public String getLow() {
			return mLow;
		}
		public String getTypeDay() {
			return mTypeDay;
		}
		public String getTypeNight() {
			return mTypeNight;
		}
		public String getWindDirectionDay() {
			return mWindDirectionDay;
		}
		public String getWindDirectionNight() {
			return mWindDirectionNight;
		}
		public String getWindPowerDay() {
			return mWindPowerDay;
		}

		public String getWindPowerNight() {
			return mWindPowerNight;
		}

		public String getmAQI() {
			return mAQI==null?"":mAQI;
		}

		public String getmAlarmDegree() {
			return mAlarmDegree==null?"":mAlarmDegree;
		}

		public String getmAlarmDetail() {
			return mAlarmDetail==null?"":mAlarmDetail;
		}

		public String getmAlarmText() {
			return mAlarmText==null?"":mAlarmText;
		}

		public String getmAlarmTime() {
			return mAlarmTime==null?"":mAlarmTime;
		}

		public String getmAlarmType() {
			return mAlarmType==null?"":mAlarmType;
		}

		public String getmCity() {
			return mCity==null?"":mCity;
		}

		public String getmHumidity() {
			return mHumidity==null?"":mHumidity;
		}

		public String getmQuality() {
			return mQuality==null?"":mQuality;
		}

		public String getmSunrise() {
			return mSunrise==null?"":mSunrise;
		}

		public String getmSunset() {
			return mSunset==null?"":mSunset;
		}

		public String getmTemperature() {
			return mTemperature==null?"":mTemperature;
		}
		public String getmUpdateTime() {
			return mUpdateTime==null?"":mUpdateTime;
		}
		public List<WeatherLifeIndex> getmWeatherLifeIndex() {
			return mWeatherLifeIndex==null?new ArrayList<>():mWeatherLifeIndex;
		}
		public String getmWindDirection() {
			return mWindDirection==null?"":mWindDirection;
		}
		public String getmWindPower() {
			return mWindPower==null?"":mWindPower;
		}

		public void setAirTips(String airTips) {
			this.airTips = airTips==null?"":airTips;
		}

		/**
		 * Stores the argument as is, null included, which is why getDate can return null.
		 */
		public void setDate(String date) {
			this.mDate = date;
		}

		public void setHigh(String high) {
			this.mHigh = high;
		}

		public void setHours(List<NewWeatherInfo.DataBean.HoursBean> hours) {
			this.hours = hours;
		}

		public void setLow(String low) {
			this.mLow = low;
		}

		public void setTypeDay(String type) {
			this.mTypeDay = type;
		}

		public void setTypeNight(String typeNight) {
			this.mTypeNight = typeNight;
		}

		public void setWindDirectionDay(String windDirectionDay) {
			this.mWindDirectionDay = windDirectionDay;
		}

		public void setWindDirectionNight(String windDirectionNight) {
			this.mWindDirectionNight  = windDirectionNight;
		}

		/**
		 * The parameter name differs from the field, but this writes mWindPowerDay, the value that
		 * getWindPowerDay returns.
		 */
		public void setWindPowerDay(String windDayPower) {
			this.mWindPowerDay = windDayPower;
		}

		public void setWindPowerNight(String windPowerNight) {
			this.mWindPowerNight = windPowerNight;
		}

		public void setmAQI(String mAQI) {
			this.mAQI = mAQI==null?"":mAQI;
		}

		public void setmAlarmDegree(String mAlarmDegree) {
			this.mAlarmDegree = mAlarmDegree==null?"":mAlarmDegree;
		}

		public void setmAlarmDetail(String mAlarmDetail) {
			this.mAlarmDetail = mAlarmDetail==null?"":mAlarmDetail;
		}

		public void setmAlarmText(String mAlarmText) {
			this.mAlarmText = mAlarmText==null?"":mAlarmText;
		}

		public void setmAlarmTime(String mAlarmTime) {
			this.mAlarmTime = mAlarmTime==null?"":mAlarmTime;
		}

		public void setmAlarmType(String mAlarmType) {
			this.mAlarmType = mAlarmType==null?"":mAlarmType;
		}

		public void setmCity(String mCity) {
			this.mCity = mCity==null?"":mCity;
		}

		public void setmHumidity(String mHumidity) {
			this.mHumidity = mHumidity==null?"":mHumidity;
		}

		public void setmQuality(String mQuality) {
			this.mQuality = mQuality==null?"":mQuality;
		}

		public void setmSunrise(String mSunrise) {
			this.mSunrise = mSunrise==null?"":mSunrise;
		}

		public void setmSunset(String mSunset) {
			this.mSunset = mSunset==null?"":mSunset;
		}

		public void setmTemperature(String mTemperature) {
			this.mTemperature = mTemperature==null?"":mTemperature;
		}

		public void setmUpdateTime(String mUpdateTime) {
			this.mUpdateTime = mUpdateTime==null?"":mUpdateTime;
		}

		/**
		 * A null argument is kept; getmWeatherLifeIndex then returns an empty list instead.
		 */
		public void setmWeatherLifeIndex(List<WeatherLifeIndex> mWeatherLifeIndex) {
			this.mWeatherLifeIndex = mWeatherLifeIndex;
		}

		public void setmWindDirection(String mWindDirection) {
			this.mWindDirection = mWindDirection==null?"":mWindDirection;
		}

		public void setmWindPower(String mWindPower) {
			this.mWindPower = mWindPower ==null?"":mWindPower;
		}
	}
