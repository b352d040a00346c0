/*
 * Keeps one row per user in the User table and converts between rows and User objects. toValues
 * and readUser mirror each other through the same column names, so a column added to one must be
 * added to the other. readUser also serves NewFriendsDBManager on its joined cursor, which is why
 * it reads by column name rather than position.
 */
package com.jaltatec.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jaltatec.chat.User;

import java.util.List;

/**
 * 用户表：好友、公众号、群成员与陌生人的资料，按 userId 唯一。
 */
public class UserDBManager {
    private SQLiteDatabase db;

    public UserDBManager() {
        db = GetDBHelper.getInstance().getDb();
    }

    public long insertOrReplace(User user) {
        // Replaces any row that conflicts on a unique key, rewriting every column from toValues;
        // returns the row id, or -1 on error.
        return db.insertWithOnConflict("User", null, toValues(user), SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Runs the whole batch in one transaction: if any insert throws, setTransactionSuccessful is
     * skipped and endTransaction rolls back every row of the batch. An empty list commits nothing.
     */
    public void insertOrReplace(List<User> users) {
        db.beginTransaction();
        try {
            for (User user : users) {
                insertOrReplace(user);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public void delete(int userId) {
        // Removes only the User row; NewFriends rows for this userId stay and then join to null
        // user columns.
        db.delete("User", "userId = ?", new String[]{String.valueOf(userId)});
    }

    public User queryById(int userId) {
        Cursor c = db.rawQuery("SELECT * FROM User WHERE userId = ?", new String[]{String.valueOf(userId)});
        // Returns null when no row matches.
        User user = c.moveToFirst() ? readUser(c) : null;
        c.close();
        return user;
    }

    /** 读出当前行的用户列 */
    static User readUser(Cursor c) {
        User user = new User();
        user.setId(c.getInt(c.getColumnIndex("userId")));
        user.setName(c.getString(c.getColumnIndex("name")));
        user.setNickName(c.getString(c.getColumnIndex("nickName")));
        user.setSex(c.getString(c.getColumnIndex("sex")));
        user.setPhone(c.getString(c.getColumnIndex("phone")));
        user.setMobilePhone(c.getString(c.getColumnIndex("mobilephone")));
        user.setAvatar(c.getString(c.getColumnIndex("avatar")));
        user.setSigNature(c.getString(c.getColumnIndex("sigNature")));
        user.setEmail(c.getString(c.getColumnIndex("email")));
        user.setDeptId(c.getInt(c.getColumnIndex("deptId")));
        user.setType(c.getInt(c.getColumnIndex("type")));
        user.setPublicKey(c.getString(c.getColumnIndex("publicKey")));
        user.setWalletAddress(c.getString(c.getColumnIndex("walletAddress")));
        user.setRSAPublicKey(c.getString(c.getColumnIndex("RSAPublicKey")));
        user.setWeixinQrUrl(c.getString(c.getColumnIndex("wechatQrUrl")));
        user.setZhifubaoQrUrl(c.getString(c.getColumnIndex("zhifubaoQrUrl")));
        // Stored as 1 or 0 by toValues; any value other than 1 reads back as false.
        user.setAllowStrangerChat(c.getInt(c.getColumnIndex("stranger_chat")) == 1);
        // Every user built from a row is marked as existing, including rows from the
        // NewFriendsDBManager LEFT JOIN.
        user.setExist(true);
        return user;
    }

    private static ContentValues toValues(User user) {
        ContentValues values = new ContentValues();
        values.put("userId", user.getId());
        values.put("name", user.getName());
        values.put("nickName", user.getNickName());
        values.put("sex", user.getSex());
        values.put("phone", user.getPhone());
        values.put("mobilephone", user.getMobilePhone());
        values.put("avatar", user.getAvatar());
        values.put("sigNature", user.getSigNature());
        values.put("email", user.getEmail());
        values.put("deptId", user.getDeptId());
        values.put("type", user.getType());
        values.put("publicKey", user.getPublicKey());
        values.put("walletAddress", user.getWalletAddress());
        values.put("RSAPublicKey", user.getRSAPublicKey());
        values.put("wechatQrUrl", user.getWeixinQrUrl());
        values.put("zhifubaoQrUrl", user.getZhifubaoQrUrl());
        values.put("stranger_chat", user.isAllowStrangerChat() ? 1 : 0);
        return values;
    }
}
