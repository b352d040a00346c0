/*
 * Turns stored user-action rows and HTTP request rows into JSON, writes them through Logan as
 * local log lines, and later posts the current day's log file to a server. One lazily built
 * instance captures device and user fields once, in its constructor, into a SystemInfoBean that
 * every batch upload shares. updateStartTime and updateEndTime change only the time fields of that
 * bean. The batch methods read all rows asynchronously, write one JSON line per batch through
 * saveToLogFile, and then delete the rows. saveTaskLogFile and saveNetLogFile instead write a
 * single record at once. uploadService sends only the file named for today's date, so it should
 * run after those writes.
 */
package com.bralanor.tracker.tasklog;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bralanor.tracker.tasklog.bean.HttpRequestLogUploadBean;
import com.bralanor.tracker.tasklog.bean.SystemInfoBean;
import com.bralanor.tracker.tasklog.bean.TaskLogUploadBean;
import com.dianping.logan.Logan;
import com.jaltatec.chat.EnvironmentVariable;
import com.google.gson.Gson;
import com.landalin.basecode.BaseContext;
import com.landalin.basecode.deviceadmin.DeviceInfo;
import com.landalin.basecode.deviceadmin.DeviceInfoManager;
import com.landalin.basecode.utils.LogUtils;
import com.landalin.dbmodule.SQLExecuteCallback;
import com.landalin.dbmodule.tables.bean.HttpRequestLogTable;
import com.landalin.dbmodule.tables.bean.TaskLogTable;
import com.landalin.dbmodule.tables.dao.HttpRequestLogDao;
import com.landalin.dbmodule.tables.dao.TaskLogDao;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 日志上传管理类
 */
public class LogUploadManager {


    /**
     * Created on the first getInstance call and then kept; nothing here resets it, so the captured
     * system info is never refreshed.
     */
    private static LogUploadManager INSTANCE;

    /**
     * Shared by every batch upload bean. It is assigned before the try block in the constructor,
     * so it is never null after construction, although some of its fields may be.
     */
    private SystemInfoBean mSystemInfoBean;

    private LogUploadManager() {
        //TODO 默认上传参数
        Context mContext = BaseContext.Companion.getApplication();
        // Created outside the try block, so a failure while reading device or user data still
        // leaves a partly filled bean in place.
        mSystemInfoBean = new SystemInfoBean();
        // Any exception stops the filling at that point: setters after the failing call are
        // skipped and those fields stay unset.
        try {
            String name = EnvironmentVariable.getProperty("NickName");
            String zgbh = EnvironmentVariable.getUserName();
            String unitId = EnvironmentVariable.getProperty("unitId");

            DeviceInfoManager deviceInfoManager = new DeviceInfoManager(mContext);
            DeviceInfo deviceInfo = deviceInfoManager.getDeviceInfo();
            String deviceId = deviceInfo.getDeviceId();//设备id
            String f_APPVS = deviceInfo.getAppVersion(); //版本号
            String f_OSTYPE = deviceInfo.getType(); //android/ios


            String f_DEVICE = "";
            // Uses a fixed label when the device has no Bluetooth adapter; the adapter name
            // becomes F_DEVICE and later the deviceId upload header.
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (bluetoothAdapter != null) {
                f_DEVICE = bluetoothAdapter.getName();
            } else {
                f_DEVICE = "未知设备";
            }
            String network = "测试网络";
            // Only the piece after the first underscore is used as the network, so "a_b_c" gives
            // "b". A value without an underscore leaves F_NETWORK unset.
            String[] split = network.split("_");

            mSystemInfoBean.setF_APPVS(f_APPVS);
            mSystemInfoBean.setF_DEVICE(f_DEVICE);
            mSystemInfoBean.setF_DEVICEID(deviceId);
            mSystemInfoBean.setF_NAME(name);
            if (split.length > 1) {
                mSystemInfoBean.setF_NETWORK(split[1]);
            }
            mSystemInfoBean.setF_OSTYPE(f_OSTYPE);
            mSystemInfoBean.setF_UNITID(unitId);
            mSystemInfoBean.setF_ZGBH(zgbh);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static LogUploadManager getInstance() {
        // Lazy creation: the constructor runs on whichever thread asks first and reads the
        // environment values present at that moment.
        if (INSTANCE == null) {
            INSTANCE = new LogUploadManager();
        }
        return INSTANCE;
    }

    public void updateStartTime(long startTime) {
        if (mSystemInfoBean != null) {
            // Integer division truncates milliseconds to whole seconds, so 12345678 becomes
            // "12345".
            mSystemInfoBean.setF_BTIME(String.valueOf(startTime / 1000)); //给秒级别 的时间戳
        }
    }

    public void updateEndTime(long endTime) {
        if (mSystemInfoBean != null) {
            // Same truncation to whole seconds as the start time.
            mSystemInfoBean.setF_ETIME(String.valueOf(endTime / 1000)); // 给秒级别 的时间戳
        }
    }

    /**
     * 从数据库读取用户操作日志 转换为 上传数据，保存为日志文件 级别 7
     */
    public void startUploadTaskLog() {
        // onSuccess runs on whatever thread the DAO calls back on, not the caller's; conversion,
        // file writing and deletion all happen there.
        TaskLogDao.queryAllTaskLogAsyn(new SQLExecuteCallback<List<TaskLogTable>>() {
            @Override
            public void onSuccess(List<TaskLogTable> taskLogTables) {
                // An empty or null result writes nothing and deletes nothing.
                if (taskLogTables == null || taskLogTables.isEmpty()) {
                    LogUtils.INSTANCE.d("------无可上传的数据------当前线程 = " + Thread.currentThread().getName());
                    return;
                }
                TaskLogUploadBean taskLogUploadBean = new TaskLogUploadBean();
                List<TaskLogUploadBean.DataBean> data = new ArrayList<>();
                taskLogUploadBean.setData(data);

                // Every batch carries the shared bean, so any start or end time set earlier is
                // included in the line.
                taskLogUploadBean.setSystemInfo(mSystemInfoBean);
                taskLogUploadBean.setType("0"); //0 任务  1网络

                for (TaskLogTable taskLogTable : taskLogTables) {
                    TaskLogUploadBean.DataBean dataBean = new TaskLogUploadBean.DataBean();
                    dataBean.setF_CLASS(taskLogTable.getPageName());
                    //EventID 设置为浏览视图的path
                    dataBean.setF_EVENTID(taskLogTable.getViewPath());
                    dataBean.setF_PAGE(taskLogTable.getPageName());
                    dataBean.setF_TARGET(taskLogTable.getTagGet());
                    // Integer division drops the sub-second part: a log time of 1500 ms becomes
                    // "1".
                    dataBean.setF_TIME(String.valueOf(taskLogTable.getLogTime() / 1000)); //TODO 时间戳 转换  秒还是毫秒  需要和业务约定一下
                    dataBean.setF_TITLE(taskLogTable.getTitle());

                    String businessData = taskLogTable.getBusinessData();
                    String f_BSDATA = null;
                    // The business data maps each key to an array of values. The loop below pivots
                    // it into an array of row objects, where row i holds element i of every key.
                    JSONObject jsonObject = JSON.parseObject(businessData);
                    if (jsonObject != null && !jsonObject.isEmpty()) {
                        Set<String> keys = jsonObject.keySet();
                        JSONArray resultArray = new JSONArray();
                        boolean isFirst = true;
                        for (String key : keys) {
                            JSONArray tempArray = jsonObject.getJSONArray(key);
                            if (tempArray != null && !tempArray.isEmpty()) {
                                int size = tempArray.size();
                                for (int i = 0; i < size; i++) {
                                    String value = tempArray.getString(i);
                                    JSONObject resultObject;
                                    // Example: {"a":["1","2"],"b":["x"]} first builds
                                    // [{a:1},{a:2}] from a; b then reuses row 0, giving
                                    // [{a:1,b:x},{a:2}]. A later key longer than the rows so far
                                    // appends new rows that hold only that key.
                                    if (isFirst || i >= resultArray.size()) {
                                        resultObject = new JSONObject();
                                        resultArray.add(resultObject);
                                    } else {
                                        resultObject = resultArray.getJSONObject(i);
                                    }
                                    resultObject.put(key, value);
                                }
                                // The flag flips only after the first non-empty array, so keys
                                // whose arrays are missing or empty never count as the first key.
                                if (isFirst) {
                                    isFirst = false;
                                }
                            }
                        }
                        // f_BSDATA stays null when the business data is absent or an empty object;
                        // Gson by default leaves null fields out of the JSON.
                        f_BSDATA = resultArray.toJSONString();
                    }
                    dataBean.setF_BSDATA(f_BSDATA);

                    data.add(dataBean);
                }
                Gson gson = new Gson();
                String json = gson.toJson(taskLogUploadBean);
                // The whole batch becomes one JSON line at level 7. Because deletion comes after
                // this call, an exception earlier in the callback leaves the rows in place for the
                // next run.
                saveToLogFile(json, 7); //保存为日志文件 级别 7
                TaskLogDao.delAllTaskLogAsyn(); //转换完成后，删除数据
            }
        });
    }

    /**
     * 从数据库读取Http请求日志 转换为 上传数据，保存为日志文件 级别 6
     */
    public void startUploadHttpLog() {
        // Same flow as the task-log batch, but each row keeps only the error, URL and params, the
        // type is "1", and the line is written at level 6.
        HttpRequestLogDao.queryAllHttpLogAsyn(new SQLExecuteCallback<List<HttpRequestLogTable>>() {
            @Override
            public void onSuccess(List<HttpRequestLogTable> httpRequestLogTables) {
                if (httpRequestLogTables == null || httpRequestLogTables.isEmpty()) {
                    return;
                }
                HttpRequestLogUploadBean httpRequestLogUploadBean = new HttpRequestLogUploadBean();
                List<HttpRequestLogUploadBean.DataBean> data = new ArrayList<>();
                httpRequestLogUploadBean.setData(data);

                httpRequestLogUploadBean.setSystemInfo(mSystemInfoBean);
                httpRequestLogUploadBean.setType("1"); //0 任务  1网络
                for (HttpRequestLogTable table : httpRequestLogTables) {
                    HttpRequestLogUploadBean.DataBean dataBean = new HttpRequestLogUploadBean.DataBean();
                    dataBean.setF_ERROR(table.getError());
                    dataBean.setF_URL(table.getUrl());
                    dataBean.setF_PARAMS(table.getParams());
                    data.add(dataBean);
                }
                Gson gson = new Gson();
                String json = gson.toJson(httpRequestLogUploadBean);
                saveToLogFile(json, 6);  //保存为日志文件 级别 6
                // Clears the HTTP rows only after the batch line has been handed to Logan.
                HttpRequestLogDao.delAllHttpLogAsyn();
            }
        });
    }

    /**
     * 按行写入到日志文件中，数据格式：
     * JSONObject jsonObject = new JSONObject();
     * jsonObject.put("F_CLASS", pageName);
     * jsonObject.put("F_EVENTID", viewPath);
     * jsonObject.put("F_PAGE", pageName);
     * jsonObject.put("F_TARGET", tagGet);
     * jsonObject.put("F_TIME", timeStamp);
     * jsonObject.put("F_TITLE", title);
     * jsonObject.put("F_BSDATA", businessData);
     *
     * @param taskLogTable 用户操作日志
     */
    public void saveTaskLogFile(TaskLogTable taskLogTable) {
        // Writes one record at once, without the shared system info or the type wrapper, so the
        // line contains only the DataBean's fields.
        TaskLogUploadBean.DataBean dataBean = new TaskLogUploadBean.DataBean();
        dataBean.setF_CLASS(taskLogTable.getPageName());
        //EventID 设置为浏览视图的path
        dataBean.setF_EVENTID(taskLogTable.getViewPath());
        dataBean.setF_PAGE(taskLogTable.getPageName());
        dataBean.setF_TARGET(taskLogTable.getTagGet());
        dataBean.setF_TIME(String.valueOf(taskLogTable.getLogTime() / 1000)); //TODO 时间戳 转换  秒还是毫秒  需要和业务约定一下
        dataBean.setF_TITLE(taskLogTable.getTitle());

        String businessData = taskLogTable.getBusinessData();
        // Unlike the batch path, empty business data is skipped before parsing, which leaves
        // F_BSDATA unset.
        if (!TextUtils.isEmpty(businessData)) {
            String f_BSDATA = null;
            JSONObject jsonObject = JSON.parseObject(businessData);
            if (jsonObject != null && !jsonObject.isEmpty()) {
                Set<String> keys = jsonObject.keySet();
                JSONArray resultArray = new JSONArray();
                boolean isFirst = true;
                for (String key : keys) {
                    JSONArray tempArray = jsonObject.getJSONArray(key);
                    if (tempArray != null && !tempArray.isEmpty()) {
                        int size = tempArray.size();
                        for (int i = 0; i < size; i++) {
                            String value = tempArray.getString(i);
                            JSONObject resultObject;
                            if (isFirst || i >= resultArray.size()) {
                                resultObject = new JSONObject();
                                resultArray.add(resultObject);
                            } else {
                                resultObject = resultArray.getJSONObject(i);
                            }
                            resultObject.put(key, value);
                        }
                        if (isFirst) {
                            isFirst = false;
                        }
                    }
                }
                f_BSDATA = resultArray.toJSONString();
            }
            dataBean.setF_BSDATA(f_BSDATA);
        }
        Gson gson = new Gson();
        String json = gson.toJson(dataBean);
        // Written at level 6 and flushed immediately by saveToLogFile.
        saveToLogFile(json, 6);
    }

    /**
     * 按行写入到日志文件中，数据格式：
     * jsonObject.put("F_ERROR", error);
     * jsonObject.put("F_URL", url);
     * jsonObject.put("F_PARAMS", params);
     *
     * @param table 网络请求日志
     */
    public void saveNetLogFile(HttpRequestLogTable table) {
        // Copies only the error, URL and params into a bare DataBean and writes it at level 7.
        HttpRequestLogUploadBean.DataBean dataBean = new HttpRequestLogUploadBean.DataBean();
        dataBean.setF_ERROR(table.getError());
        dataBean.setF_URL(table.getUrl());
        dataBean.setF_PARAMS(table.getParams());
        Gson gson = new Gson();
        String json = gson.toJson(dataBean);
        saveToLogFile(json, 7);
    }

    /**
     * Each write is followed by Logan.f, which flushes buffered logs to the file so the line is on
     * disk before uploadService reads it.
     */
    private void saveToLogFile(String log, int level) {
        Logan.w(log, level);
        Logan.f();
    }

    /**
     * Builds a RealSendLogRunnable aimed at the configured host, attaches app, device and user
     * headers, and asks Logan to send today's file. Any failure in this method is printed and no
     * upload starts.
     */
    public void uploadService() {
        try {
            RealSendLogRunnable sendLogRunnable = new RealSendLogRunnable();
            // The property supplies a host and port; setIp wraps them into the full upload URL.
            sendLogRunnable.setIp(EnvironmentVariable.getProperty("logUploadIp", "192.168.6.198:8080"));
            //配置上报信息
            Context context = BaseContext.Companion.getApplication();

            String mlibName, mlibCode, mAppVersion = "";
            try {
                // The version and label come from the app's own package info. A missing package
                // sets the name and code to empty strings, and the version keeps its empty
                // default.
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                mAppVersion = packageInfo.versionName;
                mlibCode = String.valueOf(packageInfo.versionCode);
                int labelRid = packageInfo.applicationInfo.labelRes;
                mlibName = context.getResources().getString(labelRid);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                mlibName = "";
                mlibCode = "";
            }
            // Formatted with the default locale and time zone. The same string fills the fileDate
            // header and names the file passed to Logan.s, so the two always match.
            String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));

            Map<String, String> requestHeader = new HashMap<>();
            requestHeader.put("fileDate", date);//时间格式 yyyy-MM-dd
            // Values that may hold non-ASCII text are URL-encoded as UTF-8 before going into HTTP
            // headers; plain ids and codes are sent unchanged.
            requestHeader.put("appName", URLEncoder.encode(mlibName, "UTF-8"));
            requestHeader.put("unionId", "logan-test-unionid");
            // Uses a fixed label when no Bluetooth name was captured, so encode never receives
            // null.
            requestHeader.put("deviceId", URLEncoder.encode(mSystemInfoBean.getF_DEVICE() != null ? mSystemInfoBean.getF_DEVICE() : "未知设备", "UTF-8"));//蓝牙设备名

            requestHeader.put("buildVersion", mlibCode);
            requestHeader.put("appVersion", mAppVersion);
            requestHeader.put("platform", "1");
            //用户及组织信息  直接获取本地的共享数据
            String userId = EnvironmentVariable.getProperty("UserName", "");
            String userCaption = EnvironmentVariable.getProperty("UserCaption", "");
            String unitid = EnvironmentVariable.getProperty("unitId", "");
            String unitid_mc = EnvironmentVariable.getProperty("UNIT_MC", "");
            String ywbm = EnvironmentVariable.getProperty("YWBM", "");
            String ywbm_mc = EnvironmentVariable.getProperty("YWBM_MC", "");
            String zzjg = EnvironmentVariable.getProperty("SA_ZZJG", "");
            String zzjg_mc = EnvironmentVariable.getProperty("BIZ_ZZJG_MC", "");
            requestHeader.put("userId", userId);
            requestHeader.put("userCaption", URLEncoder.encode(userCaption, "UTF-8"));
            requestHeader.put("unitid", unitid);
            requestHeader.put("unitid_mc", URLEncoder.encode(unitid_mc, "UTF-8"));
            requestHeader.put("ywbm", ywbm);
            requestHeader.put("ywbm_mc", URLEncoder.encode(ywbm_mc, "UTF-8"));
            requestHeader.put("zzjg", zzjg);
            requestHeader.put("zzjg_mc", URLEncoder.encode(zzjg_mc, "UTF-8"));

            sendLogRunnable.setRequestHeader(requestHeader);

            //上传当天的日志文件
            Logan.s(new String[]{date}, sendLogRunnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
