/*
 * Describes a platform by its code, name resource id, URL set and encryption method, which
 * defaults to AES128. An instance is built fluently: start with Platform.code, then chain the
 * other setters, each of which returns the same object.
 */
package com.daltalix.sdk.core.dto;

import java.util.Arrays;
import java.util.LinkedHashSet;

public class Platform {

    private PlatformCode code;
    private int nameResId;
    /**
     * The set keeps insertion order and drops duplicates; the varargs urls adds to it, so urls(a,
     * b) then urls(b, c) holds a, b, c.
     */
    private LinkedHashSet<String> urls = new LinkedHashSet<>();
    private PlatformEncryptMethod encryptMethod = PlatformEncryptMethod.AES128;

    private Platform() {
    }

    public PlatformCode getCode() {
        return code;
    }

    public static Platform code(PlatformCode code) {
        Platform platform = new Platform();
        platform.code = code;
        return platform;
    }

    public int getNameResId() {
        return nameResId;
    }

    public Platform nameResId(int nameResId) {
        this.nameResId = nameResId;
        return this;
    }

    public LinkedHashSet<String> getUrls() {
        return urls;
    }

    public Platform urls(String... urls) {
        this.urls.addAll(Arrays.asList(urls));
        return this;
    }

    public Platform urls(LinkedHashSet<String> urls) {
        // Stores the caller's own set rather than a copy, so later changes to that set show up
        // here.
        this.urls = urls;
        return this;
    }

    public PlatformEncryptMethod getEncryptMethod() {
        return encryptMethod;
    }

    public Platform encryptMethod(PlatformEncryptMethod encryptMethod) {
        this.encryptMethod = encryptMethod;
        return this;
    }
}
