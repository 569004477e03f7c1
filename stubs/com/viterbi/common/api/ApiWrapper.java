// Stand-in for the maker's unserved Android library (com.viterbi.common).
package com.viterbi.common.api;

import com.google.gson.Gson;
import com.viterbi.common.entitys.APIException;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

/** HTTP calls answering the parsed JSON (Gson maps and lists); system property api.base replaces scheme, host and port. */
public class ApiWrapper {
    private final Gson gson = new Gson();

    public Observable<Object> commonRequest_get_object(String url) {
        return Observable.fromCallable(() -> request(url, null));
    }

    public Observable<Object> commonRequest_post_object(String url, Map<?, ?> body) {
        return Observable.fromCallable(() -> request(url, gson.toJson(body)));
    }

    private Object request(String url, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(rebase(url)).openConnection();
        c.setConnectTimeout(15000);
        c.setReadTimeout(30000);
        if (body != null) {
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json;charset=utf-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        int code = c.getResponseCode();
        boolean ok = code >= 200 && code < 300;
        String text = read(ok ? c.getInputStream() : c.getErrorStream());
        c.disconnect();
        if (!ok) {
            throw new APIException("HTTP " + code + (text.isEmpty() ? "" : ": " + text));
        }
        Object result = gson.fromJson(text, Object.class);
        if (result == null) {
            throw new APIException("empty answer");
        }
        return result;
    }

    private static String read(InputStream in) throws Exception {
        if (in == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        try (InputStream is = in) {
            while ((n = is.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        }
        return out.toString("UTF-8");
    }

    static String rebase(String url) throws Exception {
        String base = System.getProperty("api.base");
        if (base == null || base.isEmpty()) {
            return url;
        }
        String file = new URL(url).getFile();
        return base.replaceAll("/+$", "") + (file.isEmpty() ? "/" : file);
    }
}
