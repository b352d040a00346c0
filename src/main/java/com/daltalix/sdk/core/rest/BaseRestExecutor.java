/*
 * Runs one HTTP request per execute call and turns the reply into a RestResponse. execute first
 * stores the builder in a field, and the subclass's openConnection, setupConnection and
 * buildFidoRequest all read that field, so they depend on execute having set it. buildFidoRequest
 * either returns the plain body or, when encryption is on, builds an encrypted RestRequest. In
 * that case it wraps the headers and body in JSON, encrypts the JSON with a fresh AES key,
 * RSA-encrypts that key, and packs both into the RestRequest. The AES key is kept in a field and
 * handed to the response. Errors leave execute as RemoteException, or as
 * NetWorkDisAvailableException when the device reports no network.
 */
package com.daltalix.sdk.core.rest;

import com.daltalix.sdk.core.dto.PlatformEncryptMethod;
import com.daltalix.sdk.core.exception.NetWorkDisAvailableException;
import com.daltalix.sdk.core.exception.RemoteException;
import com.daltalix.sdk.core.logger.Logger;
import com.daltalix.sdk.core.utils.CollectionUtils;
import com.daltalix.sdk.core.utils.GsonUtils;
import com.daltalix.sdk.core.utils.HardwareUtils;
import com.daltalix.sdk.core.utils.security.SecurityManager;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

abstract class BaseRestExecutor {
    /**
     * Alphabet for generateAesKey: 62 ASCII letters and digits.
     */
    private static final String KEY_CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    /**
     * One SecureRandom, shared by every executor, draws each key character.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * Set at the start of each execute call; holds the url, context, method, timeouts, headers,
     * body, params, profile headers and encryption method that the other methods read.
     */
    protected RestClient.Builder builder;
    /**
     * Assigned only by buildFidoRequest when encryption is on, and copied into each response.
     */
    private String aesKey;

    /**
     * Opens the connection through the subclass, reads the whole body as UTF-8, and builds a
     * RestResponse with the status, url, encryption method and AES key. Exceptions are thrown
     * without a throws clause, so both exception types are unchecked.
     */
    public RestResponse execute(RestClient.Builder builder){
        HttpURLConnection connection = null;
        InputStream inputStream = null;
        // Must be assigned before openConnection, because the subclass builds the URL and request
        // from this field.
        this.builder = builder;
        RestResponse response;
        try {
            // The subclass may call buildFidoRequest from here, which sets aesKey before it is
            // copied into the response below.
            connection = openConnection();
            // Any status is read: statuses below 400 use the normal stream and all others the error
            // stream, so callers must check the status code on the returned response.
            int responseCode = connection.getResponseCode();
            if (responseCode < 400) {
                inputStream = connection.getInputStream();
            } else {
                inputStream = connection.getErrorStream();
            }

            // The whole body is held in memory as one byte array.
            byte[] bytes = readStream(inputStream);
            String resultStr = new String(bytes, "UTF-8");
            // Logs the full response body at debug level.
            logSuccess(builder.url, resultStr);

            response = new RestResponse(resultStr);
            response.setStatusCode(responseCode);
            response.setUrl(builder.url);
            response.setEncryptMethod(builder.encryptMethod);
            // The same AES key that encrypted the request body.
            response.setAesKey(aesKey);
        } catch (RemoteException re) {
            logFailure(builder.url, re);
            throw re;
        } catch (Exception e) {
            logFailure(builder.url, e);
            // Network state picks the type: a timeout while offline becomes
            // NetWorkDisAvailableException, and the same timeout while online becomes
            // RemoteException.
            if(!HardwareUtils.isNetworkAvailable(builder.context)){
                throw new NetWorkDisAvailableException(e);
            }else{
                throw new RemoteException(e);
            }
        } finally {
            // A failing close throws RemoteException from finally, which replaces any exception
            // already on its way out.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    logFailure(builder.url, e);
                    throw new RemoteException(e);
                }
            }

            if (connection != null) {
                // The connection is released after every request; each execute call opens a new
                // one.
                connection.disconnect();
            }
        }

        return response;
    }

    protected abstract HttpURLConnection openConnection() throws Exception;

    /**
     * Applies the builder's method, timeouts and headers. It must run before the connection
     * connects, because the method and headers can't be changed after that.
     */
    protected void setupConnection(HttpURLConnection connection) throws ProtocolException{
        connection.setRequestMethod(builder.method.name());
        // A chunk length of 0 asks HttpURLConnection for its default chunk size, so any body is
        // streamed without a Content-Length.
        connection.setChunkedStreamingMode(0);

        // Timeouts are in milliseconds; 0 means wait without limit.
        connection.setReadTimeout(builder.readTimeout);
        connection.setConnectTimeout(builder.connectTimeout);

        Map<String, String> headers = builder.headers;
        // A null or empty header map adds nothing; each entry replaces any earlier value for the
        // same key.
        if (headers != null && !headers.isEmpty()) {
            for (String key : headers.keySet()) {
                connection.setRequestProperty(key, headers.get(key));
            }
        }
    }

    /**
     * Returns the body as is, possibly null, when encryption is NONE. Otherwise it builds a JSON
     * object with optional header and data keys, AES-encrypts it under a new key and
     * Base64-encodes it into authenticatorData. The key itself is RSA-encrypted and Base64-encoded
     * into signature.key.
     */
    protected Object buildFidoRequest(){
        Object body;
        // A non-null body wins; params are used only when body is null.
        if(builder.body == null) {
            body = builder.params;
        }else{
            body = builder.body;
        }

        if(builder.encryptMethod == PlatformEncryptMethod.NONE){
            return body;
        }

        RestRequest.FidoAssertion fidoAssertion = new RestRequest.FidoAssertion();
        RestRequest.Credential credential = new RestRequest.Credential();
        // Fixed credential values sent with every encrypted request.
        credential.setId("2.0");
        credential.setType("FIDO");
        fidoAssertion.setCredential(credential);
        RestRequest.ClientData clientData = new RestRequest.ClientData();
        fidoAssertion.setClientData(clientData);

        Map<String, Object> map = new HashMap<>();
        Map<String, Object> headerMap = new HashMap<>();
        // Each profile is added only when set; with neither, the header key is left out.
        if(builder.clientHeaders != null) {
            headerMap.put("Client-Profile", builder.clientHeaders);
        }

        if(builder.runtimeHeaders != null) {
            headerMap.put("Runtime-Profile", builder.runtimeHeaders);
        }

        if(!CollectionUtils.isEmpty(headerMap)){
            map.put("header", headerMap);
        }

        // With no body and no profiles the encrypted JSON is just {}.
        if(body != null) {
            map.put("data", body);
        }

        String bodyJson = null;
        try {
            bodyJson = GsonUtils.toJson(map);
        } catch (Exception e) {
            throw new RemoteException(e);
        }

        // A new key for every request; the body encryption below and the RSA step both use it.
        aesKey = generateAesKey();
        String encryptData = null;

        try {
            // Passes the key, the JSON and the encryption method's value to SecurityManager; the
            // result becomes Base64 text that fits in a JSON string.
            encryptData = SecurityManager.encryptByBase64ToString(SecurityManager.encryptByAes(aesKey,
                    bodyJson, builder.encryptMethod.getValue()));
        } catch (Exception e) {
            throw new RemoteException(e);
        }

        RestRequest.AuthenticatorData authenticatorData = new RestRequest.AuthenticatorData();
        authenticatorData.setData(encryptData);


        String signature;
        try {
            // Only the AES key, not the body, is encrypted with RSA under the public key given
            // here.
            signature = SecurityManager.encryptByBase64ToString(SecurityManager.encryptByRsa("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCy7wHRqK+irbU6NK7iJxkaDYaFgKL28IgBU4Tlpx7P0asKDsfs76q0zURs+0XpuyFAWPInQBA/J1fTWNjUXWxWduD1SGyHvn6VsCP2pMhvazttCFmaRk3sxj+6NSib1h7U82GH0aXcmt4WBfwW6P6NgluAeFKiBlus+4cZJ2wA3QIDAQAB",
                    aesKey));
        } catch (Throwable throwable) {
            throw new RemoteException(throwable);
        }

        RestRequest.Signature signature1 = new RestRequest.Signature();
        signature1.setKey(signature);

        fidoAssertion.setAuthenticatorData(authenticatorData);
        fidoAssertion.setSignature(signature1);


        RestRequest restRequest = new RestRequest();
        restRequest.setFIDOAssertion(fidoAssertion);
        return restRequest;
    }

    /**
     * Copies the stream into a byte array in reads of up to 8192 bytes until read returns -1. Both
     * streams are closed even when reading fails.
     */
    private byte[] readStream(InputStream is) throws IOException {
        BufferedInputStream bufis = new BufferedInputStream(is);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        BufferedOutputStream bufos = new BufferedOutputStream(baos);
        byte[] buf = new byte[8192];
        try {
            int len = -1;
            while ((len = bufis.read(buf)) > 0) {
                bufos.write(buf, 0, len);
            }

            bufos.flush();
            return baos.toByteArray();
        } finally {
            bufos.close();
            bufis.close();
        }
    }

    // Random alphanumeric characters up to the key length
    private String generateAesKey() {
        int times;

        // AES256 gets 32 characters; every other method gets 16.
        if(builder.encryptMethod == PlatformEncryptMethod.AES256){
            times = 32;
        }else{
            times = 16;
        }

        StringBuilder aesKey = new StringBuilder(times);
        for (int i = 0; i < times; i++) {
            // Each character is drawn independently and uniformly from the 62-character alphabet.
            aesKey.append(KEY_CHARS.charAt(RANDOM.nextInt(KEY_CHARS.length())));
        }

        return aesKey.toString();
    }

    private void logSuccess(String url, String response) {
        Logger.d(String.format("http request %s success, result is: %s", url, response));
    }

    private void logFailure(String url, Exception exception) {
        // Passes the exception to the logger along with the URL.
        Logger.d(String.format("http request %s fail!!", url), exception);
    }
}
