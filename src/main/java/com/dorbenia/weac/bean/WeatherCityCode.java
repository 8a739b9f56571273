/*
 * Holds the result of a city lookup: a query string, a matched city, an id, an untyped smartid
 * value, and a list of candidate cities with names, region, country and keys. Getters and setters
 * for the string fields turn null into "", so callers reading them never see null. The list and
 * smartid fields are stored exactly as given.
 */
package com.dorbenia.weac.bean;

import java.util.ArrayList;
import java.util.List;

public class WeatherCityCode {

    private String q;
    private String accuCity;
    private String id;
    /**
     * Typed as Object and passed through unchanged in both directions, so it can hold null or any
     * value the caller stores.
     */
    private Object smartid;
    /**
     * Can stay null inside the object, because setListAccuCity does not replace null; only the
     * getter hides it.
     */
    private List<ListAccuCityBean> listAccuCity;


    public String getAccuCity() {
        return accuCity==null?"":accuCity;
    }

    public String getId() {
        return id==null?"":id;
    }

    /**
     * When no list is stored, this builds a new empty list on every call and does not keep it.
     * Items added to the returned list are therefore lost; call setListAccuCity to attach a list
     * that persists.
     */
    public List<ListAccuCityBean> getListAccuCity() {
        return listAccuCity==null?new ArrayList<>():listAccuCity;
    }

    public String getQ() {
        return q==null?"":q;
    }

    public Object getSmartid() {
        return smartid;
    }

    public void setAccuCity(String accuCity) {
        // Null becomes "" here as well as in the getter. The field still starts as null until a
        // setter is called, which is why the getter checks again.
        this.accuCity = accuCity==null?"":accuCity;
    }

    public void setId(String id) {
        this.id = id==null?"":id;
    }

    public void setListAccuCity(List<ListAccuCityBean> listAccuCity) {
        // Unlike the string setters, this stores null as is; getListAccuCity then supplies an
        // empty list instead.
        this.listAccuCity = listAccuCity;
    }

    public void setQ(String q) {
        this.q = q==null?"":q;
    }

    public void setSmartid(Object smartid) {
        this.smartid = smartid;
    }

    /**
     * One candidate city. Every getter and setter of its nine string fields maps null to "", so a
     * bean that was never filled in reads as all empty strings.
     */
    public static class ListAccuCityBean {

        private String key;
        private String localizedName;
        private String englishName;
        private String administrativeAreaLocalizedName;
        private String administrativeAreaEnglishName;
        private String countryID;
        private String countryLocalizedName;
        private String countryEnglishName;
        private String canonicalLocationKey;

        public String getAdministrativeAreaEnglishName() {
            return administrativeAreaEnglishName==null?"":administrativeAreaEnglishName;
        }

        public String getAdministrativeAreaLocalizedName() {
            return administrativeAreaLocalizedName==null?"":administrativeAreaLocalizedName;
        }

        public String getCanonicalLocationKey() {
            return canonicalLocationKey==null?"":canonicalLocationKey;
        }

        public String getCountryEnglishName() {
            return countryEnglishName==null?"":countryEnglishName;
        }

        public String getCountryID() {
            return countryID==null?"":countryID;
        }

        public String getCountryLocalizedName() {
            return countryLocalizedName==null?"":countryLocalizedName;
        }

        public String getEnglishName() {
            return englishName==null?"":englishName;
        }

        public String getKey() {
            return key==null?"":key;
        }

        public String getLocalizedName() {
            return localizedName==null?"":localizedName;
        }

        public void setAdministrativeAreaEnglishName(String administrativeAreaEnglishName) {
            this.administrativeAreaEnglishName = administrativeAreaEnglishName==null?"":administrativeAreaEnglishName;
        }

        public void setAdministrativeAreaLocalizedName(String administrativeAreaLocalizedName) {
            this.administrativeAreaLocalizedName = administrativeAreaLocalizedName==null?"":administrativeAreaLocalizedName;
        }

        public void setCanonicalLocationKey(String canonicalLocationKey) {
            this.canonicalLocationKey = canonicalLocationKey==null?"":canonicalLocationKey;
        }

        public void setCountryEnglishName(String countryEnglishName) {
            this.countryEnglishName = countryEnglishName==null?"":countryEnglishName;
        }

        public void setCountryID(String countryID) {
            this.countryID = countryID==null?"":countryID;
        }

        public void setCountryLocalizedName(String countryLocalizedName) {
            this.countryLocalizedName = countryLocalizedName==null?"":countryLocalizedName;
        }

        public void setEnglishName(String englishName) {
            this.englishName = englishName==null?"":englishName;
        }

        public void setKey(String key) {
            this.key = key==null?"":key;
        }

        public void setLocalizedName(String localizedName) {
            this.localizedName = localizedName==null?"":localizedName;
        }
    }
}
