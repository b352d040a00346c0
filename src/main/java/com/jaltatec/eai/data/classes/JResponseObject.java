/*
 * Carries a result object with an integer error code and optional error text. Each constructor
 * sets what it is not given to null or 0, so a plain construction reports code 0 and no message.
 */
package com.jaltatec.eai.data.classes;

import java.io.Serializable;

/**
 * 输出类，输出返回对象
 */
public class JResponseObject implements Serializable {
	/**
	 * 返回对应的JavaObject对象
	 */
	public Object ResponseObject;
	/**
	 * 错误代码
	 */
	public int ErrorCode;
	/**
	 * 错误信息
	 */
	public String ErrorString;

	public JResponseObject() {
		ResponseObject = null;
		ErrorCode = 0;
		ErrorString = null;
	}

	public JResponseObject(Object response) {
		ResponseObject = response;
		ErrorCode = 0;
		ErrorString = null;
	}

	public JResponseObject(Object response, int errorCode) {
		ResponseObject = response;
		ErrorCode = errorCode;
		ErrorString = null;
	}

	public JResponseObject(Object response, int errorCode, String errorString) {
		ResponseObject = response;
		ErrorCode = errorCode;
		ErrorString = errorString;
	}

	public int GetErrorCode() {
		return ErrorCode;
	}
}
