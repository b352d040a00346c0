/*
 * Lazily creates one process-wide holder of the SQLiteDatabase opened by MessageDBManager, and
 * every DB manager reads it through getDb. getInstance builds it under a class lock. release
 * releases MessageDBManager and clears the instance, so the next getInstance opens the database
 * again.
 */
package com.jaltatec.db;

import android.database.sqlite.SQLiteCantOpenDatabaseException;
import android.database.sqlite.SQLiteDatabase;

import com.jaltatec.chat.AppContext;
import com.jaltatec.chat.LogUtils;
import com.jaltatec.utils.ToastUtil;

/**
 * 单例模式的DB的帮助方法，主要是用以通过DBManager统一实例化数据库
 *
 */
 public class GetDBHelper {

	private MessageDBHelper helper;
	private SQLiteDatabase db;
	private static GetDBHelper instance;
	
	/**
	 * 私有化构造方法，通过MessageDBManager获取数据库
	 * 
	 */
	private GetDBHelper(){
		// When opening fails, db stays null and the log below reports no path.
		try {
			db=MessageDBManager.getInstance().getDb();
		} catch (SQLiteCantOpenDatabaseException e) {
			e.printStackTrace();
			// The user is asked to grant file access, since opening the file failed.
			ToastUtil.showToast(AppContext.getInstance(), "应用初始化失败，请授予该应用文件访问权限！");
		}


		LogUtils.i("db-----", "GetDBHelper-----单例创建,数据库路径："+(db != null ? db.getPath() : null));
	}
	
	public static GetDBHelper getInstance(){
		synchronized (GetDBHelper.class) {
			// The null check runs inside the lock, so concurrent first calls create only one
			// instance.
			if(instance==null){
				instance=new GetDBHelper();
			}
		}
		return instance;
	}

	public SQLiteDatabase getDb() {
		return db;
	}

	public MessageDBHelper getDBHelper() {
		return helper;
	}
	
	/**
	 * 释放DBHelper
	 */
	public void release(){
		// Managers that took getDb earlier still hold the old database object after this call.
		MessageDBManager.getInstance().release();
		instance=null;
		LogUtils.i("db-----", "GetDBHelper-----单例释放");
	}
}
