/*
 * Keeps groups and their members in the chat database, scoped to the current IM login. Every
 * Groups query goes through queryGroups, which always binds loginUserId as the first argument, and
 * member lists come from GroupUser left-joined with User. Writes come in two forms: insertOrUpdate
 * replaces the whole row and marks it as mine, while insertOrUpdateExceptMyGroup updates in place
 * so that the isMine flag survives. The database handle and the login id are each taken once, in
 * the constructor and the field initializer.
 */
package com.jaltatec.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jaltatec.chat.EnvironmentVariable;
import com.jaltatec.chat.User;
import com.jaltatec.model.Group;

import java.util.ArrayList;
import java.util.List;

/**
 * 群表与群成员表。isMine 标记当前用户所在的群（“我的群组”）；搜索或查看到的其他群也存在 Groups 表中。
 */
public class GroupDBManager {
    private SQLiteDatabase db;
    /**
     * Read once when the manager is created; a value that is not an integer makes Integer.valueOf
     * throw NumberFormatException, so construction fails.
     */
    private int loginUserId = Integer.valueOf(EnvironmentVariable.getProperty("chatUserId", "0"));

    public GroupDBManager() {
        db = GetDBHelper.getInstance().getDb();
    }

    /** 写入（或更新）一个我所在的群及其成员 */
    public void insertOrUpdate(Group group) {
        ContentValues values = toValues(group);
        values.put("isMine", 1);
        // REPLACE on the (groupId, loginUserId) key deletes and re-inserts the row, so every
        // column takes its value from toValues or the table default, and both exist and isMine are
        // set to 1.
        db.insertWithOnConflict("Groups", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        // Members are only added or updated, never removed: a member missing from the list keeps
        // its old row, and an empty or null list leaves GroupUser untouched.
        if (group.getUsers() != null && !group.getUsers().isEmpty()) {
            insertOrUpdateUser(group.getGroupId(), group.getUsers());
        }
    }

    /** 写入（或更新）一个群的资料，不改变它是否为我的群 */
    public void insertOrUpdateExceptMyGroup(Group group) {
        ContentValues values = toValues(group);
        String[] args = {String.valueOf(group.getGroupId()), String.valueOf(loginUserId)};
        // Updating first keeps isMine, which toValues does not set; only when no row matched is a
        // new row inserted, and that row gets the default isMine of 0.
        if (db.update("Groups", values, "groupId = ? AND loginUserId = ?", args) == 0) {
            db.insert("Groups", null, values);
        }
    }

    public void insert(List<Group> groups) {
        // One transaction covers the whole list: if any insert throws, endTransaction runs without
        // setTransactionSuccessful and nothing from this call is kept.
        db.beginTransaction();
        try {
            for (Group group : groups) {
                insertOrUpdate(group);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Returns the number of rows changed, which is 0 when this login has no row for the group.
     */
    public int updateIsTopOrBother(Group group) {
        ContentValues values = new ContentValues();
        values.put("isTop", group.getIsTop() ? 1 : 0);
        values.put("isBother", group.getIsBother() ? 1 : 0);
        return db.update("Groups", values, "groupId = ? AND loginUserId = ?",
                new String[]{String.valueOf(group.getGroupId()), String.valueOf(loginUserId)});
    }

    public void insertOrUpdateUser(int groupId, List<User> users) {
        for (User user : users) {
            insertOrUpdateUser(groupId, user);
        }
    }

    public void insertOrUpdateUser(int groupId, User user) {
        ContentValues values = new ContentValues();
        values.put("groupId", groupId);
        values.put("userId", user.getId());
        values.put("groupUserType", user.getGroupUserType());
        values.put("ownGroupRemark", user.getOwnGroupRemark());
        values.put("otherGroupRemark", user.getOtherGroupRemark());
        values.put("groupBanSpeak", user.isGroupBanSpeak() ? 1 : 0);
        // Replaces any existing membership row for the same group and user, overwriting all five
        // columns.
        db.insertWithOnConflict("GroupUser", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void insertOrUpdateUser(int groupId, int userId) {
        ContentValues values = new ContentValues();
        values.put("groupId", groupId);
        values.put("userId", userId);
        // IGNORE leaves an existing membership row untouched; a new row gets a null role and
        // remarks and a groupBanSpeak of 0.
        db.insertWithOnConflict("GroupUser", null, values, SQLiteDatabase.CONFLICT_IGNORE);
    }

    public void deleteAllGroupUser(int groupId) {
        db.delete("GroupUser", "groupId = ?", new String[]{String.valueOf(groupId)});
    }

    /** 成员退出群；退出的是自己时该群不再是我的群 */
    public void quitGroup(int groupId, int userId) {
        // The Groups row is kept even when the login user leaves and only isMine is cleared, so
        // queryByIdWithoutUser still finds the group while queryAll and queryMyGroupExist do not.
        db.delete("GroupUser", "groupId = ? AND userId = ?", new String[]{String.valueOf(groupId), String.valueOf(userId)});
        if (userId == loginUserId) {
            ContentValues values = new ContentValues();
            values.put("isMine", 0);
            db.update("Groups", values, "groupId = ? AND loginUserId = ?",
                    new String[]{String.valueOf(groupId), String.valueOf(loginUserId)});
        }
    }

    public boolean queryMyGroupExist(int groupId) {
        Cursor c = db.rawQuery("SELECT count(*) FROM Groups WHERE groupId = ? AND loginUserId = ? AND isMine = 1 AND exist = 1",
                new String[]{String.valueOf(groupId), String.valueOf(loginUserId)});
        boolean exist = c.moveToFirst() && c.getInt(0) > 0;
        c.close();
        return exist;
    }

    public List<Group> queryAll(boolean withUsers) {
        List<Group> groups = queryGroups("isMine = 1", new String[0]);
        if (withUsers) {
            for (Group group : groups) {
                group.setUsers(queryUsers(group.getGroupId()));
            }
        }
        return groups;
    }

    public Group queryByIdWithUser(int groupId) {
        Group group = queryByIdWithoutUser(groupId);
        if (group != null) {
            group.setUsers(queryUsers(groupId));
        }
        return group;
    }

    /**
     * Looks at every group stored for this login, mine or not, and returns the first match or
     * null.
     */
    public Group queryByIdWithoutUser(int groupId) {
        List<Group> groups = queryGroups("groupId = ?", new String[]{String.valueOf(groupId)});
        return groups.isEmpty() ? null : groups.get(0);
    }

    /** 只在我的群中查找 */
    public Group queryByIdWithUserInGroups(int groupId, boolean withUsers) {
        List<Group> groups = queryGroups("groupId = ? AND isMine = 1", new String[]{String.valueOf(groupId)});
        if (groups.isEmpty()) {
            return null;
        }
        Group group = groups.get(0);
        if (withUsers) {
            group.setUsers(queryUsers(groupId));
        }
        return group;
    }

    public User queryGroupUser(int groupId, int userId) {
        // Returns the first row of the filtered member query, or null when the user is not in the
        // group.
        for (User user : queryUsers(groupId, "AND GroupUser.userId = ?", String.valueOf(userId))) {
            return user;
        }
        return null;
    }

    public User getGroupUser(int groupId, int userId) {
        return queryGroupUser(groupId, userId);
    }

    private List<Group> queryGroups(String where, String[] args) {
        // Example: queryByIdWithoutUser(42) passes the where clause "groupId = ?" and {"42"}, so
        // the SQL becomes ... WHERE loginUserId = ? AND groupId = ? with the arguments
        // {loginUserId, "42"}.
        String[] allArgs = new String[args.length + 1];
        allArgs[0] = String.valueOf(loginUserId);
        System.arraycopy(args, 0, allArgs, 1, args.length);
        List<Group> groups = new ArrayList<>();
        Cursor c = db.rawQuery("SELECT * FROM Groups WHERE loginUserId = ? AND " + where, allArgs);
        while (c.moveToNext()) {
            Group group = new Group();
            group.setGroupId(c.getInt(c.getColumnIndex("groupId")));
            group.setLoginUserId(loginUserId);
            group.setGroupName(c.getString(c.getColumnIndex("groupName")));
            group.setEnglihName(c.getString(c.getColumnIndex("englishName")));
            group.setAvatar(c.getString(c.getColumnIndex("avatar")));
            group.setGroupType(c.getInt(c.getColumnIndex("groupType")));
            group.setRecommond(c.getString(c.getColumnIndex("recommond")));
            group.setIsTop(c.getInt(c.getColumnIndex("isTop")) == 1);
            group.setIsBother(c.getInt(c.getColumnIndex("isBother")) == 1);
            group.setBanSpeak(c.getInt(c.getColumnIndex("banSpeak")) == 1);
            group.setExist(c.getInt(c.getColumnIndex("exist")) == 1);
            // Every group starts with an empty member list; callers that want the members fill it
            // with queryUsers.
            group.setUsers(new ArrayList<User>());
            groups.add(group);
        }
        c.close();
        return groups;
    }

    private List<User> queryUsers(int groupId) {
        return queryUsers(groupId, "");
    }

    private List<User> queryUsers(int groupId, String extraWhere, String... extraArgs) {
        String[] args = new String[extraArgs.length + 1];
        args[0] = String.valueOf(groupId);
        System.arraycopy(extraArgs, 0, args, 1, extraArgs.length);
        List<User> users = new ArrayList<>();
        // extraWhere is appended after the groupId condition, so it must begin with AND and supply
        // one value in extraArgs for each placeholder.
        Cursor c = db.rawQuery("SELECT * FROM GroupUser LEFT JOIN User ON GroupUser.userId = User.userId"
                + " WHERE GroupUser.groupId = ? " + extraWhere, args);
        while (c.moveToNext()) {
            User user = UserDBManager.readUser(c);
            // The join yields two userId columns, and User.userId is null when no profile row
            // matches, so the id is read by position: index 1 is GroupUser.userId, the second
            // column of GroupUser.
            user.setId(c.getInt(1));
            user.setGroupUserType(c.getInt(c.getColumnIndex("groupUserType")));
            user.setOwnGroupRemark(c.getString(c.getColumnIndex("ownGroupRemark")));
            user.setOtherGroupRemark(c.getString(c.getColumnIndex("otherGroupRemark")));
            user.setGroupBanSpeak(c.getInt(c.getColumnIndex("groupBanSpeak")) == 1);
            user.setLoginUserId(loginUserId);
            users.add(user);
        }
        c.close();
        return users;
    }

    private ContentValues toValues(Group group) {
        ContentValues values = new ContentValues();
        values.put("groupId", group.getGroupId());
        values.put("loginUserId", loginUserId);
        values.put("groupName", group.getGroupName());
        values.put("englishName", group.getEnglihName());
        values.put("avatar", group.getAvatar());
        values.put("groupType", group.getGroupType());
        values.put("recommond", group.getRecommond());
        values.put("isTop", group.getIsTop() ? 1 : 0);
        values.put("isBother", group.getIsBother() ? 1 : 0);
        values.put("banSpeak", group.getBanSpeak() ? 1 : 0);
        // Writing exist as 1 means that any group saved through this manager counts as existing
        // again.
        values.put("exist", 1);
        return values;
    }
}
