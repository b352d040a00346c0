/*
 * Callbacks for chat messages: a failure with its code, a newly received message, and a state
 * change.
 */
package com.jaltatec.manager;

import com.jaltatec.struct.IMStruct002;

/**
 * 消息接收监听器
 */
public interface JFMessageListener {
	public void onFailure(int errorCode, IMStruct002 failMessage);
	public void onReceive(IMStruct002 message);
	public void onUpdate(int messageState, IMStruct002 message);
}
