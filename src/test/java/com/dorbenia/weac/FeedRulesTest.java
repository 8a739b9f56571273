/*
 * Covers two pieces of the feed path: the HTTP request that ApiClient builds and the Gson set-up
 * that parses the reply. The first test serves the feed path from a local HttpServer, records what
 * arrives and checks the method, JSON body and headers. The second feeds hand-written JSON holding
 * numbers as strings, bare numbers, junk and null, and checks the values the beans end up with.
 */
package com.dorbenia.weac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dorbenia.weac.bean.EarthquakeBean;
import com.dorbenia.weac.bean.ValuesBean;
import com.dorbenia.weac.util.ApiClient;
import com.dorbenia.weac.util.GsonFactory;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

/** The feed request ApiClient sends, and GsonFactory's reading of numbers given as strings. */
public class FeedRulesTest {
    private static final String URL = "http://api.dizhensubao.getui.com/api.htm";

    @Test
    public void apiClientPostsJsonBodyWithHeadersAndGivesEmptyWhenUnreachable() throws Exception {
        AtomicReference<String> method = new AtomicReference<>(), body = new AtomicReference<>();
        AtomicReference<Headers> headers = new AtomicReference<>();
        // Port 80 is the default port for the http URL the client is given.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        server.createContext("/api.htm", exchange -> {
            method.set(exchange.getRequestMethod());
            headers.set(exchange.getRequestHeaders());
            // The handler runs on the server's thread, hence the AtomicReferences that carry its
            // results back to the test.
            body.set(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] reply = "{\"result\":\"success\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
        String reply;
        try {
            reply = ApiClient.getInstance().requestMonitorData(URL);
        } finally {
            server.stop(0);
        }
        assertEquals("{\"result\":\"success\"}", reply);
        assertEquals("POST", method.get());
        JsonObject json = JsonParser.parseString(body.get()).getAsJsonObject();
        assertEquals("requestMonitorDataAction", json.get("action").getAsString());
        assertEquals("0", json.get("startTime").getAsString());
        assertEquals("CEIC", json.get("dataSource").getAsString());
        // Requiring exactly three keys means any added field fails the test.
        assertEquals(3, json.size());
        Headers h = headers.get();
        assertEquals("application/json; charset=utf-8", h.getFirst("Content-Type"));
        // The Host header is expected to name the URL's host.
        assertEquals("api.dizhensubao.getui.com", h.getFirst("Host"));
        assertEquals("application/json", h.getFirst("Accept"));
        assertEquals("Keep-Alive", h.getFirst("Connection"));
        assertEquals("Dalvik/2.1.0 (Linux; U; Android 9; SM-N9500 Build/PPR1.180610.011)", h.getFirst("User-Agent"));

        // With the server stopped, the same call is expected to give an empty string rather than
        // throw.
        assertEquals("", ApiClient.getInstance().requestMonitorData(URL));
    }

    @Test
    public void gsonFactoryParsesNumbersGivenAsStrings() {
        EarthquakeBean bean = GsonFactory.createGson().fromJson("{\"result\":\"success\",\"timestamp\":\"1797345900000\",\"values\":["
                + "{\"id\":\"7\",\"latitude\":\"29.59\",\"longitude\":102.08,\"depth\":\"10\",\"mag\":\"4.2\",\"ring\":\"1\","
                + "\"time\":\"1797345000000\",\"updateTime\":1797345900000},"
                + "{\"id\":\"x\",\"mag\":\"abc\",\"time\":\"soon\",\"ring\":\"yes\",\"depth\":null},"
                + "{\"ring\":\"TRUE\"},{\"ring\":\"0\"}]}", EarthquakeBean.class);
        // Quoted numbers are read as numbers, so the string timestamp becomes a long.
        assertEquals(1797345900000L, (long) bean.getTimestamp());
        ValuesBean a = bean.getValues().get(0), b = bean.getValues().get(1);
        assertEquals(7, a.getId());
        assertEquals(29.59, a.getLatitude(), 0);
        assertEquals(102.08, a.getLongitude(), 0);
        assertEquals(10.0, a.getDepth(), 0);
        assertEquals(4.2, a.getMag(), 0);
        assertEquals(true, a.getRing());
        assertEquals(1797345000000L, (long) a.getTime());
        assertEquals(1797345900000L, (long) a.getUpdateTime());
        // Unparseable strings fall back to 0 rather than failing the whole parse, and ring "yes"
        // gives false.
        assertEquals(0, b.getId());
        assertEquals(0.0, b.getMag(), 0);
        assertEquals(0L, (long) b.getTime());
        assertEquals(false, b.getRing());
        // An explicit null stays null rather than becoming 0.
        assertNull(b.getDepth());
        // ring is expected to be true for "1" and "TRUE", and false for "0".
        assertEquals(true, bean.getValues().get(2).getRing());
        assertEquals(false, bean.getValues().get(3).getRing());
    }
}
