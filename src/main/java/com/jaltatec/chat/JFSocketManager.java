/*
 * Keeps one shared Netty connection in static fields: the bootstrap, event loop group, connect
 * future and channel. init() builds the bootstrap once, until stop() clears it, and then connects
 * on a background thread. After JFSocketHandler sends its handshake, it calls startTimer, which
 * sends an IMStruct000 heartbeat through the static sendMessage at a fixed interval. stop() closes
 * the channel, shuts down the group and clears the fields, so the next init() rebuilds everything.
 * The token and the listener must be set before init, because the handshake and the initializer
 * read them.
 */
package com.jaltatec.chat;

import com.jaltatec.struct.IMStruct000;
import com.jaltatec.utils.ToastUtil;

import io.netty.bootstrap.Bootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioSocketChannel;

import java.net.InetSocketAddress;
import java.util.Timer;
import java.util.TimerTask;

public class JFSocketManager {
    public static String URL = "192.168.248.220";
    public static int PORT = 8000;
    public static String token = "";
    private static final String TAG = "JFSocketManagerService";

    private static Channel channel;

    /**
     * 30 * 1000 = 30000 ms, used as both the first delay and the period, so the first heartbeat
     * goes out 30 s after activation.
     */
    private static int HEARTBEAT = 30 * 1000;//心跳间隔
    private IMStruct000 imStruct000 = new IMStruct000();

    private Timer timer;
    private TimerTask timerTask;


    private static Bootstrap bootstrap;

    private JFSocketInitializer initializer;
    private static NioEventLoopGroup group;
    private static ChannelFuture future;
    private JFSocketHandler.OnChannelActiveListener onChannelActiveListener;
    // channel 闲置的最大时间
    private static int TIME_OUT = 20;
    // 是否 读超时
    private static boolean READ_TIME_OUT = false;
    // 是否写超时
    private static boolean WRITE_TIME_OUT = false;
    private static JFSocketManager sockerManager;

    /**
     * Creates the instance on the first call and returns the same instance afterwards.
     */
    public static JFSocketManager getInstance() {
        if (sockerManager == null) {
            sockerManager = new JFSocketManager();
        }
        return sockerManager;
    }


    public void init() {


        // The listener is copied into the initializer only here, so a listener set after the first
        // init reaches start() but not new handlers until stop() clears the bootstrap.
        if (bootstrap == null) {
            //第一次进来初始化信息
            group = new NioEventLoopGroup();
            bootstrap = new Bootstrap();
            bootstrap.channel(NioSocketChannel.class);
            initializer = new JFSocketInitializer();
            initializer.setOnChannelActiveListener(onChannelActiveListener);
            bootstrap.handler(initializer);
            bootstrap.group(group);

        }
        start();
    }

    public void setOnChannelActiveListener(JFSocketHandler.OnChannelActiveListener onChannelActiveListener) {
        this.onChannelActiveListener = onChannelActiveListener;
    }

    private void start() {
        // Connecting blocks, so it runs on its own thread and init() returns at once.
        new Thread() {
            @Override
            public void run() {
                try {
                    future = bootstrap.connect(new InetSocketAddress(URL, PORT));
                    // sync() waits for the attempt and rethrows its failure, so a refused
                    // connection normally lands in the catch block.
                    future.sync();
                    future.awaitUninterruptibly(6000);
                    if (future.isCancelled()) {
                        if (onChannelActiveListener != null) {
                            onChannelActiveListener.onChannelActiveFail();
                        }
                    } else if (!future.isSuccess()) {
                        future.cause().printStackTrace();
                        if (onChannelActiveListener != null) {
                            onChannelActiveListener.onChannelActiveFail();
                        }
                    } else {
                        // The channel field is set only here or in sendMessage, which is after
                        // channelActive has already run.
                        channel = future.channel();
                        channel.read();
                    }

                } catch (final Exception e) {
                    if (onChannelActiveListener != null) {
                        onChannelActiveListener.onChannelActiveFail();
                    }
                    // The toast is shown only in debug mode and when an activity is showing, and
                    // it is posted to the UI thread because this code runs on the connect thread.
                    if (AppContext.getCurrentActivity() != null && com.jaltatec.utils.LogUtils.isDebugModel(AppContext.getInstance())) {
                        AppContext.getCurrentActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showToast(AppContext.getInstance(), "socketManager_start()--" + e.getMessage());
                            }
                        });
                    }

                    e.printStackTrace();
                }
            }
        }.start();
    }

    public void startTimer() {//开启心跳计时器
        timer = new Timer();
        // The task runs on the Timer's own thread and reuses the same imStruct000 for every beat.
        timerTask = new TimerTask() {
            @Override
            public void run() {
                sendMessage(imStruct000.toByteArray());
            }
        };
        timer.schedule(timerTask, HEARTBEAT, HEARTBEAT);
    }

    /**
     * Unlike stop(), this leaves the timer field set.
     */
    public void stopTimer() {//停止计时器
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * The fields are reset even if closing throws, so a later init() always rebuilds the
     * bootstrap.
     */
    public void stop() {
        try {
            if (channel != null) {
                channel.close().sync();
            }
            if (group != null) {
                group.shutdownGracefully().sync();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        bootstrap = null;
        group = null;
        channel = null;
        if (timer != null) {
            timer.cancel();//取消心跳计时器
            timer = null;
        }

    }

    /**
     * Returns false before the first connect completes and after stop().
     */
    public static boolean isChannelActived() {
        if (channel == null) {
            return false;
        }
        return channel.isActive();
    }

    public static void sendMessage(byte[] bytes) {
        sendMessage(bytes, "");
    }

    /**
     * If the connect is still pending, this waits up to 6000 ms for it and reports failure the
     * same way start() does; the bytes are written only when a channel exists.
     */
    public static void sendMessage(byte[] bytes, String messageId) {
        try {
            // The bytes are decoded as UTF-8 only for the log line.
            LogUtils.i("--", "sendMessage!!!---------" + new String(bytes, "utf-8"));
            ByteBuf byteBuf = Unpooled.buffer();
            byteBuf.writeBytes(bytes);
            if (channel == null && future != null) {
                future.awaitUninterruptibly(6000);
                if (future.isCancelled()) {
                    if (getInstance().onChannelActiveListener != null) {
                        getInstance().onChannelActiveListener.onChannelActiveFail();
                    }
                } else if (!future.isSuccess()) {
                    future.cause().printStackTrace();
                    if (getInstance().onChannelActiveListener != null) {
                        getInstance().onChannelActiveListener.onChannelActiveFail();
                    }
                } else {
                    channel = future.channel();
                    channel.read();
                }


            }
            if (channel != null) {
                // writeAndFlush takes ownership of the buffer, and Netty releases it once it is
                // written.
                channel.writeAndFlush(byteBuf);
            } else {
                LogUtils.e("--", "channel is null!!!---------");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
