/*
 * Sends one fixed POST request for monitor data over a single shared OkHttp client and returns the
 * reply body as text. getInstance creates the singleton lazily through the nested holder class,
 * and that constructor is what assigns the static client, so requestMonitorData relies on
 * getInstance having run first.
 */
package com.dorbenia.weac.util;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 网络访问接口客户端
 *
 */
public class ApiClient {
    /**
     * Media type passed to RequestBody.create for the JSON request body built in
     * requestMonitorData.
     */
    public static final MediaType jsonType = MediaType
            .parse("application/json; charset=utf-8");
    /**
     * Static, but assigned only in the private constructor, so it stays null until the holder
     * class creates the instance.
     */
    private static OkHttpClient client;

    /**
     * The JVM initializes Holder on the first getInstance call, which creates the single instance
     * lazily and without explicit locking.
     */
    private static class Holder {
        static ApiClient instance = new ApiClient();
    }

    public static ApiClient getInstance() {
        return Holder.instance;
    }

    private ApiClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Connecting and reading each wait at most six seconds; a timeout surfaces as an
        // IOException in requestMonitorData.
        builder.connectTimeout(6, TimeUnit.SECONDS);
        builder.readTimeout(6, TimeUnit.SECONDS);
        client = builder.build();
    }

    public String requestMonitorData(String url) {
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        requestBuilder.header("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
        requestBuilder.header("Host", "api.dizhensubao.getui.com");
        requestBuilder.removeHeader("Accept-Encoding");
        requestBuilder.header("Connection", "Keep-Alive");
        requestBuilder.header("Accept", "application/json");
        requestBuilder.header("User-Agent", "Dalvik/2.1.0 (Linux; U; Android 9; SM-N9500 Build/PPR1.180610.011)");

        // The body is fixed: an action name, a startTime of "0" and the CEIC data source, and
        // nothing in it depends on the url argument.
        JsonObject body = new JsonObject();
        body.addProperty("action", "requestMonitorDataAction");
        body.addProperty("startTime", "0");
        body.addProperty("dataSource", "CEIC");
        requestBuilder.post(RequestBody.create(jsonType, body.toString()));

        Request request = requestBuilder.build();
        // execute blocks the calling thread until the reply arrives or a timeout fires, so on
        // Android this must not run on the main thread.
        try {
            //同步请求
            Response response = client.newCall(request).execute();

            // An error status, a missing body or an IOException all end in the empty string below,
            // so callers cannot tell a failure from an empty reply.
            if (response.isSuccessful() && response.body() != null) {
                // The whole body is read into memory and decoded as UTF-8, whatever charset the
                // response declares.
                return new String(response.body().bytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            e.printStackTrace();

        }

        return "";
    }

}
