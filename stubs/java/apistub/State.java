// Part of the stand-in for the app's API server, which can't be had: the shared in-memory state.
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/** Users, tokens, SMS codes and kept files. Used only under its own lock (see ApiServer). */
class State {

    static class User {
        int userId;
        String mobile;
        String password;
        int type = 1;          // 1 = not yet an approved vendor, 2 = approved vendor
        int applyStatus;       // 0 = no shop application, 2 = application approved
        String lastLoginTime = "";
        String openid;         // the bound WeChat id, or null
        Shop shop;             // the shop application / profile, or null
    }

    /** The fields of applyShop/submit, under the same names. */
    static class Shop {
        String name, idcardno, idcardimgfront, idcardimgback, businesslicense, lease, shopname, brandname,
                stalls, province, city, area, address, branddesc, logo;
    }

    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();    // purpose + ":" + mobile -> code
    final Map<String, String> lastSms = new HashMap<>();  // mobile -> the last code sent
    final Map<String, byte[]> files = new HashMap<>();    // url path -> content
    /** The whole seed file ({} if none), for the endpoint classes to read their data from. */
    final JsonObject seed;
    private final Random random = new Random();

    State(String seedFile) throws IOException {
        seed = seedFile == null ? new JsonObject()
                : new JsonParser().parse(new String(Files.readAllBytes(Paths.get(seedFile)), StandardCharsets.UTF_8)).getAsJsonObject();
        if (seed.has("users")) {
            for (User u : ApiServer.GSON.fromJson(seed.get("users"), User[].class)) {
                add(u);
            }
        }
    }

    /** The seed's list under the key (created empty if the seed has none); records are changed in place. */
    JsonArray list(String key) {
        if (!seed.has(key)) {
            seed.add(key, new JsonArray());
        }
        return seed.getAsJsonArray(key);
    }

    /** The records of the list whose field userId is the user's. */
    List<JsonObject> of(String key, int userId) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : list(key)) {
            if (e.getAsJsonObject().get("userId").getAsInt() == userId) {
                mine.add(e.getAsJsonObject());
            }
        }
        return mine;
    }

    /** The record of the list whose int field has the value, or null. */
    JsonObject find(String key, String field, int value) {
        for (JsonElement e : list(key)) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (v != null && v.getAsInt() == value) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** One more than the largest int field of the list's records. */
    int nextId(String key, String field) {
        int max = 0;
        for (JsonElement e : list(key)) {
            max = Math.max(max, e.getAsJsonObject().get(field).getAsInt());
        }
        return max + 1;
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** Page `page` (from 1) of `rows` records of the list; a page past the end is empty. */
    static <T> List<T> page(List<T> all, int page, int rows) {
        rows = Math.max(rows, 1);
        int from = (int) Math.min((long) Math.max(page - 1, 0) * rows, all.size());
        return new ArrayList<>(all.subList(from, Math.min(from + rows, all.size())));
    }

    /** Adds the user, giving it a new userId if it has none. */
    User add(User u) {
        if (u.userId == 0) {
            u.userId = users.isEmpty() ? 1 : Collections.max(users.keySet()) + 1;
        }
        users.put(u.userId, u);
        return u;
    }

    User byMobile(String mobile) {
        for (User u : users.values()) {
            if (u.mobile != null && u.mobile.equals(mobile)) {
                return u;
            }
        }
        return null;
    }

    User byOpenid(String openid) {
        for (User u : users.values()) {
            if (u.openid != null && u.openid.equals(openid)) {
                return u;
            }
        }
        return null;
    }

    User byToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    /** Issues a new token for the user and stamps the login time. */
    String login(User u) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, u.userId);
        u.lastLoginTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        return token;
    }

    /** Plays the SMS gateway: keeps a new 6-digit code for (purpose, mobile) and prints it. */
    void sendSms(String purpose, String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(purpose + ":" + mobile, code);
        lastSms.put(mobile, code);
        System.out.println("SMS to " + mobile + ": " + code);
    }

    /** True if the code is the one sent for (purpose, mobile); a right code is used up. */
    boolean useCode(String purpose, String mobile, String code) {
        boolean right = code != null && code.equals(codes.get(purpose + ":" + mobile));
        if (right) {
            codes.remove(purpose + ":" + mobile);
        }
        return right;
    }

    /** Keeps the call's file and returns the URL it is served on (GET), on the host it was sent to. */
    String keepFile(ApiServer.Call c) {
        int dot = c.fileName == null ? -1 : c.fileName.lastIndexOf('.');
        String path = "/files/" + (files.size() + 1) + (dot < 0 ? "" : c.fileName.substring(dot).toLowerCase());
        files.put(path, c.file);
        return "http://" + c.host + path;
    }
}
