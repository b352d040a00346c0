package com.jaltatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.jaltatec.chat.AppContext;
import com.jaltatec.chat.EnvironmentVariable;
import com.jaltatec.chat.JFSocketHandler;
import com.jaltatec.chat.JFSocketManager;
import com.jaltatec.db.MessageDBManager;
import com.jaltatec.manager.JFMessageListener;
import com.jaltatec.manager.JFMessageManager;
import com.jaltatec.struct.IMStruct001;
import com.jaltatec.struct.IMStruct002;
import com.jaltatec.struct.StructFactory;

import imserver.ImServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.DataInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** The IM engine against the IM server stand-in: Alice runs the program's engine, Bob a bare socket. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImChatTest {
    private ImServer server;

    @Before
    public void setUp() throws Exception {
        new AppContext().onCreate(RuntimeEnvironment.getApplication());
        EnvironmentVariable.setProperty("chatUserId", "1001");
        server = new ImServer(90_000);
        server.start(0, 0);
        JFMessageManager.getInstance();
        JFSocketManager.URL = "127.0.0.1";
        JFSocketManager.PORT = server.getTcpPort();
    }

    @After
    public void tearDown() {
        JFSocketManager.getInstance().stop();
        JFMessageManager.getInstance().isSendMessageThreadRunning = false;
        JFMessageManager.dealloc();
        MessageDBManager.getInstance().release();
        server.stop();
    }

    private String token(String user, String password) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.getBaseUrl()
                + "/IMServer/user/login?userId=" + user + "&passWord=" + password).openConnection();
        try (InputStream in = c.getInputStream()) {
            String json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            int at = json.indexOf("\"token\":\"");
            return at < 0 ? null : json.substring(at + 9, json.indexOf('"', at + 9));
        }
    }

    /** connects the engine with the token; returns the latch counted down on failure */
    private CountDownLatch connect(String token, CountDownLatch success) {
        CountDownLatch fail = new CountDownLatch(1);
        JFSocketManager.token = token;
        JFSocketManager manager = JFSocketManager.getInstance();
        manager.setOnChannelActiveListener(new JFSocketHandler.OnChannelActiveListener() {
            @Override
            public void onChannelActiveSuccess() {
                success.countDown();
            }

            @Override
            public void onChannelActiveFail() {
                fail.countDown();
            }
        });
        manager.init();
        return fail;
    }

    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            Thread.sleep(20);
        }
    }

    private static byte[] readFrame(DataInputStream in) throws Exception {
        byte type = in.readByte();
        byte[] frame = new byte[in.readInt()];
        in.readFully(frame);
        assertEquals(2, type);
        return frame;
    }

    @Test
    public void messagesTravelBothWaysBetweenTwoUsers() throws Exception {
        CountDownLatch connected = new CountDownLatch(1);
        connect(token("alice", "alice123"), connected);
        assertTrue(connected.await(10, TimeUnit.SECONDS));

        BlockingQueue<IMStruct002> received = new LinkedBlockingQueue<>();
        BlockingQueue<Integer> states = new LinkedBlockingQueue<>();
        JFMessageManager.getInstance().addMessageListener("test", new JFMessageListener() {
            public void onFailure(int errorCode, IMStruct002 failMessage) {
            }

            public void onReceive(IMStruct002 message) {
                received.add(message);
            }

            public void onUpdate(int messageState, IMStruct002 message) {
                states.add(messageState);
            }
        });

        try (Socket bob = new Socket("127.0.0.1", server.getTcpPort())) {
            IMStruct001 login = new IMStruct001();
            login.setClientId(token("bob", "bob123"));
            bob.getOutputStream().write(login.toByteArray());
            DataInputStream bobIn = new DataInputStream(bob.getInputStream());
            waitFor(() -> server.isOnline(1002));

            // Alice -> Bob through the engine's send queue
            IMStruct002 hello = StructFactory.getInstance().createTextStruct("hello bob", (byte) 0);
            hello.setFromUserId(1001);
            hello.setToUserId(1002);
            JFMessageManager.getInstance().sendMessage(hello);
            byte[] frame = readFrame(bobIn);
            DataInputStream f = new DataInputStream(new java.io.ByteArrayInputStream(frame));
            f.readShort();
            assertEquals(1001, f.readInt());
            assertEquals(1002, f.readInt());
            f.skipBytes(8 + 8 + 4 + 1 + 2);
            byte[] body = new byte[f.readInt()];
            f.readFully(body);
            assertEquals("hello bob", new String(body, StandardCharsets.UTF_8));
            // the server's receipt marks it sent, in memory and in the database
            while (states.poll(10, TimeUnit.SECONDS) != IMStruct002.MESSAGE_STATE_SEND) {
            }
            waitFor(() -> MessageDBManager.getInstance().queryForID(hello.getMessageID()).getState()
                    == IMStruct002.MESSAGE_STATE_SEND);

            // Bob -> Alice through the engine's socket handler
            IMStruct002 reply = StructFactory.getInstance().createTextStruct("hi alice", (byte) 0);
            reply.setFromUserId(1002);
            reply.setToUserId(1001);
            reply.setTime(System.currentTimeMillis());
            bob.getOutputStream().write(reply.toByteArray());
            IMStruct002 got = received.poll(10, TimeUnit.SECONDS);
            assertNotNull(got);
            assertEquals("hi alice", got.getMessage());
            assertTrue(got.getServerTime() > 0);
            // both messages belong to the one conversation with Bob
            assertEquals("01002", got.getUserID());
            assertEquals("01002", hello.getUserID());
            assertEquals(2, JFMessageManager.getInstance().getMessageList(1002, (byte) 0).size());
            assertEquals(1, JFMessageManager.getInstance().getUnReadCount(1002, (byte) 0));
            waitFor(() -> MessageDBManager.getInstance().queryForID(got.getMessageID()) != null);
        }
    }

    @Test
    public void aWrongTokenIsRefused() throws Exception {
        assertEquals(null, token("alice", "wrong"));
        CountDownLatch fail = connect("not-a-token", new CountDownLatch(1));
        assertTrue(fail.await(10, TimeUnit.SECONDS));
        assertFalse(JFSocketManager.isChannelActived());
    }

    @Test
    public void chatDatabaseRoundTrip() {
        MessageDBManager db = MessageDBManager.getInstance();
        for (int i = 0; i < 5; i++) {
            IMStruct002 m = StructFactory.getInstance().createTextStruct("m" + i, (byte) 0);
            m.setFromUserId(i % 2 == 0 ? 1001 : 1002);
            m.setToUserId(i % 2 == 0 ? 1002 : 1001);
            m.setTime(1000 + i);
            m.setServerTime(5000 + i);
            m.setState(i == 4 ? IMStruct002.MESSAGE_STATE_DELETE : IMStruct002.MESSAGE_STATE_RECEIVE);
            db.insert(m);
        }
        IMStruct002 other = StructFactory.getInstance().createTextStruct("elsewhere", (byte) 0);
        other.setFromUserId(1003);
        other.setToUserId(1001);
        other.setTime(2000);
        db.insert(other);

        // newest page first, returned oldest first; the deleted message is left out
        java.util.List<IMStruct002> page = db.queryPersonalLessThan(1001, 1002, null, 2);
        assertEquals("m2", page.get(0).getMessage());
        assertEquals("m3", page.get(1).getMessage());
        java.util.List<IMStruct002> older = db.queryPersonalLessThan(1001, 1002, page.get(0).getMessageID(), 10);
        assertEquals(2, older.size());
        assertEquals("m0", older.get(0).getMessage());

        db.updateMessageState(page.get(1).getMessageID(), IMStruct002.MESSAGE_STATE_READ);
        assertEquals(IMStruct002.MESSAGE_STATE_READ, db.queryForID(page.get(1).getMessageID()).getState());
        assertEquals(5004, db.getLastReceiveMessage().getServerTime());
    }
}
