// Stand-in for the maker's account, config and payment client library, which can't be had here:
// accounts live on the device (LocalServer); results are posted on EventBus.
package com.viewstreetvr.net.net.InterfaceManager;

import com.viewstreetvr.net.net.CacheUtils;
import com.viewstreetvr.net.net.LocalServer;
import com.viewstreetvr.net.net.common.vo.LoginVO;
import com.viewstreetvr.net.net.event.AutoLoginEvent;
import com.viewstreetvr.net.net.event.ConfigEvent;
import com.viewstreetvr.net.net.event.DeleteUserEvent;
import com.viewstreetvr.net.net.event.RegisterLoginEvent;

import org.greenrobot.eventbus.EventBus;

public class LoginInterface {

    public static void login(String userName, String password) {
        LoginVO login = LocalServer.login(userName, password);
        if (login != null) {
            CacheUtils.setLoginData(login);
        }
        EventBus.getDefault().post(new AutoLoginEvent(login != null, login != null ? "登录成功" : "用户名或密码错误"));
    }

    public static void loadConfigs() {
        EventBus.getDefault().post(new ConfigEvent(Boolean.parseBoolean(LocalServer.config().get("needVerificationCode"))));
    }

    public static void loadConfigs2() {
        loadConfigs();
    }

    public static void registerLogin(String userName, String password) {
        LoginVO login = LocalServer.register(userName, password);
        if (login != null) {
            CacheUtils.setLoginData(login);
        }
        EventBus.getDefault().post(new RegisterLoginEvent(login != null, login != null ? "注册成功" : "用户名已存在"));
    }

    /** Deletes the logged-in account when the password is its own, and ends the login. */
    public static void logoutAccount(String password) {
        LoginVO login = CacheUtils.getLoginData();
        boolean deleted = login != null && LocalServer.delete(login.getUserName(), password);
        if (deleted) {
            CacheUtils.exitLogin();
        }
        EventBus.getDefault().post(new DeleteUserEvent(deleted, deleted ? "注销成功" : "密码错误"));
    }
}
