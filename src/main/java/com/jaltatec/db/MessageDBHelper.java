/*
 * Creates the chat database schema on first open. ChatList, Friends, Groups and NewFriends include
 * the login user id in their composite primary keys, so one device keeps separate rows for each
 * login. Message, User, GroupUser and GroupNotice are keyed without it.
 */
package com.jaltatec.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 聊天数据库：消息、会话列表、用户、好友、群、群成员、新朋友和群通知各一张表，
 * 列名与各个 DBManager 读写的一致。
 */
public class MessageDBHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "im_message.db";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on devices that already have the
     * database file.
     */
    private static final int DB_VERSION = 1;

    public MessageDBHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // messageID is the key that MessageDBManager's REPLACE insert, its update and its delete
        // all match on; body is a BLOB holding the raw message bytes.
        db.execSQL("CREATE TABLE IF NOT EXISTS Message (messageID TEXT PRIMARY KEY, loginUserId INTEGER,"
                + " userId TEXT, fromUserId INTEGER, toUserId INTEGER, toUserType INTEGER, time INTEGER,"
                + " serverTime INTEGER, localTime INTEGER, msgId INTEGER, messageChildType INTEGER,"
                + " version INTEGER, body BLOB, state INTEGER, readState INTEGER, pMsgId TEXT,"
                + " pUserId INTEGER, isRecall INTEGER DEFAULT 0, enable INTEGER DEFAULT 1)");
        db.execSQL("CREATE TABLE IF NOT EXISTS ChatList (loginUserId INTEGER, userId INTEGER, msgID TEXT,"
                + " messageId INTEGER, unReadCount INTEGER, chatType INTEGER, enable INTEGER DEFAULT 1,"
                + " PRIMARY KEY (loginUserId, userId, chatType))");
        // Some columns here are named differently from the User fields, such as wechatQrUrl and
        // stranger_chat, so readers and writers must use these exact names.
        db.execSQL("CREATE TABLE IF NOT EXISTS User (userId INTEGER PRIMARY KEY, name TEXT, nickName TEXT,"
                + " sex TEXT, phone TEXT, mobilephone TEXT, avatar TEXT, sigNature TEXT, email TEXT,"
                + " deptId INTEGER, type INTEGER, publicKey TEXT, walletAddress TEXT, RSAPublicKey TEXT,"
                + " wechatQrUrl TEXT, zhifubaoQrUrl TEXT, stranger_chat INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE IF NOT EXISTS Friends (userId INTEGER, loginUserId INTEGER, remark TEXT,"
                + " isBother INTEGER, isTop INTEGER, isImportent INTEGER, enable INTEGER DEFAULT 1,"
                + " PRIMARY KEY (userId, loginUserId))");
        db.execSQL("CREATE TABLE IF NOT EXISTS Groups (groupId INTEGER, loginUserId INTEGER, groupName TEXT,"
                + " englishName TEXT, avatar TEXT, groupType INTEGER, recommond TEXT, isTop INTEGER, isBother INTEGER, banSpeak INTEGER,"
                + " isMine INTEGER DEFAULT 0, exist INTEGER DEFAULT 1,"
                + " PRIMARY KEY (groupId, loginUserId))");
        db.execSQL("CREATE TABLE IF NOT EXISTS GroupUser (groupId INTEGER, userId INTEGER, groupUserType INTEGER,"
                + " ownGroupRemark TEXT, otherGroupRemark TEXT, groupBanSpeak INTEGER DEFAULT 0,"
                + " PRIMARY KEY (groupId, userId))");
        db.execSQL("CREATE TABLE IF NOT EXISTS NewFriends (userId INTEGER, loginUserId INTEGER, state INTEGER,"
                + " isRead INTEGER, leave_message TEXT, time INTEGER, PRIMARY KEY (userId, loginUserId))");
        // Unlike NewFriends, GroupNotice stores time as TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS GroupNotice (userId INTEGER, groupId INTEGER, state INTEGER,"
                + " time TEXT, isRead INTEGER, leave_message TEXT, enable INTEGER DEFAULT 1,"
                + " PRIMARY KEY (userId, groupId))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Every statement uses IF NOT EXISTS, so this only creates tables that are missing;
        // existing tables and their columns are left as they are.
        onCreate(db);
    }
}
