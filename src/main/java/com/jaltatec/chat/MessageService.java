/*
 * Keeps the chat connection logged in as a long-running Android service. A daemon watcher thread,
 * connectivity broadcasts and start commands all call the synchronized tryLogin. tryLogin starts
 * an HTTP login through WeChatHttpLoginManager only when the network is up, the channel is down,
 * no login is in flight and the app is in the foreground. The login callbacks clear the in-flight
 * flag and pass results to static login and net-state listener lists, which all instances share.
 * When push is supported, moving to the background reports the user offline and stops the socket;
 * onDestroy stops the watcher and unregisters everything.
 */
package com.jaltatec.chat;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Binder;
import android.os.IBinder;
import android.provider.Settings;

import com.jaltatec.even.PushTokenEvent;
import com.jaltatec.manager.JFMessageManager;
import com.jaltatec.utils.AppUtils;
import com.jaltatec.utils.ServiceUtils;
import com.jaltatec.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageService extends Service implements WeChatHttpLoginManager.LoginListener {
    /**
     * Boolean extra key; when it is true, onStartCommand forces a login attempt before making sure
     * the watcher runs.
     */
    public static final String EXTRA_KEY_IS_LOGIN_IMMEDIATELY = "LOGIN_IMMEDIATELY";
    private static final String TAG = "MessageService";
    /**
     * Window in milliseconds (15000). After it, an in-flight login is treated as stale, and
     * loginImmediately may fire again.
     */
    private static final int LOGIN_TIME_OUT = 15 * 1000;
    /**
     * Static, so listeners registered before the service exists still get callbacks.
     */
    private static List<MessageServiceLoginListener> loginListenerList = new ArrayList<>();

    /**
     * These receive 0 when the network drops or a reconnect begins, and 1 after a successful
     * login.
     */
    private static List<MessageServiceNetStateListener> netStateListeners = new ArrayList<>();
    private Binder binder;

    /**
     * Gates both the watcher loop and tryLogin; onDestroy clears it so no further logins start,
     * and startLoginInThread sets it again.
     */
    private boolean isWatchChannelActiveThreadRunning = true;


    private WatchChannelActiveThread watchChannelActiveThread;
    private NetStateBroadcastReceiver mReceiver = new NetStateBroadcastReceiver();

    /**
     * Volatile because the watcher thread and the main thread both read and write it.
     */
    private volatile boolean isLogining; //防止彻底断线后，多次服务端登陆
    /**
     * Set by markIsLogining; tryLogin compares it with the clock to clear an isLogining flag that
     * has stayed set longer than LOGIN_TIME_OUT.
     */
    private long loginBeginTime;
    /**
     * Limits loginImmediately to one forced attempt per LOGIN_TIME_OUT; its start value of 0 lets
     * the first attempt through.
     */
    private long loginImmediatelyTime; //登陆请求的开始时间
    //onBackground()之后就设置为false
    private boolean isOnForeground = true;

    /**
     * Bridges connectivity broadcasts into the service. Reconnection triggers a login attempt with
     * the stored credentials, and loss sends 0 to the net-state listeners.
     */
    private NetStateBroadcastReceiver.NetStateListener netStateListener = new NetStateBroadcastReceiver.NetStateListener() {
        @Override
        public void onConnected(int netState) {

            String chatUserId = EnvironmentVariable.getProperty("chatUserId");
            String chatPassword = EnvironmentVariable.getProperty("chatPassword");
            // tryLogin applies its own checks, so this only logs in when the channel is down and
            // no login is running.
            tryLogin(chatUserId, chatPassword);
        }

        @Override
        public void onDisconnected(int netState) {
            for (MessageServiceNetStateListener listener : netStateListeners) {
                listener.netStateChange(0);
            }
        }
    };


    @Override
    public void onCreate() {
        super.onCreate();

        // onBind returns this binder, so bound clients can reach the service instance through
        // getService.
        binder = new MessageServiceBinder(); // 绑定到binder

        LogUtils.i("MessageService", "MessageService---------onCreate");

        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        mReceiver.setNetStateListener(netStateListener);
        // The listener is set before registering, so the first connectivity broadcast already
        // reaches netStateListener.
        registerReceiver(mReceiver, filter);
        // Needed for onGetToken; because the subscription is sticky, a token posted before
        // registration is still delivered here.
        EventBus.getDefault().register(this);



        // Daemon, so it does not keep the process alive; startLoginInThread starts it on the first
        // start command.
        watchChannelActiveThread = new WatchChannelActiveThread();
        watchChannelActiveThread.setDaemon(true);
        isLogining = false;

        // Foreground state feeds tryLogin, which only attempts logins while isOnForeground is
        // true.
        AppUtils.registerAppStatusChangedListener(this, new Utils.OnAppStatusChangedListener() {
            @Override
            public void onForeground() {
                isOnForeground = true;
                LogUtils.i("onForeground：" + isOnForeground);
            }

            @Override
            public void onBackground() {
                // Only devices that pass MobilePushUtils.isSupportPush go offline in the
                // background; other devices keep isOnForeground true and keep reconnecting.
                if (MobilePushUtils.isSupportPush()) {
                    isOnForeground = false;
                    LogUtils.i("onForeground：" + isOnForeground);
                    //支持手机推送设备，在应用退到后台的时候，注销IM,依靠手机推送来接受消息
                    Map<String, String> params = new HashMap<>();
                    String userId = EnvironmentVariable.getProperty("chatUserId");
                    String password = EnvironmentVariable.getProperty("chatPassword");

                    params.put("userId", userId);
                    params.put("passWord", password);
                    params.put("deviceId", getDeviceId(getApplicationContext()));
                    params.put("subAppId", EnvironmentVariable.getProperty("subAppId1", ""));
                    params.put("token", JFSocketManager.token);

                    // Fire-and-forget offline request carrying the credentials, device id, sub-app
                    // id and socket token; the callback argument is null.
                    JFCommonRequestManager.getInstance(getApplicationContext())
                            .requestGetByAsyn("MessageService", GetHttpUtil.ROOTURL + "/IMServer/user/offline", params, null);
                    // While isOnForeground stays false, tryLogin will not reconnect after this
                    // stop until onForeground runs.
                    JFSocketManager.getInstance().stop();

                }

            }
        });
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.i("MessageService", "MessageService---------onStartCommand");

        // Without the extra, or with the extra set to false, the service only makes sure the
        // watcher is running.
        if (intent != null && intent.hasExtra(EXTRA_KEY_IS_LOGIN_IMMEDIATELY)) {
            boolean isLoginImmediately = intent.getBooleanExtra(EXTRA_KEY_IS_LOGIN_IMMEDIATELY, false);
            // 立即登陆
            if (isLoginImmediately) {
                loginImmediately();
                startLoginInThread();
                // START_STICKY lets the system recreate the service after it is killed, possibly
                // with a null intent, which the check above handles.
                return START_STICKY;
            }
        }
        startLoginInThread();
        return START_STICKY;
    }

    /**
     * Sets the running flag again and starts the watcher only if it is not already alive.
     */
    private void startLoginInThread() {
        isWatchChannelActiveThreadRunning = true;
        if (!watchChannelActiveThread.isAlive()) {
            watchChannelActiveThread.start();
        }
    }

    /**
     * Clears isLogining to force an attempt even while an earlier login is marked in flight, but
     * at most once per LOGIN_TIME_OUT. For example, calls 10 s apart force one attempt, and calls
     * 16 s apart force two.
     */
    private void loginImmediately() {
        if (System.currentTimeMillis() - loginImmediatelyTime > LOGIN_TIME_OUT) {
            loginImmediatelyTime = System.currentTimeMillis();
            String chatUserId = EnvironmentVariable.getProperty("chatUserId");
            String chatPassword = EnvironmentVariable.getProperty("chatPassword");
            isLogining = false;
            tryLogin(chatUserId, chatPassword);
        }

    }

    @Override
    public IBinder onBind(Intent intent) {
        LogUtils.i("MessageService", "MessageService---------onBind");
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        LogUtils.i("MessageService", "MessageService---------onUnbind");
        return super.onUnbind(intent);
    }

    /**
     * Main-thread subscriber for push tokens; priority 1 runs it before subscribers of the same
     * event that use the default priority.
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN, sticky = true)
    public void onGetToken(PushTokenEvent event) {
        String pushToken = event.getHuaWeiPushToken();
        // An empty stored token marks the first token, and only then is the socket stopped as
        // well; a changed token is just stored.
        if (EnvironmentVariable.getProperty("pushToken", "").equals("")) {
            //第一次获取
            EnvironmentVariable.setProperty("pushToken", pushToken);
            JFSocketManager.getInstance().stop();
        } else {
            //手机token变更了...
            EnvironmentVariable.setProperty("pushToken", pushToken);
        }

        LogUtils.i("pushToken:" + pushToken);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        LogUtils.i("MessageService", "MessageService---------onDestroy");

        if (mReceiver != null)
            unregisterReceiver(mReceiver);

        // Clearing this before stopping the socket ends the watcher loop and makes tryLogin and
        // both login callbacks return early.
        isWatchChannelActiveThreadRunning = false;
        isLogining = false;

        JFSocketManager.getInstance().stop();

        // tryLogin added this listener; removing it stops login callbacks into the destroyed
        // service.
        WeChatHttpLoginManager.getInstance(getApplicationContext()).removeLoginListener(MessageService.this);
        AppUtils.unregisterAppStatusChangedListener(this);
        EventBus.getDefault().unregister(this);
    }


    /**
     * Polls every 5 seconds and reads the credentials again on each pass, so newly stored values
     * are picked up. Exceptions are printed and the loop continues.
     */
    private class WatchChannelActiveThread extends Thread {
        @Override
        public void run() {
            super.run();
            while (isWatchChannelActiveThreadRunning) {
                String chatUserId = EnvironmentVariable.getProperty("chatUserId");
                String chatPassword = EnvironmentVariable.getProperty("chatPassword");

                try {
                    LogUtils.d(TAG, "----------监视消息服务连接状态线程 运行中。。。isWatchChannelActiveThreadRunning：" + isWatchChannelActiveThreadRunning);
                    tryLogin(chatUserId, chatPassword);
                    Thread.sleep(5 * 1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Synchronized so two triggers cannot both pass the isLogining check and start two logins at
     * once.
     */
    private synchronized void tryLogin(String chatUserId, String chatPassword) {
        //停止了此service 就不能在登陆了
        if (!isWatchChannelActiveThreadRunning) {
            return;
        }
        if (chatUserId == null || "".equals(chatUserId)) {
            return;
        }
        if (chatPassword == null || "".equals(chatPassword)) {
            return;
        }
        //登陆超时的,直接false
        if (System.currentTimeMillis() - loginBeginTime > LOGIN_TIME_OUT) {
            // Forgets a login that started more than LOGIN_TIME_OUT ago and never reported back,
            // so this pass can retry; for example, a login started at t=0 is cleared by a pass at
            // t=16 s.
            if (isLogining) {
                isLogining = false;
                LogUtils.i(TAG, "------连接超过30秒，手动标记 isLogining=false");
            }
        }


        // If any of the four conditions fails, the call does nothing, and the watcher tries again
        // about 5 s later.
        if (NetStateBroadcastReceiver.isNetActive()
                && !JFMessageManager.isChannelActived()
                && !isLogining
                && isOnForeground) {
            LogUtils.i(TAG, "断线重连------1.断线重连 begin");
            // Marked before the HTTP call, so overlapping triggers see a login in flight.
            markIsLogining();
            for (MessageServiceNetStateListener listener : netStateListeners) {
                listener.netStateChange(0);
            }
            WeChatHttpLoginManager weChatHttpLoginManager = WeChatHttpLoginManager.getInstance(getApplicationContext());
            // The result comes back through onLoginSuccess or onLoginFail on this service.
            weChatHttpLoginManager.addLoginListener(MessageService.this);
            weChatHttpLoginManager.httpLogin(chatUserId, chatPassword);
        }
    }


    public class MessageServiceBinder extends Binder {
        public MessageService getService() {
            return MessageService.this;
        }
    }

    private void markIsLogining() {
        isLogining = true;
        loginBeginTime = System.currentTimeMillis();
    }

    @Override
    public void onLoginSuccess() {
        // Cleared before the running check, so the flag is reset even after onDestroy.
        isLogining = false;
        //停止了此service 就不能在登陆了
        if (!isWatchChannelActiveThreadRunning) {
            return;
        }
        LogUtils.i(TAG, "断线重连-----2.登录成功");
        for (MessageServiceLoginListener listener : loginListenerList) {
            listener.onLoginSuccess();
        }
        for (MessageServiceNetStateListener listener : netStateListeners) {
            listener.netStateChange(1);
        }
        // Starts SystemInfoService after login only if it is not already running and a chat user
        // id is stored.
        if (!ServiceUtils.isServiceRunning(getApplicationContext(), SystemInfoService.class.getCanonicalName())
                && !StringUtil.isEmpty(EnvironmentVariable.getProperty("chatUserId"))) {
            LogUtils.i(TAG, "---SystemInfoService---2");
            startService(new Intent(this.getApplicationContext(), SystemInfoService.class));
        }
    }

    @Override
    public void onLoginFail(String msg) {
        isLogining = false;
        //停止了此service 就不能在登陆了
        if (!isWatchChannelActiveThreadRunning) {
            return;
        }
        LogUtils.e(TAG, "断线重连-----2.登录失败 :" + msg);
        // Only login listeners hear about failures; net-state listeners keep the 0 they got when
        // the attempt began.
        for (MessageServiceLoginListener listener : loginListenerList) {
            listener.onLoginFail(msg);
        }
    }

    public interface MessageServiceLoginListener {
        void onLoginSuccess();

        void onLoginFail(String msg);
    }

    public interface MessageServiceNetStateListener {
        void netStateChange(int netState);
    }

    /**
     * Duplicate registrations are ignored, so a listener is called once per event.
     */
    public static void addMessageServiceLoginListener(MessageServiceLoginListener listener) {
        if (!loginListenerList.contains(listener)) {
            loginListenerList.add(listener);
        }
    }

    public static void removeMessageServiceLoginListener(MessageServiceLoginListener listener) {
        if (loginListenerList.contains(listener)) {
            loginListenerList.remove(listener);
        }
    }

    public static void addMessageServiceNetStateListener(MessageServiceNetStateListener listener) {
        if (!netStateListeners.contains(listener)) {
            netStateListeners.add(listener);
        }
    }

    public static void removeMessageServiceNetStateListener(MessageServiceNetStateListener listener) {
        if (netStateListeners.contains(listener)) {
            netStateListeners.remove(listener);
        }
    }

    /**
     * Uses ANDROID_ID with spaces replaced by dashes. If that id is unreadable, null, empty or
     * equal to the literal below, the method falls back to a random UUID created once and kept in
     * the lxDeviceId property, so later calls return the same value.
     */
    public static String getDeviceId(Context context) {
        //获取设别id  创建一个每一个手机不同的id
        String deviceId;
        try {
            deviceId = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            deviceId = null;
            e.printStackTrace();
        }
        if (deviceId == null) {
            deviceId = "";
        }
        deviceId = deviceId.replace(" ", "-");
        if ("012345678912345".equals(deviceId) || "".equals(deviceId)) {
            deviceId = EnvironmentVariable.getProperty("lxDeviceId", "");
            if ("".equals(deviceId)) {
                deviceId = UUID.randomUUID().toString();
                EnvironmentVariable.setProperty("lxDeviceId",
                        deviceId);
            }
        }
        return deviceId;
    }
}
