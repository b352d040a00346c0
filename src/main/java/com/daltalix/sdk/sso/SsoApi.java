package com.daltalix.sdk.sso;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.daltalix.sdk.core.utils.HardwareUtils;
import com.daltalix.sdk.sso.utils.Utils;

/**
 * 见证Sso登录
 * <p>
 */

public final class SsoApi {

	/**
	 * Static, so every SsoApi instance shares the values init loads.
	 */
	private static String packageName;
	private static String appKey;
	private static int platform;
	private static boolean initialized;

	private SsoApi() {

	}

	/**
	 * 实例化
	 */

	public static SsoApi createInstance() {
		return new SsoApi();
	}

	/**
	 * Only the first call does any work, so later calls with another context change nothing;
	 * synchronized keeps two threads from both loading.
	 */
	public static synchronized void init(Context context) {
		if (!initialized) {
			Bundle metaData = HardwareUtils.bundleFromMetaData(context);
			packageName = metaData.getString("DALTALIX_PACKAGENAME");
			appKey = metaData.getString("DALTALIX_APPKEY");
			// Bundle.getInt returns 0 when the key is absent.
			platform = metaData.getInt("DALTALIX_APPPLATFORM");
			SsoSessionManager.getInstance().init(context.getApplicationContext(), packageName, appKey);
			initialized = true;
		}
	}

	/**
	 * 发起一个登录请求
	 * <p>
	 * 此API将触发一个登录请求，用于异步获取鉴安信SsoToken，此方法通过回调的方式在登录成功后将回调为{@link SsoCallback#onSuccess(String)}<br>
	 * 若登录失败，则回调{@link SsoCallback#onFail(SsoError)}<br>
	 * 若用户取消本次认证，则回调{@link SsoCallback#onCancel()}
	 * 
	 * @param act
	 *            一个安全的Activity引用
	 */

	public void login(Activity act, SsoCallback callback) {
		init(act.getApplicationContext());
		// A request that got no reply (the user left the SSO app without one) ends as cancelled
		if (SsoActivity.pendingCallback != null) {
			SsoActivity.pendingCallback.onCancel();
			SsoActivity.pendingCallback = null;
		}
		if (act == null) {
			throw new IllegalArgumentException("the act args must not be null");
		}
		if (callback == null) {
			throw new IllegalArgumentException("the callback args must not be null");
		}
		// These failures go straight to the callback and leave no pending callback.
		if (!Utils.isPackageInstalled(act.getApplicationContext(), packageName)) {
			callback.onFail(SsoErrors.APP_NOTFOUND);
			return;
		}
		if (TextUtils.isEmpty(appKey)) {
			callback.onFail(SsoErrors.APPKEY_INCORRECT);
			return;
		}

		startSsoActivity(act, callback);
	}

	private void startSsoActivity(Activity act, SsoCallback callback) {
		// Kept statically so the next login can cancel it if it is still set.
		SsoActivity.pendingCallback = callback;

		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);
		intent.setPackage(packageName);
		intent.setData(Uri.parse(
				String.format("daltalix://request/sso?apiKey=%s&packageName=%s&platform=%d", appKey, act.getPackageName(), platform)));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		act.startActivity(intent);
	}

	/**
	 * 启动安全令
	 *
	 * @param forceStart 若未启动，是否立即启动
	 */

	public boolean openAnQuanLing(Context context, boolean forceStart) {
		init(context);
		// Returns the session manager's result unchanged.
		return SsoSessionManager.getInstance().startApp(forceStart);
	}

	/**
	 * 登出鉴安信
	 */

	public void logout(Context context) {
		init(context);
		SsoSessionManager.getInstance().logout();
	}

}
