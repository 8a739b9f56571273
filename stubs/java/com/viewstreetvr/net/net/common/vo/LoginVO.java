// Stand-in for the maker's account, config and payment client library, which can't be had here:
// the cached login: the user, the config and the user's features.
package com.viewstreetvr.net.net.common.vo;

import java.util.List;
import java.util.Map;

public class LoginVO {
    private long userId;
    private String userName;
    private String password;
    private Map<String, String> config;
    private List<UserFeatureVO> userFeatures;

    public LoginVO(long userId, String userName, String password, Map<String, String> config) {
        this.userId = userId;
        this.userName = userName;
        this.password = password;
        this.config = config;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }

    public String getConfig(String key, String def) {
        String value = config == null ? null : config.get(key);
        return value == null ? def : value;
    }

    public boolean getConfigBoolean(String key, boolean def) {
        String value = getConfig(key, null);
        return value == null ? def : Boolean.parseBoolean(value);
    }

    public List<UserFeatureVO> getUserFeatures() {
        return userFeatures;
    }

    public void setUserFeatures(List<UserFeatureVO> userFeatures) {
        this.userFeatures = userFeatures;
    }
}
