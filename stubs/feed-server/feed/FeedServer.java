// Stand-in for the earthquake feed server (api.dizhensubao.getui.com/api.htm), which can't be reached from here.
// It answers the feed request (POST, JSON body with startTime in ms) with the records of a JSON file (an array of
// flat objects), keeping those whose time is newer than startTime; the file is read on each request.
// Run: java stubs/feed-server/feed/FeedServer.java <records.json> [port]   (port defaults to 80, bound on 127.0.0.1)

package feed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FeedServer {
    private final HttpServer server;

    private FeedServer(HttpServer server) {
        this.server = server;
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: java FeedServer.java <records.json> [port]");
            System.exit(2);
        }
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 80;
        start(port, Paths.get(args[0]));
        System.out.println("feed server on 127.0.0.1:" + port + " serving " + args[0]);
    }

    public static FeedServer start(int port, Path records) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api.htm", exchange -> {
            try {
                handle(exchange, records);
            } finally {
                exchange.close();
            }
        });
        server.start();
        return new FeedServer(server);
    }

    public void stop() {
        server.stop(0);
    }

    private static void handle(HttpExchange exchange, Path records) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            send(exchange, 405, "{\"result\":\"method not allowed\"}");
            return;
        }
        long startTime;
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Object request = new Json(body).document();
            Object start = request instanceof Map ? ((Map<?, ?>) request).get("startTime") : null;
            if (start == null) {
                send(exchange, 400, "{\"result\":\"startTime missing\"}");
                return;
            }
            startTime = toLong(start.toString());
        } catch (IllegalArgumentException e) {
            send(exchange, 400, "{\"result\":\"bad request\"}");
            return;
        }

        StringBuilder values = new StringBuilder();
        try {
            Json file = new Json(new String(Files.readAllBytes(records), StandardCharsets.UTF_8));
            for (Json.Record record : file.records()) {
                Object time = record.fields.get("time");
                if (time == null || toLong(time.toString()) <= startTime) {
                    continue;
                }
                values.append(values.length() == 0 ? "" : ",").append(record.text);
            }
        } catch (IOException | IllegalArgumentException e) {
            send(exchange, 500, "{\"result\":\"records file unreadable: " + e.getMessage().replace("\"", "'") + "\"}");
            return;
        }
        send(exchange, 200, "{\"result\":\"success\",\"timestamp\":" + System.currentTimeMillis()
                + ",\"values\":[" + values + "]}");
    }

    /** A number given as a JSON number or string, e.g. 1700000000000 or "1700000000000". */
    private static long toLong(String value) {
        return new BigDecimal(value.trim()).longValue();
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Minimal JSON reader: strings and numbers are kept as their text, objects as maps, arrays as lists. */
    private static final class Json {
        static final class Record {
            final String text;
            final Map<String, Object> fields;

            Record(String text, Map<String, Object> fields) {
                this.text = text;
                this.fields = fields;
            }
        }

        private final String s;
        private int i;

        Json(String s) {
            this.s = s;
        }

        /** The whole text as one value. */
        Object document() {
            Object value = value();
            end();
            return value;
        }

        /** The whole text as an array of objects, each with its source text. */
        List<Record> records() {
            List<Record> list = new ArrayList<>();
            expect('[');
            if (peek() == ']') {
                i++;
            } else {
                do {
                    skip();
                    int from = i;
                    if (peek() != '{') {
                        throw new IllegalArgumentException("record " + list.size() + " is not an object");
                    }
                    Map<String, Object> fields = object();
                    list.add(new Record(s.substring(from, i), fields));
                } while (next(',', ']'));
            }
            end();
            return list;
        }

        private Object value() {
            char c = peek();
            if (c == '{') return object();
            if (c == '[') {
                List<Object> list = new ArrayList<>();
                i++;
                if (peek() == ']') {
                    i++;
                    return list;
                }
                do {
                    list.add(value());
                } while (next(',', ']'));
                return list;
            }
            if (c == '"') return string();
            int from = i;
            while (i < s.length() && "+-.eE0123456789truefalsn".indexOf(s.charAt(i)) >= 0) i++;
            String word = s.substring(from, i);
            if (word.equals("true") || word.equals("false")) return word;
            if (word.equals("null")) return null;
            if (word.isEmpty()) throw new IllegalArgumentException("unexpected character at " + i);
            new BigDecimal(word);
            return word;
        }

        private Map<String, Object> object() {
            Map<String, Object> map = new LinkedHashMap<>();
            expect('{');
            if (peek() == '}') {
                i++;
                return map;
            }
            do {
                skip();
                if (peek() != '"') throw new IllegalArgumentException("expected a key at " + i);
                String key = string();
                expect(':');
                map.put(key, value());
            } while (next(',', '}'));
            return map;
        }

        private String string() {
            StringBuilder out = new StringBuilder();
            expect('"');
            while (true) {
                if (i >= s.length()) throw new IllegalArgumentException("unterminated string");
                char c = s.charAt(i++);
                if (c == '"') return out.toString();
                if (c != '\\') {
                    out.append(c);
                    continue;
                }
                if (i >= s.length()) throw new IllegalArgumentException("unterminated string");
                char e = s.charAt(i++);
                switch (e) {
                    case 'b': out.append('\b'); break;
                    case 'f': out.append('\f'); break;
                    case 'n': out.append('\n'); break;
                    case 'r': out.append('\r'); break;
                    case 't': out.append('\t'); break;
                    case 'u':
                        if (i + 4 > s.length()) throw new IllegalArgumentException("bad escape at " + i);
                        out.append((char) Integer.parseInt(s.substring(i, i + 4), 16));
                        i += 4;
                        break;
                    default: out.append(e);
                }
            }
        }

        /** After an element: true on the separator, false on the closing character. */
        private boolean next(char separator, char close) {
            char c = peek();
            i++;
            if (c == separator) return true;
            if (c == close) return false;
            throw new IllegalArgumentException("expected '" + separator + "' or '" + close + "' at " + (i - 1));
        }

        private void expect(char c) {
            if (peek() != c) throw new IllegalArgumentException("expected '" + c + "' at " + i);
            i++;
        }

        private void end() {
            skip();
            if (i != s.length()) throw new IllegalArgumentException("trailing text at " + i);
        }

        private char peek() {
            skip();
            if (i >= s.length()) throw new IllegalArgumentException("unexpected end");
            return s.charAt(i);
        }

        private void skip() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        }
    }
}
