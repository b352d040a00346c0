// Stand-in for the app's backend (see StubServer): the home part's business analysis link.
package com.landalin.stubserver;

import com.alibaba.fastjson.JSONObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * v1/app/gseckey: the business analysis page for the user named by LoginName (a user's SA_HRBH) in the unit
 * LoginCorpCode, as a link signed over those two and TimeStamp (MD5 of the three joined by "|"); an unknown user or
 * a missing time stamp answers code "1".
 */
final class HomeScreensHandler implements StubServer.Area {
    private StubServer server;

    @Override
    public void register(StubServer server) {
        this.server = server;
        server.post("v1/app/gseckey", this::tradeUrl);
    }

    private Object tradeUrl(Request r) {
        String user = r.body.getString("LoginName"), corp = r.body.getString("LoginCorpCode"), time = r.body.getString("TimeStamp");
        if (server.store.find("users", "SA_HRBH", user) == null) return Request.fail("1", "用户不存在");
        if (time == null || time.isEmpty()) return Request.fail("1", "缺少时间戳");
        byte[] d;
        try {
            d = MessageDigest.getInstance("MD5").digest((user + "|" + corp + "|" + time).getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        StringBuilder sign = new StringBuilder();
        for (byte b : d) sign.append(String.format("%02x", b));
        JSONObject data = new JSONObject(true);
        data.put("paramurl", server.api() + "/trade/analysis?LoginName=" + URLEncoder.encode(user, StandardCharsets.UTF_8)
                + "&LoginCorpCode=" + URLEncoder.encode(String.valueOf(corp), StandardCharsets.UTF_8) + "&TimeStamp=" + time + "&sign=" + sign);
        return Request.ok(data);
    }
}
