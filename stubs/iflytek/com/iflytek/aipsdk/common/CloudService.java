// Stand-in for the iFlytek AIP SDK's cloud session: posts the engine's input to http://<url>/<svc> taken from the
// engine parameters and returns the service's answer.
package com.iflytek.aipsdk.common;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CloudService {
    private CloudService() {
    }

    /**
     * The value of key in a "k=v,k=v" parameter string (also inside extend_params), or fallback.
     */
    public static String param(String params, String key, String fallback) {
        if (params == null) {
            return fallback;
        }
        Matcher m = Pattern.compile("(?:^|[,;\"{])" + Pattern.quote(key) + "=([^,\"}]*)").matcher(params);
        return m.find() ? m.group(1) : fallback;
    }

    public static int intParam(String params, String key, int fallback) {
        String value = param(params, key, null);
        try {
            return value == null ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public static byte[] post(String params, String contentType, byte[] body) throws IOException {
        String url = param(params, "url", null);
        String svc = param(params, "svc", "");
        if (url == null) {
            throw new IOException("no url parameter");
        }
        String address = (url.startsWith("http") ? url : "http://" + url) + "/" + svc;
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try {
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(intParam(params, "time_out", 10) * 1000);
            connection.setRequestProperty("Content-Type", contentType);
            OutputStream out = connection.getOutputStream();
            out.write(body);
            out.close();
            if (connection.getResponseCode() != 200) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                answer.write(buffer, 0, n);
            }
            in.close();
            return answer.toByteArray();
        } finally {
            connection.disconnect();
        }
    }
}
