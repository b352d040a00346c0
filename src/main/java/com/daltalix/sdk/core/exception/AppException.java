/*
 * Runtime exception that carries a business code and a user-facing message, given either as text
 * or as a string resource id. getNonNullCode falls back to IAM-ERROR. getNonNullNotifyMessage
 * prefers the text, then a positive resource id, then the generic error string, so every instance
 * yields something to show.
 */
package com.daltalix.sdk.core.exception;

import android.content.Context;
import android.text.TextUtils;

import com.daltalix.sdk.core.R;
import com.daltalix.sdk.core.error.AppError;

public class AppException extends RuntimeException {

    private static final String DEFAULT_CODE = "IAM-ERROR";
    String code;
    String notifyMessage;
    int notifyResId;

    public AppException() {

    }

    public AppException(Throwable e) {
        this(DEFAULT_CODE, R.string.error, e);
    }

    public AppException(String code, String notifyMessage) {
        super();
        this.code = code;
        this.notifyMessage = notifyMessage;
    }

    public AppException(String code, String notifyMessage, Throwable e) {
        super(e);
        this.code = code;
        this.notifyMessage = notifyMessage;
    }

    public AppException(String code, int notifyResId, Throwable e) {
        super(e);
        this.code = code;
        this.notifyResId = notifyResId;
    }

    public AppException(AppError appError) {
        this(appError.getCode(), appError.getMsg());
    }

    /**
     * Sets only the exception's own message, not notifyMessage, so getNonNullNotifyMessage returns
     * the generic error for this form.
     */
    public AppException(String msg) {
        super(msg);
    }

    /**
     * 获取业务类型,如果没有就返回默认的!
     */
    public String getNonNullCode() {
        if (!TextUtils.isEmpty(code)) {
            return code;
        }
        return DEFAULT_CODE;
    }

    public String getNonNullNotifyMessage(Context context) {
        if (!TextUtils.isEmpty(notifyMessage)) {
            return notifyMessage;
        }
        // Zero is the field's default and means that no resource id was given.
        if (notifyResId > 0) {
            return context.getString(notifyResId);
        }
        return context.getString(R.string.error);//根据上下文返回资源中的统一的err异常提示
    }
}
