/*
 * Decides, for each incoming IM message, whether to vibrate and play the reminder sound, and keeps
 * the user's two on/off choices. Both flags are read from StorageUtil once when the class loads,
 * and turnOnRing and turnOnVibrator write them back. RingingAndVibrate applies the filters and,
 * only when they all pass, fires both outputs and stamps the time used for the 500 ms throttle.
 * One MediaPlayer is built lazily on the first ring and then reused.
 */
package com.jaltatec.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Vibrator;

import com.jaltatec.R;
import com.jaltatec.chat.AppContext;
import com.jaltatec.chat.EnvironmentVariable;
import com.jaltatec.chat.StorageUtil;
import com.jaltatec.chat.User;
import com.jaltatec.db.WeChatDBManager;
import com.jaltatec.model.Group;
import com.jaltatec.struct.IMStruct002;
import com.jaltatec.struct.StructFactory;

import java.io.IOException;

/**
 * 处理铃声和震动的一个工具类
 *
 */
public class RingVibratorUtils {
    private static StorageUtil storageUtil = new StorageUtil(AppContext.getInstance(), "RingVibratorUtils");
    private static boolean isRinging = storageUtil.getBoolean("hasTones", true);
    private static boolean isVibrate = storageUtil.getBoolean("hasVibrator", true);
    private static MediaPlayer mediaPlayer;
    private static long currentTimeMillis;

    //振动
    private static void vibrate(Context context) {
        // Vibration is skipped only in silent mode, so it runs in both normal and vibrate ringer
        // modes.
        if (!isVibrate) {
            return;
        }
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_SILENT) {
            return;
        }

        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(300);
    }

    //响铃
    private static void ringing(Context context) {
        if (!isRinging) {
            return;
        }
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Sound plays only in normal ringer mode; the completion listener rewinds the player to 0,
        // so each later start plays from the beginning.
        if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
            if (mediaPlayer == null) {
                mediaPlayer = getMediaPlayer(context);
            }
            mediaPlayer.start();
        }
    }

    //1.根据用户设置 决定 响铃和震动是否应该执行
    //2.根据收到的信息是否离线，屏蔽离线消息指令
    //3.根据是否设置消息免打扰决定是否响铃和震动
    //同时满足这三个条件就响铃和震动
    public static void RingingAndVibrate(Context context, IMStruct002 imStruct002) {
        if (isShouldRingingAndVibrate(imStruct002)) {
            vibrate(context);
            ringing(context);
            // Stamped only when an alert fired: with an alert at 1000 ms, a message at 1400 ms is
            // muted and one at 1600 ms alerts.
            currentTimeMillis = System.currentTimeMillis();
        }
    }

    //判断是否应该响铃和震动  收发消息页面
    private static boolean isShouldRingingAndVibrate(IMStruct002 imStruct002) {

        // Integer.valueOf throws NumberFormatException if the chatUserId property is missing or
        // not numeric.
        if (imStruct002.getFromUserId() == Integer.valueOf(EnvironmentVariable.getProperty("chatUserId"))) {
            return false;//自己发出的消息，不应该响铃或者震动
        }
        if (imStruct002.getOffline() == 1) {
            return false;//离线消息不应该响铃或者震动
        }
        if (isSetNoBother(imStruct002)) {
            return false;//屏蔽消息，不应该响铃和震动
        }
        // Compared with the last alert time, which is 0 at class load, so the first message passes
        // this check.
        if ((System.currentTimeMillis() - currentTimeMillis) < 500) {
            return false;
        }
        return true;
    }

    //判断是否屏蔽消息   收发消息页面
    private static boolean isSetNoBother(IMStruct002 imStruct002) {
        // Groups are looked up by the target group id, personal chats by the sender's user id; any
        // other target type is never muted here.
        if (imStruct002.getToUserType() == StructFactory.TO_USER_TYPE_GROUP) {//群组的免打扰
            WeChatDBManager weChatDBManager = new WeChatDBManager(AppContext.getInstance());
            Group group = weChatDBManager.getGroup(imStruct002.getToUserId(), false);
            if (group != null && group.getIsBother()) {
                return true;
            }
        } else if (imStruct002.getToUserType() == StructFactory.TO_USER_TYPE_PERSONAL) {//个人免打扰
            WeChatDBManager weChatDBManager = new WeChatDBManager(AppContext.getInstance());
            User user = weChatDBManager.getOneUserById(imStruct002.getFromUserId());
            if (user != null && user.getIsBother()) {
                return true;
            }
        }
        return false;
    }

    //获取铃声的MediaPlayer对象
    private static MediaPlayer getMediaPlayer(Context context) {
        MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.seekTo(0);
            }
        });
        AssetFileDescriptor file = context.getResources().openRawResourceFd(R.raw.reminder);
        try {
            mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
            file.close();
            mediaPlayer.setVolume(0.5f, 0.5f);
            // Prepared synchronously at half volume on the music stream; on IOException the error
            // is printed and the player is still returned.
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return mediaPlayer;
    }

    public static void turnOnRing(boolean isRing) {
        isRinging = isRing;
        // Memory and storage are updated together, so the choice is reloaded the next time the
        // class loads.
        storageUtil.putBoolean("hasTones", isRing);
        storageUtil.commit();
    }

    public static void turnOnVibrator(boolean isVib) {
        isVibrate = isVib;
        storageUtil.putBoolean("hasVibrator", isVib);
        storageUtil.commit();
    }

    public static boolean isVibrate() {
        return isVibrate;
    }

    public static boolean isRinging() {
        return isRinging;
    }

}
