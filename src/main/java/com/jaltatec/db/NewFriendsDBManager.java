/*
 * Stores friend requests in the NewFriends table for the logged-in user and reads them back joined
 * with the User table. Every write and most reads are filtered by loginUserId, so each account on
 * the device sees only its own requests. All reads go through query, which lets
 * UserDBManager.readUser fill the profile columns and then overwrites the request fields from the
 * same row.
 */
package com.jaltatec.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jaltatec.chat.EnvironmentVariable;
import com.jaltatec.chat.User;

import java.util.ArrayList;
import java.util.List;

/**
 * 新朋友（好友申请）：申请人、状态、是否已读、留言与时间，按当前登录用户区分。
 * queryAllNewFriends 的 type 为状态，-1 表示全部。
 */
public class NewFriendsDBManager {
    private SQLiteDatabase db;
    /**
     * Read once when the manager is built, so a manager created before the chat user id is set
     * keeps 0; a non-numeric value makes Integer.valueOf throw here.
     */
    private int loginUserId = Integer.valueOf(EnvironmentVariable.getProperty("chatUserId", "0"));

    public NewFriendsDBManager() {
        db = GetDBHelper.getInstance().getDb();
    }

    public long insertOrUpdate(User user) {
        ContentValues values = new ContentValues();
        values.put("userId", user.getId());
        values.put("loginUserId", loginUserId);
        values.put("state", user.getState());
        values.put("isRead", user.getIsRead() ? 1 : 0);
        values.put("leave_message", user.getLeaveMessage());
        values.put("time", user.getTime());
        // REPLACE deletes the conflicting row and inserts a new one, so any column not put above
        // falls back to its default; returns the new row id, or -1 on error.
        return db.insertWithOnConflict("NewFriends", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void delete(int userId) {
        db.delete("NewFriends", "userId = ? AND loginUserId = ?",
                new String[]{String.valueOf(userId), String.valueOf(loginUserId)});
    }

    public void updateAllNewFriendsSetIsRead() {
        ContentValues values = new ContentValues();
        values.put("isRead", 1);
        // Marks every request of the current login user as read, so queryAllNewFriendsUnRead
        // returns 0 right after.
        db.update("NewFriends", values, "loginUserId = ?", new String[]{String.valueOf(loginUserId)});
    }

    public int queryAllNewFriendsUnRead() {
        Cursor c = db.rawQuery("SELECT count(*) FROM NewFriends WHERE loginUserId = ? AND isRead = 0",
                new String[]{String.valueOf(loginUserId)});
        int count = c.moveToFirst() ? c.getInt(0) : 0;
        c.close();
        return count;
    }

    public List<User> queryAllNewFriends(int type) {
        String sql = "SELECT * FROM NewFriends LEFT JOIN User ON NewFriends.userId = User.userId"
                + " WHERE NewFriends.loginUserId = ?";
        String[] args;
        // -1 lists every state; any other value, e.g. 2, appends state = ? with "2" bound. Results
        // come newest first by time.
        if (type == -1) {
            args = new String[]{String.valueOf(loginUserId)};
        } else {
            sql += " AND NewFriends.state = ?";
            args = new String[]{String.valueOf(loginUserId), String.valueOf(type)};
        }
        return query(sql + " ORDER BY NewFriends.time DESC", args);
    }

    /**
     * Filters by the loginUserId argument, not the field, so it can look up another account's
     * request; returns the first match or null.
     */
    public User queryById(int userId, int loginUserId) {
        List<User> list = query("SELECT * FROM NewFriends LEFT JOIN User ON NewFriends.userId = User.userId"
                + " WHERE NewFriends.userId = ? AND NewFriends.loginUserId = ?",
                new String[]{String.valueOf(userId), String.valueOf(loginUserId)});
        return list.isEmpty() ? null : list.get(0);
    }

    private List<User> query(String sql, String[] args) {
        List<User> list = new ArrayList<>();
        Cursor c = db.rawQuery(sql, args);
        while (c.moveToNext()) {
            User user = UserDBManager.readUser(c);
            // Column 0 belongs to NewFriends, the first table of the join, so the id holds even
            // when the LEFT JOIN finds no User row and the User columns are null.
            user.setId(c.getInt(0));
            user.setLoginUserId(c.getInt(c.getColumnIndex("loginUserId")));
            user.setState(c.getInt(c.getColumnIndex("state")));
            user.setIsRead(c.getInt(c.getColumnIndex("isRead")) == 1);
            user.setLeaveMessage(c.getString(c.getColumnIndex("leave_message")));
            user.setTime(c.getLong(c.getColumnIndex("time")));
            list.add(user);
        }
        c.close();
        return list;
    }
}
