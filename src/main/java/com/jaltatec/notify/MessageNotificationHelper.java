package com.jaltatec.notify;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.jaltatec.R;

/**
 * 系统通知（如入群申请结果）：标题与正文，每条用新的通知 id。
 */
public class MessageNotificationHelper {
    private static final String CHANNEL_ID = "im_system";
    private static int notifyId = 2000;

    public static void notify(Context context, String title, String content) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, title,
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.wechat_icon_launcher)
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true);
        manager.notify(notifyId++, builder.build());
    }
}
