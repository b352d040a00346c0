/*
 * Keeps the recent-chat list in the ChatList table of the shared database from GetDBHelper, scoped
 * to the logged-in user. Writes use insert-with-replace, deletes are soft (enable set to 0), and
 * the instance's reads select only rows with enable = 1. Reads go through query, which maps each
 * cursor row to a ChatListItem with a nested IMStruct002 holding the two message ids. The list
 * methods run the single-row calls inside one transaction, so an exception midway rolls back the
 * whole batch.
 */
package com.jaltatec.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jaltatec.chat.EnvironmentVariable;
import com.jaltatec.model.ChatListItem;
import com.jaltatec.struct.IMStruct002;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * loginUserId is parsed once per instance from chatUserId, defaulting to 0. An instance created
 * before login, or kept across a change of user, keeps filtering by the old id.
 */
public class ChatListDBManager {
    // 当前登录用户

    private int loginUserId = Integer.valueOf(EnvironmentVariable.getProperty("chatUserId", "0"));

    private SQLiteDatabase db;
    private SimpleDateFormat dateFormat = new SimpleDateFormat(
        "yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());

    // 获得全局唯一的数据库对象
    public ChatListDBManager() {
        // This is the same SQLiteDatabase object every manager holds. It is null when GetDBHelper
        // could not open the database.
        db = GetDBHelper.getInstance().getDb();
    }

    /** 插入或更改最近聊天列表 中的数据 */
    public long insertOrUpdateChatList(ChatListItem chatListItem) {
        ContentValues values = getChatListContentValues(chatListItem);
        // When the new row clashes with a unique key of ChatList, the old row is replaced. This
        // also sets enable back to 1, so a soft-deleted chat reappears. The return value is the
        // row id, or -1 on failure.
        long row = db.insertWithOnConflict("ChatList", null, values,
            SQLiteDatabase.CONFLICT_REPLACE);

        return row;
    }

    /** 插入或者更改一系列 最近聊天列表中的数据 */
    public void insertOrUpdateChatList(List<ChatListItem> chatListItems) {
        // All inserts share one transaction, which also avoids a separate commit for each row.
        db.beginTransaction(); // 手动设置开始事务
        try {
            for (ChatListItem chatListItem : chatListItems) {
                insertOrUpdateChatList(chatListItem);
            }
            // This is reached only if every insert succeeded. Without it, endTransaction rolls
            // back everything inserted in the loop.
            db.setTransactionSuccessful(); // 设置事务成功完成
        } finally {
            db.endTransaction(); // 结束事务
        }
    }

    /** 根据userId与chatType删除某条聊天列表 只是更改enable 一列 */
    public void delete(ChatListItem chatListItem) {

        // The instance's loginUserId is used here, not the item's own getLoginUserId, so only
        // chats of the current login are hidden.
        Object bindArgs[] = {String.valueOf(loginUserId),
            String.valueOf(chatListItem.getUserId()),
            String.valueOf(chatListItem.getChatType())};
        // The row is kept with enable = 0. queries skip it, and a later insertOrUpdateChatList for
        // the same chat revives it.
        db.execSQL(
            "update chatlist set enable = 0 where loginUserId = ? and userId = ? and chatType = ?;",
            bindArgs);

    }

    // 删除一系列聊天列表
    public void delete(List<ChatListItem> chatListItems) {
        db.beginTransaction(); // 手动设置开始事务
        try {
            for (ChatListItem chatListItem : chatListItems) {
                delete(chatListItem);
            }
            db.setTransactionSuccessful(); // 设置事务成功完成
        } finally {
            db.endTransaction(); // 结束事务
        }
    }

    // 获取指定的聊天列表
    public ChatListItem queryChatListItem(int userId, int chatType) {

        // The ids are concatenated into the SQL as literal ints. For userId 7 and chatType 1 the
        // WHERE clause ends "userId =7 and chatType =1 and enable =1".
        String sql = "select * from ChatList where loginUserid =" + loginUserId
            + " and userId =" + userId + " and chatType =" + chatType
            + " and enable =1;";
        List<ChatListItem> chatListItems = query(sql);
        // Returns the first matching row, or null when the chat is absent or soft-deleted.
        return chatListItems.size() == 0 ? null : chatListItems.get(0);
    }

    /* 获取所有聊天列表 */
    public List<ChatListItem> queryAll() {
        String sql = "select * from ChatList where loginUserid =" + loginUserId
            + " and enable =1;";
        return query(sql);
    }

    /* 获取所有的公众号好友列表 */
    public List<ChatListItem> queryAllPublicFriend() {
        // Filtered by loginUserId and enable, like queryAll; the LEFT JOIN behaves as an
        // inner join because of the B.type condition.
        String joinSql = "SELECT * from ChatList A "
            + "LEFT JOIN User B on A.userId = B.userId " + "where B.type = '1'"
            + " and A.loginUserId = ? and A.enable =1;";
        // The single ? in joinSql is bound to loginUserId.
        return query(joinSql, new String[]{String.valueOf(loginUserId)});
    }

    public List<ChatListItem> query(String sql) {
        return query(sql, null);
    }

    /**
     * selectionArgs binds the ? placeholders in sql; null when the SQL has none.
     */
    public List<ChatListItem> query(String sql, String[] selectionArgs) {
        List<ChatListItem> chatListItems = new ArrayList<ChatListItem>();

        // The SQL must return every column read below: loginUserId, userId, messageId, msgID and
        // chatType.
        Cursor cursor = db.rawQuery(sql, selectionArgs);
        while (cursor.moveToNext()) {
            ChatListItem chatListItem = new ChatListItem();
            IMStruct002 struct002 = new IMStruct002();

            chatListItem.setLoginUserId(cursor.getInt(cursor
                .getColumnIndex("loginUserId")));
            /* 此处badgeNum 默认是-1 */
            chatListItem.setBadgernum(-1);
            chatListItem
                .setUserId(cursor.getInt(cursor.getColumnIndex("userId")));
            // Only the two message ids are restored into IMStruct002. The unReadCount column
            // written by getChatListContentValues is not read back.
            struct002.setMsgId(
                cursor.getInt(cursor.getColumnIndex("messageId")));
            struct002
                .setMessageID(cursor.getString(cursor.getColumnIndex("msgID")));
            chatListItem.setChatType(
                cursor.getInt(cursor.getColumnIndex("chatType")));
            chatListItem.setStruct002(struct002);

            chatListItems.add(chatListItem);
        }
        // The cursor is closed once all rows are copied, before the list is returned.
        cursor.close();
        return chatListItems;
    }

    /** 获取与ChatList对象相对应的ContentValues的对象，用以数据库的插入 */
    private ContentValues getChatListContentValues(ChatListItem chatListItem) {

        ContentValues values = new ContentValues();

        // Unlike delete and the queries, the login id stored here is the item's own, not the
        // instance's loginUserId.
        values.put("loginUserId", chatListItem.getLoginUserId());
        values.put("userId", chatListItem.getUserId());
        // getStruct002 must be non-null, or building the values throws.
        values.put("msgID", chatListItem.getStruct002().getMessageID());
        values.put("messageId", chatListItem.getStruct002().getMsgId());
        // The badge number is stored as unReadCount.
        values.put("unReadCount", chatListItem.getBadgernum());
        values.put("chatType", chatListItem.getChatType());
        // enable 固定为1
        values.put("enable", 1);

        return values;
    }

}
