/*
 * Contract for a reusable chat message view: it is bound to an IMStruct002, supplies a view and
 * its size, and tracks whether it is in use.
 */
package com.jaltatec.manager;

import android.view.View;

import com.jaltatec.frame.ViewSize;
import com.jaltatec.struct.IMStruct002;

/**
 * 聊天信息类接口
 */
public interface IMessageItem {
	public void setIMStruct002(IMStruct002 iStruct002);
	public View messageView();
	public ViewSize messageViewSize();
	public void prepareForReuse();
	public void setIsInUse(boolean isUse);
	public boolean getIsInUse();
}
