/*
 * Robolectric tests of the IM engine against an ImServer running in the same process. User 1001
 * uses the program's own login, socket and message manager, while other users are raw sockets
 * sending the same binary frames. setUp rebuilds the app context and points IMBaseUrl and
 * chatUserId at that server and user, and tearDown stops the socket, the send thread, the message
 * manager, the chat list helper and the database helper so the next test starts from new
 * singletons. login waits for the first outcome of WeChatHttpLoginManager, and connect logs
 * another user in over HTTP, then sends an IMStruct001 frame carrying the returned token. The
 * later tests use the engine's handlers and databases directly, without a connection.
 */
package com.jaltatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.jaltatec.chat.AppContext;
import com.jaltatec.chat.EnvironmentVariable;
import com.jaltatec.chat.JFSocketHandler;
import com.jaltatec.chat.JFSocketManager;
import com.jaltatec.chat.MessageService;
import com.jaltatec.chat.SystemInfoService;
import com.jaltatec.chat.WeChatHttpLoginManager;
import com.jaltatec.db.FriendsDBManager;
import com.jaltatec.db.GetDBHelper;
import com.jaltatec.db.GroupNoticeDBManager;
import com.jaltatec.db.MessageDBManager;
import com.jaltatec.db.WeChatDBManager;
import com.jaltatec.chat.User;
import com.jaltatec.model.ApplyGroupNotice;
import com.jaltatec.model.Group;
import com.jaltatec.form.application.ApplicationContainer;
import com.jaltatec.form.application.util.Form;
import com.jaltatec.form.application.util.FormAppUtil;
import com.jaltatec.form.application.util.V8Util;
import com.jaltatec.service.Registry;
import com.jaltatec.utils.ChatListHelper;
import com.jaltatec.utils.ChatTypeUtil;
import com.jaltatec.utils.ChineseCharacterUtils;
import com.jaltatec.utils.EFAppAccountUtils;
import com.jaltatec.manager.JFMessageListener;
import com.jaltatec.manager.JFMessageManager;
import com.jaltatec.model.LogoutEvent;
import com.jaltatec.model.UpdateResEvent;
import com.jaltatec.utils.AppAccountResDownloader;
import com.jaltatec.struct.IMStruct001;
import com.jaltatec.struct.IMStruct002;
import com.jaltatec.struct.StructFactory;

import com.landalin.fsmobile.Backend;
import imserver.ImServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.DataInputStream;
import java.io.File;
import java.nio.file.Files;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The IM engine against the IM server stand-in: Alice (1001) runs the program's engine, Bob (1002) a bare
 * socket speaking the same frames.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImChatTest {
    /** one server for the class: GetHttpUtil reads its address once */
    private static ImServer server;

    @Before
    public void setUp() throws Exception {
        // The device's shared storage is mounted (the app keeps its app accounts' files there, else under /system).
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        // A new AppContext is given the Robolectric application in every test, before any chat
        // singleton is used.
        new AppContext().onCreate(RuntimeEnvironment.getApplication());
        // The server is created on the first setUp only and never stopped. Later tests reuse it
        // and can see what earlier tests left on it, which is why onReceive below filters by
        // sender.
        if (server == null) {
            server = new ImServer(90_000);
            server.start(0, 0);
        }
        // Set again in each test because AppContext is rebuilt above.
        EnvironmentVariable.setProperty("IMBaseUrl", server.getBaseUrl());
        EnvironmentVariable.setProperty("chatUserId", "1001");
        // The message manager is created after the settings are in place; tearDown deallocates it
        // so each test gets a new one.
        JFMessageManager.getInstance();
    }

    @After
    public void tearDown() {
        // Each shutdown step runs in every test so that one test's connection, send thread,
        // listeners or open database never reaches the next.
        JFSocketManager.getInstance().stop();
        JFMessageManager.getInstance().isSendMessageThreadRunning = false;
        JFMessageManager.dealloc();
        ChatListHelper.release();
        GetDBHelper.getInstance().release();
    }

    /** logs in through the program's IM login; returns "ok" or the failure text */
    private static String login(String imUserId, String password) throws InterruptedException {
        // compareAndSet against null keeps only the first outcome, so a later success or failure
        // cannot overwrite it.
        AtomicReference<String> result = new AtomicReference<>();
        WeChatHttpLoginManager manager = WeChatHttpLoginManager.getInstance(RuntimeEnvironment.getApplication());
        WeChatHttpLoginManager.LoginListener listener = new WeChatHttpLoginManager.LoginListener() {
            public void onLoginSuccess() {
                result.compareAndSet(null, "ok");
            }

            public void onLoginFail(String info) {
                result.compareAndSet(null, info);
            }
        };
        manager.addLoginListener(listener);
        manager.httpLogin(imUserId, password);
        // Blocks until one of the listener methods has stored a result.
        Backend.waitFor(20000, () -> result.get() != null);
        // Removed so later logins through the same manager do not write into this call's result.
        manager.removeLoginListener(listener);
        return result.get();
    }

    /** another user: logs in over HTTP and opens his own socket */
    private static Socket connect(int imUserId, String password) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.getBaseUrl()
                + "/IMServer/user/login?userId=" + imUserId + "&passWord=" + password).openConnection();
        String json;
        try (InputStream in = c.getInputStream()) {
            json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // The token's value starts right after the 9 characters of "token":" and ends at the next
        // quote. Example: in {"token":"ab12"} the key starts at 1, so the value runs from 10 to
        // the quote at 14, giving ab12.
        int at = json.indexOf("\"token\":\"") + 9;
        Socket bob = new Socket("127.0.0.1", server.getTcpPort());
        IMStruct001 auth = new IMStruct001();
        auth.setClientId(json.substring(at, json.indexOf('"', at)));
        // The login frame is an IMStruct001 whose client id is the token from the HTTP login.
        bob.getOutputStream().write(auth.toByteArray());
        // Returns only once the server counts this user as online, so messages sent afterwards
        // have somewhere to go.
        Backend.waitFor(20000, () -> server.isOnline(imUserId));
        return bob;
    }

    @Test
    public void messagesTravelBothWaysBetweenTwoUsers() throws Exception {
        assertEquals("ok", login("1001", "alice123"));
        BlockingQueue<IMStruct002> received = new LinkedBlockingQueue<>();
        JFMessageManager.getInstance().addMessageListener("test", new JFMessageListener() {
            public void onFailure(int errorCode, IMStruct002 failMessage) {
            }

            public void onReceive(IMStruct002 message) {
                // Bob's only: the server also hands Alice's fresh login what earlier tests sent her
                if (message.getFromUserId() == 1002) {
                    received.add(message);
                }
            }

            public void onUpdate(int messageState, IMStruct002 message) {
            }
        });

        try (Socket bob = connect(1002, "bob123")) {
            // Alice -> Bob through the engine's send queue
            IMStruct002 hello = StructFactory.getInstance().createTextStruct("hello bob", (byte) 0);
            hello.setFromUserId(1001);
            hello.setToUserId(1002);
            JFMessageManager.getInstance().sendMessage(hello);
            DataInputStream bobIn = new DataInputStream(bob.getInputStream());
            // Frame layout as read here: a type byte of 2, then an int and a short that are
            // skipped, the sender and receiver ids, then 8+8+4+1+2 = 23 skipped bytes, and finally
            // a length-prefixed UTF-8 body.
            assertEquals(2, bobIn.readByte());
            bobIn.readInt();
            bobIn.readShort();
            assertEquals(1001, bobIn.readInt());
            assertEquals(1002, bobIn.readInt());
            bobIn.skipBytes(8 + 8 + 4 + 1 + 2);
            byte[] body = new byte[bobIn.readInt()];
            bobIn.readFully(body);
            assertEquals("hello bob", new String(body, StandardCharsets.UTF_8));
            // the server's receipt marks it sent, in memory and in the database
            Backend.waitFor(20000, () -> MessageDBManager.getInstance().queryForID(hello.getMessageID()).getState()
                    == IMStruct002.MESSAGE_STATE_SEND);

            // Bob -> Alice through the engine's socket handler
            IMStruct002 reply = StructFactory.getInstance().createTextStruct("hi alice", (byte) 0);
            reply.setFromUserId(1002);
            reply.setToUserId(1001);
            reply.setTime(System.currentTimeMillis());
            bob.getOutputStream().write(reply.toByteArray());
            // Waits up to 10 seconds and gets null if nothing arrived, which the next assertion
            // catches.
            IMStruct002 got = received.poll(10, TimeUnit.SECONDS);
            assertNotNull(got);
            assertEquals("hi alice", got.getMessage());
            assertTrue(got.getServerTime() > 0);
            // both messages belong to the one conversation with Bob
            assertEquals("01002", got.getUserID());
            assertEquals("01002", hello.getUserID());
            // Both messages are in the one list, but only the received one counts as unread.
            assertEquals(2, JFMessageManager.getInstance().getMessageList(1002, (byte) 0).size());
            assertEquals(1, JFMessageManager.getInstance().getUnReadCount(1002, (byte) 0));
            // The received message is written to the database asynchronously, so the test polls
            // for its row.
            Backend.waitFor(20000, () -> MessageDBManager.getInstance().queryForID(got.getMessageID()) != null);
        }
    }

    @Test
    public void aBadLoginIsRefused() throws Exception {
        // A wrong password yields the app's string resource text as the failure, and no socket
        // channel becomes active.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.wechatview_amount_or_password_error),
                login("1001", "wrong"));
        assertFalse(JFSocketManager.isChannelActived());

        // a token the server never gave out: the socket is closed after the login frame
        JFSocketManager.token = "not-a-token";
        AtomicReference<Boolean> failed = new AtomicReference<>(false);
        JFSocketManager manager = JFSocketManager.getInstance();
        // The listener is set before init so it is in place when the connection attempt ends.
        manager.setOnChannelActiveListener(new JFSocketHandler.OnChannelActiveListener() {
            public void onChannelActiveSuccess() {
            }

            public void onChannelActiveFail() {
                failed.set(true);
            }
        });
        manager.init();
        Backend.waitFor(20000, failed::get);
        assertFalse(JFSocketManager.isChannelActived());
    }

    @Test
    public void theMessageServiceConnectsAndReconnectsAfterTheSessionEnds() throws Exception {
        // MessageService uses this password to log in on its own; the finally block resets it to
        // "" so later tests do not inherit it.
        EnvironmentVariable.setProperty("chatPassword", "alice123");
        org.robolectric.android.controller.ServiceController<MessageService> service =
                Robolectric.buildService(MessageService.class).create().startCommand(0, 0);
        try {
            // The service alone, with no login call from the test, must bring the channel up.
            Backend.waitFor(20000, JFSocketManager::isChannelActived);
            // the server ends the session (the token is logged out); the service logs in again
            String first = JFSocketManager.token;
            HttpURLConnection c = (HttpURLConnection) new URL(server.getBaseUrl()
                    + "/IMServer/user/logout?userId=1001&token=" + first).openConnection();
            // The server's logout endpoint takes the user and the current token, and its reply
            // must contain "success".
            assertTrue(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("success"));
            // a new login hands out a new token (polling for the offline moment would race the quick reconnect)
            Backend.waitFor(20000, () -> !first.equals(JFSocketManager.token) && server.isOnline(1001) && JFSocketManager.isChannelActived());
        } finally {
            // Destroying the service stops it from logging in again while later tests run.
            service.destroy();
            EnvironmentVariable.setProperty("chatPassword", "");
        }
    }

    public static class LogoutSubscriber {
        final BlockingQueue<LogoutEvent> events = new LinkedBlockingQueue<>();

        @Subscribe
        public void onLogout(LogoutEvent event) {
            events.add(event);
        }
    }

    @Test
    public void loggingInOnAnotherDeviceLogsThisOneOut() throws Exception {
        Robolectric.buildService(SystemInfoService.class).create().startCommand(0, 0);
        LogoutSubscriber subscriber = new LogoutSubscriber();
        EventBus.getDefault().register(subscriber);
        try {
            assertEquals("ok", login("1001", "alice123"));
            // A second HTTP login for the same user 1001 returns a fresh token, which the other
            // socket then presents.
            HttpURLConnection c = (HttpURLConnection) new URL(server.getBaseUrl()
                    + "/IMServer/user/login?userId=1001&passWord=alice123").openConnection();
            String json = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            int at = json.indexOf("\"token\":\"") + 9;
            try (Socket other = new Socket("127.0.0.1", server.getTcpPort())) {
                IMStruct001 auth = new IMStruct001();
                auth.setClientId(json.substring(at, json.indexOf('"', at)));
                other.getOutputStream().write(auth.toByteArray());
                // The engine must post a LogoutEvent of TYPE_OFFLINE within 10 seconds, and its
                // channel must then go inactive.
                LogoutEvent event = subscriber.events.poll(10, TimeUnit.SECONDS);
                assertNotNull(event);
                assertEquals(LogoutEvent.TYPE_OFFLINE, event.getType());
                Backend.waitFor(20000, () -> !JFSocketManager.isChannelActived());
            }
        } finally {
            // Unregistered in finally so the subscriber never receives events from later tests,
            // even when an assertion fails.
            EventBus.getDefault().unregister(subscriber);
        }
    }

    @Test
    public void scriptsRunOnTheJavaScriptEngine() throws Exception {
        // a registry that lets scripts reach the settings as "Env"
        File registry = new File(RuntimeEnvironment.getApplication().getFilesDir(), "registry");
        registry.mkdirs();
        // The registry file maps the service name Env to EnvironmentVariable under the node
        // "script", so scripts can call Env.setProperty.
        Files.write(new File(registry, "script.xml").toPath(), ("<Registry><node jfid=\"script\">"
                + "<service name=\"Env\" clazz=\"com.jaltatec.chat.EnvironmentVariable\"/></node></Registry>")
                .getBytes(StandardCharsets.UTF_8));
        Registry.init(registry.getAbsolutePath());

        // an app account (1003) whose message type 200 runs a script with the message's amount
        File frame = new File(EFAppAccountUtils.getAppAccountAppsPath() + "/1003/app_frame.xml");
        frame.getParentFile().mkdirs();
        // The script's id names message type 200, and @amount@ is filled from the message's amount
        // field. Example: a body of {"amount":"21"} gives 21 * 2 = 42, so the property is set to
        // "total 42".
        Files.write(frame.toPath(), ("<app><scriptObject><script id=\"message_type_200\" arguments=\"amount\">"
                + "Env.setProperty('paid', 'total ' + (@amount@ * 2))</script></scriptObject></app>")
                .getBytes(StandardCharsets.UTF_8));
        Robolectric.buildService(SystemInfoService.class).create().startCommand(0, 0);
        assertEquals("ok", login("1001", "alice123"));
        try (Socket app = connect(1003, "carol123")) {
            IMStruct002 push = StructFactory.getInstance().createTextStruct("{\"amount\":\"21\"}", (byte) 0);
            push.setFromUserId(1003);
            push.setToUserId(1001);
            // Child type 200 selects the script with id message_type_200.
            push.setMessageChildType((short) 200);
            app.getOutputStream().write(push.toByteArray());
            // The script runs after the message is received, so the test polls the property.
            Backend.waitFor(20000, () -> "total 42".equals(EnvironmentVariable.getProperty("paid")));
        }

        // a form whose view runs its creationComplete script on the same engine
        Form form = new Form();
        form.setFormName("order");
        form.setInputStream(new java.io.ByteArrayInputStream(("<Form xmlns:f=\"com.jaltatec.form.application.*\">"
                + "<f:FormViewContainer id=\"main\" creationComplete_js=\"Env.setProperty('formReady', 'main')\"/>"
                + "</Form>").getBytes(StandardCharsets.UTF_8)));
        // Builds the one form on a new V8 engine. The creationComplete script has already run when
        // generateForm returns, so the property is read without waiting.
        ApplicationContainer container = FormAppUtil.generateForm(java.util.Collections.singletonList(form),
                null, V8Util.createV8(), null);
        assertNotNull(container.getFormApplication("order").getFormContainer("main"));
        assertEquals("main", EnvironmentVariable.getProperty("formReady"));
    }

    @Test
    public void anOfficialNumbersMainXmlIsTheFrameItsScriptRequestsRun() throws Exception {
        Robolectric.buildService(SystemInfoService.class).create().startCommand(0, 0);
        assertEquals("ok", login("1001", "alice123"));
        try (Socket official = connect(3000, "sys-3000")) {
            // Reads on this socket throw after 20000 ms instead of blocking forever if no reply
            // comes.
            official.setSoTimeout(20000);
            // the main XML (301) of official number 3000, then a script request (200) its frame answers with a reply
            server.appAccountMessage(1001, (short) 301, null);
            server.appAccountMessage(1001, (short) 200, "{\"djbh\":\"CCSQ202612001\"}");
            DataInputStream in = new DataInputStream(official.getInputStream());
            assertEquals(2, in.readByte());
            in.readInt();
            in.readShort();
            assertEquals(1001, in.readInt());
            // Skips 4+8+8+4+1 = 25 bytes, reaching the same short the first test skips, which here
            // must be 31.
            in.skipBytes(4 + 8 + 8 + 4 + 1);
            assertEquals(31, in.readShort());
            byte[] body = new byte[in.readInt()];
            in.readFully(body);
            assertEquals("已收到 CCSQ202612001", new String(body, StandardCharsets.UTF_8));
        }
    }

    /**
     * Public and annotated for EventBus in the same way as LogoutSubscriber.
     */
    public static class UpdateSubscriber {
        final BlockingQueue<UpdateResEvent> events = new LinkedBlockingQueue<>();

        @Subscribe
        public void onUpdate(UpdateResEvent event) {
            events.add(event);
        }
    }

    @Test
    public void anAppAccountResourceUpdateIsAnnouncedOncePerVersion_theUpdateRemindersArePosted() throws Exception {
        Robolectric.buildService(SystemInfoService.class).create().startCommand(0, 0);
        assertEquals("ok", login("1001", "alice123"));
        UpdateSubscriber subscriber = new UpdateSubscriber();
        EventBus.getDefault().register(subscriber);
        try {
            // Two 302 messages with the same version, one 303 carrying an app update URL and one
            // 304 carrying a resource update.
            server.appAccountMessage(1001, (short) 302, "{\"version\":\"1.0.1\"}");
            server.appAccountMessage(1001, (short) 302, "{\"version\":\"1.0.1\"}");
            server.appAccountMessage(1001, (short) 303, "{\"version\":\"2.2.0\",\"updateNote\":\"新版本\",\"url\":\"http://127.0.0.1/app.apk\"}");
            server.appAccountMessage(1001, (short) 304, "{\"version\":\"1.0.2\",\"updateNote\":\"资源更新\"}");
            // The first event to arrive comes from the 303 message, so the two 302 messages post
            // no UpdateResEvent ahead of it.
            UpdateResEvent app = subscriber.events.poll(10, TimeUnit.SECONDS);
            assertEquals("appupdate", app.getType());
            assertEquals("http://127.0.0.1/app.apk", app.getUrl());
            UpdateResEvent res = subscriber.events.poll(10, TimeUnit.SECONDS);
            assertEquals("appresupdate", res.getType());
            // The resource event names account 3000 and version 1.0.2 from the 304 message.
            assertEquals(3000, res.getId());
            assertEquals("1.0.2", res.getVersion());
            // the account's resources wait for their update, announced once for the version
            assertTrue(AppAccountResDownloader.isNeedUpdate(3000));
            // Across the two 302 messages and the 304 message, exactly one com.jaltatec.updateres
            // broadcast with id 3000 is recorded.
            assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                    .filter(i -> "com.jaltatec.updateres".equals(i.getAction()) && i.getIntExtra("id", 0) == 3000).count());
        } finally {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    @Test
    public void aFailedMessageResentIsSendingAgain() {
        IMStruct002 failed = StructFactory.getInstance().createTextStruct("once more", (byte) 0);
        failed.setFromUserId(1001);
        failed.setToUserId(1002);
        failed.setState(IMStruct002.MESSAGE_STATE_FAILURE);
        // No login happens in this test, yet reSendMessage changes the state from failure to
        // sending before it returns.
        JFMessageManager.getInstance().reSendMessage(failed);
        assertEquals(IMStruct002.MESSAGE_STATE_SENDING, failed.getState());
    }

    @Test
    public void groupHistoryAddsNoMessageTheChatAlreadyShows() {
        IMStruct002 news = StructFactory.getInstance().createTextStruct("to the team", (byte) 1);
        news.setFromUserId(1002);
        news.setToUserId(2001);
        JFMessageManager.getInstance().messageReceive(news);
        // History for group 2001 is fetched right after the same message was received, and the
        // list must still hold only that one message.
        JFMessageManager.getInstance().getGroupHistoryMessage(2001, null, 20, null);
        assertEquals(1, JFMessageManager.getInstance().getMessageList(2001, (byte) 1).size());
    }

    @Test
    public void aZoneMessageWithoutShowMsgHasAPreview() {
        IMStruct002 zone = StructFactory.getInstance().createTextStruct("{\"title\":\"zone\"}", (byte) 0);
        zone.setMessageChildType((short) 80);
        // With an empty third argument, a type 80 message gets empty text as its preview rather
        // than null.
        assertEquals("", ChatTypeUtil.getMessageByType(RuntimeEnvironment.getApplication(), zone, ""));
    }

    @Test
    public void aCharWithNoPinyinIsKeptAndTheTextAfterItConverted() {
        // é has no pinyin and the full-width comma is kept as it is, while the Chinese text after
        // them still becomes ceshi in full and cs as initials.
        assertEquals("é，ceshi", ChineseCharacterUtils.getQuanPin("é，测试"));
        assertEquals("é，cs", ChineseCharacterUtils.getJianPin("é，测试"));
    }

    @Test
    public void chatDatabaseRoundTrip() {
        MessageDBManager db = MessageDBManager.getInstance();
        // Five messages alternate 1001→1002 and 1002→1001, with times 1000 to 1004 and server
        // times 5000 to 5004. Only m4 is marked deleted.
        for (int i = 0; i < 5; i++) {
            IMStruct002 m = StructFactory.getInstance().createTextStruct("m" + i, (byte) 0);
            m.setFromUserId(i % 2 == 0 ? 1001 : 1002);
            m.setToUserId(i % 2 == 0 ? 1002 : 1001);
            m.setTime(1000 + i);
            m.setServerTime(5000 + i);
            m.setState(i == 4 ? IMStruct002.MESSAGE_STATE_DELETE : IMStruct002.MESSAGE_STATE_RECEIVE);
            db.insert(m);
        }
        // Comes from 1003, so it stays out of the 1001/1002 conversation.
        IMStruct002 other = StructFactory.getInstance().createTextStruct("elsewhere", (byte) 0);
        other.setFromUserId(1003);
        other.setToUserId(1001);
        other.setTime(2000);
        db.insert(other);

        // newest page first, returned oldest first; the deleted message is left out
        java.util.List<IMStruct002> page = db.queryPersonalLessThan(1001, 1002, null, 2);
        assertEquals("m2", page.get(0).getMessage());
        assertEquals("m3", page.get(1).getMessage());
        // Anchored on m2's id, the query returns the older visible messages, m0 and m1.
        java.util.List<IMStruct002> older = db.queryPersonalLessThan(1001, 1002, page.get(0).getMessageID(), 10);
        assertEquals(2, older.size());
        assertEquals("m0", older.get(0).getMessage());

        db.updateMessageState(page.get(1).getMessageID(), IMStruct002.MESSAGE_STATE_READ);
        assertEquals(IMStruct002.MESSAGE_STATE_READ, db.queryForID(page.get(1).getMessageID()).getState());
        // 5004 belongs to m4, so the deleted message still counts as the last received one.
        assertEquals(5004, db.getLastReceiveMessage().getServerTime());

        // friends, groups and group notices
        WeChatDBManager weChat = new WeChatDBManager(RuntimeEnvironment.getApplication());
        User bob = new User();
        bob.setId(1002);
        bob.setNickName("Bob");
        bob.setLoginUserId(1001);
        weChat.insertOrUpdateUser(bob);
        // Only a nickname was set, yet the remark read back is "Bob" in both lookups.
        assertEquals("Bob", weChat.getallFriends().get(0).getReMark());
        assertEquals("Bob", weChat.getOneFriendById(1002).getReMark());
        Group team = new Group();
        team.setGroupId(2001);
        team.setGroupName("Team");
        // The group is saved together with its member list, and getGroup(2001, true) returns the
        // members.
        team.setUsers(java.util.Arrays.asList(bob));
        weChat.insertOrUpdateGroup(team);
        assertTrue(weChat.queryMyGroupExist(2001));
        assertEquals("Bob", weChat.getGroup(2001, true).getUsers().get(0).getNickName());
        ApplyGroupNotice notice = new ApplyGroupNotice();
        notice.setUserId(1002);
        notice.setGroupId(2001);
        notice.setLeaveMessage("let me in");
        notice.setTime(System.currentTimeMillis());
        weChat.insertOrUpdateGroupNotice(notice);
        // A new notice counts as unread until setAllGroupNoticeIsRead brings the count back to 0.
        assertEquals(1, weChat.getGroupNoticveUnreadCount());
        assertEquals("let me in", weChat.getGroupNoticeList(0).get(0).getLeaveMessage());
        weChat.setAllGroupNoticeIsRead();
        assertEquals(0, weChat.getGroupNoticveUnreadCount());
    }

    @Test
    public void closingOneManagerLeavesTheSharedChatDatabaseOpenForTheNext() {
        // Closing one manager must not close the shared chat database, so a new manager of the
        // same type can still run its query.
        new FriendsDBManager().close();
        assertTrue(new FriendsDBManager().queryAllFriends().isEmpty());
        new GroupNoticeDBManager().close();
        assertEquals(0, new GroupNoticeDBManager().queryAllGroupNoticeUnRead());
    }
}
