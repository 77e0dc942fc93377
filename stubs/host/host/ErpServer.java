/*
 * Stand-in for the company's ERP server (it can't be had here): the JDK's HTTP server answering
 * the app's api/ calls on 127.0.0.1 from the data file erp-data.json beside it. Every reply is
 * {"State", "StateDesc", "Content"}; State "0" is success, 1 to 11 tell what is wrong.
 */
package host;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ErpServer {
    /**
     * Per /api/bus/ name: the data file's section, the key naming a row's customer (also the
     * detail call's parameter), and the date that the range filters (for orders, picked by Id).
     */
    private static final String[][] BUS = {
            {"order", "orders", "BuyerName", null},
            {"contract", "contracts", "CustName", "DeliveryDate"},
            {"stock", "stock", "BuyerName", "CreateDate"},
            {"instock", "instock", "CustName", "CreateDate"}};
    private static final String[] ORDER_DATES = {"OrdDate", "DeliveryDate", "SendDate"};

    private interface Answer {
        JSONObject answer(Map<String, String> params) throws JSONException;
    }

    private interface UserAnswer {
        JSONObject answer(JSONObject user, Map<String, String> params) throws JSONException;
    }

    private final JSONObject data;
    private final HttpServer server;
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, JSONObject> tokens = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    /**
     * Starts serving on 127.0.0.1 at the port, or at a free one for 0.
     */
    public ErpServer(int port) throws IOException, JSONException {
        try (InputStream in = ErpServer.class.getResourceAsStream("erp-data.json")) {
            data = new JSONObject(new String(in.readAllBytes(), UTF_8));
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        serve("/api/random", this::random);
        serve("/api/login", this::login);
        serve("/api/bus/companyInfor", signedIn(this::company));
        serve("/api/func/dec", signedIn(this::decode));
        for (final String[] bus : BUS) {
            serve("/api/bus/" + bus[0] + "Master", signedIn((user, params) -> rows(bus, params, true)));
            serve("/api/bus/" + bus[0] + "Detail", signedIn((user, params) -> rows(bus, params, false)));
        }
        server.start();
    }

    /**
     * host:port, as a user types it into the login screen's server field.
     */
    public String address() {
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(String path, Answer answer) {
        server.createContext(path, exchange -> {
            JSONObject reply;
            try {
                reply = answer.answer(params(exchange));
            } catch (JSONException | RuntimeException e) {
                reply = reply(11, "Unknown error: " + e.getMessage(), "");
            }
            byte[] body = reply.toString().getBytes(UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }

    /**
     * Query and form fields alike.
     */
    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), UTF_8);
        for (String text : new String[]{exchange.getRequestURI().getRawQuery(), body}) {
            for (String pair : text == null ? new String[0] : text.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(URLDecoder.decode(pair.substring(0, eq), UTF_8), URLDecoder.decode(pair.substring(eq + 1), UTF_8));
                }
            }
        }
        return params;
    }

    private static JSONObject reply(int state, String stateDesc, Object content) {
        try {
            return new JSONObject().put("State", String.valueOf(state)).put("StateDesc", stateDesc).put("Content", content);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private Answer signedIn(UserAnswer answer) {
        return params -> {
            JSONObject user = tokens.get(params.getOrDefault("TK", ""));
            return user == null ? reply(4, "Login has expired, please log in again", "") : answer.answer(user, params);
        };
    }

    private JSONObject random(Map<String, String> params) throws JSONException {
        String code = hex(8);
        codes.put(params.getOrDefault("userid", ""), code);
        return reply(0, "", code);
    }

    /**
     * passwd must be MD5(MD5(password) + ":" + the code last given to the user), upper-case hex;
     * the data file keeps MD5(password). A code serves one try.
     */
    private JSONObject login(Map<String, String> params) throws JSONException {
        String userid = params.get("userid");
        String passwd = params.get("passwd");
        String orgid = params.get("orgid");
        if (userid == null || passwd == null || orgid == null) {
            return reply(6, "Missing parameters", "");
        }
        JSONObject user = null;
        JSONArray users = data.getJSONArray("users");
        for (int i = 0; i < users.length(); i++) {
            if (users.getJSONObject(i).getString("userid").equals(userid)) {
                user = users.getJSONObject(i);
            }
        }
        if (user == null) {
            return reply(1, "User does not exist", "");
        }
        if (!orgid.equals(user.getString("orgid")) || !data.getJSONObject("companies").has(orgid)) {
            return reply(3, "Company does not exist", "");
        }
        String code = codes.remove(userid);
        if (code == null) {
            return reply(5, "The verification code has expired", "");
        }
        if (!md5(user.getString("pwdMd5") + ":" + code).equals(passwd)) {
            return reply(2, "Wrong password", "");
        }
        String token = hex(16);
        tokens.put(token, user);
        return reply(0, "", token);
    }

    private JSONObject company(JSONObject user, Map<String, String> params) throws JSONException {
        return reply(0, "", new JSONArray().put(data.getJSONObject("companies").getJSONObject(user.getString("orgid"))));
    }

    /**
     * str holds Base64 parts joined by commas; Content is the decoded parts as JSON array text.
     */
    private JSONObject decode(JSONObject user, Map<String, String> params) throws JSONException {
        JSONArray parts = new JSONArray();
        for (String part : params.getOrDefault("str", "").split(",")) {
            parts.put(new String(Base64.getDecoder().decode(part), UTF_8));
        }
        return reply(0, "", parts.toString());
    }

    /**
     * The lines dated StartDate..EndDate: for a detail call those of the customer sent, for a
     * master call one row per document, its numbers summed over those lines (TotalAmt being
     * Qty times UnitPrice) and its date the latest of theirs.
     */
    private JSONObject rows(String[] bus, Map<String, String> params, boolean master) throws JSONException {
        String dateKey = bus[3];
        if (dateKey == null) {
            int id = Arrays.asList("1", "2", "3").indexOf(params.get("Id"));
            if (id < 0) {
                return reply(6, "Missing parameters", "");
            }
            dateKey = ORDER_DATES[id];
        }
        String start = params.getOrDefault("StartDate", "");
        String end = params.getOrDefault("EndDate", "");
        JSONArray rows = new JSONArray();
        JSONArray documents = data.getJSONArray(bus[1]);
        for (int d = 0; d < documents.length(); d++) {
            JSONObject document = documents.getJSONObject(d);
            if (!master && !document.getString(bus[2]).equals(params.get(bus[2]))) {
                continue;
            }
            JSONObject sum = null;
            JSONArray lines = document.getJSONArray("lines");
            for (int l = 0; l < lines.length(); l++) {
                JSONObject line = lines.getJSONObject(l);
                String date = line.getString(dateKey);
                if (date.compareTo(start) < 0 || date.compareTo(end) > 0) {
                    continue;
                }
                if (!master) {
                    rows.put(line);
                    continue;
                }
                if (sum == null) {
                    sum = new JSONObject(document.toString()).put(dateKey, date);
                    sum.remove("lines");
                }
                add(sum, line, dateKey);
            }
            if (sum != null) {
                rows.put(sum);
            }
        }
        return reply(0, "", rows);
    }

    private static void add(JSONObject sum, JSONObject line, String dateKey) throws JSONException {
        for (Iterator<String> keys = line.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (line.get(key) instanceof Number && !key.equals("UnitPrice")) {
                put(sum, key, decimal(line, key));
            }
        }
        if (line.has("UnitPrice")) {
            put(sum, "TotalAmt", decimal(line, "Qty").multiply(decimal(line, "UnitPrice")));
        }
        if (line.getString(dateKey).compareTo(sum.getString(dateKey)) > 0) {
            sum.put(dateKey, line.getString(dateKey));
        }
    }

    private static BigDecimal decimal(JSONObject row, String key) {
        return new BigDecimal(row.optString(key, "0"));
    }

    private static void put(JSONObject sum, String key, BigDecimal value) throws JSONException {
        sum.put(key, decimal(sum, key).add(value).stripTrailingZeros().toPlainString());
    }

    private String hex(int bytes) {
        byte[] value = new byte[bytes];
        random.nextBytes(value);
        return toHex(value);
    }

    private static String md5(String text) {
        try {
            return toHex(MessageDigest.getInstance("MD5").digest(text.getBytes(UTF_8))).toUpperCase();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String toHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }
}
