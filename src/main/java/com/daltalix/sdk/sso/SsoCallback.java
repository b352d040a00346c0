package com.daltalix.sdk.sso;

/**
 * 鉴安信sso的操作回调
 * <p>接口返回的结果如有特殊错误，可查看{@link SsoErrors}
 * 
 */
public interface SsoCallback {

	/**
	 * 登录成功 将返回该用户的登录令牌
	 * 
	 * @param token
	 *            用于认证用户使用的 安全令牌
	 */
	void onSuccess(String token);

	/**
	 * 登录失败 将返回错误的具体错误信息
	 */
	void onFail(SsoError error);

	/**
	 * 用户取消认证
	 */

	void onCancel();
}
