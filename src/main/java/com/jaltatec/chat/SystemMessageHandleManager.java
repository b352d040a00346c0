/*
 * Dispatches server system messages carried in an IMStruct002 by the "CMD" field of their JSON
 * body. Each command is applied to the local store through WeChatDBManager, and UI listeners are
 * told through EventBus posts and system notifications. The context comes in through the
 * constructor, while the database manager and the group avatar helper come in through chained
 * setters, which must run before dealSystemMessage because most branches use weChatDBManager and
 * the membership branches use helper. Friend requests and acceptances go through getFriendInfo,
 * which fetches the other user over HTTP and then stores and notifies inside the callback. When
 * the APPID property matches the special app id resource, getOpenPlantUserInfo adds wallet and key
 * fields to fetched users.
 */
package com.jaltatec.chat;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.jaltatec.R;
import com.jaltatec.db.WeChatDBManager;
import com.jaltatec.http.OpenEthRequest;
import com.jaltatec.manager.JFMessageManager;
import com.jaltatec.model.ApplyGroupNotice;
import com.jaltatec.model.ChatListItem;
import com.jaltatec.model.Group;
import com.jaltatec.model.GroupBanSpeakEvent;
import com.jaltatec.model.LogoutEvent;
import com.jaltatec.model.MessageEvent;
import com.jaltatec.model.NotifyChatUIRefreshEvent;
import com.jaltatec.model.UpdateBadgeViewEvent;
import com.jaltatec.notify.MessageNotificationHelper;
import com.jaltatec.struct.IMStruct002;
import com.jaltatec.struct.StructFactory;
import com.jaltatec.utils.ClearUserUtil;
import com.jaltatec.utils.GroupAvatarHelper;
import com.jaltatec.utils.ImJsonObjectParseUtil;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class SystemMessageHandleManager {
    private static final String TAG = "MessageHandleManager";
    private static final String TYPE_FRIENDAPPLY = "TYPE_FRIENDAPPLY";
    private static final String TYPE_GROUPAPPLY = "TYPE_GROUPAPPLY";
    /**
     * Null until setWeChatDBManager is called; a command that reaches it before then fails inside
     * the catch-all of dealSystemMessage and is dropped.
     */
    private WeChatDBManager weChatDBManager;
    /**
     * Used for the notification service, resources and the HTTP helpers, and captured by the
     * asynchronous callbacks below.
     */
    private Context context;
    /**
     * Rebuilds a group's avatar after its member list changes; it is needed by the quit, delete
     * and add-member commands.
     */
    private GroupAvatarHelper helper;

    public SystemMessageHandleManager(Context context) {
        this.context = context;
    }

    /**
     * Returns this so that setup can chain, as in new
     * SystemMessageHandleManager(ctx).setHelper(h).setWeChatDBManager(db).
     */
    public SystemMessageHandleManager setHelper(GroupAvatarHelper helper) {
        this.helper = helper;
        return this;
    }

    public SystemMessageHandleManager setWeChatDBManager(WeChatDBManager weChatDBManager) {
        this.weChatDBManager = weChatDBManager;
        return this;
    }


    /**
     * 处理系统消息
     *
     * @param st002
     */
    public void dealSystemMessage(IMStruct002 st002) {

        // The whole dispatch runs in one try block, so a missing required key (getInt or
        // getString) or any runtime exception drops the rest of that command after printing the
        // trace; database writes that ran before the failure stay in place.
        String jsonStr;
        JSONObject jsonObject;
        try {
            jsonStr = st002.getMessage();
            String cmd;

            LogUtils.i(TAG, "打印输出系统消息：" + jsonStr);
            jsonObject = new JSONObject(jsonStr);
            // "CMD" is required; an unknown value falls through to the default case and is
            // ignored.
            cmd = jsonObject.getString("CMD");
            switch (cmd) {
                case "applyAddFriend":
                    int uid = jsonObject.getInt("friendUserId");
                    // leaveMessage is optional and defaults to the empty string; false below marks
                    // this as an incoming request from friendUserId.
                    String leaveMessage = jsonObject.optString("leaveMessage", "");
                    // Returns as soon as the HTTP request is issued; storing and notifying happen
                    // later in the request callback.
                    getFriendInfo(uid, false, leaveMessage);
                    break;
                case "addFriend":
                    //同意好友申请
                    uid = jsonObject.getInt("friendUserId");
                    String acceptLeaveMessage = jsonObject.optString("leaveMessage", "");
                    // true routes getFriendInfo to the acceptance path, where a pending
                    // application row is updated and then removed.
                    getFriendInfo(uid, true, acceptLeaveMessage);
                    break;
                case "rejectAddFriend":
                    // A missing rejectUserId makes rejectAddFriend throw, and the exception lands
                    // in the catch below.
                    rejectAddFriend(jsonObject);

                    break;
                case "rejectAddUserToGroup":
                    //被拒绝加入群
                    rejectAddGroup(jsonObject);
                    break;
                case "userQuitGroup":
                    //用户退群
                    int groupId = jsonObject.getInt("groupId");
                    int groupUserId = jsonObject.getInt("groupUserId");
                    weChatDBManager.quitGroup(groupUserId, groupId);
                    SystemInfoService.CHATMAP.remove(groupId);
                    helper.createNewGroupAvatar(groupId);
                    break;
                case "updateOwnerNoteInGroup":
                    //修改群名片
                    groupId = jsonObject.getInt("groupId");
                    int userId = jsonObject.getInt("userId");
                    String note = jsonObject.getString("note");
                    // Reads, modifies and writes back the stored member record; the same note goes
                    // into both remark fields.
                    User oldUser = weChatDBManager.getGroupUserInfo(groupId, userId);
                    oldUser.setOwnGroupRemark(note);
                    oldUser.setOtherGroupRemark(note);
                    weChatDBManager.insertOrUpdateMyGroupUser(groupId, oldUser);

                    break;
                case "deleteGroupUser":
                    //从群里删除一个或多个成员
                    groupId = jsonObject.getInt("groupId");
                    groupUserId = jsonObject.getInt("groupUserId");
                    weChatDBManager.quitGroup(groupUserId, groupId);
                    SystemInfoService.CHATMAP.remove(groupId);
                    helper.createNewGroupAvatar(groupId);
                    // The logged-in user's id comes from the "chatUserId" property; if it is
                    // absent or not numeric, parsing throws here after the membership and avatar
                    // steps above have already run.
                    int chatUserId = Integer.valueOf(EnvironmentVariable.getProperty("chatUserId"));
                    // Only when the removed member is the logged-in user does the group chat entry
                    // (chat type 1, as this file uses for groups) leave the chat list.
                    if (groupUserId == chatUserId) {
                        ChatListItem chatListItem = weChatDBManager.getChatListItem(groupId, 1);
                        if (chatListItem != null) {
                            weChatDBManager.deleteChatListiItem(chatListItem);
                            // Code 2 on MessageEvent is used here for a removed chat list entry,
                            // while the update branches use 1.
                            EventBus.getDefault().post(new MessageEvent(chatListItem, 2));
                            //清除通知
                            NotificationManager notificationManager = (NotificationManager)
                                    context.getSystemService(Context.NOTIFICATION_SERVICE);
                            // The notification id is the decimal concatenation of user id and chat
                            // type, so group 33 with chat type 1 gives "331" and cancels
                            // notification 331; a concatenation past the int range makes
                            // Integer.valueOf throw into the outer catch.
                            String id = chatListItem.getUserId() + "" + chatListItem.getChatType() + "";
                            notificationManager.cancel(Integer.valueOf(id));
                        }

                    }
                    break;
                case "addUserToGroup":
                    //直接把人拉到群里
                    int addGroupId = jsonObject.getInt("groupId");
                    int addedUserId = jsonObject.getInt("groupUserId");
                    // Records the addition as a group notice that is already read, with state 1,
                    // stamped with the current time.
                    ApplyGroupNotice applyGroupNotice=new ApplyGroupNotice();
                    applyGroupNotice.setGroupId(addGroupId);
                    applyGroupNotice.setUserId(addedUserId);
                    applyGroupNotice.setTime(System.currentTimeMillis());
                    applyGroupNotice.setRead(true);
                    applyGroupNotice.setState(1);
                    weChatDBManager.updateGroupNotice(applyGroupNotice);
                    weChatDBManager.getNewFriendUnread();
                    weChatDBManager.getGroupNoticveUnreadCount();
                    UpdateBadgeViewEvent event = new UpdateBadgeViewEvent("-2", (byte) 0);
                    Group group = weChatDBManager.getGroupWithUsers(addGroupId);
                    // isExist separates a stored group from an empty result; an unknown group is
                    // fetched whole from the server, and the return leaves dealSystemMessage at
                    // once.
                    if (!group.isExist()) {
                        // 数据库中现在还没有，自己被拉进群聊并创建群头像
                        GetHttpUtil.getGroupById(context, addGroupId, null, true);
                        return;
                    } else if (group != null && group.getUsers().size() == 0) {
                        // The group is known but has no members loaded, so the members are fetched
                        // and the avatar is rebuilt only on success; a failed fetch leaves
                        // everything unchanged.
                        GetHttpUtil.getGroupUsers(context, addGroupId, new GetHttpUtil.ReqCallBack() {
                            @Override
                            public void onReqSuccess(Object result) {
                                LogUtils.i(TAG, "success---yqs");
                                helper.createNewGroupAvatar(addGroupId);
                            }

                            @Override
                            public void onReqFailed(String errorMsg) {

                            }
                        });

                    } else if (group != null) {
                        // Only the added member is linked here; if that user has no local record,
                        // the profile is fetched first, and membership plus avatar follow only on
                        // success.
                        User tempUser = weChatDBManager.getOneUserById(addedUserId);
                        if (!tempUser.isExist()) {
                            // 拉群时未成为好友
                            GetHttpUtil.getUserInfo(addedUserId, context, new GetHttpUtil.GetUserListener() {
                                @Override
                                public void onGetUserSuccess(User user) {
                                    weChatDBManager.insertOrUpdateMyGroupUser(addGroupId, addedUserId);
                                    helper.createNewGroupAvatar(addGroupId);
                                }

                                @Override
                                public void onGetUserFail() {

                                }
                            });

                        } else {
                            // 已成为好友
                            weChatDBManager.insertOrUpdateMyGroupUser(addGroupId, addedUserId);
                            helper.createNewGroupAvatar(addGroupId);
                        }

                    }
                    break;
                case "updateGroup":
                    //系统更新群信息
                    //通知groupId对应的群更新信息,{"groupId":33","groupName":"猫猫猫","groupId":"33","avatar":"111"}
                    groupId = jsonObject.getInt("groupId");
                    String groupName = jsonObject.getString("groupName");
                    String avatar = "";
                    // groupName is required but avatar is optional, and an empty avatar leaves the
                    // stored one unchanged.
                    if (jsonObject.has("avatar")) {
                        avatar = jsonObject.getString("avatar");
                    }
                    // The group is written back only when found locally; the chat list entry for
                    // the group (chat type 1) is then refreshed with code 1 either way.
                    Group updatedGroup = weChatDBManager.getGroup(groupId, false);
                    if (updatedGroup != null) {
                        updatedGroup.setGroupName(groupName);
                        if (!avatar.equals(""))
                            updatedGroup.setAvatar(avatar);
                        weChatDBManager.insertOrUpdateGroup(updatedGroup);
                    }
                    ChatListItem chatListItem = weChatDBManager.getChatListItem(groupId, 1);
                    if (chatListItem != null) {
                        chatListItem.setGroup(updatedGroup);
                        EventBus.getDefault().post(new MessageEvent(chatListItem, 1));
                    }

                    break;
                case "updateUser":
                    //用户信息改变
                    int updatedUserId = jsonObject.getInt("userId");
                    // "user" is read as a string that holds a JSON document and is parsed in a
                    // second step, not as a nested object.
                    String userJsonStr = jsonObject.getString("user");
                    User storedUser = weChatDBManager.getOneUserById(updatedUserId);
                    if (storedUser != null) {
                        JSONObject updatedUserJson = new JSONObject(userJsonStr);
                        ImJsonObjectParseUtil.updateUserFromJson(storedUser, updatedUserJson);
                        // userType arrives as a string, so "1" becomes 1 through Integer.valueOf;
                        // when the key is absent the type is reset to 0 instead of being kept.
                        if (updatedUserJson.has("userType"))
                            storedUser.setType(Integer.valueOf(updatedUserJson.getString("userType")));
                        else {
                            storedUser.setType(0);
                        }
                        weChatDBManager.insertUserTable(storedUser);//更新user表
                        // Users of type 1 are also written to the friend table, with their remark
                        // reset to their current name.
                        if (storedUser.getType() == 1) {
                            storedUser.setReMark(storedUser.getName());
                            weChatDBManager.insertOrUpdateFriendUser(storedUser);
                        }
                        // The one-to-one chat entry (chat type 0) gets the updated user so the
                        // list shows fresh details.
                        ChatListItem userChatListItem = weChatDBManager.getChatListItem(storedUser
                                .getId(), 0);
                        if (userChatListItem != null) {
                            userChatListItem.setUser(storedUser);
                            //更新聊天列表
                            EventBus.getDefault().post(new MessageEvent(userChatListItem, 1));
                        }
                    }
                    // This runs outside the null check, so a null storedUser would throw here.
                    getOpenPlantUserInfo(storedUser);
                    break;
                case "updatePublic":
                    //公众号相关信息改变
                    JSONObject jsObj = jsonObject.getJSONObject("public");
                    User newUser = new User();
                    newUser.setId(jsObj.getInt("userId"));
                    newUser.setType(jsObj.getInt("userType"));
                    newUser.setName(jsObj.getString("userName"));
                    newUser.setNickName(jsObj.getString("nickName"));
                    newUser.setAvatar(jsObj.getString("avatar"));
                    newUser.setReMark(jsObj.getString("nickName"));
                    weChatDBManager.insertOrUpdateUser(newUser);

                    ChatListItem publicChatListItem = weChatDBManager.getChatListItem(newUser
                            .getId(), 0);
                    if (publicChatListItem != null) {
                        publicChatListItem.setUser(newUser);
                        publicChatListItem.setName(jsObj.getString("nickName"));
                        //更新聊天列表
                        EventBus.getDefault().post(new MessageEvent(publicChatListItem, 1));
                    }


                    break;
                case "deviceLogout":
                    //新设备登录，退出本设备
                    LogoutEvent logoutEvent = new LogoutEvent(LogoutEvent.TYPE_OFFLINE);
                    EventBus.getDefault().post(logoutEvent);
                    break;
                // The braces scope the locals of this case, which lets addUserToPublic declare its
                // own tempUser later in the same switch.
                case "applyAddGroup": {
                    //申请加群
                    final int applyGroupId = jsonObject.getInt("groupId");
                    final int userIdApplyJoinGroup = jsonObject.getInt("userId");
                    final User tempUser = weChatDBManager.getOneUserById(userIdApplyJoinGroup);
                    // The group may be absent locally; whatever getGroup returns is attached to
                    // the notice as is.
                    final Group oldGroup = weChatDBManager.getGroup(applyGroupId, false);
                    // An incoming join request is stored unread with state 0 and the applicant's
                    // optional leave message.
                    final ApplyGroupNotice joinApplyNotice = new ApplyGroupNotice();
                    joinApplyNotice.setUserId(userIdApplyJoinGroup);
                    joinApplyNotice.setGroupId(applyGroupId);
                    joinApplyNotice.setRead(false);
                    joinApplyNotice.setState(0);
                    joinApplyNotice.setTime(System.currentTimeMillis());
                    //设置申请信息
                    String joinLeaveMessage = jsonObject.optString("leaveMessage", "");
                    joinApplyNotice.setLeaveMessage(joinLeaveMessage);

                    joinApplyNotice.setGroup(oldGroup);

                    // An applicant with no local record is fetched first, and the notice is stored
                    // and shown only once the fetch succeeds; on failure no notice is kept.
                    if (!tempUser.isExist()) {
                        //数据库中没有,去服务器拿信息
                        GetHttpUtil.getUserInfo(userIdApplyJoinGroup, context, new GetHttpUtil.GetUserListener() {
                            @Override
                            public void onGetUserSuccess(User user) {
                                joinApplyNotice.setUser(user);
                                showApplyNotice(joinApplyNotice);
                            }

                            @Override
                            public void onGetUserFail() {

                            }
                        });
                    } else {
                        joinApplyNotice.setUser(tempUser);
                        showApplyNotice(joinApplyNotice);
                    }
                    break;

                }
                case "setGroupMana":
                    //设置群管理员
                    groupId = jsonObject.getInt("groupId");
                    userId = jsonObject.getInt("userId");
                    // Only id and group user type are set on this User (1 here, 0 when cancelled),
                    // and insertorUpdateGroupManager receives that bare record.
                    User newManager = new User();
                    newManager.setId(userId);
                    newManager.setGroupUserType(1);
                    weChatDBManager.insertorUpdateGroupManager(groupId, newManager);
                    break;
                case "cancelGroupMana":
                    //取消群管理员
                    groupId = jsonObject.getInt("groupId");
                    userId = jsonObject.getInt("userId");
                    User formerManager = new User();
                    formerManager.setId(userId);
                    formerManager.setGroupUserType(0);
                    weChatDBManager.insertorUpdateGroupManager(groupId, formerManager);
                    break;
                case "addUserToPublic":
                    //关注公众号
                    int followUserId = jsonObject.getInt("userId");
                    int publicId = jsonObject.getInt("publicId");
                    // The public account's record is read locally, marked type 1, not muted and
                    // owned by the logged-in user, stored as an official number, and then
                    // announced through a notification.
                    User tempUser = weChatDBManager.getOneUserById(publicId);
                    tempUser.setType(1);
                    tempUser.setIsBother(false);
                    tempUser.setLoginUserId(Integer.valueOf(EnvironmentVariable.getProperty("chatUserId")));
                    weChatDBManager.insertOfficialNumber(tempUser);
                    //发送关注公众号通知
                    ImNotificationUtil.showApplyPublicNotification(tempUser.getId(), context, weChatDBManager);
                    break;
                case "deleteFriend":
                    //被删除好友
                    int friendUserId = jsonObject.getInt("friendUserId");
                    // Removal of the friend's data is delegated to ClearUserUtil with the personal
                    // target type.
                    ClearUserUtil.deleteUserFromDb(weChatDBManager, context, friendUserId, StructFactory.TO_USER_TYPE_PERSONAL);
                    break;
                case "dissolveGroup":
                    //解散群组
                    int disGroupId = jsonObject.getInt("groupId");
                    ClearUserUtil.dissolveGroup(weChatDBManager, context, disGroupId);
                    break;
                case "recallMessage": {
                    //消息撤回
                    String messageId = jsonObject.optString("messageID", "");
                    JFMessageManager.getInstance().setMessageToRecall(messageId);

                    EventBus.getDefault().post(new NotifyChatUIRefreshEvent());
                    break;
                }
                case "cancelRecallMessage": {
                    //取消消息撤回,我把某人的消息设置了取消撤回
                    String messageId = jsonObject.optString("messageID", "");
                    // The false flag clears the recall mark that recallMessage sets.
                    JFMessageManager.getInstance().setMessageToRecall(messageId, false);

                    EventBus.getDefault().post(new NotifyChatUIRefreshEvent());
                    break;
                }
                case "groupAllUserNoSpeakSet":
                    //群组全员禁言设置
                    int noSpeakGroupId = jsonObject.optInt("groupId", 0);
                    int noSpeak = jsonObject.optInt("noSpeak", 0);
                    Group groupTemp = weChatDBManager.getGroup(noSpeakGroupId, false);
                    if (groupTemp.isExist()) {
                        groupTemp.setBanSpeak(jsonObject.optInt("noSpeak", 0) == 1);
                        weChatDBManager.insertOrUpdateGroup(groupTemp);
                    }
                    // The ban event is posted even when the group is not stored locally, so open
                    // views update either way.
                    EventBus.getDefault().post(new GroupBanSpeakEvent(noSpeakGroupId, noSpeak == 1));
                    break;
                case "groupUserNoSpeakSet":
                    //群组个人禁言设置
                    int curGroupId = jsonObject.optInt("groupId", 0);
                    int userNoSpeak = jsonObject.optInt("noSpeak", 0);
                    int noSpeakUserId = jsonObject.optInt("userId", 0);
                    // Per-member ban: the flag is stored on that member's group record, and the
                    // event carries the member id so that only that user is affected.
                    User groupUser = weChatDBManager.getGroupUserInfo(curGroupId, noSpeakUserId);
                    groupUser.setGroupBanSpeak(userNoSpeak == 1);
                    weChatDBManager.insertOrUpdateMyGroupUser(curGroupId, groupUser);
                    EventBus.getDefault().post(new GroupBanSpeakEvent(curGroupId, noSpeakUserId, userNoSpeak == 1));
                    break;
                case "updateGroupType":
                    //修改群类型
                    int updateGroupId = jsonObject.optInt("groupId", 0);
                    int groupType = jsonObject.optInt("groupType", 0);
                    // These three branches read, modify and write back the local group, using 0 or
                    // "" for a missing field; the key goes through setEnglihName and the
                    // description through setRecommond.
                    Group updateGroup = weChatDBManager.getGroup(updateGroupId, false);
                    updateGroup.setGroupType(groupType);
                    weChatDBManager.insertOrUpdateGroup(updateGroup);
                    break;
                case "updateGroupKey":
                    //群密钥改变
                    int keyGroupId = jsonObject.optInt("groupId", 0);
                    String groupKey = jsonObject.optString("groupKey", "");
                    Group updateGroupInfo = weChatDBManager.getGroup(keyGroupId, false);
                    updateGroupInfo.setEnglihName(groupKey);
                    weChatDBManager.insertOrUpdateGroup(updateGroupInfo);
                    break;
                case "updateGroupDesc":
                    //群介绍改变
                    int descGroupId = jsonObject.optInt("groupId", 0);
                    String groupDesc = jsonObject.optString("groupDesc", "");
                    Group descGroupInfo = weChatDBManager.getGroup(descGroupId, false);
                    descGroupInfo.setRecommond(groupDesc);
                    weChatDBManager.insertOrUpdateGroup(descGroupInfo);
                    break;

                default:

                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 被拒绝加入群
     *
     * @param jsonObject
     */
    private void rejectAddGroup(JSONObject jsonObject) {
        // Every field is read with opt methods, so a missing id becomes 0 and a missing leave
        // message becomes "" instead of raising an error.
        int applyUserId = jsonObject.optInt("applyUserId");
        int groupId = jsonObject.optInt("groupId");
        String leaveMessage = jsonObject.optString("leaveMessage");
        int rejectUserId = jsonObject.optInt("rejectUserId");
        int chatUserId = Integer.valueOf(EnvironmentVariable.getProperty("chatUserId"));
        // A rejection made by the logged-in user on another device needs no notice here.
        if (rejectUserId == chatUserId) {
            //从其他端拒绝申请，直接返回
            return;
        }
        ApplyGroupNotice applyGroupNotice = new ApplyGroupNotice();
        applyGroupNotice.setUserId(applyUserId);
        applyGroupNotice.setGroupId(groupId);
        applyGroupNotice.setRead(false);
        applyGroupNotice.setTime(System.currentTimeMillis());
        applyGroupNotice.setLeaveMessage(leaveMessage);
        // The state records whose application was turned down: 4 when it was the logged-in user's
        // own, with a notification and badge refresh, and 3 when it was someone else's, stored
        // silently.
        if (applyUserId == chatUserId) {
            //被拒绝的是我自己的申请
            applyGroupNotice.setState(4);
            weChatDBManager.insertOrUpdateGroupNotice(applyGroupNotice);
            //系统通知
            String nickName = weChatDBManager.getOneUserById(rejectUserId).getNickName();
            Group group = weChatDBManager.getGroupInGroups(groupId, false);
            MessageNotificationHelper.notify(AppContext.getInstance(), "申请被拒绝", "您申请加入" + group.getGroupName() + "被" + nickName + "拒绝");

            //刷新申请数量
            UpdateBadgeViewEvent event = new UpdateBadgeViewEvent("-2", (byte) 0);
            EventBus.getDefault().post(event);
        } else {
            //被拒绝的是其他人的申请
            applyGroupNotice.setState(3);
            weChatDBManager.insertOrUpdateGroupNotice(applyGroupNotice);

        }
    }

    /**
     * 被拒绝加为好友
     *
     * @param jsonObject
     */
    private void rejectAddFriend(JSONObject jsonObject) throws Exception {
        // rejectUserId is required, so a missing key throws back to dealSystemMessage.
        int rejectUserId = jsonObject.getInt("rejectUserId");
        int chatUserId = Integer.valueOf(EnvironmentVariable.getProperty("chatUserId"));
        if (rejectUserId == chatUserId) {
            //从其他端拒绝申请，直接返回
            return;
        }
        String leaveMessage = jsonObject.optString("leaveMessage", "");
        // An empty leave message is replaced with a default text, which then serves as both the
        // stored message and the notification body.
        if (leaveMessage.equals(""))
            leaveMessage = "对方拒绝了您的好友请求";
        // A pending outgoing application to this user is marked state 4 and unread before it is
        // saved through refuseApplyFriend.
        User myApply = weChatDBManager.getOneApplyAddFriend(rejectUserId);
        if (myApply != null) {
            myApply.setState(4);
            myApply.setIsRead(false);
            myApply.setLeaveMessage(leaveMessage);
            weChatDBManager.refuseApplyFriend(myApply);
        }

        User user = weChatDBManager.getOneUserById(rejectUserId);
        String title = user.getNickName() + "拒绝了您的好友请求";
        MessageNotificationHelper.notify(AppContext.getInstance(), title, leaveMessage);
        UpdateBadgeViewEvent event = new UpdateBadgeViewEvent("-2", (byte) 0);
        EventBus.getDefault().post(event);
    }


    /**
     * 通过uid判断是新的联系人还是对方同意好友申请
     *
     * @param uid
     */
    public void getFriendInfo(int uid, final boolean addorApply, String leaveMessage) {
        // Requests the other user's public profile by id; the listener is attached after httpGet,
        // and both outcomes are handled only inside it.
        EFHttpRequest httpRequest = new EFHttpRequest(context);
        httpRequest.httpGet(GetHttpUtil.ROOTURL + "/IMServer/user/getOtherUserByUserId?otherUserId=" + uid);
        httpRequest.setHttpRequestListener(new EFHttpRequest.HttpRequestListener() {
            @Override
            public void onRequestSuccess(int responseCode, String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    JSONObject userJson = jsonObject.getJSONObject("user");

                    // A fresh User is filled from the "user" object, and department, flags and
                    // sort letters are reset so nothing from a previous record carries over.
                    User user = ImJsonObjectParseUtil.updateUserFromJson(new User(), userJson);
                    user.setDeptId(0);

                    user.setIsImportantContacts(false);
                    user.setIsBother(false);
                    user.setIsTop(false);
                    user.setSortLetters(null);


                    // 对方同意好友申请
                    if (addorApply) {
                        user.setState(1);
                        user.setTime(new
                                Date().getTime());
                        user.setIsRead(false);

                        // 已经存在的申请好友数据库记录 查询该好友信息，刷新已存在的 记录，不更改头像昵称信息
                        User oldUser = weChatDBManager.getOneApplyAddFriend(user.getId());

                        // A new record keeps isRead false, while an existing application row is
                        // reused and marked read.
                        if (oldUser == null) {
                            oldUser = user;
                        } else {
                            oldUser.setState(1);
                            oldUser.setIsRead(true);
                            oldUser.setTime(new Date().getTime());
                        }
                        //判断是否是好友
                        boolean tempResult = weChatDBManager.queryIsFriend(uid);
                        // When the user is already a friend, the callback stops here, so no table
                        // changes, no notification and no wallet lookup follow.
                        if (tempResult) {
                            return;
                        }
                        // 更新申请好友状态
                        weChatDBManager.agreeNewFriendApply(oldUser);
                        //删除同意好友列表
                        weChatDBManager.deleteApplyFriend(oldUser.getId());
                        showAddFriendNotification(user, addorApply);

                    } else {
                        // 对方发起好友申请
                        user.setState(0);
                        user.setIsRead(false);
                        user.setTime(new
                                Date().getTime());
                        user.setLeaveMessage(leaveMessage);
                        weChatDBManager.insertSendNewFriendApply(user);
                        weChatDBManager.getNewFriendUnread();
                        weChatDBManager.getGroupNoticveUnreadCount();
                        UpdateBadgeViewEvent event = new UpdateBadgeViewEvent("-2", (byte) 0);
                        EventBus.getDefault().post(event);
                        showAddFriendNotification(user, addorApply);

                    }
                    // Runs for both paths once the records are stored; it adds wallet and key
                    // details to this user only under the special app id.
                    getOpenPlantUserInfo(user);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            // A failed request is ignored, so no application or friendship is recorded.
            @Override
            public void onRequestFail(int responseCode, String msg) {

            }

        });

    }

    /**
     * 显示添加新好友的通知
     *
     * @param user
     * @param addorApply
     */
    private void showAddFriendNotification(User user, Boolean addorApply) {
        //显示通知
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder mBuilder;
        // Both branches build the same notification and differ only in their texts; each posts
        // under id 0, so a newer friend notification replaces the older one.
        if (!addorApply) {
            Intent resultIntent = new Intent();
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(AppContext.getInstance());
            stackBuilder.addNextIntent(resultIntent);
            // The content intent wraps an empty Intent, and FLAG_UPDATE_CURRENT refreshes a
            // pending intent that already exists for request code 0.
            PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
            mBuilder = new NotificationCompat.Builder(context)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), com.jaltatec.R.drawable.wechat_icon_launcher))
                    .setTicker(user.getNickName() + " 请求添加您为好友")
                    .setContentTitle("好友申请")
                    .setContentText(user.getNickName() + " 请求添加您为好友")
                    .setContentIntent(resultPendingIntent)
                    .setDefaults(Notification.DEFAULT_LIGHTS)
                    .setDefaults(Notification.DEFAULT_SOUND)
                    .setAutoCancel(true)
                    .setVibrate(new long[]{0, 100, 200, 300})
                    .setLights(0xFF00FF00, 300, 1000)
                    .setColor(Color.parseColor("#243BAE"))
                    .setWhen(System.currentTimeMillis());
            mBuilder.setSmallIcon(com.jaltatec.R.drawable.wechat_icon_launcher);
            mNotificationManager.notify(0, mBuilder.build());
        } else {
            Intent resultIntent = new Intent();
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(AppContext.getInstance());
            stackBuilder.addNextIntent(resultIntent);
            PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
            mBuilder = new NotificationCompat.Builder(context)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), com.jaltatec.R.drawable.wechat_icon_launcher))
                    .setTicker(user.getNickName() + " 已同意您的好友申请")
                    .setContentTitle("好友申请通过")
                    .setContentText(user.getNickName() + " 已同意您的好友申请")
                    .setContentIntent(resultPendingIntent)
                    .setDefaults(Notification.DEFAULT_LIGHTS)
                    .setDefaults(Notification.DEFAULT_SOUND)
                    .setAutoCancel(true)
                    .setVibrate(new long[]{0, 100, 200, 300})
                    .setLights(0xFF00FF00, 300, 1000)
                    .setColor(Color.parseColor("#243BAE"))
                    .setWhen(System.currentTimeMillis());
            mBuilder.setSmallIcon(com.jaltatec.R.drawable.wechat_icon_launcher);
            mNotificationManager.notify(0, mBuilder.build());
        }
    }

    /**
     * 显示申请通知，更新“申请加群”的界面，打开通知界面
     *
     * @param applyGroupNotice
     */
    private void showApplyNotice(ApplyGroupNotice applyGroupNotice) {
        // The notice is stored before the notification is shown, and the badge refresh then lets
        // the join-request count be recounted.
        weChatDBManager.insertOrUpdateGroupNotice(applyGroupNotice);
        ImNotificationUtil.showApplyGroupNotice(context, applyGroupNotice, ImNotificationUtil.APPLYING);
        //刷新申请加群数量
        EventBus.getDefault().post(new UpdateBadgeViewEvent("-2", (byte) 0));
    }

    /**
     * 获取以太坊账户信息
     *
     * @param newuser
     */
    private void getOpenPlantUserInfo(User newuser) {
        // The lookup runs only when the APPID property, defaulting to the empty string, equals the
        // special_appid resource; users of type 1 are skipped as well.
        String environmentAppId = EnvironmentVariable.getProperty("APPID", "");
        boolean containAppId = environmentAppId.equals(AppContext.getInstance().getString(R.string.special_appid));
        if (!containAppId) {
            return;
        }
        if (newuser.getType() == 1) {
            return;
        }
        // The result is delivered through the user-based onSuccess; the overload that receives
        // keys and an address is left empty.
        OpenEthRequest.getUserEthByImUserId(context, newuser.getId(), new OpenEthRequest.EthUserRequestListener() {

            @Override
            public void onSuccess(String privateKey, String walletAddress, String publicKey) {
            }

            @Override
            public void onSuccess(User ethUser) {
                // The fields are copied onto the same User object the caller passed in, and the
                // user table is written again so that the stored row includes them.
                newuser.setWalletAddress(ethUser.getWalletAddress());
                newuser.setPublicKey(ethUser.getPublicKey());
                newuser.setRSAPublicKey(ethUser.getRSAPublicKey());
                newuser.setWeixinQrUrl(ethUser.getWeixinQrUrl());
                newuser.setZhifubaoQrUrl(ethUser.getZhifubaoQrUrl());
                weChatDBManager.insertUserTable(newuser);//更新user表

            }

            @Override
            public void onFail(String error) {
            }
        }, true);
    }

}
