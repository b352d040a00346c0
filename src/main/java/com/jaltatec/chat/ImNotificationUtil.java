/*
 * Builds and posts Android status-bar notifications for chat events. showNotificationIm gathers a
 * title, sender name, avatar path and unread count from WeChatDBManager and JFMessageManager,
 * chosen by the message's target type. It then picks a tap action depending on whether the app
 * process is alive and derives a per-conversation notification id with getUniqueCode. Finally it
 * loads the avatar with Glide on an I/O thread and builds and posts the notification on the main
 * thread. The other two posters, for group join requests and a newly followed official account,
 * build simpler notifications synchronously under a fixed id each.
 */
package com.jaltatec.chat;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.jaltatec.R;
import com.jaltatec.db.WeChatDBManager;
import com.jaltatec.manager.JFMessageManager;
import com.jaltatec.model.ApplyGroupNotice;
import com.jaltatec.model.Group;
import com.jaltatec.struct.IMStruct002;
import com.jaltatec.struct.StructFactory;
import com.jaltatec.utils.AppUtils;
import com.jaltatec.utils.ChatTypeUtil;
import com.jaltatec.utils.JSONUtil;
import com.jaltatec.utils.URLModifyDynamic;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.concurrent.ExecutionException;

public class ImNotificationUtil {
    public static String APPLYING = "APPLYING";

    public static String TAG = "ImNotificationUtil";


    /**
     * The class lock covers only the lookups and intent building. The avatar load and the notify
     * call run later on other threads after the lock is released, so notifications for different
     * messages may be posted in a different order than the calls.
     */
    public static synchronized void showNotificationIm(final Context context,
                                                       final IMStruct002 message,
                                                       WeChatDBManager db) {
        // These defaults apply when the target type matches none of the branches below: empty
        // title and sender name, id -1 and an unread count of 1. When a branch runs but its lookup
        // returns null, the strings and id keep these defaults while the unread count is still
        // fetched.
        String userName = "";
        String notificationUserName = "";
        int id = -1;
        String avatatUrl = "";
        User friend = null;
        int unReadNum = 1;
        if (message.getToUserType() == StructFactory.TO_USER_TYPE_PERSONAL || message.getToUserType() == StructFactory.TO_USER_TYPE_OFFICIAL_ACCOUNT) {
            friend = db.getOneFriendById(message.getFromUserId());
            // A friend row whose nickname is just its numeric id, for example id 1024 with
            // nickname "1024", is treated as having no real name, so the user table is asked
            // instead. That second lookup may return null, which the next check covers.
            if (String.valueOf(friend.getId()).equals(friend.getNickName())) {//最近会话找不到他，就从会话中找，最近会话中没更新名字
                friend = db.getOneUserById(message.getFromUserId());
            }
            if (friend != null) {
                userName = friend.getNickName();
                notificationUserName = userName;
                id = friend.getId();
                avatatUrl = friend.getAvatar();
            }
            // One-to-one and official-account chats count unread messages under the sender's id.
            unReadNum = JFMessageManager.getInstance().getUnReadCount(message.getFromUserId(), message.getToUserType());
        } else if (message.getToUserType() == StructFactory.TO_USER_TYPE_GROUP) {
            //群组消息
            Group group = db.getGroupWithUsers(message.getToUserId());
            // In a group, the title is the group name and the sender's own nickname prefixes the
            // text.
            friend = db.getOneUserById(message.getFromUserId());
            if (group != null) {
                userName = group.getGroupName();
                notificationUserName = friend.getNickName();
                id = group.getGroupId();
                avatatUrl = group.getAvatar();
            }
            // Group chats count unread messages under the group id, not the sender's id.
            unReadNum = JFMessageManager.getInstance().getUnReadCount(message.getToUserId(), message.getToUserType());
        }

        // Copied into final locals so the anonymous RxJava classes below can capture them.
        final String finalUserName = userName;
        final String finalAvatatUrl = avatatUrl;
        final int finalUnReadNum = unReadNum;
        final PendingIntent finalContentIntent;
        // This value is both the notification id and the PendingIntent request code. A later
        // message in the same conversation therefore replaces the earlier notification and its
        // intent, while other conversations get their own.
        final int finalNotiId = (int) getUniqueCode(message, id);
        LogUtils.i(TAG, "---packageName--" + context.getPackageName());
        // When the process is alive, tapping opens the chat screen on top of a built back stack.
        // Both activity classes are named in string resources and loaded by reflection. If a
        // lookup or the stack build throws, the exception is printed and the notification is
        // posted with no tap action.
        if (AppUtils.isAppAlive(context, context.getPackageName())) {
            //应用处于活跃状态
            LogUtils.i(TAG, "---app is live---");
            PendingIntent pendingIntent = null;
            // Only a null friend or a friend whose type is not 1 gets the chat intent; for type 1
            // the content intent stays null. In a group chat, friend is the sender, so the
            // sender's type decides this as well.
            if (friend == null || friend.getType() != 1) {
                try {
                    String chatActivityCls = context.getResources()
                            .getString(R.string.chat_actiivity_class);
                    Class<?> conversionClass = Class.forName(chatActivityCls);// 制定启动的Activity
                    String fromShowGroupbacktoFirst = context.getResources()
                            .getString(R.string.from_group_backto_first);
                    Class<?> conversionFrom3Activity = Class
                            .forName(fromShowGroupbacktoFirst);
                    Intent chatIntent = new Intent(context, conversionClass);
                    // The chat screen receives the conversation through these two extras: the
                    // person or group id and the target type.
                    chatIntent.putExtra("id", id);
                    chatIntent.putExtra("chattype", message.getToUserType());

                    TaskStackBuilder stackBuilder = TaskStackBuilder
                            .create(AppContext.getInstance());

                    // Adds the parent chain the manifest declares for that activity, so Back from
                    // the chat passes through those screens.
                    stackBuilder.addParentStack(conversionFrom3Activity);

                    stackBuilder.addNextIntent(chatIntent);
                    pendingIntent = stackBuilder.getPendingIntent(finalNotiId,
                            PendingIntent.FLAG_UPDATE_CURRENT);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                finalContentIntent = pendingIntent;

            } else {
                finalContentIntent = pendingIntent;
            }
        } else {
            //应用处于非活跃状态
            PendingIntent pendingIntent = null;
            // When the process is not running, tapping only launches the activity named by
            // from_group_backto_first in a new task, resetting the task if needed; it does not
            // open the conversation.
            try {
                String fromShowGroupbacktoFirst = context.getResources()
                        .getString(R.string.from_group_backto_first);
                Class<?> conversionFrom3Activity = Class
                        .forName(fromShowGroupbacktoFirst);
                Intent launchIntent = new Intent(context, conversionFrom3Activity);
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                pendingIntent = PendingIntent.getActivity(context,
                        finalNotiId, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            } catch (Exception e) {
                e.printStackTrace();
            }
            finalContentIntent = pendingIntent;
        }


        final NotificationManager mNM = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        // The message text is worked out here on the calling thread, before the asynchronous part
        // starts.
        final String msg = getMessage(context, message);
        final String userName1 = notificationUserName;

        Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {

                // getAvatar blocks until Glide finishes, which is why this step runs on the io
                // scheduler.
                emitter.onNext(getAvatar(context, finalAvatatUrl));
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws Exception {
                        // The unread count from above becomes the badge number, and the message's
                        // own timestamp is shown instead of the posting time.
                        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                                .setLargeIcon(bitmap)
                                .setTicker(
                                        context.getResources()
                                                .getString(R.string.im_new_message_tip))
                                .setContentIntent(finalContentIntent)
                                .setContentTitle(finalUserName)
                                .setNumber(finalUnReadNum)// 该通知显示的未读数
                                .setAutoCancel(true)
                                .setLights(-16711936, 300, 1000)
                                .setColor(Color.parseColor("#243BAE"))
                                .setWhen(message.getTime());
                        try {
                            // Child type 80 carries a UTF-8 JSON body whose showMsg field replaces
                            // the usual text, prefixed by zone_message_hint and without the sender
                            // name. If showMsg is missing, get returns null and getAsString throws
                            // NullPointerException; that case and IllegalStateException both fall
                            // back to the hint plus msg.
                            if (message.getMessageChildType() == 80) {//区域数字化
                                try {
                                    String contentStr = new String(message.getBody(), "utf-8");
                                    JsonObject jsonObject = JSONUtil.parseJson(contentStr);
                                    String showMsg = jsonObject.get("showMsg").getAsString();
                                    builder.setContentText(
                                            context.getResources().getString(
                                                    R.string.zone_message_hint) + showMsg);
                                } catch (IllegalStateException | NullPointerException e) {
                                    builder.setContentText(context.getResources().getString(R.string.zone_message_hint) + msg);
                                }
                            } else {
                                // Otherwise the text is sender name, a colon, then the message
                                // text, for example "nick:hello".
                                builder.setContentText(userName1 + ":" + msg);
                            }
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        builder.setSmallIcon(R.drawable.wechat_icon_launcher);
                        // Posting under an id that is already showing updates that notification in
                        // place.
                        mNM.notify(
                                finalNotiId,
                                builder.build()
                        );
                    }
                }, new Consumer<Throwable>() {
                    // Errors from the avatar load or the builder end here without a log, and no
                    // notification is posted for that message.
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    private static Bitmap getAvatar(Context context, String avatatUrl) throws ExecutionException, InterruptedException {
        Object imageModel;
        if (avatatUrl.contains("http")) {
            imageModel = URLModifyDynamic.getInstance().replace(avatatUrl);
        } else if (new File(avatatUrl).exists()) {
            imageModel = "file://" + avatatUrl;
        } else {
            imageModel = R.drawable.default_useravatar;
        }
        // 加载图片
        return Glide.with(context)
                .asBitmap()
                .load(imageModel)
                .apply(new RequestOptions().error(R.drawable.default_useravatar))
                .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .get();
    }


    /**
     * 获取消息中的内容，根据messagetype来获取
     *
     * @param message
     * @return
     */
    public static String getMessage(Context context, IMStruct002 message) {
        // ChatTypeUtil chooses the display text from the message type, starting from an empty
        // body.
        String msgBody = "";
        msgBody = ChatTypeUtil.getMessageByType(context, message, msgBody);

        return msgBody;
    }


    public static void showApplyGroupNotice(Context context, ApplyGroupNotice applyGroupNotice, String applyState) {
        // A missing group gives an empty name, shown as just "群". Names longer than eight
        // characters are cut, so "ABCDEFGHIJ" becomes "ABCDEFGH..群", while "Team" becomes "Team群".
        String group_name = applyGroupNotice.getGroup() != null ? applyGroupNotice.getGroup().getGroupName() : "";
        if (group_name.length() > 8) {
            group_name = group_name.substring(0, 8) + "..群";
        } else {
            group_name += "群";
        }
        NotificationManager mNM = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        Intent intent = new Intent();
        TaskStackBuilder stackBuilder = TaskStackBuilder
                .create(AppContext.getInstance());

        stackBuilder.addNextIntent(intent);

        PendingIntent pendingIntent = stackBuilder.getPendingIntent(0,
                PendingIntent.FLAG_UPDATE_CURRENT);

        long[] LivePattern = {0, 100, 200, 300};


        NotificationCompat.Builder builder = new NotificationCompat.Builder(
                context)
                .setLargeIcon(
                        BitmapFactory.decodeResource(context.getResources(),
                                R.drawable.wechat_icon_launcher))
                .setTicker(applyGroupNotice.getUser().getNickName() + "申请加入" + group_name)
                .setContentTitle(context.getResources().getString(R.string.im_add_group_request))
                .setContentText(applyGroupNotice.getLeaveMessage().equals("") ? "申请加入" : applyGroupNotice.getLeaveMessage())
                .setContentIntent(pendingIntent)
                .setDefaults(Notification.DEFAULT_LIGHTS)
                .setDefaults(Notification.DEFAULT_SOUND)
                .setAutoCancel(true).setVibrate(LivePattern)
                .setLights(-16711936, 300, 1000)
                .setColor(Color.parseColor("#243BAE"))
                .setWhen(System.currentTimeMillis());
        builder.setSmallIcon(R.drawable.wechat_icon_launcher);
        // Fixed id 1, so a newer join request replaces the previous notification instead of
        // stacking beside it.
        mNM.notify(1, builder.build());
    }

    public static void showApplyPublicNotification(int publicId, Context context, WeChatDBManager db) {
        // The official account must already be in the local database, because its nickname is read
        // into the title here.
        String title = "您已成功关注" + db.getOneOfficialNumber(publicId).getNickName() + "应用号";
        NotificationManager mNM = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        long[] LivePattern = {0, 100, 200, 300};

        Bitmap bit = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.wechat_icon_launcher);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(
                context)
                .setLargeIcon(bit)
                .setTicker("新消息提示")
                .setContentTitle(title)
                .setAutoCancel(true)
                .setVibrate(LivePattern)
                .setLights(-16711936, 300, 1000)
                .setColor(Color.parseColor("#243BAE"))
                .setWhen(System.currentTimeMillis());
        if (Build.VERSION.SDK_INT >= 21) {
            builder.setSmallIcon(R.drawable.wechat_icon_launcher);
        } else {
            builder.setSmallIcon(R.drawable.wechat_icon_launcher);
        }
        builder.setAutoCancel(true);
        // Fixed id 0, so each new follow confirmation replaces the last one.
        mNM.notify(0, builder.build());

    }

    /**
     * Joins the decimal digits of id and target type and parses the result back. For example, id
     * 25 with type 1 gives "251", that is 251, and the default id -1 with type 2 gives -12. If the
     * joined digits exceed the int range, as with id 300000000 and type 1 giving 3000000001,
     * Integer.valueOf throws NumberFormatException.
     */
    private static int getUniqueCode(IMStruct002 message, int id) {
        String s = id + "" + (int) message.getToUserType();
        return Integer.valueOf(s);
    }


}
