/*
 * Process-wide owner of the chat database and reader and writer of the Message table. getInstance
 * opens MessageDBHelper once and keeps the writable handle, which getDb shares with other
 * managers; release closes it and clears the singleton, so the next getInstance opens the database
 * again. Every write stamps the current login id from EnvironmentVariable and the conversation
 * queries filter on it, but lookups, updates and deletes by messageID do not. Rows are turned back
 * into IMStruct002 by the package-visible query method, which MessageModelDBManager also uses.
 */
package com.jaltatec.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jaltatec.chat.AppContext;
import com.jaltatec.chat.EnvironmentVariable;
import com.jaltatec.struct.IMStruct002;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息表的读写；也持有全局唯一的聊天数据库，GetDBHelper 与其他 DBManager 从这里取得它。
 * 每条消息都带当前登录的 IM 用户 id，查询只看当前用户的消息。
 */
public class MessageDBManager {
    private static MessageDBManager instance;
    private MessageDBHelper helper;
    private SQLiteDatabase db;

    private MessageDBManager() {
        helper = new MessageDBHelper(AppContext.getInstance());
        // getWritableDatabase runs onCreate on first open, so the tables exist once the
        // constructor returns.
        db = helper.getWritableDatabase();
    }

    public static synchronized MessageDBManager getInstance() {
        if (instance == null) {
            instance = new MessageDBManager();
        }
        return instance;
    }

    public SQLiteDatabase getDb() {
        return db;
    }

    public void release() {
        // Locking on the class matches the synchronized static getInstance, so a release cannot
        // interleave with the creation of a new instance.
        synchronized (MessageDBManager.class) {
            helper.close();
            instance = null;
        }
    }

    public long insert(IMStruct002 message) {
        // REPLACE on the messageID key overwrites any row with the same id instead of failing; the
        // call returns the new row id, or -1 on error.
        return db.insertWithOnConflict("Message", null, toValues(message), SQLiteDatabase.CONFLICT_REPLACE);
    }

    public int update(IMStruct002 message) {
        return db.update("Message", toValues(message), "messageID = ?", new String[]{message.getMessageID()});
    }

    public int delete(IMStruct002 message) {
        return db.delete("Message", "messageID = ?", new String[]{message.getMessageID()});
    }

    public void updateMessageState(String messageID, int state) {
        ContentValues values = new ContentValues();
        values.put("state", state);
        db.update("Message", values, "messageID = ?", new String[]{messageID});
    }

    public void updateMessage2Recall(String messageID, boolean recall) {
        ContentValues values = new ContentValues();
        values.put("isRecall", recall ? 1 : 0);
        db.update("Message", values, "messageID = ?", new String[]{messageID});
    }

    public IMStruct002 queryForID(String messageID) {
        List<IMStruct002> list = query("SELECT * FROM Message WHERE messageID = ?", new String[]{messageID});
        return list.isEmpty() ? null : list.get(0);
    }

    /** 最后一条经服务器转来的消息（serverTime 最大），连接时告诉服务器从哪里续传 */
    public IMStruct002 getLastReceiveMessage() {
        // Rows with a serverTime of 0 or less are skipped, and the method returns null when none
        // remain.
        List<IMStruct002> list = query("SELECT * FROM Message WHERE loginUserId = ? AND serverTime > 0"
                + " ORDER BY serverTime DESC LIMIT 1", new String[]{loginUserId()});
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * 单聊中早于 messageId 那条消息的 count 条消息，按时间正序；messageId 为空时取最新的。
     */
    public List<IMStruct002> queryPersonalLessThan(int myUserId, int friendId, String messageId, int count) {
        // Both directions of the conversation are matched, and rows whose state is 35 are left
        // out. Example: myUserId 5 and friendId 9 give (fromUserId 5 AND toUserId 9) OR
        // (fromUserId 9 AND toUserId 5).
        String where = "loginUserId = ? AND toUserType = 0 AND state != 35 AND ((fromUserId = ? AND toUserId = ?)"
                + " OR (fromUserId = ? AND toUserId = ?))";
        String[] args = {loginUserId(), String.valueOf(myUserId), String.valueOf(friendId),
                String.valueOf(friendId), String.valueOf(myUserId)};
        return queryPage(where, args, messageId, count);
    }

    /** 群聊中早于 messageId 那条消息的 count 条消息，按时间正序 */
    public List<IMStruct002> queryGroupLessThan(int groupId, String messageId, int count) {
        String where = "loginUserId = ? AND toUserType = 1 AND state != 35 AND toUserId = ?";
        return queryPage(where, new String[]{loginUserId(), String.valueOf(groupId)}, messageId, count);
    }

    private List<IMStruct002> queryPage(String where, String[] args, String messageId, int count) {
        // A messageId that is null, empty or not found leaves no anchor, so the newest page is
        // returned.
        IMStruct002 before = messageId == null || messageId.isEmpty() ? null : queryForID(messageId);
        List<String> allArgs = new ArrayList<>();
        for (String arg : args) {
            allArgs.add(arg);
        }
        String sql = "SELECT * FROM Message WHERE " + where;
        if (before != null) {
            // Only rows strictly earlier than the anchor's time match, so the anchor itself is not
            // returned again.
            sql += " AND time < ?";
            allArgs.add(String.valueOf(before.getTime()));
        }
        // Sorting newest first lets LIMIT keep the count rows closest to the anchor, and the loop
        // below reverses them. Example: count 3 over times 10, 20, 30 and 40 with the anchor at 40
        // selects 30, 20 and 10, which are returned as 10, 20, 30.
        sql += " ORDER BY time DESC LIMIT ?";
        allArgs.add(String.valueOf(count));
        List<IMStruct002> list = query(sql, allArgs.toArray(new String[0]));
        List<IMStruct002> ordered = new ArrayList<>();
        for (int i = list.size() - 1; i >= 0; i--) {
            ordered.add(list.get(i));
        }
        return ordered;
    }

    List<IMStruct002> query(String sql, String[] args) {
        List<IMStruct002> list = new ArrayList<>();
        Cursor c = db.rawQuery(sql, args);
        while (c.moveToNext()) {
            IMStruct002 message = new IMStruct002();
            message.setFromUserId(c.getInt(c.getColumnIndex("fromUserId")));
            message.setToUserId(c.getInt(c.getColumnIndex("toUserId")));
            message.setToUserType((byte) c.getInt(c.getColumnIndex("toUserType")));
            message.setTime(c.getLong(c.getColumnIndex("time")));
            message.setServerTime(c.getLong(c.getColumnIndex("serverTime")));
            message.setLocalTime(c.getLong(c.getColumnIndex("localTime")));
            message.setMsgId(c.getInt(c.getColumnIndex("msgId")));
            message.setMessageChildType((short) c.getInt(c.getColumnIndex("messageChildType")));
            message.setVersion((short) c.getInt(c.getColumnIndex("version")));
            byte[] body = c.getBlob(c.getColumnIndex("body"));
            // A null body is replaced by an empty array before it is set.
            message.setBody(body == null ? new byte[0] : body);
            message.setState(c.getInt(c.getColumnIndex("state")));
            message.setReadState(c.getInt(c.getColumnIndex("readState")));
            message.setpMsgId(c.getString(c.getColumnIndex("pMsgId")));
            message.setpUserId(c.getInt(c.getColumnIndex("pUserId")));
            message.setRecall(c.getInt(c.getColumnIndex("isRecall")) == 1);
            message.setEnable(c.getInt(c.getColumnIndex("enable")) == 1);
            message.setMessageID(c.getString(c.getColumnIndex("messageID")));
            list.add(message);
        }
        c.close();
        return list;
    }

    private static ContentValues toValues(IMStruct002 message) {
        ContentValues values = new ContentValues();
        values.put("messageID", message.getMessageID());
        // The stored login id is whatever is current at write time; it is not taken from the
        // message.
        values.put("loginUserId", loginUserId());
        // userId holds the message's conversation id, and MessageModelDBManager selects a
        // conversation's rows by it.
        values.put("userId", message.getUserID());
        values.put("fromUserId", message.getFromUserId());
        values.put("toUserId", message.getToUserId());
        values.put("toUserType", message.getToUserType());
        values.put("time", message.getTime());
        values.put("serverTime", message.getServerTime());
        values.put("localTime", message.getLocalTime());
        values.put("msgId", message.getMsgId());
        values.put("messageChildType", message.getMessageChildType());
        values.put("version", message.getVersion());
        values.put("body", message.getBody());
        values.put("state", message.getState());
        values.put("readState", message.getReadState());
        values.put("pMsgId", message.getpMsgId());
        values.put("pUserId", message.getpUserId());
        values.put("isRecall", message.isRecall() ? 1 : 0);
        values.put("enable", message.isEnable() ? 1 : 0);
        return values;
    }

    private static String loginUserId() {
        // Falls back to "0" when no chat user id is set, so writes and queries then use login id
        // 0.
        return EnvironmentVariable.getProperty("chatUserId", "0");
    }
}
