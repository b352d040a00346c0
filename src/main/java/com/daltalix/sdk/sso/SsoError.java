package com.daltalix.sdk.sso;

/**
 * 描述sso中的异常信息
 * <p>对与异常的具体定义，可查看{@link SsoErrors}
 * 
 */

public interface SsoError {

	/**
	 * 获取意见错误码
	 */
	String getCode();

	/**
	 * 获取错误信息，该信息一般为用户信息，简要描述错误的缘由
	 */
	String getMessage();

}
