/*
 * Receives the result URI sent back by the SSO app and hands it to the static pendingCallback that
 * SsoApi stored before launching that app. The code query parameter selects success, cancel or
 * failure, and the data parameter is a JSON object of string fields. A recreated instance finishes
 * without dispatching, so one result is delivered once.
 */
package com.daltalix.sdk.sso;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.daltalix.sdk.core.logger.Logger;
import com.daltalix.sdk.core.utils.GsonUtils;

import java.util.HashMap;
import java.util.Map;

public class SsoActivity extends Activity {

	static SsoCallback pendingCallback;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			finish();
		} else {
			handleResult();
		}
	}

	private void handleResult() {
		Uri uri = getIntent().getData();
		String code = uri.getQueryParameter("code");
		String data = uri.getQueryParameter("data");

		Logger.d(String.format("sso result, code is: %s", code));

		Map<String, String> params = parseParams(data);
		if (params == null) {
			// Missing data yields an empty map, so the lookups below return null instead of
			// failing.
			params = new HashMap<>();
		}

		switch (code) {
		case "success":
			String loginId = params.get("uid");
			// Stores uid so SsoSessionManager can later compare it with the login id reported by
			// the SSO app.
			SsoSessionManager.getInstance().saveLoginId(loginId);
			String token = params.get("token");
			pendingCallback.onSuccess(token);
			break;
		case "cancel":
			pendingCallback.onCancel();
			break;
		// Any code other than success or cancel is treated as a failure and becomes the error
		// code, with msg as its message.
		default:
			String errMsg = params.get("msg");
			pendingCallback.onFail(new SsoErrorImpl(code, errMsg));
			break;
		}

		// Clearing the callback lets the next SsoApi.login pass its already-running check.
		pendingCallback = null;

		finish();
	}

	private Map<String, String> parseParams(String data) {
		if (TextUtils.isEmpty(data)) {
			return null;
		}
		try {
			return GsonUtils.fromJson(data, new TypeToken<Map<String, String>>() {});
		} catch (Exception e) {
			// Malformed JSON is rethrown unchecked, so the callback is not called.
			throw new RuntimeException(e);
		}
	}

}
