// Part of the stand-in for the app's API server, which can't be had: the HTTP transport.
package apistub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.talverel.lyshowvendor.data.utils.AesApp;
import com.talverel.lyshowvendor.utils.Util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import javax.crypto.Cipher;

/**
 * Reads the app's signed POST (form or multipart), checks the sign, decrypts jsonString,
 * dispatches by path to an endpoint class and answers {"result","message","data"}.
 * Requests are handled one at a time, under the lock of the shared State.
 */
public class ApiServer {

    static final int OK = 1;
    static final int TOKEN_INVALID = 2;   // ConstantUtil.ResultCode.UserTokenErro
    static final int NOT_BOUND = 4;       // the WeChat openid is bound to no user yet
    static final int BAD_LOGIN = 5;       // wrong mobile or password
    static final int REFUSED = 6;         // any other refusal the app shows by its message
    static final int BAD_REQUEST = 9;     // bad sign, appKey or jsonString; unknown path

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final State state;
    private final Map<String, Function<Call, Reply>> routes = new HashMap<>();
    private final HttpServer server;

    private ApiServer(int port, String seedFile) throws IOException {
        state = new State(seedFile);
        new UserEndpoints(state).addTo(routes);
        new WorkbenchEndpoints(state).addTo(routes);
        new CustomerEndpoints(state).addTo(routes);
        new GoodsEndpoints(state).addTo(routes);
        new TradeEndpoints(state).addTo(routes);
        new MyAccountEndpoints(state).addTo(routes);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on the port (0 = a free one), seeded from the JSON file if not null. */
    public static ApiServer start(int port, String seedFile) {
        try {
            return new ApiServer(port, seedFile);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The last SMS code "sent" to the mobile, or null. */
    public String smsCode(String mobile) {
        synchronized (state) {
            return state.lastSms.get(mobile);
        }
    }

    public static void main(String[] args) {
        ApiServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089, args.length > 1 ? args[1] : null);
        System.out.println("API stand-in listening on http://127.0.0.1:" + s.port());
    }

    /** One decoded request: its JSON parameters, the token and its user, the uploaded file. */
    static class Call {
        JsonObject json = new JsonObject();
        String token;
        State.User user;
        byte[] file;
        String fileName;
        String host;

        String str(String key) {
            JsonElement e = json.get(key);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        int num(String key) {
            JsonElement e = json.get(key);
            return e == null || e.isJsonNull() ? -1 : e.getAsInt();
        }
    }

    /** The answer; data null is left out of the JSON. */
    static class Reply {
        int result;
        String message;
        Object data;

        static Reply ok(String message, Object data) {
            Reply r = fail(OK, message);
            r.data = data;
            return r;
        }

        static Reply fail(int result, String message) {
            Reply r = new Reply();
            r.result = result;
            r.message = message;
            return r;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            String path = ex.getRequestURI().getPath();
            Function<Call, Reply> route = routes.get(path);
            synchronized (state) {
                byte[] file = state.files.get(path);
                if (file != null && "GET".equals(ex.getRequestMethod())) {
                    out = file;
                    String guess = URLConnection.guessContentTypeFromName(path);
                    type = guess != null ? guess : "application/octet-stream";
                } else {
                    Reply reply;
                    if (route == null || !"POST".equals(ex.getRequestMethod())) {
                        status = 404;
                        reply = Reply.fail(BAD_REQUEST, "接口不存在：" + path);
                    } else {
                        reply = call(ex, route);
                    }
                    out = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = GSON.toJson(Reply.fail(BAD_REQUEST, "服务器错误：" + e)).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private Reply call(HttpExchange ex, Function<Call, Reply> route) throws Exception {
        byte[] body = readAll(ex.getRequestBody());
        String contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Call call = new Call();
        Map<String, String> form = new HashMap<>();
        if (contentType.startsWith("multipart/")) {
            parseMultipart(body, contentType.substring(contentType.indexOf("boundary=") + 9), form, call);
        } else {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        Map<String, String> signed = new HashMap<>();
        for (String key : new String[]{"appKey", "userToken", "v", "jsonString"}) {
            signed.put(key, form.containsKey(key) ? form.get(key) : "");
        }
        String sign = Util.SHA1(AesApp.appSecret + Util.CreateLinkString(signed).toString() + AesApp.appSecret);
        if (!sign.equals(form.get("sign"))) {
            return Reply.fail(BAD_REQUEST, "签名错误");
        }
        if (!"00003".equals(form.get("appKey"))) {
            return Reply.fail(BAD_REQUEST, "appKey错误");
        }
        String plain;
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, AesApp.key());
            plain = new String(cipher.doFinal(Base64.getDecoder().decode(signed.get("jsonString"))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return Reply.fail(BAD_REQUEST, "请求数据解密失败");
        }
        if (!plain.trim().isEmpty()) {
            call.json = new JsonParser().parse(plain).getAsJsonObject();
        }
        call.host = ex.getRequestHeaders().getFirst("Host");
        call.token = signed.get("userToken");
        call.user = state.byToken(call.token);
        return route.apply(call);
    }

    /** Text parts go to form (UTF-8); the part with a filename goes to call.file. */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> form, Call call) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "\r\n--" + boundary;
        int pos = text.indexOf(delimiter.substring(2));
        while (pos >= 0 && !text.startsWith("--", pos + delimiter.length() - 2)) {
            int headersStart = pos + delimiter.length();
            int headersEnd = text.indexOf("\r\n\r\n", headersStart);
            int next = text.indexOf(delimiter, headersEnd);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            String headers = text.substring(headersStart, headersEnd);
            byte[] content = Arrays.copyOfRange(body, headersEnd + 4, next);
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            if (fileName != null) {
                call.file = content;
                call.fileName = new String(fileName.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            } else if (name != null) {
                form.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next + 2;
        }
    }

    private static String attribute(String headers, String name) {
        int i = headers.indexOf("; " + name + "=\"");
        return i < 0 ? null : headers.substring(i + name.length() + 4, headers.indexOf('"', i + name.length() + 4));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
