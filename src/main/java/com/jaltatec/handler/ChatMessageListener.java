/*
 * Reacts to chat message events for the id passed to the constructor. onReceive drops messages
 * whose child type is 100 or more. It dispatches the rest by recipient type, sending read receipts
 * or read marks through the shared JFMessageManager. Every refresh request is posted to
 * messageHandler as the empty message 1. onUpdate and onFailure only log and post that same
 * refresh.
 */
package com.jaltatec.handler;

import android.content.Context;
import android.os.Handler;

import com.jaltatec.chat.GetHttpUtil;
import com.jaltatec.chat.LogUtils;
import com.jaltatec.chat.User;
import com.jaltatec.db.WeChatDBManager;
import com.jaltatec.manager.JFMessageListener;
import com.jaltatec.manager.JFMessageManager;
import com.jaltatec.struct.IMStruct002;

public class ChatMessageListener implements JFMessageListener {

    private static final String TAG = "ChatMessageListener";

    private Context mContext;
    /**
     * Compared with the sender id for person messages and with the recipient id for group
     * messages.
     */
    private int id;
    private WeChatDBManager weChatDBManager;
    /**
     * Every refresh request is the empty message with what = 1; what it triggers is up to the
     * handler's owner.
     */
    private Handler messageHandler;

    public ChatMessageListener(Context context, int id, WeChatDBManager weChatDBManager, Handler messageHandler) {
        this.mContext = context;
        this.id = id;
        this.weChatDBManager = weChatDBManager;
        this.messageHandler = messageHandler;
    }

    /**
     * 接收小于100的消息，收到用户的聊天信息时、发送读回执、并刷新消息条目
     * @param struct
     */
    @Override
    public synchronized void onReceive(final IMStruct002 struct) {
        // Child types of 100 and above return before any receipt, refresh or log. onReceive is
        // synchronized on this listener, but onUpdate and onFailure are not.
        if (struct.getMessageChildType() >= 100)
            return;
        switch (struct.getToUserType()) {
            case 0: { //人
                // Person messages send a receipt and refresh only when the sender equals id; any
                // other person message just reaches the log below.
                if (id == struct.getFromUserId()) {
                    //发送读回执
                    JFMessageManager.getInstance().sendReadMessage(struct);
                    messageHandler.sendEmptyMessage(1);
                }
                break;
            }
            case 1: { //组
                // For group messages addressed to id, the message is marked read before the sender
                // lookup.
                if (id == struct.getToUserId()) {
                    JFMessageManager.getInstance().markedAsRead(struct);
                    int fromUserID = struct.getFromUserId();
                    // The remote user lookup runs only when the sender is in neither the friend
                    // table nor the user table. Neither callback does anything here, and an
                    // exception is printed without stopping the refresh below.
                    if (weChatDBManager.getOneFriendById(fromUserID) == null
                            && weChatDBManager.getOneUserById(fromUserID) == null) {
                        try {
                            GetHttpUtil.getUserInfo(fromUserID, mContext, new GetHttpUtil.GetUserListener() {
                                @Override
                                public void onGetUserSuccess(User user) {

                                }

                                @Override
                                public void onGetUserFail() {

                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Unlike the person case, the refresh is posted for every group message, even when
                // the recipient is not id.
                messageHandler.sendEmptyMessage(1);
                break;
            }
            case 2: { //分类
                //发送读回执
                JFMessageManager.getInstance().sendReadMessage(struct);
                // Category messages get a receipt and a refresh with no id check.
                messageHandler.sendEmptyMessage(1);
                break;
            }
            // Any other recipient type only reaches the log.
            default: {

            }
        }
        // Logged for every message that passed the child-type filter.
        LogUtils.i(TAG, "onReceive------消息状态：" + struct.toString());
    }

    @Override
    public void onUpdate(int id, IMStruct002 struct) {
        LogUtils.i(TAG, "onUpdate------消息状态：" + struct.toString());
        // Only logs and refreshes; the id parameter is not read.
        messageHandler.sendEmptyMessage(1);
    }

    @Override
    public void onFailure(int id, IMStruct002 struct) {
        LogUtils.i(TAG, "onFailure------消息状态：" + struct.toString());
        messageHandler.sendEmptyMessage(1);
    }
}
