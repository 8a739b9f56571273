/*
 * Holds one city's weather as a tree of beans. NewWeatherInfo keeps the city strings and a list of
 * DataBean entries, and each DataBean keeps string readings, one optional AlarmBean and lists of
 * HoursBean and IndexBean. Every type is only fields with getters and chaining setters: nothing is
 * validated, copied or derived. Callers walk down from getData and must null-check every list and
 * nested object on the way. The only state two beans share is a list or object that a caller
 * passes to more than one setter.
 */
package com.dorbenia.weac.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Weather data for one city, with one DataBean per entry in data. Getters hand back fields as
 * stored, so anything unset is null.
 */
public class NewWeatherInfo {
    /**
     * Each of these strings starts null and changes only through its setter; nothing checks that
     * they agree with each other, for example that cityid matches city.
     */
    private String city;
    private String cityEn;
    private String cityid;
    private String country;
    private String countryEn;
    /**
     * Kept as raw text; no date parsing happens here, so format checks fall to whoever reads it.
     */
    private String update_time;
    /**
     * Held as given; a missing list stays null rather than empty, unlike EarthquakeBean.getValues.
     */
    private List<DataBean> data;

    /**
     * Getters only return the field, so repeated calls are cheap and return the same reference
     * each time.
     */
    public String getCity() {
        return city;
    }

    public String getCityEn() {
        return cityEn;
    }

    public String getCityid() {
        return cityid;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryEn() {
        return countryEn;
    }

    /**
     * Returns the stored list itself, so edits made by the caller change this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Returns the text exactly as set, or null if setUpdate_time was never called.
     */
    public String getUpdate_time() {
        return update_time;
    }

    /**
     * Setters return this so calls chain, e.g. new NewWeatherInfo().setCity(c).setData(list).
     */
    public NewWeatherInfo setCity(String city) {
        this.city = city;
        return this;
    }

    public NewWeatherInfo setCityEn(String cityEn) {
        this.cityEn = cityEn;
        return this;
    }

    public NewWeatherInfo setCityid(String cityid) {
        this.cityid = cityid;
        return this;
    }

    public NewWeatherInfo setCountry(String country) {
        this.country = country;
        return this;
    }

    public NewWeatherInfo setCountryEn(String countryEn) {
        this.countryEn = countryEn;
        return this;
    }

    /**
     * Keeps the caller's list rather than a copy, so later changes to that list show through
     * getData and the other way round.
     */
    public NewWeatherInfo setData(List<DataBean> data) {
        this.data = data;
        return this;
    }

    public NewWeatherInfo setUpdate_time(String update_time) {
        this.update_time = update_time;
        return this;
    }

    /**
     * One entry of data. All readings are kept as raw strings with no parsing or units, so callers
     * convert them and handle null or malformed text themselves.
     */
    public static class DataBean {
        /**
         * Each string is null until its setter runs, and an empty string stays empty rather than
         * turning into null.
         */
        private String day;
        private String date;
        private String week;
        private String wea;
        private String wea_img;
        /**
         * tem, tem1 and tem2 are three separate strings; nothing here orders, compares or links
         * them.
         */
        private String tem;
        private String tem1;
        private String tem2;
        private String win_speed;
        private String win_meter;
        private String humidity;
        private String visibility;
        private String pressure;
        /**
         * air, air_level and air_tips are set separately, so any one of them may be null while the
         * others are filled.
         */
        private String air;
        private String air_level;
        private String air_tips;
        /**
         * A single object, not a list, so a day entry holds at most one alarm.
         */
        private AlarmBean alarm;
        /**
         * sunrise and sunset are plain strings; no time parsing or comparison is done here.
         */
        private String sunrise;
        private String sunset;
        /**
         * win is a list of strings here, while HoursBean.win is a single string.
         */
        private List<String> win;
        /**
         * May be null when absent; callers check before iterating.
         */
        private List<HoursBean> hours;

        /**
         * wea_day, wea_night and their _img fields sit beside wea and wea_img, and nothing keeps
         * these pairs in step with each other.
         */
        private String wea_day;
        private String wea_day_img;
        private String wea_night;
        private String wea_night_img;
        /**
         * Like hours, this list is null if it was never set, and each IndexBean inside it may also
         * have null fields.
         */
        private List<IndexBean> index;

        public String getAir() {
            return air;
        }

        public String getAir_level() {
            return air_level;
        }

        public String getAir_tips() {
            return air_tips;
        }

        /**
         * Callers must null-check the result before calling its getters, or they get a
         * NullPointerException.
         */
        public AlarmBean getAlarm() {
            return alarm;
        }

        public String getDate() {
            return date;
        }

        public String getDay() {
            return day;
        }

        /**
         * Hands back the stored list itself, so a caller that clears it or adds to it changes this
         * DataBean.
         */
        public List<HoursBean> getHours() {
            return hours;
        }

        public String getHumidity() {
            return humidity;
        }

        /**
         * Works like getHours: it returns the stored list, which may be null, not a copy.
         */
        public List<IndexBean> getIndex() {
            return index;
        }

        public String getPressure() {
            return pressure;
        }

        public String getSunrise() {
            return sunrise;
        }

        public String getSunset() {
            return sunset;
        }

        public String getTem() {
            return tem;
        }

        public String getTem1() {
            return tem1;
        }

        public String getTem2() {
            return tem2;
        }

        public String getVisibility() {
            return visibility;
        }

        public String getWea() {
            return wea;
        }

        public String getWea_day() {
            return wea_day;
        }

        public String getWea_day_img() {
            return wea_day_img;
        }

        public String getWea_img() {
            return wea_img;
        }

        public String getWea_night() {
            return wea_night;
        }

        public String getWea_night_img() {
            return wea_night_img;
        }

        public String getWeek() {
            return week;
        }

        /**
         * Returns the stored list of strings; it may be null or empty, and its size is not tied to
         * any other field.
         */
        public List<String> getWin() {
            return win;
        }

        public String getWin_meter() {
            return win_meter;
        }

        public String getWin_speed() {
            return win_speed;
        }

        /**
         * Setters store references as given, including null; nothing is copied or validated.
         */
        public DataBean setAir(String air) {
            this.air = air;
            return this;
        }

        public DataBean setAir_level(String air_level) {
            this.air_level = air_level;
            return this;
        }

        public DataBean setAir_tips(String air_tips) {
            this.air_tips = air_tips;
            return this;
        }

        /**
         * Passing null removes any alarm, because the field simply takes the argument.
         */
        public DataBean setAlarm(AlarmBean alarm) {
            this.alarm = alarm;
            return this;
        }

        public DataBean setDate(String date) {
            this.date = date;
            return this;
        }

        public DataBean setDay(String day) {
            this.day = day;
            return this;
        }

        /**
         * Keeps the given list object, so if two DataBeans share one list, edits made through one
         * show up in the other.
         */
        public DataBean setHours(List<HoursBean> hours) {
            this.hours = hours;
            return this;
        }

        public DataBean setHumidity(String humidity) {
            this.humidity = humidity;
            return this;
        }

        /**
         * Stores the reference as given, with the same sharing rule as setHours.
         */
        public DataBean setIndex(List<IndexBean> index) {
            this.index = index;
            return this;
        }

        public DataBean setPressure(String pressure) {
            this.pressure = pressure;
            return this;
        }

        public DataBean setSunrise(String sunrise) {
            this.sunrise = sunrise;
            return this;
        }

        public DataBean setSunset(String sunset) {
            this.sunset = sunset;
            return this;
        }

        public DataBean setTem(String tem) {
            this.tem = tem;
            return this;
        }

        public DataBean setTem1(String tem1) {
            this.tem1 = tem1;
            return this;
        }

        public DataBean setTem2(String tem2) {
            this.tem2 = tem2;
            return this;
        }

        public DataBean setVisibility(String visibility) {
            this.visibility = visibility;
            return this;
        }

        public DataBean setWea(String wea) {
            this.wea = wea;
            return this;
        }

        public DataBean setWea_day(String wea_day) {
            this.wea_day = wea_day;
            return this;
        }

        public DataBean setWea_day_img(String wea_day_img) {
            this.wea_day_img = wea_day_img;
            return this;
        }

        public DataBean setWea_img(String wea_img) {
            this.wea_img = wea_img;
            return this;
        }

        public DataBean setWea_night(String wea_night) {
            this.wea_night = wea_night;
            return this;
        }

        public DataBean setWea_night_img(String wea_night_img) {
            this.wea_night_img = wea_night_img;
            return this;
        }

        public DataBean setWeek(String week) {
            this.week = week;
            return this;
        }

        /**
         * Stores the given list reference; the strings inside are not checked.
         */
        public DataBean setWin(List<String> win) {
            this.win = win;
            return this;
        }

        public DataBean setWin_meter(String win_meter) {
            this.win_meter = win_meter;
            return this;
        }

        public DataBean setWin_speed(String win_speed) {
            this.win_speed = win_speed;
            return this;
        }

        /**
         * Alarm details for a day entry; the whole object is null when none was set.
         */
        public static class AlarmBean {
            /**
             * Three separate strings; an AlarmBean can exist with some or all of them still null.
             */
            private String alarm_type;
            private String alarm_level;
            private String alarm_content;


            /**
             * The getter and setter pairs here work like DataBean's: plain reads and writes, with
             * setters returning this.
             */
            public String getAlarm_content() {
                return alarm_content;
            }

            public String getAlarm_level() {
                return alarm_level;
            }

            public String getAlarm_type() {
                return alarm_type;
            }

            /**
             * For example, new AlarmBean().setAlarm_type(a).setAlarm_level(b) leaves alarm_content
             * null.
             */
            public AlarmBean setAlarm_content(String alarm_content) {
                this.alarm_content = alarm_content;
                return this;
            }

            public AlarmBean setAlarm_level(String alarm_level) {
                this.alarm_level = alarm_level;
                return this;
            }

            public AlarmBean setAlarm_type(String alarm_type) {
                this.alarm_type = alarm_type;
                return this;
            }
        }

        /**
         * The only Serializable type in this file: a HoursBean, or a list of them, can be written
         * with Java serialization on its own, since all its fields are strings. DataBean and
         * NewWeatherInfo are not Serializable.
         */
        public static class HoursBean implements Serializable {
            /**
             * No serialVersionUID is declared, so the JVM derives one from the class shape;
             * adding, removing or renaming a field changes that id, and data serialized before the
             * change then fails to load.
             */
            private String hours;
            private String tem;
            private String wea;
            private String wea_img;
            private String win;
            /**
             * Every field is a String, which Java serialization writes as is; a field of a
             * non-serializable type added here would make writing a HoursBean throw
             * NotSerializableException.
             */
            private String win_speed;

            /**
             * getHours here returns one string, while DataBean.getHours returns the list of these
             * entries.
             */
            public String getHours() {
                return hours;
            }

            public String getTem() {
                return tem;
            }

            public String getWea() {
                return wea;
            }

            public String getWea_img() {
                return wea_img;
            }

            public String getWin() {
                return win;
            }

            public String getWin_speed() {
                return win_speed;
            }

            public HoursBean setHours(String hours) {
                this.hours = hours;
                return this;
            }

            public HoursBean setTem(String tem) {
                this.tem = tem;
                return this;
            }

            public HoursBean setWea(String wea) {
                this.wea = wea;
                return this;
            }

            public HoursBean setWea_img(String wea_img) {
                this.wea_img = wea_img;
                return this;
            }

            public HoursBean setWin(String win) {
                this.win = win;
                return this;
            }

            public HoursBean setWin_speed(String win_speed) {
                this.win_speed = win_speed;
                return this;
            }
        }

        /**
         * Three strings, title, level and desc, each null until set.
         */
        public static class IndexBean {
            /**
             * title, level and desc are not linked by any check, so an entry may carry a title
             * with no desc.
             */
            private String title;
            private String level;
            private String desc;

            public String getDesc() {
                return desc;
            }

            public String getLevel() {
                return level;
            }

            public String getTitle() {
                return title;
            }

            /**
             * Like the other setters, this accepts null, and passing null clears the stored value.
             */
            public IndexBean setDesc(String desc) {
                this.desc = desc;
                return this;
            }

            public IndexBean setLevel(String level) {
                this.level = level;
                return this;
            }

            public IndexBean setTitle(String title) {
                this.title = title;
                return this;
            }
        }
    }
}
