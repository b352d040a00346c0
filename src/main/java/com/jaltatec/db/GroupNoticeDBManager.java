/*
 * Stores group join-request notices in the GroupNotice table, keyed by userId and groupId, and
 * reads them joined with User and Groups. Times are written as "yyyy-MM-dd HH:mm:ss.SSS" strings
 * in the default locale and parsed back into epoch milliseconds by query through dateFormat.
 * Inserts replace on conflict, updates rewrite all columns with enable = 1, and delete removes
 * rows outright rather than marking them. No query is scoped by a logged-in user: marking read,
 * counting unread and listing cover the whole table.
 */
package com.jaltatec.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jaltatec.chat.User;
import com.jaltatec.model.ApplyGroupNotice;
import com.jaltatec.model.Group;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class GroupNoticeDBManager {

	
	private SQLiteDatabase db;
	/**
	 * query uses this to parse times back, with the same pattern as the writer. SimpleDateFormat
	 * keeps mutable state, so concurrent query calls on one instance must not share it.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());

	// 获得全局唯一的数据库对象
	public GroupNoticeDBManager() {
		// This is the shared database from GetDBHelper.
		db = GetDBHelper.getInstance().getDb();
	}

	
	/**插入或更改  数据*/
	public long insertOrUpdate(ApplyGroupNotice applyGroupNotice)
	{
		
		ContentValues values=getGroupNoticeContentValues(applyGroupNotice);
		
		// A notice that clashes with an existing one on the table's unique key replaces it. The
		// return value is the row id, or -1.
		long row=db.insertWithOnConflict("GroupNotice", null, values, SQLiteDatabase.CONFLICT_REPLACE);
	
		return row;
	}
	
	/**插入或者更改一系列 */
	public void insertOrUpdate(List<ApplyGroupNotice> applyGroupNotices)
	{
		// The batch commits as one transaction, and any exception rolls back the earlier inserts.
		db.beginTransaction(); // 手动设置开始事务
		try {
			for (ApplyGroupNotice applyGroupNotice : applyGroupNotices) {
				insertOrUpdate(applyGroupNotice);
			}
			db.setTransactionSuccessful(); // 设置事务成功完成
		} finally {
			db.endTransaction(); // 结束事务
		}
	}
	/** 将当前所有申请消息置为已读 */
	public void setAllIsRead()
	{
		// Every row is marked read, with no user or group filter.
		String sql = "update  GroupNotice  set  isread = " + 1+" ";
		db.execSQL(sql);
	}
	
	/**根据userId和groupId来查找某条群通知记录 */
	public ApplyGroupNotice queryGroupNoticeById(int userId,int groupId)
	{

		// This is a three-way join. It returns null when the user, the group or an active notice
		// linking them is missing.
		String sql= "select * from GroupNotice,user,groups"
				+ " where user.userId="
				+ userId + " and groups.groupId =" + groupId +"  "
				+ " and groups.groupId = GroupNotice.groupId and GroupNotice.userId = user.userId and GroupNotice.enable =1 ;";
		List<ApplyGroupNotice> applyGroupNotices = query(sql);
		return applyGroupNotices.size() == 0 ? null : applyGroupNotices.get(0);
	}
	
	/* 获取20条 群通知消息   */
	public List<ApplyGroupNotice> queryAllGroupNotices(int offset)
	{
		// Unhandled notices come first (state ascending), then the newest within each state.
		// offset 0 gives rows 1–20, and offset 20 gives rows 21–40.
		String sql= "select User.userId,User.nickName,User.Avatar,groups.groupId,groups.groupName,GroupNotice.time,GroupNotice.state,"
				+ "GroupNotice.isRead,GroupNotice.leave_message from GroupNotice,User,Groups "
				+ "where User.userId=GroupNotice.userId "
				+ " and Groups.groupId = GroupNotice.groupId and GroupNotice.enable =1 "
				+ " order by GroupNotice.state asc,GroupNotice.time desc Limit 20 offset " +offset +";";
		return query(sql);
	}
	
	/**统计所有未读的群通知数 */
	public int queryAllGroupNoticeUnRead()
	{
		int count = 0;
		// Unread rows are counted regardless of enable. The single result row leaves count at 0
		// when the table is empty.
		String sql = "select count(*) as count from GroupNotice where isread = 0 ;";
		Cursor c = db.rawQuery(sql, null);
		while (c.moveToNext()) {
			count = c.getInt(c.getColumnIndex("count"));
		}
		c.close();
		return count;
	}
	

	
	/** 根据userId,groupId查找对应的群通知 更改相对应的状态 */
	public int update(ApplyGroupNotice applyGroupNotice) {

		ContentValues values = getGroupNoticeContentValues(applyGroupNotice);
		String[] whereArgs = {String.valueOf(applyGroupNotice.getUserId()),String.valueOf(applyGroupNotice.getGroupId())};
		
		// Every column, time and enable included, is rewritten on the matching row. Returns the
		// number of rows changed, and nothing is inserted when none match.
		return db.update("GroupNotice", values, "userId=? and groupId = ?",whereArgs);
	}

	/**更改一系列群通知*/
	public void update(List<ApplyGroupNotice> applyGroupNotices) {
		db.beginTransaction(); // 手动设置开始事务
		try {
			for (ApplyGroupNotice applyGroupNotice : applyGroupNotices)
				update(applyGroupNotice);
			db.setTransactionSuccessful(); // 设置事务成功完成
		} finally {
			db.endTransaction(); // 结束事务
		}

	}
	
	/**根据userId和groupId删除表GroupNotice 单条记录*/
	public void delete(int userId,int groupId) {
		// The row is physically deleted, so it cannot be revived the way the soft-deleted lists
		// can.
		db.execSQL("delete from GroupNotice  where userId =" + userId
				+ " and groupId =" + groupId + ";");
	}

	/**删除一系列群通知记录*/
	public void delete(List<ApplyGroupNotice> applyGroupNotices) {
		db.beginTransaction(); // 手动设置开始事务
		try {
			for (ApplyGroupNotice applyGroupNotice : applyGroupNotices)
				delete(applyGroupNotice.getUserId(),applyGroupNotice.getGroupId());
			db.setTransactionSuccessful(); // 设置事务成功完成
		} finally {
			db.endTransaction(); // 结束事务
		}

	}
	
	/**根据条件获取群通知*/
	public List<ApplyGroupNotice> query(String sql) {
		return query(sql, null);
	}
	
	public List<ApplyGroupNotice> query(String sql, String[] selectionArgs) {
		List<ApplyGroupNotice> applyGroupNoticeList = new ArrayList<ApplyGroupNotice>();
		// The SQL must return every column read below, including time as a formatted string.
		Cursor cursor = db.rawQuery(sql, selectionArgs);
		while (cursor.moveToNext()) {
			User user=new User();
			ApplyGroupNotice applyGroupNotice=new ApplyGroupNotice();
			Group mGroup = new Group();
			user.setId(cursor.getInt(cursor.getColumnIndex("userId")));
			user.setNickName(cursor.getString(cursor.getColumnIndex("nickName")));
			user.setAvatar(cursor.getString(cursor.getColumnIndex("avatar")));
			mGroup.setGroupId(cursor.getInt(cursor.getColumnIndex("groupId")));
			mGroup.setGroupName(cursor.getString(cursor.getColumnIndex("groupName")));
			applyGroupNotice.setState(cursor.getInt(cursor.getColumnIndex("state")));
			applyGroupNotice.setRead(cursor.getInt(cursor.getColumnIndex("isRead"))==1);
			applyGroupNotice.setUserId(cursor.getInt(cursor.getColumnIndex("userId")));
			applyGroupNotice.setGroupId(cursor.getInt(cursor.getColumnIndex("groupId")));
			applyGroupNotice.setLeaveMessage(cursor.getString(cursor.getColumnIndex("leave_message")));
			applyGroupNotice.setUser(user);
			applyGroupNotice.setGroup(mGroup);
			
			// When the time string does not match the pattern, the error is printed, the notice
			// keeps its default time and is still added.
			try {
				applyGroupNotice.setTime(dateFormat.parse(cursor.getString(cursor.getColumnIndex("time"))).getTime());
			} catch (ParseException e) {
				e.printStackTrace();
			}
			applyGroupNoticeList.add(applyGroupNotice);
		}
		cursor.close();
		return applyGroupNoticeList;
	}
	
	private ContentValues getGroupNoticeContentValues(
			ApplyGroupNotice applyGroupNotice) {

		ContentValues values = new ContentValues();

		
		values.put("userId", applyGroupNotice.getUserId());
		values.put("groupId", applyGroupNotice.getGroupId());
		values.put("state",applyGroupNotice.getState());
		// The formatter uses the same pattern and locale as dateFormat, so query can parse the
		// value back exactly to the millisecond.
		values.put("time",
				new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale
						.getDefault()).format(new Date(applyGroupNotice
						.getTime())));
		values.put("isRead", applyGroupNotice.getRead() ? 1 : 0);
		// A null leave message is stored as "", so query returns "" rather than null for it.
		values.put("leave_message",
				applyGroupNotice.getLeaveMessage() == null ? "" : applyGroupNotice
						.getLeaveMessage());
		values.put("enable", 1);

		return values;
	}
		
	
	// 放开数据库
	public void close() {
		// The database is GetDBHelper's, shared by every manager; it is closed by its release().
		db = null;
	}
	
}
