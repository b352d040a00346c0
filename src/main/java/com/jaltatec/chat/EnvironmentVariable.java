package com.jaltatec.chat;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 存放工作环境中的变量值。
 * 
 */
public class EnvironmentVariable {
	/**
	 * In-memory mirror of the stored values; not synchronized, so access is expected from one
	 * thread.
	 */
	private static Map<String, Object> cache = new HashMap<String, Object>();
	/**
	 * Built when the class first loads, so AppContext.onCreate must have run before any member
	 * here is used.
	 */
	private static StorageUtil storage = new StorageUtil(AppContext.getInstance(), "EnvironmentVariable");

	/** 取用户名
	 *
	 * @return  userName 用户名 **/
	public static String getUserName() {
		return (String) getValue("kUserName");
	}

	/** 设置用户名
	 *
	 * @param userName  用户名 **/
	public static void setUserName(String userName) {
		putValue("kUserName", userName);
	}

	/** 取EMAIL
	 *
	 * @return  email 邮件  **/
	public static String getEmail() {
		return (String) getValue("kEmail");
	}

	/** 设置EMAIL
	 *
	 * @param email 邮件
	 **/
	public static void setEmail(String email) {
		putValue("kEmail", email);

	}

	/** 取用户ID
	 *
	 * @return  userID 用户ID  **/
	public static String getUserID() {
		return (String) getValue("kUserID");
	}
	/** 取用户ID  旧版的 chatUserId
	 *
	 * @return  chatUserId 用户对应IM系统的ID  **/
	public static String getIMUserID() {
		return (String) getValue(Constants.CHAT_USER_ID);
	}
	/** 设定用户ID
	 *
	 * @param userID 用户ID **/
	public static void setUserID(String userID) {
		putValue("kUserID", userID);

	}

	/** 取用户密码
	 *
	 * @return  password 用户密码  **/
	public static String getPassword() {
		return (String) getValue("kPassword");
	}

	/** 设定用户密码
	 *
	 * @param password  用户密码  **/
	public static void setPassword(String password) {
		putValue("kPassword", password);

	}

	/** 取MD5加密后的EMAIL
	 *
	 * @return  md5Email md5Email **/
	public static String getMD5Email() {
		return (String) getValue("kMD5Email");
	}

	/** 设定MD5加密后的EMAIL
	 *
	 * @param md5Email  md5Email **/
	public static void setMD5Email(String md5Email) {
		putValue("kMD5Email", md5Email);

	}

	/** 取MD5加密后的UserID
	 *
	 * @return  md5UserId md5UserId **/
	public static String getMD5UserID() {
		return (String) getValue("kMD5UserID");
	}

	/** 设定MD5加密后的UserID
	 *
	 * @param md5UserId  md5UserId **/
	public static void setMD5UserID(String md5UserId) {
		putValue("kMD5UserID", md5UserId);
	}

	/**
	 * 取MD5加密后的Password
	 *
	 * @return md5PassWord the md 5 pass word
	 */
	public static String getMD5PassWord() {
		return (String) getValue("kMD5PassWord");
	}

	/**
	 * 设定MD5加密后的Password
	 *
	 * @param md5PassWord the md 5 pass word
	 */
	public static void setMD5PassWord(String md5PassWord) {
		putValue("kMD5PassWord", md5PassWord);
	}

	/**
	 * 取MD5
	 *
	 * @return MD5
	 */
	public static String getMD5() {
		return (String) getValue("kMD5");
	}

	/**
	 * 设定MD5
	 *
	 * @param MD5 the md 5
	 */
	public static void setMD5(String MD5) {
		putValue("kMD5", MD5);

	}

	/**
	 * 取平台
	 *
	 * @return platform
	 */
	public static String getPlatform() {
		return (String) getValue("kPlatform");
	}

	/**
	 * 设定平台
	 *
	 * @param platform the platform
	 */
	public static void setPlatform(String platform) {
		putValue("kPlatform", platform);

	}

	// 主界面ToolBar中选中Item的ID
	/**
	 * 返回ToolBar当前选中的Menu的ID
	 *
	 * @return menuSelectedId MenuSelectedID
	 */
	public static String getMenuSelectedID() {
		return (String) getValue("kMenuSelectedID");
	}

	/**
	 * 设定ToolBar中选中的Menu的ID
	 */
	public static void setMenuSelectedID(String menuSelectedId) {
		putValue("kMenuSelectedID", menuSelectedId);

	}

	/** 取推送deviceToken
	 *
	 * @return  deviceToken deviceToken*/
	public static String getDeviceToken() {
		return (String) getValue("kDeviceToken");
	}

	/** 设置deviceToken
	 *
	 * @param deviceToken the deviceToken*/
	public static void setDeviceToken(String deviceToken) {
		putValue("kDeviceToken", deviceToken);

	}

	/**
	 * 取得最后连接的服务器的URL
	 * @return String the server url
	 */
	public static String getServerURL() {
		return (String) getValue("kServerURL");
	}

	/**
	 * 设定最后连接的服务器的URL
	 * @param serverUrl
	 */
	public static void setServerURL(String serverUrl) {
		putValue("kServerURL", serverUrl);
	}

	/**
	 * 获取版本
	 * @return String
	 */
	public static String getVersionPath() {
		return (String) getValue("kVersionPath");
	}

	/**
	 * 设置版本
	 * @param versionPath String
	 */
	public static void setVersionPath(String versionPath) {
		putValue("kVersionPath", versionPath);
	}

	/**
	 * Missing, null or empty stored values all yield defValue, since getValue maps empty strings
	 * to null.
	 */
	public static String getProperty(String property, String defValue) {
		String result = (String) getValue(property);
		if (result != null) {
			return result;
		}
		return defValue;
	}

	public static String getProperty(String property) {
		return getProperty(property, (String) null);
	}

	public static void setProperty(String property, String value) {
		putValue(property, value);
	}

	/** 取单位名称
	 *
	 * @return 单位名称  **/
	public static String getF_DWMC() {
		return (String) getValue("kF_DWMC");
	}

	/** 设置单位名称
	 *
	 * @param F_DWMC 单位名称 **/
	public static void setF_DWMC(String F_DWMC) {
		putValue("kF_DWMC", F_DWMC);
	}

	/** 取单位编号
	 *
	 * @return 单位编号  **/
	public static String getF_DWBH() {
		return (String) getValue("kF_DWBH");
	}

	/** 设置单位编号
	 *
	 * @param F_DWBH 单位编号 **/
	public static void setF_DWBH(String F_DWBH) {
		putValue("kF_DWBH", F_DWBH);
	}

	/** 取帐套日期
	 *
	 * @return 帐套日期  **/
	public static String getF_CHDATE() {
		return (String) getValue("kF_CHDATE");
	}

	/** 设置帐套日期
	 *
	 * @param F_CHDATE 帐套日期 **/
	public static void setF_CHDATE(String F_CHDATE) {
		putValue("kF_CHDATE", F_CHDATE);
	}

	/** 取用户主键
	 *
	 * @return 用户主键  **/
	public static String getF_ZGBH() {
		return (String) getValue("kF_ZGBH");
	}

	/** 设置用户主键
	 *
	 * @param F_ZGBH 用户主键 **/
	public static void setF_ZGBH(String F_ZGBH) {
		putValue("kF_ZGBH", F_ZGBH);
	}

	/**
	 * 用户创建日期
	 * 
	 * @return
	 */
	public static String getF_CRDATE() {
		return (String) getValue("kF_CRDATE");
	}

	/**
	 * 设置用户创建日期
	 * 
	 * @param F_CRDATE
	 */
	public static void setF_CRDATE(String F_CRDATE) {
		putValue("kF_CRDATE", F_CRDATE);
	}

	/** 取用户权限列表
	 *
	 * @return 用户权限列表  **/
	@SuppressWarnings("unchecked")
	public static Map<String, Object> getPowerMap() {
		// Kept only in memory, unlike other values, so it is lost when the process ends and must
		// be set again after login.
		return (Map<String, Object> ) cache.get("kF_PowerMap");
	}

	/** 设置用户权限列表
	 *
	 * @param powerMap 用户权限列表 **/
	public static void setPowerMap(Map<String, Object> powerMap) {
		cache.put("kF_PowerMap", powerMap);
	}

	/** 将值存入缓存和持久化**/
	private static void putValue(String key, Object value) {
		cache.put(key,value);
		// Every value written through here must be a String or null; any other type throws
		// ClassCastException.
		storage.putString(key,(String)value);
		// Committed on each write, so a batch of setters writes storage once per value.
		storage.commit();
	}
	/** 获取缓存的值,内存缓存没有,则从持久化中获取,并直接缓存到内存**/
	private static Object getValue(String key) {
		String result = (String) cache.get(key);
		// Empty cached strings fall through to storage, so an empty value causes a storage read on
		// every call.
		if(!TextUtils.isEmpty(result))
			return result;
		result = storage.getString(key);
		// Empty strings are normalised to null, so callers never see "" from the getters.
		if(result==null || "".equals(result)) result=null;
		// Caches the result even when null, though a null still triggers another storage read next
		// time.
		cache.put(key,result);
		return result;
	}
}
