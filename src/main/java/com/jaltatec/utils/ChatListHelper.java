package com.jaltatec.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.jaltatec.chat.EnvironmentVariable;
import com.jaltatec.chat.GetHttpUtil;
import com.jaltatec.chat.LogUtils;
import com.jaltatec.chat.SystemInfoService;
import com.jaltatec.chat.User;
import com.jaltatec.db.WeChatDBManager;
import com.jaltatec.even.SystemInitOverEvent;
import com.jaltatec.interfaces.BadgeUtil;
import com.jaltatec.manager.JFMessageManager;
import com.jaltatec.model.ChatListItem;
import com.jaltatec.model.Group;
import com.jaltatec.model.MessageEvent;
import com.jaltatec.model.RefreshChatItemEvent;
import com.jaltatec.model.UpdateBadgeViewEvent;
import com.jaltatec.struct.IMStruct002;
import com.jaltatec.struct.StructFactory;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

/**
 * Singleton that mirrors the chat list kept in SystemInfoService: CHATLISTMAP holds items by key,
 * CHATITEMLIST holds display order, and TOPINDEX is the index of the last pinned item, or -1 when
 * none are pinned.
 */
public class ChatListHelper {
    private static final String TAG = "ChatListHelper";
    private static WeChatDBManager weChatDBManager;//数据库管理Helper
    private static ChatListHelper chatListHelper;
    private SimpleDateFormat dateFormat;
    private Handler mainHandler;
    private Context mContext; //上下文

    public static ChatListHelper getInstance(Context context) {
        // The database manager is replaced on every call, so the newest context passed in supplies
        // it, while the singleton keeps the context it was first built with.
        weChatDBManager = new WeChatDBManager(context);
        if (chatListHelper == null) {
            synchronized (ChatListHelper.class) {
                if (chatListHelper == null) {
                    chatListHelper = new ChatListHelper(context);
                }
            }
        }
        return chatListHelper;
    }

    /**
     * Clears both statics; the next getInstance call builds a new helper and database manager.
     */
    public static void release() {
        weChatDBManager = null;
        chatListHelper = null;
    }

    private ChatListHelper(Context context) {
        this.mContext = context;
        dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
        // List mutations are posted to the main looper, so every change to CHATITEMLIST and
        // TOPINDEX runs on one thread.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * 初始化数据
     */
    public synchronized void initData() {
        // Reloads the whole list from the database and rebuilds the map, the ordered list and
        // TOPINDEX from scratch.
        List<ChatListItem> mChatListItems = weChatDBManager.getAllChatList();
        SystemInfoService.CHATITEMLIST.clear();
        SystemInfoService.CHATLISTMAP.clear();
        // Each pinned item below adds one, so three pinned items give TOPINDEX 2 and the first
        // unpinned slot is index 3.
        SystemInfoService.TOPINDEX = -1;
        // 初始化
        for (ChatListItem chatlistitem : mChatListItems) {
            String key;
            // 类型0和2视为单聊，其余类型以1为前缀
            if (chatlistitem.getChatType() != 0 && chatlistitem.getChatType() != 2) {
                key = "1" + String.valueOf(chatlistitem.getUserId());
            } else {
                key = "0" + String.valueOf(chatlistitem.getUserId());
            }
            if (BadgeUtil.appIDs.contains("" + chatlistitem.getUserId())) {
                int unReadCount = JFMessageManager.getInstance().getUnReadCount(chatlistitem.getUserId(),
                        (byte) chatlistitem.getChatType());
                // For app ids the badge only marks read or unread: -1 hides it, 0 shows it with no
                // count.
                if (unReadCount == 0) {
                    chatlistitem.setBadgernum(-1);
                } else {
                    chatlistitem.setBadgernum(0);
                }
            }

            SystemInfoService.CHATLISTMAP.put(key, chatlistitem);
            if (chatlistitem.getIsTop()) {
                SystemInfoService.TOPINDEX++;
            }
        }
        // This null check runs after the loop has already iterated the list.
        if (mChatListItems != null) {
            SystemInfoService.CHATITEMLIST.addAll(mChatListItems);
        }
        // Two stable sorts in sequence: newest first, then pinned first, so each group keeps its
        // time order.
        sortConversationByLastChatTime(SystemInfoService.CHATITEMLIST);
        sortConversationByIsTop(SystemInfoService.CHATITEMLIST);
        refreshView();
        BadgeUtil.initBadge();
        //通知系统初始化完成
        EventBus.getDefault().postSticky(new SystemInitOverEvent());
    }

    /**
     * 更新view
     */
    private synchronized void refreshView() {
        EventBus.getDefault().post(new RefreshChatItemEvent(0));
    }

    /**
     * 将会话列表按照第最后聊天时间降序排列
     *
     */
    private void sortConversationByLastChatTime(
            List<ChatListItem> chatListItems) {
        Collections.sort(chatListItems, new Comparator<ChatListItem>() {
            @Override
            public int compare(final ChatListItem con1, final ChatListItem con2) {
                // Items with no last message sort toward the front.
                if (con1.getStruct002() == null) {
                    return -1;
                } else if (con2.getStruct002() == null) {
                    return 1;
                }
                // The fixed-width pattern makes string order match time order, so the larger
                // string is the newer message and sorts first.
                String time1 = dateFormat.format(con1.getStruct002()
                        .getLocalTime());
                String time2 = dateFormat.format(con2.getStruct002()
                        .getLocalTime());

                if (time1.compareTo(time2) == 0) {
                    return 0;
                } else if (time1.compareTo(time2) > 0) {
                    return -1;
                } else {
                    return 1;
                }
            }
        });
    }

    /**
     * 将会话列表按照第是否置顶进行排列
     *
     */
    private void sortConversationByIsTop(List<ChatListItem> chatListItems) {
        // 对chatlistitems进行重新排序
        Collections.sort(chatListItems, new Comparator<ChatListItem>() {
            @Override
            public int compare(final ChatListItem con1, final ChatListItem con2) {
                // true compares greater than false, so pinned items come first.
                if (con1.getIsTop().compareTo(con2.getIsTop()) == 0) {
                    return 0;
                } else if (con1.getIsTop().compareTo(con2.getIsTop()) > 0) {
                    return -1;
                } else {
                    return 1;
                }
            }
        });
    }

    /**
     * 根据IMstruct002创建或更新chatlistItem
     *
     * 先检查chatlistMap中是否有该chatlistItem，有更新，无则新建
     */
    public synchronized void createOrUpdateChatListItem(IMStruct002 imStruct002) {

        byte chatType = imStruct002.getToUserType();
        // For a group the conversation id is the group id; otherwise it is the sender, replaced by
        // the receiver below when the sender is the logged-in user.
        int messageUserId = chatType == StructFactory.TO_USER_TYPE_GROUP
                ? imStruct002.getToUserId() : imStruct002.getFromUserId();//解析广播，如果是群聊取群聊id，如果是单聊暂时取发送方id
        int chatListItemUserId;
        //如果取到的id属于自己id，id写为接收方id
        if (messageUserId == Integer.parseInt(EnvironmentVariable.getProperty("chatUserId"))) {
            chatListItemUserId = imStruct002.getToUserId();
        } else {
            chatListItemUserId = messageUserId;
        }

        String key;
        if (chatType != 2 && chatType != 0) {
            // Here the real type becomes the prefix, so a type 1 key is "1" plus the id, which
            // matches the key built in initData.
            key = String.valueOf(chatType) + String.valueOf(chatListItemUserId);
        } else {
            key = "0" + String.valueOf(chatListItemUserId);
        }
        LogUtils.i("ChatListHelper", "拼接的key：" + key);
        final ChatListItem finalChatListItem = SystemInfoService.CHATLISTMAP.get(key);
        if (finalChatListItem != null) {
            int tempCount = 0;

            switch (chatType){
                case StructFactory.TO_USER_TYPE_PERSONAL:
                case StructFactory.TO_USER_TYPE_OFFICIAL_ACCOUNT:
                    IMStruct002 Lastmessage = JFMessageManager.getInstance()
                            .getLastMessage(chatListItemUserId, StructFactory.TO_USER_TYPE_PERSONAL);
                    if (null == Lastmessage) {
                        LogUtils.i(TAG, "---Lastmessage  is  null ----");
                    }
                    finalChatListItem.setStruct002(Lastmessage);
                    // Uses the sender id, not chatListItemUserId, so for a message sent by the
                    // logged-in user this reads that user's own unread count.
                    tempCount = JFMessageManager.getInstance().getUnReadCount(imStruct002.getFromUserId(), StructFactory.TO_USER_TYPE_PERSONAL);
                    break;
                case StructFactory.TO_USER_TYPE_GROUP:
                    IMStruct002 LastmessageGroup = JFMessageManager.getInstance()
                            .getLastMessage(chatListItemUserId, chatType);
                    if (null == LastmessageGroup) {
                        LogUtils.i(TAG, "---Lastmessage  is  null ----");
                    }
                    finalChatListItem.setStruct002(LastmessageGroup);
                    tempCount = JFMessageManager.getInstance().getUnReadCount(
                            chatListItemUserId, chatType);
                    break;
            }

            // 更新未读消息数
            if (tempCount == 0) {
                finalChatListItem.setBadgernum(-1);
            } else {
                finalChatListItem.setBadgernum(
                        BadgeUtil.appIDs.contains("" + finalChatListItem.getUserId()) ? 0 : tempCount); // 如果是应用则不更新角标数量，如果不是可以更新角标数量
            }
            // The reorder runs later on the main thread, while the database write below happens
            // right away on the calling thread.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {

                    // 调整位置，在列表中存在该item时调整
                    if (SystemInfoService.CHATITEMLIST
                            .contains(finalChatListItem)) {
                        if (finalChatListItem.getIsTop()) {
                            // 首先删除chatlistitem,根据需求添加至置顶位置或其他位置
                            SystemInfoService.CHATITEMLIST
                                    .remove(finalChatListItem);
                            // A pinned item moves to index 0, which puts it ahead of the other
                            // pinned items.
                            SystemInfoService.CHATITEMLIST.add(0,
                                    finalChatListItem);
                        } else {
                            // 首先删除chatlistItem
                            SystemInfoService.CHATITEMLIST
                                    .remove(finalChatListItem);
                            // An unpinned item moves to the first slot after the pinned block.
                            // TOPINDEX does not change, because the item was already counted.
                            SystemInfoService.CHATITEMLIST.add(
                                    SystemInfoService.TOPINDEX + 1,
                                    finalChatListItem);

                        }
                    }

                    // 更新UI
                    refreshView();
                }
            });
            weChatDBManager.insertOrUpdateChatList(finalChatListItem);

        } else {
            int fromuserId = Integer.parseInt(EnvironmentVariable
                    .getProperty("chatUserId"));
            int isReceive = 1;
            // 判断当前消息是接收消息还是发送消息
            if (messageUserId == fromuserId) {
                isReceive = 0;
            }
            try {
                addNewItem(imStruct002, isReceive);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // No badge event is posted for the logged-in user's own id.
        if (chatListItemUserId != Integer.parseInt(EnvironmentVariable
                .getProperty("chatUserId"))) {
            EventBus.getDefault().post(
                    new UpdateBadgeViewEvent("" + chatListItemUserId, chatType));
        }

    }

    /**
     * 新建并添加chatlistitem
     *
     */
    private synchronized void addNewItem(
            final IMStruct002 imStruct002, int isReceive)
            throws JSONException {
        LogUtils.i(TAG, "-----生成item----");
        // Builds a new item for a conversation that is not yet in the map. For single chats, an
        // unknown user means no item is added.
        final ChatListItem chatListItem = new ChatListItem();
        chatListItem.setLoginUserId(
                Integer.valueOf(EnvironmentVariable.getProperty("chatUserId")));
        chatListItem.setStruct002(imStruct002);
        final int chatListItemUserId;
        switch (imStruct002.getToUserType()){
            case StructFactory.TO_USER_TYPE_PERSONAL:
            case StructFactory.TO_USER_TYPE_OFFICIAL_ACCOUNT:
                //相对于单聊类型的chatListMap的key由于需要将视为同一类型的单聊放在同一位置key生成规则需要以实际会话的userid生成
                chatListItemUserId = isReceive == 0 ? imStruct002.getToUserId() : imStruct002.getFromUserId();
                User user = weChatDBManager.getOneUserById(chatListItemUserId);
                if (user != null) {
                    chatListItem.setUserId(chatListItemUserId);
                    chatListItem.setUser(user);
                    chatListItem.setName(user.getReMark());
                    chatListItem.setAvatar(user.getAvatar());
                    chatListItem.setIsTop(user.getIsTop());
                    chatListItem.setIsBother(user.getIsBother());
                    chatListItem.setChatType(ChatTypeUtil.getChatType(user.getId(), imStruct002, mContext));
                    completeChatListItem(chatListItem, imStruct002, isReceive);
                }
                break;
            case StructFactory.TO_USER_TYPE_GROUP:
                chatListItemUserId = imStruct002.getToUserId();
                chatListItem.setUserId(chatListItemUserId);
                //如果本地群组表没有找到该群组
                Group group = weChatDBManager.getGroup(imStruct002.getToUserId(), false);
                // An unknown group is fetched from the server; the item below is still built from
                // the local group, and once the fetch succeeds a MessageEvent with code 1 is
                // posted for the stored item.
                if (!group.isExist()) {
                    try {
                        // 根据群组ID获取群组信息
                        GetHttpUtil.getGroupById(mContext, imStruct002.getToUserId(),
                                new GetHttpUtil.ReqCallBack<Group>() {
                                    @Override
                                    public void onReqSuccess(Group result) {
                                        ChatListItem chatListItem = weChatDBManager.getChatListItem(result.getGroupId(), StructFactory.TO_USER_TYPE_GROUP);
                                        if (chatListItem != null) {
                                            EventBus.getDefault().post(
                                                    new MessageEvent(chatListItem, 1));

                                        }
                                    }

                                    @Override
                                    public void onReqFailed(String errorMsg) {

                                    }
                                }, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // This check comes after group.isExist() has already dereferenced group.
                if (group != null) {
                    chatListItem.setName(group.getGroupName());
                    chatListItem.setAvatar(group.getAvatar());
                    LogUtils.i(TAG, "生成item，打印群组头像" + group.getAvatar());
                    chatListItem.setGroup(group);
                    chatListItem.setIsTop(group.getIsTop());
                    chatListItem.setIsBother(group.getIsBother());
                    chatListItem.setChatType(1);
                    completeChatListItem(chatListItem, imStruct002, isReceive);
                }
                break;
        }
    }

    /**
     * 新建完chatItem调用 此方法完成必要参数设置，并刷新界面
     *
     */
    private synchronized void completeChatListItem(
            final ChatListItem chatListItem,
            final IMStruct002 imStruct002, int isReceive) {
        // 更新未读消息数
        int tempCount = 0;
        // Sent messages and group messages count unread by the target id; received single chats
        // count by the sender id under type 0.
        if (isReceive == 0) {
            tempCount = JFMessageManager.getInstance().getUnReadCount(
                    imStruct002.getToUserId(), imStruct002.getToUserType());
        } else if (imStruct002.getToUserType() == StructFactory.TO_USER_TYPE_GROUP) {
            tempCount = JFMessageManager.getInstance().getUnReadCount(
                    imStruct002.getToUserId(), imStruct002.getToUserType());
        } else {
            tempCount = JFMessageManager.getInstance().getUnReadCount(
                    imStruct002.getFromUserId(), StructFactory.TO_USER_TYPE_PERSONAL);
        }
        if (tempCount == 0) {
            chatListItem.setBadgernum(-1);
        } else {
            chatListItem.setBadgernum(
                    BadgeUtil.appIDs.contains(chatListItem.getUserId()) ? 0 : tempCount); // 如果是应用则不更新角标数量，如果不是可以更新角标数量
        }
        LogUtils.i(TAG, "角标-----------" + chatListItem.getBadgernum());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (chatListItem.getIsTop()) {
                    // 置顶于第0位
                    chatListItem.setIsTop(true);
                    SystemInfoService.CHATITEMLIST.add(0, chatListItem);
                    // A new pinned item enlarges the pinned block, so TOPINDEX grows and later
                    // unpinned inserts shift down by one.
                    SystemInfoService.TOPINDEX++;
                } else {
                    // 置于TOPINDEX+1的位置
                    chatListItem.setIsTop(false);
                    SystemInfoService.CHATITEMLIST.add(
                            SystemInfoService.TOPINDEX + 1, chatListItem);
                }
                String key;
                // Built with the same rule as createOrUpdateChatListItem, so the next message for
                // this conversation finds the item instead of adding a duplicate.
                if (imStruct002.getToUserType() != 2 && imStruct002.getToUserType() != 0) {
                    key = String.valueOf(imStruct002.getToUserType()) + String.valueOf(chatListItem.getUserId());
                } else {
                    key = "0" + String.valueOf(chatListItem.getUserId());
                }
                SystemInfoService.CHATLISTMAP.put(key, chatListItem);
                weChatDBManager.insertOrUpdateChatList(chatListItem);
                refreshView();
            }
        });
    }

}
