// Stand-in for the app's backend server (not the real one): answers the calls of BusHttp and
// CenterHttp on 127.0.0.1 from data.json beside this file, paging and filtering for real, keeping one
// user per device, storing feedback and logging bot reports.
// Run alone: mvn -q compile exec:java -Dexec.mainClass=server.StandInServer -Dexec.classpathScope=compile
package server;

import com.elvazo.streetview.utils.OO;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import fi.iki.elonen.NanoHTTPD;

public class StandInServer extends NanoHTTPD {
    public static final int PORT = 9700;
    static final int PAGE_SIZE = 6;
    private static StandInServer running;

    /** The served data; a run may change it (e.g. turn the update notice on). */
    public final JsonObject data;
    public final List<JsonObject> feedback = new ArrayList<>();
    public final List<String> botReports = new ArrayList<>();
    private final Map<Long, JsonObject> users = new HashMap<>();
    private long nextUid = 10001;

    public StandInServer(int port, String dataFile) throws IOException {
        super("127.0.0.1", port);
        data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8)).getAsJsonObject();
        if (Boolean.getBoolean("standin.update")) {
            data.getAsJsonObject("config").getAsJsonObject("standard_conf").getAsJsonObject("updated")
                    .getAsJsonObject("comm").addProperty("is_active", "1");
        }
    }

    /** Starts the server once per JVM (on PORT, or -Dstandin.port) and returns it. */
    public static synchronized StandInServer startOnce() throws IOException {
        if (running == null) {
            running = new StandInServer(Integer.getInteger("standin.port", PORT), System.getProperty("standin.data", "stubs/server/data.json"));
            running.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
        }
        return running;
    }

    public static void main(String[] args) throws Exception {
        startOnce();
        System.out.println("stand-in server on http://127.0.0.1:" + running.getListeningPort() + "/ (Ctrl-C stops it)");
        Thread.currentThread().join();
    }

    @Override
    public Response serve(IHTTPSession session) {
        Map<String, String> params = new HashMap<>();
        try {
            session.parseBody(new HashMap<>());
            for (Map.Entry<String, List<String>> e : session.getParameters().entrySet()) {
                params.put(e.getKey(), e.getValue().get(0));
            }
        } catch (IOException | ResponseException e) {
            return answer(400, "bad request", null);
        }
        synchronized (this) {
            return handle(session.getUri().substring(1), params);
        }
    }

    private Response handle(String path, Map<String, String> p) {
        long uid = parseLong(p.get("uid"));
        switch (path) {
            case "config":
                return ok(data.get("config"));
            case "config/ability":
                return ok(data.get("ability"));
            case "street/homeClassify":
            case "street/homeStreet":
            case "street/province":
            case "street/country":
            case "street/liveVideo":
            case "street/hotScenic":
            case "street/homeStreetScape":
                return ok(data.get(path.substring(7)));
            case "street/homeScenic":
                return ok(filter("homeScenic", "classify", p.get("id")));
            case "street/city":
                return page(filter("city", "province", p.get("id")), p.get("page"));
            case "street/scenic":
                return page(filter("scenic", "city", p.get("id")), p.get("page"));
            case "street/abroadScenic":
                return page(filter("abroadScenic", "country", p.get("id")), p.get("page"));
            case "share":
                JsonElement share = data.getAsJsonObject("share").get(String.valueOf(p.get("share_id")));
                return share == null ? answer(404, "share not configured", null) : ok(share);
            case "bot":
                botReports.add(p.get("msg"));
                System.err.println("bot report: " + p.get("msg"));
                return ok(new JsonObject());
            case "center/createApp":
                return ok(uidOf(createUser(p.get("mac"))));
            case "center/userInfo":
                return users.containsKey(uid) ? ok(users.get(uid)) : answer(401, "user not found", null);
            case "center/login":
                if (!users.containsKey(uid)) return answer(401, "user not found", null);
                JsonObject user = users.get(uid);
                user.addProperty("isSign", true);
                user.addProperty("username", "街景用户" + uid);
                return ok(user);
            case "center/delete":
                if (!users.containsKey(uid)) return answer(401, "user not found", null);
                String mac = users.remove(uid).get("mac").getAsString();
                return ok(uidOf(createUser(mac)));
            case "center/feedback":
                if (isEmpty(p.get("type")) || isEmpty(p.get("content"))) return answer(400, "type and content are required", null);
                JsonObject item = new JsonObject();
                for (String key : new String[]{"uid", "type", "content", "phone"}) item.addProperty(key, p.get(key));
                feedback.add(item);
                return ok(new JsonObject());
            default:
                return answer(404, "no such call: " + path, null);
        }
    }

    /** The device's user, created on its first call; a deleted account is replaced by a fresh one. */
    private JsonObject createUser(String mac) {
        for (JsonObject user : users.values()) {
            if (user.get("mac").getAsString().equals(String.valueOf(mac))) return user;
        }
        JsonObject user = new JsonObject();
        long uid = nextUid++;
        user.addProperty("uid", uid);
        user.addProperty("mac", String.valueOf(mac));
        user.addProperty("username", "游客" + uid);
        user.addProperty("avatar", "");
        user.addProperty("isVip", false);
        user.addProperty("isSign", false);
        user.addProperty("vip_time", 0);
        users.put(uid, user);
        return user;
    }

    private static JsonObject uidOf(JsonObject user) {
        JsonObject o = new JsonObject();
        o.add("uid", user.get("uid"));
        return o;
    }

    private JsonArray filter(String list, String key, String id) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray(list)) {
            if (e.getAsJsonObject().get(key).getAsString().equals(id)) out.add(e);
        }
        return out;
    }

    /** Page 1.. of PAGE_SIZE items; a page past the end is empty. */
    private Response page(JsonArray all, String page) {
        int n;
        try {
            n = Integer.parseInt(page);
        } catch (NumberFormatException e) {
            return answer(400, "bad page", null);
        }
        if (n < 1) return answer(400, "bad page", null);
        JsonArray out = new JsonArray();
        for (int i = (n - 1) * PAGE_SIZE; i < Math.min(all.size(), n * PAGE_SIZE); i++) out.add(all.get(i));
        return ok(out);
    }

    private static Response ok(JsonElement data) {
        return answer(200, "ok", data);
    }

    /** The envelope {"code","msg","data"}, encoded as the app's decoder reads it. */
    private static Response answer(int code, String msg, JsonElement data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("msg", msg);
        envelope.add("data", data);
        try {
            String body = URLEncoder.encode(OO.enCode(new Gson().toJson(envelope)), "UTF-8");
            return newFixedLengthResponse(Response.Status.OK, "text/plain", body);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static long parseLong(String s) {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
