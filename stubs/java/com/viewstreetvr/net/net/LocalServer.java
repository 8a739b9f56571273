// Stand-in for the maker's account, config and payment client library, which can't be had here:
// in place of its server it keeps the accounts in the application's SharedPreferences, the orders in
// memory, and reads the config and the product catalogue from config.json beside this class.
package com.viewstreetvr.net.net;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.viewstreetvr.net.net.common.vo.LoginVO;
import com.viewstreetvr.net.net.common.vo.OrderVO;
import com.viewstreetvr.net.net.common.vo.ProductVO;
import com.viewstreetvr.net.net.common.vo.UserFeatureVO;
import com.viewstreetvr.net.net.constants.PayStatusEnum;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class LocalServer {
    private static final Gson gson = new Gson();
    private static final Map<String, OrderVO> orders = new ConcurrentHashMap<>();
    private static Map<String, String> config;

    private static class Settings {
        Map<String, String> config;
        ArrayList<ProductVO> products;
    }

    private static class Account {
        long userId;
        String password;
        List<UserFeatureVO> userFeatures;
    }

    /** The application context, found without the app's help. */
    public static Context context() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Settings read() {
        try (Reader reader = new InputStreamReader(LocalServer.class.getResourceAsStream("config.json"), StandardCharsets.UTF_8)) {
            return gson.fromJson(reader, Settings.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static synchronized Map<String, String> config() {
        if (config == null) {
            config = read().config;
        }
        return config;
    }

    /** A fresh copy of the catalogue; empty when it cannot be read. */
    public static ArrayList<ProductVO> products() {
        try {
            ArrayList<ProductVO> products = read().products;
            return products == null ? new ArrayList<>() : products;
        } catch (UncheckedIOException | JsonParseException e) {
            return new ArrayList<>();
        }
    }

    private static SharedPreferences prefs() {
        return context().getSharedPreferences("net_server", Context.MODE_PRIVATE);
    }

    private static Account account(String userName) {
        String json = prefs().getString("account_" + userName, null);
        return json == null ? null : gson.fromJson(json, Account.class);
    }

    /** Creates the account and logs it in; null when the name is taken. */
    public static synchronized LoginVO register(String userName, String password) {
        SharedPreferences prefs = prefs();
        if (account(userName) != null) {
            return null;
        }
        Account account = new Account();
        account.userId = prefs.getLong("nextUserId", 1);
        account.password = password;
        prefs.edit().putLong("nextUserId", account.userId + 1)
                .putString("account_" + userName, gson.toJson(account)).commit();
        return login(userName, password);
    }

    /** The login of a stored account with this password, else null. */
    public static synchronized LoginVO login(String userName, String password) {
        Account account = account(userName);
        if (account == null || !account.password.equals(password)) {
            return null;
        }
        LoginVO login = new LoginVO(account.userId, userName, password, config());
        login.setUserFeatures(account.userFeatures);
        return login;
    }

    public static synchronized boolean delete(String userName, String password) {
        if (login(userName, password) == null) {
            return false;
        }
        prefs().edit().remove("account_" + userName).commit();
        return true;
    }

    /** Keeps the features of an existing account. */
    public static synchronized void setFeatures(String userName, List<UserFeatureVO> userFeatures) {
        Account account = account(userName);
        if (account != null) {
            account.userFeatures = userFeatures;
            prefs().edit().putString("account_" + userName, gson.toJson(account)).commit();
        }
    }

    /** No payment can be taken here, so every order closes unpaid. */
    public static OrderVO placeOrder() {
        OrderVO order = new OrderVO(UUID.randomUUID().toString().replace("-", ""), PayStatusEnum.CLOSED);
        orders.put(order.getOrderNo(), order);
        return order;
    }

    public static OrderVO order(String orderNo) {
        return orderNo == null ? null : orders.get(orderNo);
    }
}
