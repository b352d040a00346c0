/*
 * Reads and writes friend relations in the Friends table of the shared database, joined with the
 * User table for profile fields. Queries and deletes scope rows by the loginUserId read once per
 * instance. The write paths re-read chatUserId on every call and stamp it into the User. Deletes
 * set enable to 0, writes set it back to 1, and the instance's reads filter on enable = 1. query
 * turns each joined row into a User, turning empty key, address and QR-link strings into null and
 * filling a blank nickname from the user id.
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
 * loginUserId defaults to 0 when chatUserId is unset, and it is not refreshed after the instance
 * is created.
 */
public class FriendsDBManager {

    // 获取 当前登录用户id
    private int loginUserId = Integer
        .valueOf(EnvironmentVariable.getProperty("chatUserId", "0"));

    private SQLiteDatabase db;

    /**
     * 构造方法
     */
    public FriendsDBManager() {
        // This is the shared database from GetDBHelper. close only drops this reference.
        db = GetDBHelper.getInstance().getDb();
    }

    /**
     * 插入或替换一条好友信息
     * @param about
     * @return long 插入的行id，失败为-1
     */

    public long insertOrReplce(User about) {
        // Unlike loginUserId, no default is given here. The row gets the login id current at call
        // time, and a non-numeric property throws NumberFormatException.
        about.setLoginUserId(
            Integer.parseInt(EnvironmentVariable.getProperty("chatUserId")));
        ContentValues values = getFriendsContentValues(about);
        // On a key clash the existing friend row is replaced. This overwrites remark and the flags
        // and revives a soft-deleted friend through enable = 1.
        long row = db.insertWithOnConflict("Friends", null, values,
            SQLiteDatabase.CONFLICT_REPLACE);

        return row;
    }

    /**
     * 插入或者更改一系列  朋友信息中的数据
     * @param abouts
     */
    public void insertOrReplce(List<User> abouts) {
        // Grouping the inserts makes the batch commit together. An exception midway rolls all of
        // them back.
        db.beginTransaction();
        try {
            for (User about : abouts) {
                insertOrReplce(about);
            }
            db.setTransactionSuccessful(); // 设置事务成功完成
        } finally {
            db.endTransaction(); // 结束事务
        }
    }

    // 根据指定id获取好友信息
    public User queryById(int id) {
        // Both tables are filtered by the same id, so the result is the friend row paired with
        // that user's profile. It returns null when either row is missing or the friend is
        // soft-deleted.
        String sql = "select * from friends,user" + " where friends.userId="
            + id + " and friends.loginUserId =" + loginUserId
            + " and user.userid =" + id + " and friends.enable = 1;";
        List<User> lists = query(sql);
        return lists.size() == 0 ? null : lists.get(0);
    }

    // 传入的id是否属于是我的好友 friends表中是定向用loginUserId和userId 在标识这个好友的
    public boolean queryIsFriend(int id) {
        // The rows are counted by stepping through the cursor. Any single active row makes the id
        // a friend.
        Cursor cursor = db.rawQuery(
            "select * from friends where friends.userId =? and friends.loginUserId =? and friends.enable = ?",
            new String[]{id + "", loginUserId + "", "1"});
        int i = 0;
        while (cursor.moveToNext()) {
            i++;
        }
        cursor.close();
        return i > 0;
    }

    // 查找所有好友信息
    public List<User> queryAllFriends() {
        // type 0 users are treated as ordinary friends here. queryAllOfficialNumber runs the same
        // join with type 1.
        String sqlString = "select * from friends,user"
            + " where friends.enable =1  and friends.userid = user.userid "
            + " and user.type = 0 and friends.loginUserId =" + loginUserId;
        return query(sqlString);
    }

    // 查找所有公众号信息
    public List<User> queryAllOfficialNumber() {
        String sqlString = "select * from friends,user"
            + " where friends.enable =1  and friends.userid = user.userid "
            + "and user.type = 1 and friends.loginUserId =" + loginUserId;
        return query(sqlString);
    }

    /** 仅仅更改某个朋友 是否置顶 以及是否消息免打扰 */
    public int updateIsTopOrBother(User about) {
        about.setLoginUserId(
            Integer.parseInt(EnvironmentVariable.getProperty("chatUserId")));
        // getFriendsContentValues2 writes the same columns as getFriendsContentValues, including
        // enable = 1. An update therefore also revives a soft-deleted friend, and it changes
        // nothing when no row matches.
        ContentValues values = getFriendsContentValues2(about);
        String[] whereArgs = {String.valueOf(about.getId()),
            String.valueOf(about.getLoginUserId())};
        // Returns the number of rows changed: 0 when this user is not in the current login's
        // Friends.
        return db.update("friends", values,
            "userId=? and loginUserId = ?", whereArgs);
    }

    // 更改一系列好友信息
    public void update(List<User> abouts) {
        db.beginTransaction(); // 手动设置开始事务
        try {
            for (User about : abouts) {
                // updateIsTopOrBother stamps the login id again, so the value set here is
                // immediately overwritten with the same property.
                about.setLoginUserId(Integer.parseInt(EnvironmentVariable
                    .getProperty("chatUserId")));
                updateIsTopOrBother(about);
            }
            db.setTransactionSuccessful(); // 设置事务成功完成
        } finally {
            db.endTransaction(); // 结束事务
        }
    }

    // 删除一条好友信息 enable = 0
    public void delete(User about) {
        delete(about.getId());
    }

    // 根据userId删除一条好友信息
    public void delete(int userId) {
        // This is a soft delete limited to the instance's loginUserId. The row stays, so a later
        // insertOrReplce can restore it.
        db.execSQL("update Friends set enable=0 where userId ="
            + userId + " and loginUserId =" + loginUserId + ";");
    }

    // 删除好友列表
    public void delete(List<User> abouts) {
        db.beginTransaction(); // 手动设置开始事务
        try {
            for (User about : abouts)
                delete(about);
            db.setTransactionSuccessful(); // 设置事务成功完成
        } finally {
            db.endTransaction(); // 结束事务
        }
    }

    // 根据条件获取好友信息
    public List<User> query(String sql) {
        return query(sql, null);
    }

    public List<User> query(String sql, String[] selectionArgs) {
        List<User> abouts = new ArrayList<User>();
        // The SQL must return every column read below, from both Friends and User. A select over
        // only one table lacks some of them and fails when that column is read.
        Cursor c = db.rawQuery(sql, selectionArgs);
        while (c.moveToNext()) {
            User about = new User();
            about.setId(c.getInt(c.getColumnIndex("userId")));
            about.setLoginUserId(
                c.getInt(c.getColumnIndex("loginUserId")));
            about.setReMark(c.getString(c.getColumnIndex("remark")));
            // Booleans are stored as integers, so any value other than 1 reads as false.
            about.setIsBother(c.getInt(c.getColumnIndex("isBother")) == 1);
            about.setIsTop(c.getInt(c.getColumnIndex("isTop")) == 1);
            about.setIsImportantContacts(
                c.getInt(c.getColumnIndex("isImportent")) == 1);
            about.setName(c.getString(c.getColumnIndex("name")));
            about.setNickName(c.getString(c.getColumnIndex("nickName")));
            about.setSex(c.getString(c.getColumnIndex("sex")));
            about.setPhone(c.getString(c.getColumnIndex("phone")));
            about.setMobilePhone(c.getString(c.getColumnIndex("mobilephone")));
            about.setAvatar(c.getString(c.getColumnIndex("avatar")));
            about.setSigNature(c.getString(c.getColumnIndex("sigNature")));
            about.setEmail(c.getString(c.getColumnIndex("email")));
            about.setDeptId(c.getInt(c.getColumnIndex("deptId")));
            about.setType(c.getInt(c.getColumnIndex("type")));
            //设置好友公钥
            String publicKey = c.getString(c.getColumnIndex("publicKey"));
            // An empty or null key string becomes null, so callers only need a null check.
            if (null != publicKey && !"".equals(publicKey)) {
                about.setPublicKey(publicKey);

            } else {
                //好友公钥默认为null
                about.setPublicKey(null);
            }
            //设置好友walletAddress
            String walletAddress = c.getString(c.getColumnIndex("walletAddress"));
            if (null != walletAddress && !"".equals(walletAddress)) {
                about.setWalletAddress(walletAddress);
            } else {
                about.setWalletAddress(null);
            }

            //设置好友的RSA公钥
            String RSAPublicKey = c.getString(c.getColumnIndex("RSAPublicKey"));
            if (null != RSAPublicKey && !"".equals(RSAPublicKey)) {
                about.setRSAPublicKey(RSAPublicKey);
            } else {
                about.setRSAPublicKey(null);
            }

            //设置好友的微信支付二维码链接
            String weixinQrUrl = c.getString(c.getColumnIndex("wechatQrUrl"));
            //设置好友的支付宝二维码链接
            String zhifubaoQrUrl = c.getString(c.getColumnIndex("zhifubaoQrUrl"));
            if (null != weixinQrUrl && !"".equals(weixinQrUrl)) {
                about.setWeixinQrUrl(weixinQrUrl);
            } else {
                about.setWeixinQrUrl(null);
            }
            if (null != zhifubaoQrUrl && !"".equals(zhifubaoQrUrl)) {
                about.setZhifubaoQrUrl(zhifubaoQrUrl);
            } else {
                about.setZhifubaoQrUrl(null);
            }

            // 设置是否允许陌生人聊天
            about.setAllowStrangerChat(c.getInt(c.getColumnIndex("stranger_chat")) == 1);

            // 昵称为空时置换成id号
            if (about.getNickName() == null || about.getNickName().equals(""))
                about.setNickName("ID" + about.getId());
            // By this point a friend with id 42 and no nickname has the nickname "ID42".
            abouts.add(about);
        }
        // The cursor is closed after the loop, before the list is returned.
        c.close();
        return abouts;
    }

    // 更改数据辅助类
    private ContentValues getFriendsContentValues(User about) {

        // Only the relation columns of Friends are written. The profile fields that query reads
        // from User are not stored by this manager.
        ContentValues values = new ContentValues();
        values.put("userId", about.getId());
        values.put("loginUserId", about.getLoginUserId());
        values.put("remark", about.getReMark());
        values.put("isBother", about.getIsBother()?1:0);
        values.put("isTop", about.getIsTop()?1:0);
        values.put("isImportent", about.getIsImportantContacts()?1:0);
        values.put("enable", 1);

        return values;
    }

    // 更改数据辅助类
    private ContentValues getFriendsContentValues2(User about) {

        // This produces the same columns and values as getFriendsContentValues.
        ContentValues values = new ContentValues();
        values.put("userId", about.getId());
        values.put("loginUserId", about.getLoginUserId());
        values.put("remark", about.getReMark());
        values.put("isBother", about.getIsBother() ? 1 : 0);
        values.put("isTop", about.getIsTop() ? 1 : 0);
        values.put("isImportent", about.getIsImportantContacts() ? 1 : 0);
        values.put("enable", 1);

        return values;
    }

    // 放开数据库
    public void close() {
        // The database is GetDBHelper's, shared by every manager; it is closed by its release().
        db = null;
    }
}
