/*
 * Wraps the separate table managers for users, friends, new-friend requests, groups, group
 * notices, chat list entries and messages behind one object for the logged-in account. Most
 * methods get a manager through a lazy getter, make one or a few calls, and print and swallow any
 * exception, returning null, 0 or a partly built value instead. User and group lookups return
 * placeholder objects built from the id when no row exists, and getOneUserById can also start a
 * network fetch whose result is posted on EventBus. Chat list rows are filled in from user or
 * group records and from JFMessageManager for the last message and unread badge. Many methods are
 * synchronized on the instance and share the cached manager fields, and refresh clears those
 * fields so later calls create new managers.
 */
package com.jaltatec.db;

import android.content.Context;
import android.text.TextUtils;

import com.jaltatec.chat.EnvironmentVariable;
import com.jaltatec.chat.GetHttpUtil;
import com.jaltatec.chat.User;
import com.jaltatec.manager.JFMessageManager;
import com.jaltatec.model.ApplyGroupNotice;
import com.jaltatec.model.ChatListItem;
import com.jaltatec.model.Group;
import com.jaltatec.model.MessageEvent;
import com.jaltatec.model.UserEvent;
import com.jaltatec.struct.IMStruct002;
import com.jaltatec.struct.StructFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WeChatDBManager {
    /**
     * Holds the application context, taken in the constructor; it is only used when fetching a
     * missing user over HTTP in getOneUserById.
     */
    private Context mContext;
    private UserDBManager userDBManager;
    private FriendsDBManager friendsDBManager;
    private GroupDBManager groupDBManager;
    private NewFriendsDBManager newFriendsDBManager;
    private MessageDBManager messageDBManager;
    private ChatListDBManager chatListDBManager;
    private GroupNoticeDBManager groupNoticeDBManager;
    /**
     * Id of the logged-in chat user; 0 when none is configured. It is written into placeholder
     * users and groups and scopes the friend-request lookup in getOneApplyAddFriend.
     */
    private int loginUserId = 0;

    public WeChatDBManager(Context context) {
        // getApplicationContext keeps this long-lived object from holding on to whatever Activity
        // or Service created it.
        mContext = context.getApplicationContext();
        String userId = EnvironmentVariable.getProperty("chatUserId", "0");
        // An empty property becomes "0" before parsing, because Integer.valueOf("") would throw
        // NumberFormatException; a non-numeric id still throws out of the constructor.
        loginUserId = Integer.valueOf(userId.equals("") ? "0" : userId);
    }

    /**
     * 插入一个新好友
     *
     * @param user
     */
    public synchronized void insertOrUpdateUser(User user) {
        // Each getter creates its manager on first use and caches it in the same field, so this
        // assignment leaves the field unchanged after the first call.
        userDBManager = getUserDBManager();
        friendsDBManager = getFriendsDBManager();
        try {
            // The user goes into the user table first and the friends table second; if the first
            // write throws, the second is skipped and the error is only printed.
            userDBManager.insertOrReplace(user);
            friendsDBManager.insertOrReplce(user);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * The user table takes the whole list in one call, then each user is merged into the friends
     * table separately so one failing entry does not stop the rest. A null list does nothing.
     */
    public synchronized void insertOrUpdateUser(List<User> list) {
        userDBManager = getUserDBManager();
        friendsDBManager = getFriendsDBManager();
        if (list != null) {
            userDBManager.insertOrReplace(list);
            for (User user : list) {
                try {
                    insertOrUpdateFriendUser(user);
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
        }
    }

    public synchronized void insertOrUpdateFriendUser(User user) {
        friendsDBManager = getFriendsDBManager();
        try {
            // An existing friend row is kept and only its display fields are overwritten, so flags
            // stored on that row, such as top and bother, survive the update. Incoming null values
            // still overwrite the old ones.
            User oldUser = friendsDBManager.queryById(user.getId());
            if (oldUser != null) {
                //更新前改变备注
                oldUser.setNickName(user.getNickName());
                oldUser.setAvatar(user.getAvatar());
                oldUser.setReMark(user.getReMark());
                oldUser.setSigNature(user.getSigNature());
                oldUser.setName(user.getName());
                friendsDBManager.insertOrReplce(oldUser);
            } else {
                // A user with no friend row is written as given, with all of its own fields.
                friendsDBManager.insertOrReplce(user);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * 插入一个公众号
     *
     * @param user
     */
    public synchronized void insertOfficialNumber(User user) {
        userDBManager = getUserDBManager();
        friendsDBManager = getFriendsDBManager();
        try {
            // The user table row is replaced outright, while the friends table row is merged.
            userDBManager.insertOrReplace(user);
            // The old friend row is read before it is replaced, so the existing isBother and isTop
            // settings are copied onto the incoming user object, which is changed in place.
            // Calling the synchronized getOneOfficialNumber here works because Java monitors are
            // reentrant.
            User oldUserInfo = getOneOfficialNumber(user.getId());
            if (oldUserInfo != null) {
                user.setIsBother(oldUserInfo.getIsBother());
                user.setIsTop(oldUserInfo.getIsTop());
            }
            friendsDBManager.insertOrReplce(user);

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    public synchronized void insertOfficialNumber(List<User> list) {
        userDBManager = getUserDBManager();
        friendsDBManager = getFriendsDBManager();
        if (list != null) {
            try {
                // Each item goes through the single-item method, which catches its own exceptions,
                // so one bad item does not stop the loop.
                for (User user : list) {
                    insertOfficialNumber(user);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public synchronized void cannalFocusOfficialNumber(int userId) {
        userDBManager = getUserDBManager();
        friendsDBManager = getFriendsDBManager();
        try {
            // The id is removed from both the user table and the friends table.
            userDBManager.delete(userId);
            friendsDBManager.delete(userId);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public synchronized void setFriendIsTopOrBother(User user) {
        friendsDBManager = getFriendsDBManager();
        try {
            // Only the top and bother settings are written, through the friends manager.
            friendsDBManager.updateIsTopOrBother(user);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    public synchronized void setGroupIsTopOrBother(Group group) {
        groupDBManager = getGroupDBManager();
        try {
            groupDBManager.updateIsTopOrBother(group);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    public synchronized void insertUserTable(User user) {
        userDBManager = getUserDBManager();
        try {
            // Writes only the user table. The friends table is not touched, so this stores
            // someone's details without making them a friend.
            userDBManager.insertOrReplace(user);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /*        ****************新的朋友模块**************************      */

    public synchronized void insertSendNewFriendApply(User user) {
        newFriendsDBManager = getNewFriendsDBManager();
        userDBManager = getUserDBManager();
        try {
            // The user record is saved before the request row, so the user's details are stored
            // even if the new-friends write throws.
            userDBManager.insertOrReplace(user);
            newFriendsDBManager.insertOrUpdate(user);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    public synchronized void refuseApplyFriend(User user) {
        newFriendsDBManager = getNewFriendsDBManager();
        try {
            // Only the new-friends table is written; the user and friends tables keep whatever
            // they hold.
            newFriendsDBManager.insertOrUpdate(user);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    public synchronized void deleteApplyFriend(int friendId) {
        newFriendsDBManager = getNewFriendsDBManager();
        try {
            newFriendsDBManager.delete(friendId);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    public synchronized void insertOrUpdateGroupNotice(ApplyGroupNotice applyGroupNotice) {
        groupNoticeDBManager = getGroupNoticeDBManager();
        try {
            groupNoticeDBManager.insertOrUpdate(applyGroupNotice);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public synchronized void insertOrUpdateGroupNotice(List<ApplyGroupNotice> list) {
        groupNoticeDBManager = getGroupNoticeDBManager();

        try {
            groupNoticeDBManager.insertOrUpdate(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public synchronized void updateGroupNotice(ApplyGroupNotice applyGroupNotice) {
        groupNoticeDBManager = getGroupNoticeDBManager();
        try {
            groupNoticeDBManager.update(applyGroupNotice);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setAllGroupNoticeIsRead() {
        groupNoticeDBManager = getGroupNoticeDBManager();
        try {
            groupNoticeDBManager.setAllIsRead();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public synchronized void deleteGroupNotice(int type, int groupId) {
        groupNoticeDBManager = getGroupNoticeDBManager();
        try {
            // The arguments go to the manager in the order groupId, type, which is the reverse of
            // this method's own parameter order.
            groupNoticeDBManager.delete(groupId, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public synchronized void agreeNewFriendApply(User user) {

        newFriendsDBManager = getNewFriendsDBManager();
        friendsDBManager = getFriendsDBManager();
        userDBManager = getUserDBManager();
        try {
            // The three writes run in order without a transaction, so a failure partway leaves the
            // earlier writes in place.
            newFriendsDBManager.insertOrUpdate(user);
            friendsDBManager.insertOrReplce(user);
            userDBManager.insertOrReplace(user);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    public synchronized void agreeApplyGroup(ApplyGroupNotice notice) {
        groupNoticeDBManager = getGroupNoticeDBManager();
        groupDBManager = getGroupDBManager();
        userDBManager = getUserDBManager();
        try {
            // The notice is stored first, then the user is linked to the group by id. The user
            // record is saved only when the notice carries one.
            groupNoticeDBManager.insertOrUpdate(notice);
            groupDBManager.insertOrUpdateUser(notice.getUserId(), notice.getGroupId());
            if (notice.getUser() != null) {
                userDBManager.insertOrReplace(notice.getUser());
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    public synchronized void updateNewFriend(User user) {
        newFriendsDBManager = getNewFriendsDBManager();
        try {
            newFriendsDBManager.insertOrUpdate(user);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * 将所有新的朋友设为已读
     */
    public synchronized void updateAllNewFriendsSetIsRead() {
        newFriendsDBManager = getNewFriendsDBManager();
        try {
            newFriendsDBManager.updateAllNewFriendsSetIsRead();
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * 查询未读新的朋友数
     *
     * @return
     */
    public int getNewFriendUnread() {
        int n = 0;
        newFriendsDBManager = getNewFriendsDBManager();
        try {
            // If the query throws, the method returns 0, which callers cannot tell apart from
            // having no unread requests.
            n = newFriendsDBManager.queryAllNewFriendsUnRead();
        } catch (Exception e) {
            e.printStackTrace();

        }
        return n;
    }

    public int getGroupNoticveUnreadCount() {
        int n = 0;
        groupNoticeDBManager = getGroupNoticeDBManager();
        try {
            // Falls back to 0 on failure, the same way as getNewFriendUnread.
            n = groupNoticeDBManager.queryAllGroupNoticeUnRead();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return n;
    }


    /**
     * 获得所有好友的备注，昵称，头像
     *
     * @return
     */
    public synchronized List<User> getallFriends() {
        friendsDBManager = getFriendsDBManager();
        List<User> list = null;
        try {
            // If the query throws or returns null, the loop below is skipped or fails inside the
            // try, and null is returned.
            list = friendsDBManager.queryAllFriends();
            for (User u : list) {
                // A null or empty remark is replaced with the nickname, so callers can show
                // getReMark directly; for example, remark "" with nickname "Tom" becomes remark
                // "Tom". A null avatar becomes "".
                if (u.getReMark() == null || u.getReMark().equals("")) {
                    u.setReMark(u.getNickName());
                }
                if (u.getAvatar() == null) {
                    u.setAvatar("");
                }
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
        return list;
    }

    /**
     * 根据id返回一个朋友
     *
     * @param id
     * @return
     */
    public User getOneFriendById(int id) {
        // Never returns null unless the lookup throws. A missing friend is replaced by a
        // placeholder whose name and remark are the id as text, with exist set to false; a
        // friend's null avatar becomes "".
        User user = null;
        friendsDBManager = getFriendsDBManager();
        try {
            user = friendsDBManager.queryById(id);
            if (user == null) {
                user = new User();
                user.setId(id);
                user.setAvatar("");
                user.setNickName("" + id);
                user.setIsBother(false);
                user.setIsTop(false);
                user.setReMark("" + id);
                user.setLoginUserId(loginUserId);
                user.setSex("M");
                user.setType(0);
                user.setExist(false);

            } else {
                if (user.getReMark() == null || "".equals(user.getReMark())) {
                    user.setReMark(user.getNickName());
                }
                if (user.getAvatar() == null) {
                    user.setAvatar("");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return user;

    }

    /**
     * 获得所有公众号
     *
     * @return
     */
    public synchronized List<User> getallOfficialNumber() {
        friendsDBManager = getFriendsDBManager();
        List<User> list = null;

        try {
            // Unlike getallFriends, remarks and avatars are returned exactly as stored.
            list = friendsDBManager.queryAllOfficialNumber();
        } catch (Exception e) {
            e.printStackTrace();

        }
        return list;
    }

    /**
     * 根据id获得一个公众号
     *
     * @param id
     * @return
     */
    public synchronized User getOneOfficialNumber(int id) {
        User user = null;
        friendsDBManager = getFriendsDBManager();
        try {
            // A plain friends-table lookup with no placeholder: null when the id is missing or the
            // query throws. insertOfficialNumber relies on this null to tell a new official
            // account from an existing one.
            user = friendsDBManager.queryById(id);
        } catch (Exception e) {
            e.printStackTrace();

        }

        return user;
    }

    /**
     * 根据id查出一个用户
     *
     * @param id
     * @return
     */
    public User getOneUserById(int id) {
        // Uses UserEvent type 0 for any event posted by the background fetch.
        return getOneUserById(id, 0);
    }


    /**
     * @param id   userid
     * @param type 获取到用户信息后发出的UserEvent类型
     * @return
     */
    public User getOneUserById(final int id, final int type) {
        User user = null;
        userDBManager = getUserDBManager();
        try {
            // Reads the user table, not the friends table, so it also finds non-friends such as
            // group members.
            user = userDBManager.queryById(id);
            // A placeholder is built when there is no row, or when the row has type 1 and an empty
            // avatar. For id 42 the placeholder has nickname and remark "42", avatar "", sex "M",
            // type 0 and exist false.
            if (user == null || (user.getType() == 1 && TextUtils.isEmpty(user.getAvatar()))) {
                user = new User();
                user.setId(id);
                user.setAvatar("");
                user.setNickName("" + id);
                user.setIsBother(false);
                user.setIsTop(false);
                user.setReMark("" + id);
                user.setLoginUserId(loginUserId);
                user.setSex("M");
                user.setType(0);
                // The fetch is skipped for id 0. The placeholder is returned right away, and the
                // real user arrives later through the listener.
                if (id != 0) {
                    GetHttpUtil.getUserInfo(id, mContext, new GetHttpUtil.GetUserListener() {
                        @Override
                        public void onGetUserSuccess(User user) {
                            // On success, listeners receive a UserEvent carrying the caller's
                            // type. If a personal chat list row exists for the user, it is rebuilt
                            // through getChatListItem and posted as a MessageEvent with code 1, so
                            // an open chat list can refresh that row.
                            UserEvent userEvent = new UserEvent(type);
                            userEvent.setUser(user);
                            EventBus.getDefault().post(userEvent);
                            ChatListItem chatListItem = getChatListItem(user.getId(), StructFactory.TO_USER_TYPE_PERSONAL);
                            if (chatListItem != null) {
                                EventBus.getDefault().post(new MessageEvent(chatListItem, 1));
                            }
                        }

                        @Override
                        public void onGetUserFail() {

                        }
                    });
                }
                user.setExist(false);

            } else {
                // An existing row gets its remark defaulted to the nickname. Unlike
                // getOneFriendById, a null avatar is left as null here.
                if (user.getReMark() == null || "".equals(user.getReMark())) {
                    user.setReMark(user.getNickName());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return user;
    }

    public boolean queryIsFriend(int id) {
        boolean isFriend = false;
        friendsDBManager = getFriendsDBManager();
        // Has no try/catch, so any exception from the lookup reaches the caller.
        isFriend = friendsDBManager.queryIsFriend(id);
        return isFriend;
    }

    /**
     * 查出一个陌生人
     *
     * @param userId
     * @return
     */
    public User getStrangerById(int userId) {
        User user = null;
        userDBManager = getUserDBManager();
        try {

            // Builds the same placeholder as getOneUserById, but starts no network fetch and
            // leaves the exist flag unset.
            user = userDBManager.queryById(userId);
            if (user == null) {
                user = new User();
                user.setId(userId);
                user.setAvatar("");
                user.setNickName("" + userId);
                user.setIsBother(false);
                user.setIsTop(false);
                user.setReMark("" + userId);
                user.setLoginUserId(loginUserId);
                user.setSex("M");
                user.setType(0);

            } else {
                if (user.getReMark() == null || "".equals(user.getReMark())) {
                    user.setReMark(user.getNickName());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return user;
    }

    /**
     * 获取新的朋友列表
     *
     * @return
     */
    public synchronized List<User> getNewFriendsInfo(int type) {
        newFriendsDBManager = getNewFriendsDBManager();
        List<User> list = null;
        try {
            // The type is passed straight through as the query filter.
            list = newFriendsDBManager.queryAllNewFriends(type);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return list;
    }

    /**
     * 已申请好友的
     *
     * @param userId
     * @return
     */
    public synchronized User getOneApplyAddFriend(int userId) {
        User user = null;
        newFriendsDBManager = getNewFriendsDBManager();
        try {
            // The lookup is keyed by both the applicant's id and the current loginUserId.
            user = newFriendsDBManager.queryById(userId, loginUserId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return user;
    }

    /**
     * 获取群通知
     *
     * @param type 通知类型
     * @return
     */
    public synchronized List<ApplyGroupNotice> getGroupNoticeList(int type) {
        List<ApplyGroupNotice> noticeList = null;
        groupNoticeDBManager = getGroupNoticeDBManager();
        try {
            noticeList = groupNoticeDBManager.queryAllGroupNotices(type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return noticeList;
    }

    /*                        消息模块                */

    public synchronized void insertOrUpdateChatList(List<ChatListItem> list) {
        chatListDBManager = getChatListDBManager();
        // A null list is ignored; a null item is ignored by the overload below.
        if (list != null) {
            try {
                chatListDBManager.insertOrUpdateChatList(list);
            } catch (Exception e) {
                e.printStackTrace();

            }

        }
    }

    public synchronized void insertOrUpdateChatList(ChatListItem item) {
        chatListDBManager = getChatListDBManager();
        if (item != null) {
            try {
                chatListDBManager.insertOrUpdateChatList(item);
            } catch (Exception e) {
                e.printStackTrace();

            }

        }
    }

    public synchronized List<ChatListItem> getAllChatList() {
        List<ChatListItem> list = new ArrayList<ChatListItem>();
        chatListDBManager = getChatListDBManager();
        groupDBManager = getGroupDBManager();
        messageDBManager = getMessageDBManager();
        friendsDBManager = getFriendsDBManager();
        try {
            // The list starts out empty, so if queryAll throws the caller gets an empty list. If
            // buildChatList throws partway, the queried list is returned with only its first items
            // filled in.
            list = chatListDBManager.queryAll();
            buildChatList(list);

        } catch (Exception e) {
            e.printStackTrace();

        }
        return list;


    }

    public synchronized List<ChatListItem> queryAllPublicFriend() {
        List<ChatListItem> list = new ArrayList<ChatListItem>();
        chatListDBManager = getChatListDBManager();
        groupDBManager = getGroupDBManager();
        messageDBManager = getMessageDBManager();
        friendsDBManager = getFriendsDBManager();
        try {
            List<ChatListItem> publicFriendList = chatListDBManager.queryAllPublicFriend();
            if (publicFriendList != null && !publicFriendList.isEmpty()) {
                for (ChatListItem publicFriend : publicFriendList) {
                    // Each row is inserted at index 0, which reverses the query order; for
                    // example, [A, B, C] becomes [C, B, A].
                    list.add(0, publicFriend);
                }
            }
            buildChatList(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;

    }

    /**
     * Fills in each item in place. Personal and official-account chats take their name, avatar,
     * flags and user from getOneUserById; every other chat type is treated as a group and filled
     * from getGroup.
     */
    private void buildChatList(List<ChatListItem> list) {
        for (ChatListItem chatListItem : list) {
            int chatType = chatListItem.getChatType();
            if (chatType == StructFactory.TO_USER_TYPE_PERSONAL || chatType == StructFactory.TO_USER_TYPE_OFFICIAL_ACCOUNT) {

                // May start a background fetch and return a placeholder when the user is not
                // stored locally.
                User user = getOneUserById(chatListItem.getUserId());
                chatListItem.setAvatar(user.getAvatar());
                chatListItem.setIsBother(user.getIsBother());
                chatListItem.setIsTop(user.getIsTop());
                chatListItem.setUser(user);
                // Uses the remark when it is non-null and non-empty, and the nickname otherwise;
                // for example, remark null with nickname "Ann" gives the name "Ann".
                if (user.getReMark() != null && (user.getReMark() == null || !user.getReMark().equals(""))) {
                    chatListItem.setName(user.getReMark());
                } else {
                    chatListItem.setName(user.getNickName());
                }

                // The last message is always looked up under the personal type, including for
                // official-account chats.
                IMStruct002 struct002 = JFMessageManager.getInstance().getLastMessage(chatListItem.getUserId(), StructFactory.TO_USER_TYPE_PERSONAL);

                if (struct002 == null) {//本地没有最后一条消息时查询历史消息
                   // Requests a single history message with the current chat user id from the
                   // environment; Integer.decode throws on a non-numeric value, and that exception
                   // ends the whole loop through the caller's catch.
                   List<IMStruct002> iMStruct002s = JFMessageManager.getInstance().getPersonalHistoryMessage(
                           chatListItem.getUserId(), Integer.decode(EnvironmentVariable.getProperty("chatUserId")),
                            null, 1, null);

                    if (iMStruct002s != null && !iMStruct002s.isEmpty()) {
                        struct002 = iMStruct002s.get(0);

                    }
                }

                chatListItem.setStruct002(struct002);

            } else {
                // Group members are not loaded. A missing group gives a placeholder whose name is
                // its id.
                Group group = getGroup(chatListItem.getUserId(), false);
                chatListItem.setAvatar(group.getAvatar());
                chatListItem.setIsBother(group.getIsBother());
                chatListItem.setIsTop(group.getIsTop());
                chatListItem.setName(group.getGroupName());
                chatListItem.setGroup(group);
                //获取群聊消息
                IMStruct002 struct002 = JFMessageManager.getInstance().getLastMessage(chatListItem.getUserId(), StructFactory.TO_USER_TYPE_GROUP);
                chatListItem.setStruct002(struct002);
            }


            //未读数
            int unReadCount = JFMessageManager.getInstance().getUnReadCount(chatListItem.getUserId(), (byte) chatType);
            if (chatType == StructFactory.TO_USER_TYPE_OFFICIAL_ACCOUNT) {
                unReadCount = JFMessageManager.getInstance().getUnReadCount(chatListItem.getUserId(), StructFactory.TO_USER_TYPE_PERSONAL);

            }

            // A count of 0 is stored as -1, so a badge value of -1 means nothing unread, and any
            // positive count is kept as it is.
            unReadCount = unReadCount == 0 ? -1 : unReadCount;

            //隐藏chatid的unreadCount
            String ChatIdNotReachedByChatListItem = EnvironmentVariable.getProperty("ChatIdNotReachedByChatListItem", "");
            if (!ChatIdNotReachedByChatListItem.equals("")) {
                String[] ChatIdNotReachedByChatListItems = ChatIdNotReachedByChatListItem.split(",");
                for (int i = 0; i < ChatIdNotReachedByChatListItems.length; i++) {
                    String chatId = ChatIdNotReachedByChatListItems[i];

                    // A matching id breaks out before the badge is set, so that item keeps
                    // whatever badge it already had. The badge is set only when the last entry is
                    // reached without a match. For example, with "5,9", item 9 matches at index 1
                    // and keeps its badge, while item 7 reaches index 1 unmatched and gets its
                    // badge set.
                    if (chatId.equals("" + chatListItem.getUserId())) {
                        break;
                    }
                    if (i == ChatIdNotReachedByChatListItems.length - 1) {
                        chatListItem.setBadgernum(unReadCount);
                    }
                }
            } else {
                // With no hidden ids configured, every item gets its badge set.
                chatListItem.setBadgernum(unReadCount);
            }

        }
    }

    public ChatListItem getChatListItem(int chatId, int type) {
        chatListDBManager = getChatListDBManager();
        groupDBManager = getGroupDBManager();
        messageDBManager = getMessageDBManager();
        friendsDBManager = getFriendsDBManager();
        ChatListItem chatListItem = null;
        try {
            // Returns null when no row exists for this chat id and type, or when any step throws.
            chatListItem = chatListDBManager.queryChatListItem(chatId, type);
            if (chatListItem != null) {
                //未读数
                int unReadCount = JFMessageManager.getInstance().getUnReadCount(chatListItem.getUserId(), (byte) type);
                unReadCount = unReadCount == 0 ? -1 : unReadCount;
                chatListItem.setBadgernum(unReadCount);


                // The literal types 0 and 2 take the user branch and every other type is treated
                // as a group. Unlike buildChatList, this method has no history fallback and does
                // not check the hidden-badge list.
                if (type == 0 || type == 2) {

                    User user = getOneUserById(chatListItem.getUserId());
                    chatListItem.setAvatar(user.getAvatar());
                    chatListItem.setIsBother(user.getIsBother());
                    chatListItem.setIsTop(user.getIsTop());
                    chatListItem.setUser(user);
                    if (user.getReMark() != null && (user.getReMark() == null || !user.getReMark().equals(""))) {
                        chatListItem.setName(user.getReMark());
                    } else {
                        chatListItem.setName(user.getNickName());
                    }
                    IMStruct002 struct002 = JFMessageManager.getInstance().getLastMessage(chatListItem.getUserId(), StructFactory.TO_USER_TYPE_PERSONAL);

                    chatListItem.setStruct002(struct002);

                } else {
                    Group group = getGroup(chatListItem.getUserId(), false);
                    chatListItem.setAvatar(group.getAvatar());
                    chatListItem.setIsBother(group.getIsBother());
                    chatListItem.setIsTop(group.getIsTop());
                    chatListItem.setName(group.getGroupName());
                    chatListItem.setGroup(group);
                    //获取群聊消息
                    IMStruct002 struct002 = JFMessageManager.getInstance().getLastMessage(chatListItem.getUserId(), StructFactory.TO_USER_TYPE_GROUP);
                    chatListItem.setStruct002(struct002);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();

        }

        return chatListItem;
    }


    /**
     * 删除会话
     *
     * @param chatListItem
     */
    public synchronized void deleteChatListiItem(ChatListItem chatListItem) {
        chatListDBManager = getChatListDBManager();
        try {
            chatListDBManager.delete(chatListItem);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /*               ************* 群模块 *******************              */
    /**
     * 插入或更新一个群
     *
     * @param group
     */
    public synchronized void insertOrUpdateGroup(Group group) {
        groupDBManager = getGroupDBManager();
        try {
            groupDBManager.insertOrUpdate(group);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    public synchronized void insertOrUpdateUSERGroup(Group group) {
        groupDBManager = getGroupDBManager();
        try {
            // Delegates to insertOrUpdateExceptMyGroup instead of the insertOrUpdate used by
            // insertOrUpdateGroup just above.
            groupDBManager.insertOrUpdateExceptMyGroup(group);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 插入一个群列表
     *
     * @param list
     */
    public synchronized void insertGroup(List<Group> list) {
        groupDBManager = getGroupDBManager();
        try {
            groupDBManager.insert(list);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * 为一个群插入关系用户
     *
     * @param groupId
     * @param userList
     */
    public synchronized void insertorUpdateMyGroupUser(int groupId, List<User> userList) {
        groupDBManager = getGroupDBManager();
        userDBManager = getUserDBManager();
        try {
            // Members are written to the user table before they are linked to the group, so later
            // user lookups find their details.
            userDBManager.insertOrReplace(userList);
            groupDBManager.insertOrUpdateUser(groupId, userList);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    public synchronized void insertorUpdateGroupManager(int groupId, User user) {
        groupDBManager = getGroupDBManager();
        try {
            groupDBManager.insertOrUpdateUser(groupId, user);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public synchronized void insertOrUpdateMyGroupUser(int groupId, int userId) {
        groupDBManager = getGroupDBManager();
        try {
            groupDBManager.insertOrUpdateUser(groupId, userId);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * 删除群里所有用户
     *
     * @param groupId
     */
    public synchronized void removeAllUsserByGroupId(int groupId) {
        groupDBManager = getGroupDBManager();
        try {
            groupDBManager.deleteAllGroupUser(groupId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public synchronized void insertOrUpdateMyGroupUser(int groupId, User user) {
        groupDBManager = getGroupDBManager();
        try {
            groupDBManager.insertOrUpdateUser(groupId, user);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * 根据群id获得整个群
     *
     * @param groupId
     * @return
     */
    public synchronized Group getGroupWithUsers(int groupId) {
        // Loads the group together with its members; a missing group gives the placeholder from
        // getGroup.
        return getGroup(groupId, true);
    }

    public synchronized Group getGroup(int groupId, boolean isHaveUsers) {
        Group group = null;
        try {
            groupDBManager = getGroupDBManager();
            // The flag chooses whether the member list is loaded with the group.
            if (isHaveUsers) {
                group = groupDBManager.queryByIdWithUser(groupId);
            } else {
                group = groupDBManager.queryByIdWithoutUser(groupId);
            }

            if (group == null) {

                // The placeholder is named after the id, has an empty member list and has exist
                // set to false; for example, group 1001 is shown as "1001". Callers can read the
                // fields and iterate users without null checks.
                group = new Group();
                group.setGroupName("" + groupId);
                group.setGroupId(groupId);
                group.setAvatar("");
                group.setUsers(new ArrayList<User>());
                group.setIsTop(false);
                group.setLoginUserId(loginUserId);
                group.setIsBother(false);
                group.setExist(false);

            } else {
                if (group.getAvatar() == null) {
                    group.setAvatar("");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return group;
    }

    public synchronized Group getGroupWithUsersInGroups(int groupDbId) {
        return getGroupInGroups(groupDbId, true);
    }

    public synchronized Group getGroupInGroups(int groupDbId, boolean isHaveUsers) {
        Group group = null;
        try {

            groupDBManager = getGroupDBManager();
            // Looks the group up by its database row id through a separate query, which takes the
            // member flag itself.
            group = groupDBManager.queryByIdWithUserInGroups(groupDbId, isHaveUsers);

            if (group == null) {

                // This placeholder stores the database id as its groupId and leaves the exist flag
                // unset.
                group = new Group();
                group.setGroupName("" + groupDbId);
                group.setGroupId(groupDbId);
                group.setAvatar("");
                group.setUsers(new ArrayList<User>());
                group.setIsTop(false);
                group.setLoginUserId(loginUserId);
                group.setIsBother(false);

            } else {
                if (group.getAvatar() == null) {
                    group.setAvatar("");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return group;
    }

    public User getGroupUserInfo(int groupId, int userId) {
        User user = null;
        groupDBManager = getGroupDBManager();
        try {
            // Errors are caught here, while getGroupUser below uses a different manager method and
            // lets exceptions through.
            user = groupDBManager.queryGroupUser(groupId, userId);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return user;
    }

    /**
     * 获得所有群,有群员
     *
     * @return
     */
    public synchronized List<Group> getallGroupWithUsers() {
        List<Group> list = null;
        groupDBManager = getGroupDBManager();

        // No try/catch, so a failing query throws to the caller instead of returning null.
        list = groupDBManager.queryAll(true);

        return list;
    }

    /**
     * 获得所有群,没有群员
     *
     * @return
     */
    public synchronized List<Group> getallGroupWithOutUsers() {
        List<Group> list = null;
        groupDBManager = getGroupDBManager();

        list = groupDBManager.queryAll(false);

        return list;
    }

    public synchronized void quitGroup(int groupId, int userId) {
        groupDBManager = getGroupDBManager();
        try {
            groupDBManager.quitGroup(groupId, userId);
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    /**
     * 查询群是否存在
     *
     * @param groupId
     * @return
     */
    public boolean queryMyGroupExist(int groupId) {
        boolean isExist = false;
        groupDBManager = getGroupDBManager();
        // Any exception from the query reaches the caller.
        isExist = groupDBManager.queryMyGroupExist(groupId);
        return isExist;
    }

    public User getGroupUser(int groupId, int userId) {
        User user = null;
        groupDBManager = getGroupDBManager();

        user = groupDBManager.getGroupUser(groupId, userId);

        return user;
    }


    /*                       ************消息的增删改查*************** */

    /**
     * 一个消息入库
     *
     * @param iMStruct002
     */
    public synchronized void insertOrReplaceMsg(IMStruct002 iMStruct002) {
        messageDBManager = getMessageDBManager();
        try {
            // Delegates to the message manager's insert.
            messageDBManager.insert(iMStruct002);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    public synchronized void deleteChatRecord(int id) {
        messageDBManager = getMessageDBManager();

    }

    public synchronized void deleteFriend(int id) {
        friendsDBManager = getFriendsDBManager();
        // No try/catch, so a failed delete throws to the caller.
        friendsDBManager.delete(id);
    }

    /*                            数据库管理器                */

    private UserDBManager getUserDBManager() {
        if (userDBManager == null) {
            userDBManager = new UserDBManager();
        }
        return userDBManager;
    }

    /**
     * The one public manager getter, so code outside this class can use the cached friends manager
     * directly.
     */
    public FriendsDBManager getFriendsDBManager() {
        if (friendsDBManager == null) {
            friendsDBManager = new FriendsDBManager();
        }
        return friendsDBManager;
    }

    private GroupDBManager getGroupDBManager() {
        if (groupDBManager == null) {
            groupDBManager = new GroupDBManager();
        }
        return groupDBManager;
    }

    private NewFriendsDBManager getNewFriendsDBManager() {
        if (newFriendsDBManager == null) {
            newFriendsDBManager = new NewFriendsDBManager();
        }
        return newFriendsDBManager;
    }

    private MessageDBManager getMessageDBManager() {
        if (messageDBManager == null) {
            // The message manager comes from MessageDBManager.getInstance() rather than being
            // created here.
            messageDBManager = MessageDBManager.getInstance();
        }
        return messageDBManager;
    }

    private ChatListDBManager getChatListDBManager() {
        if (chatListDBManager == null) {
            chatListDBManager = new ChatListDBManager();
        }
        return chatListDBManager;
    }

    private GroupNoticeDBManager getGroupNoticeDBManager() {
        if (groupNoticeDBManager == null) {
            groupNoticeDBManager = new GroupNoticeDBManager();
        }
        return groupNoticeDBManager;
    }


    public void refresh() {
        // Clearing the cached fields makes each getter create a fresh manager on its next call.
        // messageDBManager is left as it is.
        userDBManager = null;
        friendsDBManager = null;
        groupDBManager = null;
        newFriendsDBManager = null;
        chatListDBManager = null;
        groupNoticeDBManager = null;
        // The login id is read again so that later placeholders and scoped lookups use the current
        // account.
        loginUserId = Integer.valueOf(EnvironmentVariable.getProperty("chatUserId", "0"));
    }


}
