/*
 * Returns device facts read straight from android.os.Build: the Android release string, the maker
 * and the model name.
 */
package com.jaltatec.chat;

public class DeviceInfo {

	/**
	 * 获取当前系统版本号
	 * 
	 * **/
	public static String GetOs() {
		return android.os.Build.VERSION.RELEASE;
	}

	/**
	 * 获取当前手机厂商
	 * 
	 * **/
	public static String GetManufacturer() {
		return android.os.Build.MANUFACTURER;
	}

	/**
	 * 获取当前手机型号。
	 * 
	 * 
	 * @return 手机型号
	 **/
	public static String GetModel() {
		return android.os.Build.MODEL;
	}

}
