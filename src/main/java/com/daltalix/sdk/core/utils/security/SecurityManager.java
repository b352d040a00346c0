/*
 * Stateless helpers. Strings are turned into bytes as UTF-8, and the Base64 methods only encode
 * and decode, using single-line text. A typical round trip is encryptByAes then
 * encryptByBase64ToString, undone by decryptByBase64, decryptByAes and toString.
 */
package com.daltalix.sdk.core.utils.security;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES for request and response data, RSA for the AES key, Base64 for transport and MD5 for the
 * license.
 */
public class SecurityManager {
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private static final String AES = "AES/ECB/PKCS5Padding";
    private static final String RSA = "RSA/ECB/PKCS1Padding";

    /**
     * @param bits key length in bits (128 or 256): the first bits / 8 bytes of the key are used
     */
    public static byte[] encryptByAes(String key, String content, int bits) throws Exception {
        Cipher cipher = Cipher.getInstance(AES);
        cipher.init(Cipher.ENCRYPT_MODE, aesKey(key, bits));
        return cipher.doFinal(content.getBytes(UTF_8));
    }

    public static byte[] decryptByAes(String key, byte[] data, int bits) throws Exception {
        Cipher cipher = Cipher.getInstance(AES);
        cipher.init(Cipher.DECRYPT_MODE, aesKey(key, bits));
        return cipher.doFinal(data);
    }

    /**
     * @param publicKey Base64 of an X.509 encoded RSA public key
     */
    public static byte[] encryptByRsa(String publicKey, String content) throws Exception {
        // The key text is Base64-decoded first and then parsed as an X.509 public key.
        PublicKey key = KeyFactory.getInstance("RSA")
                .generatePublic(new X509EncodedKeySpec(decryptByBase64(publicKey)));
        Cipher cipher = Cipher.getInstance(RSA);
        cipher.init(Cipher.ENCRYPT_MODE, key);
        // PKCS1 padding limits the content to the key size in bytes minus 11, so a 2048-bit key
        // takes at most 245 bytes.
        return cipher.doFinal(content.getBytes(UTF_8));
    }

    public static String encryptByBase64ToString(byte[] data) {
        // NO_WRAP keeps the output on one line, with no newline inserted every 76 characters.
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] decryptByBase64(String data) {
        return Base64.decode(data, Base64.NO_WRAP);
    }

    public static String toString(byte[] data) {
        return new String(data, UTF_8);
    }

    public static String md5(String content) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(content.getBytes(UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Masking with 0xff stops negative bytes from sign-extending, so each byte yields
                // exactly two hex digits; for example, -1 becomes ff.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            // Every Java platform must provide MD5, so a failure here is rethrown unchecked rather
            // than declared.
            throw new RuntimeException(e);
        }
    }

    private static SecretKeySpec aesKey(String key, int bits) {
        byte[] raw = key.getBytes(UTF_8);
        byte[] keyBytes = new byte[bits / 8];
        // The key bytes are cut or filled with zero bytes to reach bits / 8. With bits 128, a
        // 20-byte key keeps its first 16 bytes, and a 10-byte key gets six zero bytes added.
        System.arraycopy(raw, 0, keyBytes, 0, Math.min(raw.length, keyBytes.length));
        return new SecretKeySpec(keyBytes, "AES");
    }
}
