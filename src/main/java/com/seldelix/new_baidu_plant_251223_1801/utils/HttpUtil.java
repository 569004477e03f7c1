/*
 * Sends one form-encoded POST with an access token in the query string and returns the reply body
 * as UTF-8 text. The target host can be redirected through the api.base system property while
 * keeping the path. Bodies are read through FileUtil.readAll, and the connection is always closed
 * before returning or throwing.
 */
package com.seldelix.new_baidu_plant_251223_1801.utils;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class HttpUtil {

    /**
     * POSTs a form body to url?access_token=token and returns the reply text (also for an error
     * status). The system property api.base, when set, replaces the URL's scheme, host and port.
     */
    public static String post(String requestUrl, String accessToken, String params) throws Exception {
        URL url = new URL(requestUrl);
        String base = System.getProperty("api.base");
        if (base != null && !base.isEmpty()) {
            url = new URL(base.replaceAll("/+$", "") + url.getFile());
        }
        // The token is joined with '?', so requestUrl must carry no query of its own; the token is
        // appended as given, without URL encoding.
        HttpURLConnection connection = (HttpURLConnection) new URL(url + "?access_token=" + accessToken).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // Connecting gives up after 15 s and reading after 60 s; either timeout reaches the
            // caller as an exception.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(60000);
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(params.getBytes(StandardCharsets.UTF_8));
            }
            // Codes 400 and above read the error stream, which can be null; that case returns an
            // empty string.
            InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
            try (InputStream body = in) {
                return body == null ? "" : new String(FileUtil.readAll(body), StandardCharsets.UTF_8);
            }
        } finally {
            // Runs whether the write or read succeeded or threw.
            connection.disconnect();
        }
    }
}
