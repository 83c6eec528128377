// Stand-in for the maker's base library ps.center (not the real library): the HTTP client that the
// business calls go through, to the server named by CENTER_SERVER_URL.
package ps.center.library.http.base;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ps.center.library.http.LogUtils;
import ps.center.utils.ManifestUtils;
import ps.center.utils.Super;

/**
 * Every request is a form POST carrying the Headers' params; every answer body goes through the
 * Encrypt decoder and is then read as {"code":..,"msg":..,"data":..}. Callbacks come on the main thread.
 */
public class HttpManager {
    private static Headers headers;
    private static Encrypt encrypt;
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(4);

    public interface Headers {
        HashMap<String, String> add(HashMap<String, String> params);
    }

    public interface Encrypt {
        String deCode(String value);
    }

    public static void initHttp(Headers headers, Encrypt encrypt) {
        HttpManager.headers = headers;
        HttpManager.encrypt = encrypt;
    }

    /** Posts params to path and hands data to result as the type result is declared with. */
    public static <T> void post(String path, Map<String, String> params, Result<T> result) {
        Type type = result == null ? Object.class
                : ((ParameterizedType) result.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        post(path, params, type, result);
    }

    public static <T> void post(String path, Map<String, String> params, Type type, Result<T> result) {
        HashMap<String, String> all = headers.add(new HashMap<>());
        all.putAll(params);
        String base = ManifestUtils.getMetaDataValue(Super.getContext(), "CENTER_SERVER_URL", "");
        EXECUTOR.execute(() -> {
            int code;
            String msg;
            T data = null;
            try {
                JsonObject answer = JsonParser.parseString(encrypt.deCode(send(base + path, all))).getAsJsonObject();
                code = answer.get("code").getAsInt();
                msg = answer.get("msg").getAsString();
                if (code == 200) data = new Gson().fromJson(answer.get("data"), type);
            } catch (Exception e) {
                code = -1;
                msg = String.valueOf(e.getMessage());
            }
            LogUtils.e(path + " -> " + code + " " + msg);
            if (result == null) return;
            final int c = code;
            final String m = msg;
            final T d = data;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (c == 200) result.success(d);
                else result.err(c, m);
            });
        });
    }

    private static String send(String url, Map<String, String> params) throws Exception {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (form.length() > 0) form.append('&');
            form.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), "UTF-8"));
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(5000);
        conn.setReadTimeout(10000);
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = conn.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        if (conn.getResponseCode() != 200) throw new Exception("HTTP " + conn.getResponseCode());
        try (InputStream in = conn.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) bytes.write(buf, 0, n);
            return bytes.toString("UTF-8");
        }
    }
}
