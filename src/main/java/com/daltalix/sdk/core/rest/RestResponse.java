/*
 * Carries the outcome of one HTTP attempt: status code, the URL that answered and the body text.
 * It also holds the encryption method and AES key that RestClient uses to decide whether and how
 * to decrypt the result data.
 */
package com.daltalix.sdk.core.rest;

import com.daltalix.sdk.core.dto.PlatformEncryptMethod;

public class RestResponse {
    public RestResponse() {
    }

    /**
     * Stays 0 until set, which parseResult treats like any non-200 status.
     */
    private int statusCode;
    private String url;
    private PlatformEncryptMethod encryptMethod;
    /**
     * An empty or null key means the data is passed through undecrypted.
     */
    private String aesKey;
    private String response;

    public RestResponse(String response) {
        this.response = response;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public PlatformEncryptMethod getEncryptMethod() {
        return encryptMethod;
    }

    public void setEncryptMethod(PlatformEncryptMethod encryptMethod) {
        this.encryptMethod = encryptMethod;
    }

    public void setAesKey(String aesKey) {
        this.aesKey = aesKey;
    }

    public String getAesKey() {
        return aesKey;
    }
}
