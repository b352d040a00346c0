// Stand-in for the app's backend (see StubServer): one request as the handlers read it, and the answer shapes.
package com.landalin.stubserver;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.Headers;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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

    /** The parts of a multipart/form-data body by name, each name's contents in order; none for other bodies. */
    public Map<String, List<byte[]>> parts() {
        Map<String, List<byte[]>> parts = new LinkedHashMap<>();
        String type = header("Content-Type");
        int at = type.indexOf("boundary=");
        if (at < 0) return parts;
        for (String part : new String(raw, StandardCharsets.ISO_8859_1).split(Pattern.quote("--" + type.substring(at + 9)))) {
            int head = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head < 0 ? "" : part.substring(0, head));
            if (!name.find()) continue;
            // The part's content ends with the line break before the next boundary.
            String content = part.substring(head + 4, part.length() - 2);
            parts.computeIfAbsent(name.group(1), k -> new ArrayList<>()).add(content.getBytes(StandardCharsets.ISO_8859_1));
        }
        return parts;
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

    /** The app's PageInfo2 of page (from 0) of size rows over all, its pageData the rows given for that page. */
    public static JSONObject pageInfo(List<?> all, int page, int size, List<?> pageData) {
        int pages = (all.size() + size - 1) / size;
        JSONObject info = new JSONObject(true);
        info.put("pageData", pageData);
        info.put("curPage", page);
        info.put("pageSize", size);
        info.put("firstPage", 0);
        info.put("totalPage", pages);
        info.put("totalCount", all.size());
        info.put("nextPage", Math.min(page + 1, Math.max(0, pages - 1)));
        info.put("prePage", Math.max(0, page - 1));
        return info;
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
