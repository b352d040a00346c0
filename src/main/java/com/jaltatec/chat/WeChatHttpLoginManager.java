/*
 * Logs a user in to the IM server over HTTP, then opens the TCP message channel. httpLogin
 * collects device details and, when push is supported, waits on a pool thread for a push token.
 * startLogin then builds a URL-encoded GET query and sends it. onRequestSuccess reads the reply,
 * picks one TCP endpoint, stores its token, host and port in JFSocketManager, and restarts the
 * socket on a new thread. Registered LoginListeners hear the outcome from the HTTP callbacks and
 * from the channel-active callbacks of this one shared instance.
 */
package com.jaltatec.chat;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.jaltatec.R;
import com.jaltatec.language.MultiLanguageUtil;
import com.jaltatec.manager.JFMessageManager;
import com.jaltatec.utils.CommonThreadPoolUtils;
import com.jaltatec.utils.EnvSupportManager;
import com.jaltatec.utils.LogOutUtil;
import com.jaltatec.utils.ResStringUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 微信的http登录类
 * 
 */
public class WeChatHttpLoginManager implements
		EFHttpRequest.HttpRequestListener, JFSocketHandler.OnChannelActiveListener {
	private final String TAG = "WeChatHttpLoginManager";
	private Context context;
	private EFHttpRequest httpRequest;
	private String deviceVersion;
	private String deviceModel;
	private String appVersion = "";
	private String deviceId;
	private String locale = ""; // 新版的语言，默认zh_CN
	private final String deviceClass = "phone";
	private String LoginExp;
	private String deviceCompany;
	private List<LoginListener> loginListenerList = new ArrayList<LoginListener>();
	private static WeChatHttpLoginManager weChatHttpRequest;
	private String supportPush = "0";// 是否支持推送 1:支持推送 0：不支持推送
	private String deviceToken = "";// 设备推送token
	private boolean supportIM = true;

	private WeChatHttpLoginManager(Context context) {
		this.context = context;
		httpRequest = new EFHttpRequest(context);
		supportIM = EnvSupportManager.isSupportIM();

	}

	/**
	 * Lazily creates the single instance; the context passed on the first call is kept, and later
	 * contexts are ignored.
	 */
	public static WeChatHttpLoginManager getInstance(Context context) {
		if (weChatHttpRequest == null)
			weChatHttpRequest = new WeChatHttpLoginManager(context);
		return weChatHttpRequest;
	}

	/**
	 * 登录
	 * 
	 * @param userName
	 * @param password
	 */
	public void httpLogin(final String userName, final String password) {
		LogUtils.i("-----开始执行登录服务器--httpLogin--执行路径 = "
				+ Arrays.toString(Thread.currentThread().getStackTrace()));
		// A "0"/"0" pair returns at once: no request is sent and no listener is called.
		if ("0".equals(userName) && "0".equals(password)) {
			return;
		}
		if(!supportIM){
			return;
		}
		// When the channel is already active, listeners get onLoginSuccess straight away and no
		// HTTP request is made.
		if (JFMessageManager.isChannelActived()) {
			for (WeChatHttpLoginManager.LoginListener listener : loginListenerList) {
				if (listener != null)
					listener.onLoginSuccess();

			}
			return;
		}
		// Must run before startLogin, because it fills the device fields that startLogin puts into
		// the query.
		getDeviceInfo();
		boolean supportPush = MobilePushUtils.isSupportPush();
		if (supportPush) {
			this.supportPush = "1";
		} else {
			this.supportPush = "0";
			// Without push, login starts on the calling thread with supportPush "0" and no device
			// token.
			startLogin(userName, password);
			return;
		}
		// 获取设备推送token
		CommonThreadPoolUtils.execute(new Runnable() {
			@Override
			public void run() {
				try {
					deviceToken = EnvironmentVariable.getProperty("pushToken",
							"");
					if (deviceToken.equals("")) {
						Thread.sleep(2000);
						deviceToken = EnvironmentVariable.getProperty(
								"pushToken", "");
						if ("".equals(deviceToken)) {
							deviceToken = EnvironmentVariable.getProperty(
									"lastPushToken", "");
						}
					}
					startLogin(userName, password);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	private void startLogin(String userName, String password) {
		try {
			deviceCompany = URLEncoder.encode(deviceCompany, "utf-8");
			userName = URLEncoder.encode(userName, "utf-8");
			password = URLEncoder.encode(password, "utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		// Defaults to "1" when the property is unset.
		LoginExp = EnvironmentVariable.getProperty("LoginExp", "1");
		Map<String, String> params = new HashMap<String, String>();
		params.put("userId", userName);
		params.put("passWord", password);
		params.put("deviceType", "Android");
		params.put("deviceVersion", deviceVersion);
		params.put("deviceCompany", deviceCompany);
		params.put("deviceModel", deviceModel);
		params.put("appVersion", appVersion);
		params.put("deviceId", deviceId);
		params.put("deviceClass", deviceClass);
		params.put("LoginExp", LoginExp);
		params.put("supportPush", supportPush);
		params.put("locale", locale);
		params.put("subAppId", EnvironmentVariable.getProperty("subAppId1", ""));
		// Sends the token only when push is supported, the same check httpLogin used to choose its
		// path.
		if (MobilePushUtils.isSupportPush()) {
			params.put("deviceToken", deviceToken);// 设备token
		}

		// Joins key=value pairs with '&' in HashMap order, so the parameter order is not fixed. If
		// encoding throws partway, the partial query built so far is still sent.
		StringBuilder param = new StringBuilder();
		try {
			int i = 0;
			for (String key : params.keySet()) {
				if (i > 0) {
					param.append("&");
				}
				param.append(String.format("%s=%s", key,
						URLEncoder.encode(params.get(key), "utf-8")));
				i++;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// The regex masks the password value up to the next '&', both here and in the URL log
		// below.
		LogUtils.i("param：" + param.toString().replaceAll("passWord=[^&]*", "passWord=***"));
		String urlStr = String.format("%s?%s", GetHttpUtil.ROOTURL
				+ "/IMServer/user/login", param.toString());

		LogUtils.i("-----登录--urlStr--：" + urlStr.replaceAll("passWord=[^&]*", "passWord=***"));
		httpRequest.setHttpRequestListener(this);
		httpRequest.httpGet(urlStr);
	}

	/**
	 * 处理登录服务器的响应
	 */
	@Override
	public void onRequestSuccess(int requestCode, final String response) {
		LogUtils.i(TAG, "-----登录成功返回信息--" + response);
		// After a manual logout the response is dropped, and listeners are not told.
		if (LogOutUtil.isLogOut()) {
			LogUtils.i(TAG, "-----检测到当前账户已执行手动退出，不继续执行登录操作-----");
			return;
		}
		try {
			JSONObject json = new JSONObject(response);
			// Expects the keys login, sessionTime, token and server.TCP, a list of "host:port"
			// strings. Any missing key throws, and listeners get the server-error message.
			String login = json.getString("login");
			if ("success".equals(login)) {
				JFMessageManager.sessionTime = json.getLong("sessionTime");
				String token = json.getString("token");
				JSONObject server = json.getJSONObject("server");
				JSONArray tcp = server.getJSONArray("TCP");
				// An empty TCP list starts no socket and calls no listener.
				if (tcp.length() > 0) {
					int index = new Random().nextInt(tcp.length());
					String url = tcp.getString(index);
					// Splits "host:port", for example "h:9000" into host "h" and port 9000. A
					// non-numeric port throws inside the outer try and is reported as a server
					// error.
					String[] urls = url.split(":");
					final String urlStr = urls[0];
					final String port = urls[1];
					JFSocketManager.token = token;
					JFSocketManager.URL = urlStr;
					JFSocketManager.PORT = Integer.parseInt(port);

					// Restarts the socket off the callback thread. The class lock keeps two
					// overlapping logins from interleaving stop and init.
					new Thread(new Runnable() {
						@Override
						public void run() {
							synchronized (WeChatHttpLoginManager.class) {
								try {
									// Stops any old connection before init, and registers this
									// manager so that the channel result reaches the listeners.
									JFSocketManager.getInstance().stop();
									JFSocketManager socketManager = JFSocketManager.getInstance();
									socketManager.setOnChannelActiveListener(WeChatHttpLoginManager.this);
									socketManager.init();

								} catch (Exception e) {
									e.printStackTrace();
									for (LoginListener listener : loginListenerList) {
										if (listener != null)
											listener.onLoginFail("连接TCP失败...");
									}
								}
							}
						}
					}).start();
				}
			} else {
				// Any login value other than "success" is reported as a wrong account or password.
				for (LoginListener listener : loginListenerList) {
					if (listener != null)
						listener.onLoginFail(ResStringUtil
								.getString(R.string.wechatview_amount_or_password_error));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			for (LoginListener listener : loginListenerList) {
				if (listener != null)
					listener.onLoginFail(ResStringUtil
							.getString(R.string.wechatview_server_error_please));
			}
		}
	}

	/**
	 * 登录服务器失败回调
	 */
	@Override
	public void onRequestFail(int requestCode, String response) {
		LogUtils.e(TAG, "onRequestFail-----------" + response);
		// Reports every HTTP failure as a network error, whatever the code or response.
		for (LoginListener listener : loginListenerList) {
			if (listener != null)
				listener.onLoginFail(ResStringUtil
						.getString(R.string.wechatview_networ_error_please_again));
		}
	}

	/**
	 * Ignores a listener that is already in the list by equals, so each one is notified once.
	 */
	public void addLoginListener(LoginListener loginListener) {
		if (!loginListenerList.contains(loginListener))
			loginListenerList.add(loginListener);
	}

	public void removeLoginListener(LoginListener loginListener) {
		if (loginListenerList.contains(loginListener))
			loginListenerList.remove(loginListener);
	}

	@Override
	public void onChannelActiveSuccess() {
		// The only place where a fresh HTTP login ends in success for the listeners.
		for (LoginListener listener : loginListenerList) {
			if (listener != null)

				listener.onLoginSuccess();
		}

	}

	@Override
	public void onChannelActiveFail() {
		for (LoginListener listener : loginListenerList) {
			if (listener != null)
				listener
						.onLoginFail(ResStringUtil
								.getString(R.string.wechatview_activation_fail));
		}
	}

	/**
	 * 登录监听
	 */
	public interface LoginListener {
		public void onLoginSuccess();

		public void onLoginFail(String info);
	}

	/**
	 * Fills the device fields with spaces replaced by '-', and saves them as EnvironmentVariable
	 * properties. An exception stops the remaining steps, so fields set before it keep their new
	 * values.
	 */
	public void getDeviceInfo() {
		PackageManager packageManager = context.getPackageManager();
		PackageInfo packInfo = null;
		try {
			packInfo = packageManager.getPackageInfo(context.getPackageName(),
					0);
			deviceVersion = DeviceInfo.GetOs().replace(" ", "-");
			deviceCompany = DeviceInfo.GetManufacturer().replace(" ", "-");
			deviceModel = DeviceInfo.GetModel().replace(" ", "-");
			if (packInfo != null) {
				appVersion = packInfo.versionName.replace(" ", "-");
			}
			deviceId = MessageService.getDeviceId(context);
			if (deviceId == null) {
				deviceId = "";
			} else {
				deviceId = deviceId.replace(" ", "-");
			}
			// That fixed value, or an empty id, is replaced by the saved "lxDeviceId". If none is
			// saved, a random UUID is created once and saved, so later logins send the same id.
			if ("012345678912345".equals(deviceId) || "".equals(deviceId)) {
				deviceId = EnvironmentVariable.getProperty("lxDeviceId", "");
				if ("".equals(deviceId)) {
					deviceId = UUID.randomUUID().toString();
					EnvironmentVariable.setProperty("lxDeviceId", deviceId);
				}
			}
			// Defaults to "zh_CN"; startLogin sends this property value, not getSystemLocale.
			locale = EnvironmentVariable.getProperty("MultilingualLanguageNew", "zh_CN");
			LogUtils.i("deviceVersion", deviceVersion);
			LogUtils.i("deviceModel", deviceModel);
			LogUtils.i("deviceCompany", deviceCompany);
			LogUtils.i("appVersion", appVersion);
			LogUtils.i("deviceId", deviceId);
			EnvironmentVariable.setProperty("deviceVersion", deviceVersion);
			EnvironmentVariable.setProperty("deviceModel", deviceModel);
			EnvironmentVariable.setProperty("appVersion", appVersion);
			EnvironmentVariable.setProperty("deviceId", deviceId);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns language_country, for example "en_US", or just "en" when the locale has no country.
	 */
	public static String getSystemLocale() {
		Locale locale = MultiLanguageUtil.getSetLanguageLocale(AppContext.getInstance());
		String language = locale.getLanguage();
		String country = locale.getCountry();
		if (country != null && !TextUtils.isEmpty(country)) {
			language += '_' + country;
		}
		return language;
	}
}
