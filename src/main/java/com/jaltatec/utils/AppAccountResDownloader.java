/*
 * Keeps an app account's resource package in step with the server and tracks per-account update
 * state. The constructor either starts a silent server check (LoginType "0") or builds a fixed zip
 * URL, and either way the result lands in downloadResURL, which downloadResource later reads.
 * updateResource drives the flow: it checks the version, compares it with the locally stored one,
 * then shows a dialog, downloads, checks the file name, deletes the old resources and unzips. When
 * unzipping finishes, message 0 goes to myHandler, which marks the update done, broadcasts and
 * relaunches the activity. The static helpers read and write the per-account JSON in
 * EnvironmentVariable, which holds "version" and an "isUpdate" flag.
 */
package com.jaltatec.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.jaltatec.R;
import com.jaltatec.chat.AppContext;
import com.jaltatec.chat.EnvironmentVariable;
import com.jaltatec.manmage.AppAccountGetHttpUtil;
import com.jaltatec.manmage.AppAccountRequestHttpDataUtil;
import com.jaltatec.struct.IMStruct002;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;

public class AppAccountResDownloader {

	/**
	 * 更新处理器
	 */
	private Handler myHandler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 0:
				// 下载完成
				downloadAppAccountResourceListener.onResourceDownloadSuccess();
				break;

			}
		}
	};
	/**
	 * Created in downloadOver and dismissed in unZIPOVER, so the field carries the unzip spinner
	 * between those two callbacks.
	 */
	private ProgressDialog progressDialog;
	private int appAccountID;
	private Activity activity;
	/**
	 * Stays null in the LoginType "0" case until the server response arrives. The positive button
	 * checks for null before it downloads.
	 */
	private String downloadResURL;
	private DownloadAppAccountResourceListener downloadAppAccountResourceListener;
	/**
	 * This default note is shown in the update dialog unless the server's "des" replaces it.
	 */
	private String appAccountNote = "-界面设计优化\n-页面动态加载\n-数据实时变化";

	public interface DownloadAppAccountResourceListener {
		public void onResourceDownloadSuccess();
	}

	/**
	 * app号资源升级
	 * @param activity
	 * @param appAccountID
	 */
	public AppAccountResDownloader(Activity activity,int appAccountID) {
		this.appAccountID = appAccountID;
		this.activity = activity;
		// 如果是以登陆的方式登陆的
		String loginType = EnvironmentVariable.getProperty("LoginType");
		if (loginType != null && loginType.equals("0")) {
			checkAppAccountResVersion(false, null);
		} else {
			downloadResURL = EnvironmentVariable.getProperty("DefaultServerHttpType")
					+ "://"
					+ EnvironmentVariable.getProperty("DefaultServerAddress")
					+ ":"
					+ EnvironmentVariable
							.getProperty("DefaultServerPort")
					+ "/"
					+ EnvironmentVariable
							.getProperty("DefaultServerPath")
					+ "/APPS/"
					+ EnvironmentVariable.getProperty("APPID")
					+ "/Android/" + appAccountID + ".zip";
		}

	}

	/**
	 * 判断版本是否需要更新
	 * @param appAccountVersion 应用号asset资源版本
     * @param serviceAppAccountVersion 服务器上的应用号资源版本
     *
     * @return 本地版本大时  true
     */
	private boolean compareVersion(String appAccountVersion,String serviceAppAccountVersion){
		String[] appAccountVersions = appAccountVersion.split("\\.");
		String[] serviceAppAccountVersions = serviceAppAccountVersion.split("\\.");
		if(!appAccountVersions[0].equals(serviceAppAccountVersions[0])){
			if(Integer.parseInt(appAccountVersions[0]) > Integer.parseInt(serviceAppAccountVersions[0]) )//不符合设计规则
				return true;
		} else if(!appAccountVersions[1].equals(serviceAppAccountVersions[1])){
			if(Integer.parseInt(appAccountVersions[1]) > Integer.parseInt(serviceAppAccountVersions[1]) )//不符合设计规则
				return true;
		} else if(!appAccountVersions[2].equals(serviceAppAccountVersions[2])){
			if(Integer.parseInt(appAccountVersions[2]) > Integer.parseInt(serviceAppAccountVersions[2]) )//不符合设计规则
				return true;
		}
		return false;
		
	}

	/**
	 * 检查应用号资源 文件版本
	 */
	public void checkAppAccountResVersion(final boolean isShowloadingUI,
			final CheckResVerionListener checkResVerionListener) {
		final ProgressDialog loadingdialog = new ProgressDialog(activity);
		loadingdialog.setMessage(ResStringUtil
				.getString(R.string.common_text_checking));
		loadingdialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		if (isShowloadingUI)
			loadingdialog.show();

		// 公众号更新
		AppAccountGetHttpUtil.publicUpgradeByRestFul(activity,
				appAccountID + "",
				new AppAccountRequestHttpDataUtil.PublicUpgradeByRestFulCallBack() {

					@Override
					public void upgradeResponse(int responseNum, String result) {
						try {
							// The dismiss is guarded so that a failure there doesn't stop the
							// response from being handled.
							if (loadingdialog.isShowing()) {
								loadingdialog.dismiss();
							}
						} catch (Exception e) {
							e.printStackTrace();
						}

						if (responseNum == 0) { // 访问成功
							try {
								JSONObject resultObject = new JSONObject(result);
								if (resultObject.getString("result").equals(
										"success")) {
									String upgrade = resultObject
											.getString("publicUpgrade");
									JSONObject versionObject = new JSONObject(
											upgrade);
									if (!versionObject.has("android")) {
										// 没有android资源信息
										if (checkResVerionListener != null) {
											checkResVerionListener
													.onResultVersion("",
															downloadResURL);
										}
										return;
									}
									JSONObject objec = versionObject
											.getJSONObject("android");
									//获取服务器上应用号文件版本
									String version = objec.optString(
											"version");

									// A missing "path" gives "" rather than null, which overwrites
									// the URL built in the constructor.
									downloadResURL = objec.optString(
											"path", "");

									// 版本为空时提示已是最新
									if ("".equals(version)) {
										ToastUtil.showToast(activity,
												R.string.common_text_app_is_newest);
										return;
									}
									appAccountNote = objec
											.optString(
													"des",
													"应用号资源更新");
									//执行成功的回调
									if (checkResVerionListener != null) {
										checkResVerionListener
												.onResultVersion(version,
														downloadResURL);
									}
									//获取本地应用号版本号
									getLocalVersion(appAccountID);
								} else {
									ToastUtil.showToast(activity,
											"无法找到该应用号的信息，请联系管理员。");
								}

							} catch (Exception e) {
								e.printStackTrace();
								//执行失败的回调
								if (checkResVerionListener != null) {
									checkResVerionListener
											.onResultVersion(null,
													downloadResURL);
								}
							}

						} else if (responseNum == 1) { // 网络原因获取失败
							// 执行失败的回调
							if (checkResVerionListener != null) {
								checkResVerionListener.onResultVersion(null,
										downloadResURL);
							}
							ToastUtil.showToast(activity,
									"网络原因获取登录信息失败！");
						} else if (responseNum == 2) { // 操作失败
							// 执行失败的回调
							if (checkResVerionListener != null) {
								checkResVerionListener.onResultVersion(null,
										downloadResURL);
							}
						}

					}

				});
	}

	/**
	 * Shows the dialog and stores the listener for myHandler. Nothing downloads until the positive
	 * button is pressed.
	 */
	public void downloadResource(
			final DownloadAppAccountResourceListener downloadAppAccountResourceListener) {
		this.downloadAppAccountResourceListener = downloadAppAccountResourceListener;
		// 文件下载
		final PublicAccoutDown down = new PublicAccoutDown(activity);
		final ProgressDialogForUpdate pDialog = new ProgressDialogForUpdate(
				activity, appAccountNote, "应用号资源文件升级",
				ResStringUtil.getString(R.string.common_text_download_now),
				AppContext.getInstance().getResources()
						.getString(R.string.common_text_cancel));
		pDialog.showDialog();
		pDialog.setOnDiaLogListener(new ProgressDialogForUpdate.OnDialogListener() {

			@Override
			public void dialogPositiveListener(DialogInterface dialog, int id) {
				// 从资源地址下载
				if (downloadResURL == null) {
					ToastUtil.showToast(activity, "该应用号无需下载资源文件");
					pDialog.dismiss();
					return;
				} else {
					// Disables the button so a second tap can't start a parallel download on the
					// same PublicAccoutDown.
					pDialog.getPositiveView().setClickable(false);
					pDialog.getPositiveView().setTextColor(
							Color.parseColor("#A5A5A5"));
					down.start(downloadResURL, new PublicAccoutDownInterface() {

						@Override
						public void updateProgress(float num) {
							// Truncates the progress value, e.g. 42.7 becomes 42.
							int percent = (int) num;
							pDialog.updateProgress(percent);
						}

						@Override
						public void downloadOver(String savePath) {
							pDialog.dismiss();
							String appsPath = EFAppAccountUtils.getAppAccountAppsPath();
							// Takes the text after the last "/", e.g. ".../Android/12.zip" gives
							// "12.zip". The check then rejects names such as ".." that resolve
							// outside appsPath.
							String fileName =downloadResURL.substring(downloadResURL.lastIndexOf("/")+1);
							if (!isInsideFolder(appsPath, fileName)) {
								Toast.makeText(
										activity,
										"下载应用号资源失败",
										Toast.LENGTH_SHORT)
										.show();
								return;
							}
							// 删除原来所有资源文件,然后再解压
							EFAppAccountUtils
									.deleteAppAccountRoot(appAccountID);
							progressDialog = new ProgressDialog(
									activity);
							progressDialog.setMessage("正在解压...");
							progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
							progressDialog.show();

							// 解压到对应路径
							down.unzipAndEncryptFile(
									savePath,
									appsPath+"/"+fileName);
						}

						@Override
						public void startDown(float fileContentlength) {
						}

						@Override
						public void stop() {
						}

						@Override
						public void error() {
							Toast.makeText(
									activity,
									"下载应用号资源失败,自动重试。",
									Toast.LENGTH_SHORT)
									.show();
						}

						// 解压完成调用
						@Override
						public void unZIPOVER() {
							progressDialog.dismiss();
							System.out.println("-------------下载并解压完成-----------------");
							// 解压完成即下载成功，回调通知，
							myHandler.sendEmptyMessage(0);
						}

					});
				}

			}

			@Override
			public void dialogNegativeListener(DialogInterface dialog, int id) {
				// 停止下载安装包文件
				down.stopTask();
				pDialog.dismiss();

			}


			@Override
			public void dialogCancelListener() {
				// 停止下载安装包文件
				down.stopTask();
			}
		});

	}

	/**
	 * Canonical paths resolve ".." and links. The separator suffix stops "/data/apps2" from
	 * passing as inside "/data/apps". An IOException counts as outside.
	 */
	private static boolean isInsideFolder(String baseDir, String fileName) {
		try {
			String base = new File(baseDir).getCanonicalPath();
			String target = new File(baseDir, fileName).getCanonicalPath();
			return target.equals(base) || target.startsWith(base + File.separator);
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}

	public interface CheckResVerionListener {
		// 返回最新版本号
		public void onResultVersion(String version, String url);
	}

	/**
	 * 资源下载地址
	 *
	 * @return
	 */
	public String getDownloadResURL() {
		return downloadResURL;
	}

	/**
	 * 更新应用号资源文件
	 */
	public void updateResource() {
		// 如果是以登陆的方式登陆的
		String loginType = EnvironmentVariable.getProperty("LoginType");
		if (loginType != null && loginType.equals("0")) {
			checkAppAccountResVersion(true, new CheckResVerionListener() {

				@Override
				public void onResultVersion(String version, String url) {
					// 只要web端发布不一样就更新
					//获取本地资源版本
					String localVersion = getLocalVersion(appAccountID);
					if (version != null && !version.equals(localVersion)) {
						// 下载应用号资源文件
						startDown();
					}

				}
			});
		} else {
			startDown();
		}
	}

	/**
	 * On success, this clears isUpdate for EFAppAccountUtils.getAppAccountID() and broadcasts. It
	 * then finishes the activity and starts a new one of the same class, carrying the same "id"
	 * and "nickName" extras.
	 */
	private void startDown() {
		// 下载应用号资源文件
		downloadResource(new DownloadAppAccountResourceListener() {

			@Override
			public void onResourceDownloadSuccess() {
				markUpdateOver(EFAppAccountUtils.getAppAccountID());

				sendBroadcast();
				activity.finish();
				Intent intent = new Intent(
						activity, activity
								.getClass());
				intent.putExtra(
						"id",
						activity.getIntent()
								.getIntExtra("id", 0));
				intent.putExtra(
						"nickName",
						activity.getIntent()
								.getStringExtra(
										"nickName"));
				activity.startActivity(intent);

			}

		});
	}
	/**
	 * Sends the "com.jaltatec.updateres" action with the account id, type "appaccountres" and num
	 * "0".
	 */
	public void sendBroadcast(){
		Intent intent = new Intent();
		intent.putExtra("num", "0");
		intent.putExtra("id", appAccountID);
		intent.setAction("com.jaltatec.updateres");
		intent.putExtra("type", "appaccountres");
		activity.sendBroadcast(intent);
	}
	/**
	 * 获取本地的应用号版本号
	 * @param appAccountId
	 * @return
	 */
	public static String getLocalVersion(int appAccountId){
		String localAppAcount = EnvironmentVariable.getProperty(EFAppAccountUtils.getAppAccountUniqueTag(appAccountId));
		//本地版本
		return getVersion(localAppAcount);
	}
	public static String getStructVersion(IMStruct002 struct) {
		// 更新后的版本
		return getVersion(struct.getMessage());
	}

	/**
	 * getString throws when "version" is missing. The exception is caught here, so the result is
	 * null.
	 */
	private static String getVersion(String str) {
		if (str == null)
			return null;
		String version = null;
		try {
			JSONObject object = new JSONObject(str);
			version = object.getString("version");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return version;
	}

	/**
	 * 判断应用号资源是否需要更新
	 */
	public static boolean isNeedUpdate(IMStruct002 struct) {
		String localVersion = getLocalVersion(struct.getFromUserId());
		String newVersion = getStructVersion(struct);
		if (newVersion != null && !newVersion.equals(localVersion)) {
			try {
				// 设置需要更新
				JSONObject object = new JSONObject(struct.getMessage());
				object.put("isUpdate", true);
				EnvironmentVariable.setProperty(
						EFAppAccountUtils.getAppAccountUniqueTag(struct.getFromUserId()),
						object.toString());
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return true;
		}
		return false;
	}

	/**
	 * 判断应用号是否需要更新
	 */
	public static boolean isNeedUpdate(int appId) {
		String oldStr = EnvironmentVariable.getProperty(EFAppAccountUtils
				.getAppAccountUniqueTag(appId));
		if (oldStr != null) {
			try {
				JSONObject oldObject = new JSONObject(oldStr);
				return oldObject.getBoolean("isUpdate");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return false;
	}

	/**
	 * Keeps the other stored fields and only sets isUpdate to false. Does nothing when no JSON is
	 * stored.
	 */
	public static void markUpdateOver(int appId) {
		String oldStr = EnvironmentVariable.getProperty(EFAppAccountUtils
				.getAppAccountUniqueTag(appId));
		if (oldStr != null) {
			try {
				JSONObject oldObject = new JSONObject(oldStr);
				oldObject.put("isUpdate", false);
				EnvironmentVariable.setProperty(
						EFAppAccountUtils.getAppAccountUniqueTag(appId),
						oldObject.toString());
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
}
