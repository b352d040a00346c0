/*
 * Android Handler that routes each Message by its what code. SUCCESS (0) passes the whole message
 * to handleSuccess. FAILURE (-1) passes arg1 as the error code and obj as text to handleFailure.
 * Any other what is ignored.
 */
package com.jaltatec.manager;

import android.os.Handler;
import android.os.Message;

/**
 * 异步消息处理
 */
public abstract class JFMessageHandler extends Handler {
	// 状态码, 0为成功, -1为失败
	public static final int SUCCESS = 0;
	public static final int FAILURE = -1;

	// 消息携带的信息标识
	public static final String KEY_DATA = "data";

	// 成功通知
	public abstract void handleSuccess(Message msg);

	// 失败通知
	public abstract void handleFailure(int errCode, String errMsg);

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case SUCCESS:
			handleSuccess(msg);
			break;
		case FAILURE:
			// String.valueOf turns a null obj into the text "null", so handleFailure never
			// receives a null message string.
			handleFailure(msg.arg1, String.valueOf(msg.obj));
			break;
		}
	}

}
