/*
 * Rebuilds a conversation summary from the Message table in the shared MessageDBManager database.
 * One query picks the newest message and a second counts the unread ones. Both are limited to the
 * current login and to rows whose messageChildType is below 100 and whose state is not 35.
 */
package com.jaltatec.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jaltatec.chat.EnvironmentVariable;
import com.jaltatec.model.MessageModel;
import com.jaltatec.struct.IMStruct002;

import java.util.List;

/**
 * 从消息表恢复一个会话的状态：最后一条消息和未读数；消息列表由历史分页加载。
 */
public class MessageModelDBManager {
    private MessageDBHelper helper;

    public MessageModelDBManager(MessageDBHelper helper) {
        this.helper = helper;
    }

    /** userId 为会话 id（类型前缀 + id）；没有任何消息时返回 null */
    public MessageModel query(String userId) {
        MessageDBManager dbManager = MessageDBManager.getInstance();
        String loginUserId = EnvironmentVariable.getProperty("chatUserId", "0");
        // Also returns null when messages exist but these filters exclude all of them.
        List<IMStruct002> last = dbManager.query("SELECT * FROM Message WHERE loginUserId = ? AND userId = ?"
                + " AND state != 35 AND messageChildType < 100 ORDER BY time DESC LIMIT 1",
                new String[]{loginUserId, userId});
        if (last.isEmpty()) {
            return null;
        }
        IMStruct002 lastMessage = last.get(0);
        MessageModel model = new MessageModel();
        model.setUserID(userId);
        // The conversation type is taken from the newest message's toUserType.
        model.setUserType(lastMessage.getToUserType());
        model.setLastMessage(lastMessage);
        SQLiteDatabase db = dbManager.getDb();
        // Messages sent by the login user never count as unread, and neither do rows with a
        // readState of 25.
        Cursor c = db.rawQuery("SELECT count(*) FROM Message WHERE loginUserId = ? AND userId = ?"
                + " AND fromUserId != ? AND messageChildType < 100 AND state != 35 AND readState != 25",
                new String[]{loginUserId, userId, loginUserId});
        if (c.moveToFirst()) {
            model.setUnReadCount(c.getInt(0));
        }
        c.close();
        return model;
    }
}
