/*
 * Tests RestClient against an HttpServer on a random loopback port. The server records every
 * request body and replies with the answer set by the test. With the default encryption the body
 * is wrapped in a FIDOAssertion and AES-encrypted under an RSA-wrapped key. With encryption NONE
 * the params are sent as plain JSON, and an error reply becomes a RemoteException. RestClient's
 * platform list is static, so each test sets it before making calls.
 */
package com.daltalix.sdk.core.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;

import com.daltalix.sdk.core.CoreLibConfig;
import com.daltalix.sdk.core.dto.Platform;
import com.daltalix.sdk.core.dto.PlatformCode;
import com.daltalix.sdk.core.dto.PlatformEncryptMethod;
import com.daltalix.sdk.core.exception.RemoteException;
import com.daltalix.sdk.core.utils.security.SecurityManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RestClientTest {
    private HttpServer server;
    private String base;
    /**
     * Bodies are stored in arrival order, so index 0 is the first request of the test.
     */
    private final List<String> bodies = new ArrayList<>();
    /**
     * Each test sets this before its request; the handler sends it back as the reply.
     */
    private String answer;

    /**
     * The field names match the name and age keys in the JSON, which is how the reply's data is
     * filled in.
     */
    public static class Person {
        String name;
        int age;
    }

    @Before
    public void setUp() throws Exception {
        // Port 0 makes the system pick a free port; base is built from the real port afterwards.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // Reads until read returns -1 at the end of the body, so bodies larger than the 4 KB
            // buffer are kept whole.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            bodies.add(out.toString("UTF-8"));
            byte[] reply = answer.getBytes(StandardCharsets.UTF_8);
            // The status follows the answer text. For example, the APP_ERROR answer contains no
            // SUCCESS and gets 400.
            exchange.sendResponseHeaders(answer.contains("SUCCESS") ? 200 : 400, reply.length);
            OutputStream os = exchange.getResponseBody();
            os.write(reply);
            os.close();
        });
        server.start();
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED);
        battery.putExtra(BatteryManager.EXTRA_LEVEL, 80);
        // This sticky broadcast at level 80 is the source of the battery value "80" checked in the
        // client profile.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(battery);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void signedPostCarriesTheBodyAesEncryptedUnderAnRsaWrappedKey() throws Exception {
        // No encryptMethod is given for LARGE, so the default encrypted path is used.
        RestClient.setPlatforms(Platform.code(PlatformCode.LARGE).urls(base));
        answer = "{\"code\":\"SUCCESS\",\"data\":\"ok\"}";

        RestResponse response = RestClient.with(RuntimeEnvironment.getApplication())
                .url("/api/claim").param("amount", 12).requestOriginal();

        JsonObject fido = JsonParser.parseString(bodies.get(0)).getAsJsonObject().getAsJsonObject("FIDOAssertion");
        // The credential type field is expected to be FIDO.
        assertEquals("FIDO", fido.getAsJsonObject("credential").get("type").getAsString());
        // a 1024-bit RSA block holds the wrapped key
        assertEquals(128, SecurityManager.decryptByBase64(fido.getAsJsonObject("signature").get("key").getAsString()).length);
        String data = fido.getAsJsonObject("authenticatorData").get("data").getAsString();
        // The client exposes its AES key on the response; decrypting the data field with it and a
        // 128-bit size yields the original JSON.
        String plain = SecurityManager.toString(SecurityManager.decryptByAes(response.getAesKey(),
                SecurityManager.decryptByBase64(data), 128));
        JsonObject sent = JsonParser.parseString(plain).getAsJsonObject();
        // The param amount=12 arrives unchanged inside the decrypted data object.
        assertEquals(12, sent.getAsJsonObject("data").get("amount").getAsInt());
        JsonObject client = sent.getAsJsonObject("header").getAsJsonObject("Client-Profile");
        // The header's Client-Profile carries os=android and the battery level from setUp.
        assertEquals("android", client.get("os").getAsString());
        assertEquals("80", client.get("battery").getAsString());
        // A 16-character key matches the 128-bit AES size used for decryption above.
        assertEquals(16, response.getAesKey().length());
    }

    @Test
    public void plainPostSendsParamsAsJsonAndParsesDataOrThrowsTheServerError() throws Exception {
        RestClient.setPlatforms(Platform.code(PlatformCode.SMALL).urls(base));
        answer = "{\"code\":\"SUCCESS\",\"data\":{\"name\":\"Lee\",\"age\":30}}";

        Person person = RestClient.with(RuntimeEnvironment.getApplication()).platformCode(PlatformCode.SMALL)
                .encryptMethod(PlatformEncryptMethod.NONE)
                .url("/api/person").param("id", "7").requestFor(Person.class);

        // With NONE, the body is exactly the params as JSON and has no wrapper.
        assertEquals("{\"id\":\"7\"}", bodies.get(0));
        assertEquals("Lee", person.name);
        assertEquals(30, person.age);

        // An APP_ERROR answer carries its own error code and message inside data.
        answer = "{\"code\":\"APP_ERROR\",\"data\":{\"code\":\"E42\",\"errorMsg\":\"no such person\"}}";
        try {
            RestClient.with(RuntimeEnvironment.getApplication()).platformCode(PlatformCode.SMALL)
                    .encryptMethod(PlatformEncryptMethod.NONE).url("/api/person").requestFor(Person.class);
            fail();
        } catch (RemoteException e) {
            assertEquals("E42", e.getNonNullCode());
            assertEquals("no such person", e.getNonNullNotifyMessage(RuntimeEnvironment.getApplication()));
        }
    }

    @Test
    public void aDeadHostFallsBackToTheNextAndTheWorkingOneMovesFirst() throws Exception {
        int deadPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            // Closing the socket frees the port, so a connection to it is refused.
            deadPort = socket.getLocalPort();
        }
        String dead = "http://127.0.0.1:" + deadPort;
        // The dead URL is listed first, so the first attempt fails and the client tries base next.
        RestClient.setPlatforms(Platform.code(PlatformCode.COMPATIBLE).urls(dead, base)
                .encryptMethod(PlatformEncryptMethod.NONE));
        answer = "{\"code\":\"SUCCESS\",\"data\":null}";

        RestClient.with(RuntimeEnvironment.getApplication()).platformCode(PlatformCode.COMPATIBLE)
                .url("/api/ping").request();

        // After a success the working URL moves to the front, so later calls try it first.
        assertEquals(Arrays.asList(base, dead),
                new ArrayList<>(CoreLibConfig.getPlatforms().get(PlatformCode.COMPATIBLE).getUrls()));

        // With only the dead URL there is nothing to fall back to, so the call must throw.
        RestClient.setPlatforms(Platform.code(PlatformCode.COMPATIBLE).urls(dead));
        try {
            RestClient.with(RuntimeEnvironment.getApplication()).platformCode(PlatformCode.COMPATIBLE)
                    .url("/api/ping").request();
            fail();
        } catch (RemoteException e) {
            // no server message: the generic one from the sdk's strings
            assertEquals("IAM-ERROR", e.getNonNullCode());
            assertTrue(e.getNonNullNotifyMessage(RuntimeEnvironment.getApplication()).startsWith("Something went wrong"));
        }
    }
}
