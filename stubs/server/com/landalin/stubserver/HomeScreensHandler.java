// Stand-in for the app's backend (see StubServer): the home part's business analysis link and the booking partner's key.
package com.landalin.stubserver;

import com.alibaba.fastjson.JSONObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;

import javax.crypto.Cipher;

/**
 * v1/app/gseckey: the business analysis page for the user named by LoginName (a user's SA_HRBH) in the unit
 * LoginCorpCode, as a link signed over those two and TimeStamp (MD5 of the three joined by "|"); an unknown user or
 * a missing time stamp answers code "1".
 * rest/sabill/getRsaEncrypt: what the booking partner's app is opened with for the user params.HRBH (a user's SA_HRBH):
 * secKey, the Base64 of HRBH, DJBH, serviceType and the time stamp joined by "|", RSA-encrypted under the partner's
 * public key (a key pair this stand-in makes at start, the partner's app holding the private half); the time stamp;
 * corpCode, the unit UNITID (the user's default unit when none is sent). An unknown user answers code "1".
 */
final class HomeScreensHandler implements StubServer.Area {
    private StubServer server;
    private final KeyPair partner;

    HomeScreensHandler() {
        try {
            partner = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void register(StubServer server) {
        this.server = server;
        server.post("v1/app/gseckey", this::tradeUrl);
        server.post("rest/sabill/getRsaEncrypt", this::bookingKey);
    }

    private Object bookingKey(Request r) {
        JSONObject user = server.store.find("users", "SA_HRBH", r.param("HRBH"));
        if (user == null) return Request.fail("1", "用户不存在");
        String unit = r.param("UNITID");
        for (int i = 0; unit.isEmpty() && i < user.getJSONArray("units").size(); i++) {
            JSONObject u = user.getJSONArray("units").getJSONObject(i);
            if ("1".equals(u.getString("F_SFMR"))) unit = u.getString("UNIT_ID");
        }
        String time = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        JSONObject data = new JSONObject(true);
        try {
            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(Cipher.ENCRYPT_MODE, partner.getPublic());
            data.put("secKey", Base64.getEncoder().encodeToString(rsa.doFinal(String.join("|", r.param("HRBH"), r.param("DJBH"),
                    r.param("serviceType"), time).getBytes(StandardCharsets.UTF_8))));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        data.put("timestamp", time);
        data.put("corpCode", unit);
        return Request.ok(data);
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
