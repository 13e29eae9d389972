/*
 * Stand-in for the webcams API v2 and its stream pages, which cannot be reached here. It answers
 * from the invented webcams in webcams.json beside this file. Run on its own with
 * `java stubs/webcamsapi/WebcamsServer.java PORT`, or start it with WebcamsServer.start(port).
 */
package webcamsapi;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class WebcamsServer {
    private final ServerSocket server;
    private final List<Map<String, Object>> cams;

    private WebcamsServer(ServerSocket server, List<Map<String, Object>> cams) {
        this.server = server;
        this.cams = cams;
    }

    public static void main(String[] args) throws IOException {
        WebcamsServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("webcams stand-in on " + s.baseUrl());
    }

    /** Starts on 127.0.0.1; port 0 takes a free one. */
    @SuppressWarnings("unchecked")
    public static WebcamsServer start(int port) throws IOException {
        List<Map<String, Object>> cams = (List<Map<String, Object>>) new Json(readData()).value();
        ServerSocket socket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        WebcamsServer s = new WebcamsServer(socket, cams);
        new Thread(() -> {
            while (!socket.isClosed()) {
                try {
                    Socket client = socket.accept();
                    new Thread(() -> s.serve(client)).start();
                } catch (IOException closed) {
                    return;
                }
            }
        }, "webcams-stand-in").start();
        return s;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getLocalPort();
    }

    public void stop() throws IOException {
        server.close();
    }

    /** One request a connection; the app's URLs hold raw brackets, which URI parsers refuse. */
    private void serve(Socket client) {
        try (client) {
            BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.ISO_8859_1));
            String[] line = String.valueOf(in.readLine()).split(" ");
            String host = "127.0.0.1:" + server.getLocalPort();
            for (String header = in.readLine(); header != null && !header.isEmpty(); header = in.readLine()) {
                if (header.toLowerCase(Locale.ROOT).startsWith("host:")) host = header.substring(5).trim();
            }
            String target = line.length > 1 ? line[1] : "/";
            int q = target.indexOf('?');
            handle(new Exchange(q < 0 ? target : target.substring(0, q), q < 0 ? null : target.substring(q + 1), host, client.getOutputStream()));
        } catch (IOException e) {
            // the client went away
        }
    }

    private record Exchange(String path, String rawQuery, String host, OutputStream out) {}

    private static String readData() throws IOException {
        try (InputStream in = WebcamsServer.class.getResourceAsStream("/webcamsapi/webcams.json")) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        return Files.readString(Path.of(System.getProperty("webcams.data", "stubs/webcamsapi/webcams.json")));
    }

    private void handle(Exchange ex) throws IOException {
        String path = ex.path();
        String base = "http://" + ex.host();
        Map<String, Object> streamCam = camAt(path, "/webcams/stream/"), dayCam = camAt(path, "/webcams/day/");
        try {
            if (path.startsWith("/api/webcams/v2/list/")) {
                Map<String, String> query = query(ex.rawQuery());
                // Any non-empty key passes here, whereas the real API rejects keys it does not
                // recognise.
                if (query.get("key") == null || query.get("key").isEmpty()) {
                    send(ex, 401, "application/json", "{\"status\":\"error\",\"message\":\"missing key\"}");
                } else {
                    send(ex, 200, "application/json", list(path.substring("/api/webcams/v2/list/".length()), query.getOrDefault("show", "webcams"), base));
                }
            } else if (isLive(streamCam)) {
                send(ex, 200, "text/html", "<html><body><h1>" + streamCam.get("title") + "</h1><img src=\"/webcams/stream/"
                        + streamCam.get("id") + "/video.mjpg\"></body></html>");
            } else if (dayCam != null) {
                send(ex, 200, "text/html", "<html><body><h1>" + dayCam.get("title") + "</h1><p>Day timelapse</p></body></html>");
            } else {
                send(ex, 404, "text/plain", "not found");
            }
        } catch (RuntimeException e) {
            send(ex, 400, "application/json", "{\"status\":\"error\",\"message\":\"" + e.getMessage() + "\"}");
        }
    }

    /** The cam whose id follows prefix in path, or null. */
    private Map<String, Object> camAt(String path, String prefix) {
        if (!path.startsWith(prefix)) return null;
        String id = path.substring(prefix.length());
        for (Map<String, Object> cam : cams) if (cam.get("id").equals(id)) return cam;
        return null;
    }

    private static boolean isLive(Map<String, Object> cam) {
        return cam != null && Boolean.TRUE.equals(cam.get("live"));
    }

    private static final Pattern LIMIT = Pattern.compile("(\\d+)(?:,(\\d+)|\\[(\\d+),(\\d+)])?");

    /** Applies the /-separated modifiers in order, then answers what show asks for. */
    private String list(String modifiers, String show, String base) {
        List<Map<String, Object>> found = new ArrayList<>(cams);
        int limit = 10, offset = 0;
        for (String modifier : modifiers.split("/")) {
            if (modifier.isEmpty()) continue;
            String[] kv = modifier.split("=", 2);
            String value = kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "";
            List<String> values = Arrays.asList(value.split(","));
            switch (kv[0]) {
                case "orderby":
                    // Every orderby value sorts by popularity, and only the word asc changes the
                    // direction; the real API also orders by other fields, such as distance or
                    // recency.
                    Comparator<Map<String, Object>> order = Comparator.comparingDouble(c -> number(c, "popularity"));
                    found.sort(values.contains("asc") ? order : order.reversed());
                    break;
                case "property":
                    // Only live filters anything here; any other property keeps every cam, whereas
                    // the real API also filters by properties such as hd.
                    if (value.equals("live")) found.removeIf(c -> !isLive(c));
                    break;
                case "country":
                    found.removeIf(c -> !values.stream().anyMatch(v -> v.equalsIgnoreCase((String) c.get("country_code"))));
                    break;
                case "category":
                    found.removeIf(c -> !values.stream().anyMatch(v -> ((List<?>) c.get("categories")).contains(v.toLowerCase(Locale.ROOT))));
                    break;
                case "webcam":
                    found.removeIf(c -> !values.contains((String) c.get("id")));
                    break;
                case "nearby": {
                    double lat = Double.parseDouble(values.get(0)), lng = Double.parseDouble(values.get(1));
                    double radius = Double.parseDouble(values.get(2));
                    found.removeIf(c -> distanceKm(lat, lng, number(c, "latitude"), number(c, "longitude")) > radius);
                    break;
                }
                case "bbox": {
                    double north = Double.parseDouble(values.get(0)), east = Double.parseDouble(values.get(1));
                    double south = Double.parseDouble(values.get(2)), west = Double.parseDouble(values.get(3));
                    Predicate<Map<String, Object>> inside = c -> number(c, "latitude") <= north && number(c, "latitude") >= south
                            && number(c, "longitude") <= east && number(c, "longitude") >= west;
                    found.removeIf(inside.negate());
                    break;
                }
                case "limit": {
                    Matcher m = LIMIT.matcher(value);
                    if (!m.matches()) throw new IllegalArgumentException("bad limit " + value);
                    limit = Math.min(50, Integer.parseInt(m.group(1)));
                    offset = m.group(2) != null ? Integer.parseInt(m.group(2)) : m.group(3) != null ? Integer.parseInt(m.group(3)) : 0;
                    break;
                }
                default:
                    throw new IllegalArgumentException("unknown modifier " + kv[0]);
            }
        }
        StringBuilder out = new StringBuilder("{\"status\":\"OK\",\"result\":{\"offset\":").append(offset)
                .append(",\"limit\":").append(limit).append(",\"total\":").append(found.size());
        if (show.startsWith("webcams")) {
            String parts = show.contains(":") ? show.substring(show.indexOf(':') + 1) : "";
            out.append(",\"webcams\":[");
            List<Map<String, Object>> page = found.subList(Math.min(offset, found.size()), Math.min(offset + limit, found.size()));
            for (int i = 0; i < page.size(); i++) out.append(i > 0 ? "," : "").append(webcam(page.get(i), parts, base));
            out.append("]");
        }
        if (show.contains("countries")) {
            Map<String, Integer> counts = new LinkedHashMap<>();
            Map<String, String> names = new HashMap<>();
            for (Map<String, Object> c : found) {
                counts.merge((String) c.get("country_code"), 1, Integer::sum);
                names.put((String) c.get("country_code"), (String) c.get("country"));
            }
            out.append(",\"countries\":[");
            int i = 0;
            for (Map.Entry<String, Integer> e : counts.entrySet()) {
                out.append(i++ > 0 ? "," : "").append("{\"id\":").append(quote(e.getKey())).append(",\"name\":")
                        .append(quote(names.get(e.getKey()))).append(",\"count\":").append(e.getValue()).append("}");
            }
            out.append("]");
        }
        return out.append("}}").toString();
    }

    private static String webcam(Map<String, Object> c, String parts, String base) {
        StringBuilder out = new StringBuilder("{\"id\":").append(quote((String) c.get("id")))
                .append(",\"status\":\"active\",\"title\":").append(quote((String) c.get("title")));
        if (parts.contains("image")) {
            // Only the current preview URL is sent, whereas the real image part also carries other
            // sizes, such as the thumbnail and icon.
            out.append(",\"image\":{\"current\":{\"preview\":").append(quote(base + "/webcams/preview/" + c.get("id") + ".jpg")).append("}}");
        }
        if (parts.contains("location")) {
            out.append(",\"location\":{\"city\":").append(quote((String) c.get("city")))
                    .append(",\"country\":").append(quote((String) c.get("country")))
                    .append(",\"country_code\":").append(quote((String) c.get("country_code")))
                    .append(",\"latitude\":").append(c.get("latitude")).append(",\"longitude\":").append(c.get("longitude")).append("}");
        }
        if (parts.contains("player")) {
            out.append(",\"player\":{\"live\":{\"available\":").append(isLive(c))
                    .append("},\"day\":{\"available\":true,\"embed\":").append(quote(base + "/webcams/day/" + c.get("id"))).append("}}");
        }
        return out.append("}").toString();
    }

    private static double number(Map<String, Object> c, String key) {
        return ((Number) c.get(key)).doubleValue();
    }

    private static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            q.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return q;
    }

    private static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static void send(Exchange ex, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.out().write(("HTTP/1.1 " + status + (status == 200 ? " OK" : " Error") + "\r\nContent-Type: " + type
                + "; charset=utf-8\r\nContent-Length: " + bytes.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        ex.out().write(bytes);
        ex.out().flush();
    }

    /** Reads the data file's JSON: objects, arrays, strings, numbers, booleans and null. */
    private static final class Json {
        private final String s;
        private int i;

        Json(String s) { this.s = s; }

        Object value() {
            skip();
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> map = new LinkedHashMap<>();
                i++;
                for (skip(); s.charAt(i) != '}'; skip()) {
                    String key = (String) value();
                    skip();
                    i++; // ':'
                    map.put(key, value());
                    skip();
                    if (s.charAt(i) == ',') i++;
                }
                i++;
                return map;
            }
            if (c == '[') {
                List<Object> list = new ArrayList<>();
                i++;
                for (skip(); s.charAt(i) != ']'; skip()) {
                    list.add(value());
                    skip();
                    if (s.charAt(i) == ',') i++;
                }
                i++;
                return list;
            }
            if (c == '"') {
                StringBuilder out = new StringBuilder();
                for (i++; s.charAt(i) != '"'; i++) {
                    if (s.charAt(i) == '\\') i++;
                    out.append(s.charAt(i));
                }
                i++;
                return out.toString();
            }
            int start = i;
            while (i < s.length() && ",]} \n\r\t".indexOf(s.charAt(i)) < 0) i++;
            String word = s.substring(start, i);
            if (word.equals("true") || word.equals("false")) return Boolean.valueOf(word);
            if (word.equals("null")) return null;
            return Double.valueOf(word);
        }

        private void skip() {
            while (Character.isWhitespace(s.charAt(i))) i++;
        }
    }
}
