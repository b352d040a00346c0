/*
 * Looks up a string resource by id through the app's Resources.
 */
package com.jaltatec.utils;

import com.jaltatec.chat.Utils;

/**
 * 资源文件读取帮助类
 * 
 */
public class ResStringUtil {
	public static String getString(int id) {
		return Utils.getApp().getResources().getString(id);
	}
}
