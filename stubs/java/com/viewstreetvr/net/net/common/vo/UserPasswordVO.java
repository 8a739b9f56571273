// Stand-in for the maker's account, config and payment client library, which can't be had here:
// the stored credentials of the login.
package com.viewstreetvr.net.net.common.vo;

public class UserPasswordVO {
    private final String userName;
    private final String password;

    public UserPasswordVO(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }
}
