// Stand-in for the app's backend (see StubServer): one request as the handlers read it, and the answer shapes.
package com.landalin.stubserver;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.Headers;

import java.util.List;
import java.util.Map;

/** A request: its headers, query parameters and JSON body (the app's POSTs wrap their fields in "params"). */
public final class Request {
    public final Headers headers;
    public final Map<String, String> query;
    public final JSONObject body;
    /** The body as sent (audio, plain text). */
    public final byte[] raw;

    Request(Headers headers, Map<String, String> query, JSONObject body, byte[] raw) {
        this.headers = headers;
        this.query = query;
        this.body = body;
        this.raw = raw;
    }

    /** A header, "" when absent. */
    public String header(String name) {
        String v = headers.getFirst(name);
        return v == null ? "" : v;
    }

    /** A query parameter, "" when absent. */
    public String query(String name) {
        String v = query.get(name);
        return v == null ? "" : v;
    }

    /** A field of the body's "params" object (or of the body itself when it has none), "" when absent. */
    public String param(String name) {
        JSONObject params = body.containsKey("params") ? body.getJSONObject("params") : body;
        String v = params.getString(name);
        return v == null ? "" : v;
    }

    /** The rows of one page: count rows from the offset from, fewer (or none) past the end. */
    public static <T> List<T> page(List<T> all, int from, int count) {
        int start = Math.max(0, Math.min(all.size(), from));
        return all.subList(start, Math.max(start, Math.min(all.size(), start + count)));
    }

    /** HttpResult {code "0", message, data}: the app's success answer. */
    public static JSONObject ok(Object data) {
        JSONObject r = new JSONObject(true);
        r.put("code", "0");
        r.put("message", "");
        r.put("data", data);
        return r;
    }

    /** HttpResult with a refusal code and the message the app shows. */
    public static JSONObject fail(String code, String message) {
        JSONObject r = new JSONObject(true);
        r.put("code", code);
        r.put("message", message);
        return r;
    }
}
