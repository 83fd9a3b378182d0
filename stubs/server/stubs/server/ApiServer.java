/*
 * Stand-in for the app's server script api.php, which this machine cannot reach. A small HTTP
 * server on 127.0.0.1: POST /api.php reads the multipart part "data" (JSON with helper_name) and
 * answers {"LANTEVIK_APP": ...} computed from the request and the state kept in memory (users,
 * OTPs, ratings, reports, download counters); GET /ringtones/<id>.mp3 returns a small placeholder
 * audio file made here. The catalogue (ringtones, banners, states and cities, app settings) is read
 * from catalogue.json beside this class.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class ApiServer {

    private static final String ROOT = "LANTEVIK_APP";
    private static final int RINGTONES_PER_PAGE = 3;
    private static final int LIST_PER_PAGE = 10;
    private static final Pattern FILE = Pattern.compile("/ringtones/(\\w+)\\.mp3");
    private static final Pattern DATA_PART = Pattern.compile("(?i)[;\\s]name=\"data\"");

    /** One catalogue ringtone; the field names are the catalogue's keys. */
    private static final class Ringtone {
        String id, ringtone_title, user_id, cat_id, category_name, is_hyped, play_times, created_at;
        int total_views, total_download;
        List<Integer> rates;
    }

    private final HttpServer server;
    private final ExecutorService executor;
    private final JsonObject catalogue;
    private final List<Ringtone> ringtones = new ArrayList<>();
    private final Map<String, String> otps = new HashMap<>();
    private final Map<String, JsonObject> users = new HashMap<>();
    private final List<JsonObject> reports = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int nextUserId = 1;

    private ApiServer(int port) throws IOException {
        try (Reader in = new InputStreamReader(ApiServer.class.getResourceAsStream("catalogue.json"), UTF_8)) {
            catalogue = JsonParser.parseReader(in).getAsJsonObject();
        }
        Collections.addAll(ringtones, new Gson().fromJson(catalogue.get("ringtones"), Ringtone[].class));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api.php", this::handleApi);
        server.createContext("/ringtones/", this::handleFile);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.start();
    }

    /** Starts a server on 127.0.0.1; port 0 takes any free port. */
    public static ApiServer start(int port) {
        try {
            return new ApiServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The last code generated for the phone, null if none. */
    public synchronized String lastOtp(String phone) {
        return otps.get(phone);
    }

    public static void main(String[] args) {
        ApiServer apiServer = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(apiServer.baseUrl());
    }

    // HTTP

    private void handleApi(HttpExchange ex) throws IOException {
        try (ex) {
            if (!"POST".equals(ex.getRequestMethod())) {
                send(ex, 405, "text/plain", new byte[0]);
                return;
            }
            JsonObject request = request(ex.getRequestHeaders().getFirst("Content-Type"), ex.getRequestBody().readAllBytes());
            JsonObject reply = new JsonObject();
            reply.add(ROOT, answer(request));
            send(ex, 200, "application/json", reply.toString().getBytes(UTF_8));
        }
    }

    private void handleFile(HttpExchange ex) throws IOException {
        try (ex) {
            Matcher m = FILE.matcher(ex.getRequestURI().getPath());
            Ringtone r = null;
            if ("GET".equals(ex.getRequestMethod()) && m.matches()) {
                synchronized (this) {
                    r = find(m.group(1));
                    if (r != null) {
                        r.total_download++;
                    }
                }
            }
            if (r == null) {
                send(ex, 404, "text/plain", new byte[0]);
            } else {
                send(ex, 200, "audio/mpeg", audio(r));
            }
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** The JSON of the multipart part "data". */
    private static JsonObject request(String contentType, byte[] body) {
        String type = contentType == null ? "" : contentType;
        String text = "";
        int b = type.indexOf("boundary=");
        if (b >= 0) {
            String boundary = "--" + type.substring(b + 9).split(";")[0].replace("\"", "").trim();
            for (String part : new String(body, ISO_8859_1).split(Pattern.quote(boundary))) {
                int end = part.indexOf("\r\n\r\n");
                if (end >= 0 && DATA_PART.matcher(part.substring(0, end)).find()) {
                    String value = part.substring(end + 4);
                    if (value.endsWith("\r\n")) {
                        value = value.substring(0, value.length() - 2);
                    }
                    text = new String(value.getBytes(ISO_8859_1), UTF_8);
                    break;
                }
            }
        }
        try {
            JsonElement json = JsonParser.parseString(text);
            return json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    // Helpers

    private synchronized JsonElement answer(JsonObject req) {
        switch (str(req, "helper_name")) {
            case "generate_otp": return generateOtp(str(req, "phone_number"));
            case "signup": return signup(req);
            case "login": return login(str(req, "phone_number"), str(req, "otp"));
            case "get_states": return states();
            case "get_cities": return cities(str(req, "state_id"));
            case "app_details": return one(catalogue.getAsJsonObject("settings").deepCopy());
            case "get_ringtones": return ringtonePage(page(req));
            case "get_home": return home(str(req, "ids"));
            case "get_latest": return items(sorted(r -> r.created_at), page(req), LIST_PER_PAGE);
            case "get_most_viewed": return items(sorted(r -> r.total_views), page(req), LIST_PER_PAGE);
            case "get_recent": return recent(str(req, "ids"));
            case "post_rating": return rate(str(req, "post_id"), str(req, "rate"));
            case "post_report": return report(req);
            default: return status("0", "Unknown helper_name");
        }
    }

    private JsonArray generateOtp(String phone) {
        if (phone.isEmpty()) {
            return status("0", "Phone number is required");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        otps.put(phone, code);
        System.out.println("OTP for " + phone + ": " + code);
        return status("1", "OTP sent to " + phone);
    }

    private JsonArray signup(JsonObject req) {
        for (String key : new String[]{"user_name", "user_phone", "user_gender", "state_id", "city_id", "user_dob", "otp"}) {
            if (str(req, key).isEmpty()) {
                return status("0", "Missing " + key);
            }
        }
        String phone = str(req, "user_phone");
        if (!str(req, "otp").equals(otps.get(phone))) {
            return status("0", "Wrong OTP");
        }
        if (users.containsKey(phone)) {
            return status("0", "Phone already registered");
        }
        JsonObject user = new JsonObject();
        user.addProperty("user_id", String.valueOf(nextUserId++));
        user.addProperty("user_name", str(req, "user_name"));
        user.addProperty("user_phone", phone);
        user.addProperty("user_gender", str(req, "user_gender"));
        user.addProperty("profile_img", "");
        user.addProperty("state_id", str(req, "state_id"));
        user.addProperty("city_id", str(req, "city_id"));
        user.addProperty("user_dob", str(req, "user_dob"));
        users.put(phone, user);
        return status("1", "Registered");
    }

    private JsonArray login(String phone, String otp) {
        if (phone.isEmpty() || otp.isEmpty()) {
            return status("0", "Phone number and OTP are required");
        }
        JsonObject user = users.get(phone);
        if (user == null) {
            return status("0", "Phone not registered");
        }
        if (!otp.equals(otps.get(phone))) {
            return status("0", "Wrong OTP");
        }
        JsonArray reply = status("1", "Login successful");
        JsonObject o = reply.get(0).getAsJsonObject();
        for (String key : new String[]{"user_id", "user_name", "user_phone", "user_gender", "profile_img"}) {
            o.add(key, user.get(key));
        }
        return reply;
    }

    private JsonArray states() {
        JsonArray list = new JsonArray();
        for (JsonElement e : catalogue.getAsJsonArray("states")) {
            JsonObject state = new JsonObject();
            state.add("state_id", e.getAsJsonObject().get("state_id"));
            state.add("state_name", e.getAsJsonObject().get("state_name"));
            list.add(state);
        }
        return list;
    }

    private JsonArray cities(String stateId) {
        for (JsonElement e : catalogue.getAsJsonArray("states")) {
            if (stateId.equals(str(e.getAsJsonObject(), "state_id"))) {
                return e.getAsJsonObject().getAsJsonArray("cities").deepCopy();
            }
        }
        return status("0", "Unknown state");
    }

    private JsonObject ringtonePage(int page) {
        JsonObject o = new JsonObject();
        o.add("data", items(ringtones, page, RINGTONES_PER_PAGE));
        o.addProperty("total_page", (ringtones.size() + RINGTONES_PER_PAGE - 1) / RINGTONES_PER_PAGE);
        o.addProperty("current_page", page);
        return o;
    }

    private JsonObject home(String ids) {
        JsonObject o = new JsonObject();
        o.add("slider", catalogue.getAsJsonArray("banners").deepCopy());
        o.add("trending_ringtone", items(sorted(r -> r.total_download), 1, ringtones.size()));
        o.add("latest_ringtone", items(sorted(r -> r.created_at), 1, ringtones.size()));
        o.add("recently_ringtone", byIds(ids));
        return o;
    }

    private JsonArray recent(String ids) {
        JsonArray list = byIds(ids);
        return list.isEmpty() ? status("0", "No recent ringtones") : list;
    }

    private JsonArray rate(String postId, String rate) {
        Ringtone r = find(postId);
        if (r == null) {
            return status("0", "Unknown ringtone");
        }
        if (!rate.matches("[1-5]")) {
            return status("0", "Rate must be 1 to 5");
        }
        r.rates.add(Integer.parseInt(rate));
        JsonArray reply = status("1", "Thanks for rating");
        JsonObject o = reply.get(0).getAsJsonObject();
        o.addProperty("rate_avg", rateAvg(r));
        o.addProperty("total_rate", String.valueOf(r.rates.size()));
        return reply;
    }

    private JsonArray report(JsonObject req) {
        if (find(str(req, "post_id")) == null) {
            return status("0", "Unknown ringtone");
        }
        if (str(req, "message").isEmpty()) {
            return status("0", "Message is empty");
        }
        reports.add(req);
        return status("1", "Report sent");
    }

    // Catalogue

    private Ringtone find(String id) {
        for (Ringtone r : ringtones) {
            if (r.id.equals(id)) {
                return r;
            }
        }
        return null;
    }

    /** The ringtones by the given key, highest first (stable, so ties keep catalogue order). */
    private <T extends Comparable<T>> List<Ringtone> sorted(Function<Ringtone, T> key) {
        List<Ringtone> list = new ArrayList<>(ringtones);
        list.sort(Comparator.comparing(key).reversed());
        return list;
    }

    private JsonArray items(List<Ringtone> list, int page, int perPage) {
        JsonArray array = new JsonArray();
        long from = (page - 1L) * perPage;
        for (long i = from; i < Math.min(from + perPage, list.size()); i++) {
            array.add(item(list.get((int) i)));
        }
        return array;
    }

    private JsonArray byIds(String ids) {
        JsonArray array = new JsonArray();
        for (String id : ids.split(",")) {
            Ringtone r = find(id.trim());
            if (r != null) {
                array.add(item(r));
            }
        }
        return array;
    }

    private JsonObject item(Ringtone r) {
        JsonObject o = new JsonObject();
        o.addProperty("id", r.id);
        o.addProperty("ringtone_title", r.ringtone_title);
        o.addProperty("ringtone_url", baseUrl() + "ringtones/" + r.id + ".mp3");
        o.addProperty("user_id", r.user_id);
        o.addProperty("cat_id", r.cat_id);
        o.addProperty("category_name", r.category_name);
        o.addProperty("total_rate", String.valueOf(r.rates.size()));
        o.addProperty("rate_avg", rateAvg(r));
        o.addProperty("total_views", String.valueOf(r.total_views));
        o.addProperty("total_download", String.valueOf(r.total_download));
        o.addProperty("is_favorite", false);
        o.addProperty("is_hyped", r.is_hyped);
        o.addProperty("play_times", r.play_times);
        o.addProperty("created_at", r.created_at);
        o.addProperty("active", "1");
        o.addProperty("status", "1");
        return o;
    }

    private static String rateAvg(Ringtone r) {
        double sum = 0;
        for (int rate : r.rates) {
            sum += rate;
        }
        return String.valueOf(r.rates.isEmpty() ? 0 : Math.round(sum / r.rates.size()));
    }

    /** An ID3v2.3 tag whose title frame names the ringtone, then one silent MPEG-1 Layer III frame. */
    private static byte[] audio(Ringtone r) {
        byte[] title = (r.id + " " + r.ringtone_title).getBytes(ISO_8859_1);
        int frame = 10 + 1 + title.length;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{'I', 'D', '3', 3, 0, 0,
                (byte) (frame >> 21 & 0x7f), (byte) (frame >> 14 & 0x7f), (byte) (frame >> 7 & 0x7f), (byte) (frame & 0x7f)});
        out.writeBytes(new byte[]{'T', 'I', 'T', '2',
                (byte) (frame - 10 >> 24), (byte) (frame - 10 >> 16), (byte) (frame - 10 >> 8), (byte) (frame - 10), 0, 0, 0});
        out.writeBytes(title);
        byte[] mpeg = new byte[417];
        mpeg[0] = (byte) 0xff;
        mpeg[1] = (byte) 0xfb;
        mpeg[2] = (byte) 0x90;
        mpeg[3] = (byte) 0x64;
        out.writeBytes(mpeg);
        return out.toByteArray();
    }

    // JSON

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString().trim();
    }

    private static int page(JsonObject req) {
        try {
            return Math.max(1, req.get("page").getAsInt());
        } catch (RuntimeException e) {
            return 1;
        }
    }

    private static JsonArray status(String success, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("MSG", msg);
        return one(o);
    }

    private static JsonArray one(JsonObject o) {
        JsonArray array = new JsonArray();
        array.add(o);
        return array;
    }
}
