/*
 * Holds an error code and message set once in the constructor, as built by SsoActivity.
 */
package com.daltalix.sdk.sso;

public class SsoErrorImpl implements SsoError {

	private String code;
	private String message;

	public SsoErrorImpl(String code, String message) {
		this.code = code;
		this.message = message;
	}

	@Override
	public String getCode() {
		return code;
	}

	@Override
	public String getMessage() {
		return message;
	}

}
