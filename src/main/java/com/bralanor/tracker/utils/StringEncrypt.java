/*
 * Digests the UTF-8 bytes of a string with a MessageDigest and returns the result as two hex
 * digits per byte.
 */
package com.bralanor.tracker.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * One-way digests of text (e.g. the event id of a click).
 */
public class StringEncrypt {
    /**
     * @param strSrc  text to digest
     * @param encName digest algorithm, e.g. "SHA-256"; null or empty means SHA-256
     * @return lower-case hex digest, or null for an unknown algorithm
     */
    public static String Encrypt(String strSrc, String encName) {
        try {
            MessageDigest md = MessageDigest.getInstance(encName == null || encName.isEmpty() ? "SHA-256" : encName);
            // strSrc must be non-null, since getBytes is called on it directly.
            byte[] digest = md.digest(strSrc.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // b & 0xff turns the signed byte into 0..255, so -1 prints as "ff"; %02x pads 10
                // to "0a".
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
