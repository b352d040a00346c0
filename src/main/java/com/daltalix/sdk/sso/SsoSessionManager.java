/*
 * Holds the app context, the SSO app package, the key and the provider authority, and keeps the
 * login id in private SharedPreferences. On init, if a login id is stored, it compares it with the
 * id the SSO app's provider reports, either immediately or once the process monitor sees the app
 * running, and broadcasts a logout result to its own package when they differ. init must run
 * before the other methods, because context and authority are set there.
 */
package com.daltalix.sdk.sso;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.daltalix.sdk.sso.utils.Utils;

class SsoSessionManager {

	private static class SsoSessionManagerHolder {
		static final SsoSessionManager INSTANCE = new SsoSessionManager();
	}

	// 存储loginId的键值
	private static final String LOGIN_ID_KEY = "loginId";

	private Context context;
	private boolean initialized;
	// meta-data里解析出来的
	private String packageName;
	private String authKey;
	private String authority;

	private SsoSessionManager() {
		initialized = false;
	}

	public static SsoSessionManager getInstance() {
		return SsoSessionManagerHolder.INSTANCE;
	}

	public synchronized void init(Context context, String packageName, String authKey) {
		if (initialized) {
			return;
		}

		this.context = context;
		this.packageName = packageName;
		this.authKey = authKey;
		authority = String.format("content://%s.provider.sso/app", packageName);

		String storageLoginId = getStoredLoginId();
		// 如果登录id为空，则说明用户未登录或者说已经登出，那么就不需要启动监控程序，只做记录
		if (TextUtils.isEmpty(storageLoginId)) {
			// Returning here leaves initialized false, so a later init call repeats the check.
			return;
		}
		// 进程还未启动，那么开启进程监控
		if (!isAnQuanLingRunning()) {
			SsoProcessMonitor.getInstance().addListener(new SsoProcessMonitor.SsoProcessMonitorListener() {

				@Override
				public void onProcessUpdate(boolean isRunning) {
					if (isRunning) {
						SsoProcessMonitor.getInstance().cancelCallbacks();
						SsoProcessMonitor.getInstance().removeListener(this);
						notifyIfLoginChanged();
					}
				}
			});
			// First check after 60 s, then every 60 s until the listener sees the app running.
			SsoProcessMonitor.getInstance().startMonitoring(context, 60 * 1000l, 60 * 1000l);
		} else {
			notifyIfLoginChanged();
		}

		initialized = true;
	}

	private String getStoredLoginId() {
		return getPrefs().getString(LOGIN_ID_KEY, null);
	}

	private String queryLoginIdFromProvider() {

		if (!isAnQuanLingRunning()) {
			throw new IllegalStateException("anquanling not running");
		}

		Uri uri = Uri.parse(authority + "/" + authKey);
		Cursor cursor = null;
		try {
			cursor = context.getContentResolver().query(uri, null, null, null, null);
			if (cursor == null) {
				return null;
			}
			Bundle extras = cursor.getExtras();
			if (extras == null) {
				return null;
			}
			String userId = extras.getString(authKey);
			if (TextUtils.isEmpty(userId)) {
				return null;
			}
			// The provider value is comma separated and the second field is the login id, e.g.
			// com.example.app,u42 gives u42; a single field yields null.
			String[] tempArray = userId.split(",");
			if (tempArray.length < 2) {
				return null;
			}
			return tempArray[1];
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}

	public void saveLoginId(String loginId) {
		// commit writes synchronously before returning.
		getPrefs().edit().putString(LOGIN_ID_KEY, loginId).commit();
	}

	public void logout() {
		Uri uri = Uri.parse(authority);
		ContentValues values = new ContentValues();
		// Concatenating null stores the caller package followed by the text ",null".
		values.put(authKey, context.getPackageName() + "," + null);
		try {
			context.getContentResolver().insert(uri, values);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The local id is removed even when the provider insert failed, since that failure is only
		// printed.
		getPrefs().edit().remove(LOGIN_ID_KEY).commit();
	}

	private void notifyIfLoginChanged() {
		String storedLoginId = getStoredLoginId();
		String queryLoginId = queryLoginIdFromProvider();
		// A broadcast goes out when the provider has no id or a different one, e.g. stored u42
		// with provider u7; with nothing stored and any provider id the ids also differ.
		if (TextUtils.isEmpty(queryLoginId) || !queryLoginId.equals(storedLoginId)) {
			Intent intent = new Intent("com.jingantech.sdk.logout.result");
			// Setting the package limits delivery to receivers in this app.
			intent.setPackage(context.getPackageName());
			context.sendBroadcast(intent);
		}
	}

	private SharedPreferences getPrefs() {
		return context.getApplicationContext().getSharedPreferences("anqaunling_sso_cache", Context.MODE_PRIVATE);
	}

	/**
	 * 安全令进程监测
	 */
	public boolean isAnQuanLingRunning() {
		Cursor cursor = null;
		try {
			// 简单进行测试：能查询到cursor即视为安全令在运行
			Uri uri = Uri.parse(authority + "/" + 123);
			cursor = context.getContentResolver().query(uri, null, null, null, null);
			return cursor != null;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}

	/**
	 * 启动安全令APP
	 */

	public boolean startApp(boolean forceStart) {
		if (forceStart) {
			// forceStart launches the app whether or not the provider answers.
			return Utils.startAppByPackageName(context, packageName);
		} else if (isAnQuanLingRunning()) {
			return Utils.startAppByPackageName(context, packageName);
		} else {
			return false;
		}
	}

}
