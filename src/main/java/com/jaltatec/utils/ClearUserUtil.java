/*
 * Removes a friend or a group from the local store and from the chat list. Both methods run in the
 * same order: change the database membership, look up the chat list item, zero its unread count
 * and recompute the badge. They then delete the item and post a MessageEvent with code 2 carrying
 * it on the default EventBus.
 */
package com.jaltatec.utils;

import android.content.Context;

import com.jaltatec.chat.EnvironmentVariable;
import com.jaltatec.db.WeChatDBManager;
import com.jaltatec.manager.JFMessageManager;
import com.jaltatec.model.ChatListItem;
import com.jaltatec.model.MessageEvent;
import com.jaltatec.struct.StructFactory;

import org.greenrobot.eventbus.EventBus;

public class ClearUserUtil {

    /**
     * 在本地数据库中删除此用户
     */
    public static void deleteUserFromDb(WeChatDBManager weChatDBManager, Context context, int userId, byte chatType) {
        // 在本地数据库中删除此人
        weChatDBManager.deleteFriend(userId);
        // The item is fetched before it is deleted so that the posted event can carry it with the
        // updated badge.
        ChatListItem chatListItem = weChatDBManager.getChatListItem(userId, chatType);
        // 先将未读消息数置为0
        JFMessageManager.getInstance().unreadZero(userId, chatType);
        // 获取未读消息数，为0时角标置为-1
        int tempcount = JFMessageManager.getInstance().getUnReadCount(userId,
                chatType);
        // After unreadZero the count is expected to read 0, which becomes -1; any other value,
        // such as 3, is kept as is.
        tempcount = tempcount == 0 ? -1 : tempcount;
        // With no chat list item nothing is deleted or posted, though the friend record and unread
        // count are still cleared.
        if (chatListItem != null) {
            chatListItem.setBadgernum(tempcount);
            weChatDBManager.deleteChatListiItem(chatListItem);
            EventBus.getDefault().post(new MessageEvent(chatListItem,2));
        }
    }

    /**
     * 在本地数据库中解散群组
     */
    public static void dissolveGroup(WeChatDBManager weChatDBManager, Context context, int userId) {
        // 在本地数据库中删除此群
        weChatDBManager.quitGroup(Integer.valueOf(EnvironmentVariable.getProperty("chatUserId")),userId);
        // The quitGroup call above takes the current user id parsed from chatUserId, so a missing
        // or non-numeric property makes Integer.valueOf throw before any cleanup runs.
        ChatListItem chatListItem =
                weChatDBManager.getChatListItem(userId,StructFactory.TO_USER_TYPE_GROUP);
        // 先将未读消息数置为0
        JFMessageManager.getInstance().unreadZero(userId, StructFactory.TO_USER_TYPE_GROUP);
        // 获取未读消息数，为0时角标置为-1
        int tempcount = JFMessageManager.getInstance().getUnReadCount(userId,
                StructFactory.TO_USER_TYPE_GROUP);
        tempcount = tempcount == 0 ? -1 : tempcount;
        if (chatListItem != null) {
            chatListItem.setBadgernum(tempcount);
            weChatDBManager.deleteChatListiItem(chatListItem);
            EventBus.getDefault().post(new MessageEvent(chatListItem,2));
        }
    }
}
