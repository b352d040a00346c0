/*
 * Downloads files over OkHttp and saves them to disk, and uploads images to an EAI server
 * function. downLoadFiles enqueues an asynchronous request, using a client from ProgressHelper
 * when a progress listener is given. Each response goes to saveDownload, which writes the bytes
 * via byteToFile and checks the file before notifying the DownloadListener. byteToFile also hands
 * the path to the static DownLoadCallBack for types 2, 3 and 5. The three upload methods reset the
 * static EAI connection fields from EnvironmentVariable properties on each call, send one row of
 * image bytes and metadata, and differ in the function called and how the result is reported.
 */
package com.jaltatec.http;

import android.content.Context;
import android.os.Environment;

import com.jaltatec.chat.EnvironmentVariable;
import com.jaltatec.chat.LogUtils;
import com.jaltatec.data.EFDataSet;
import com.jaltatec.data.EFRowSet;
import com.jaltatec.eai.EAI;
import com.jaltatec.eai.data.JParamObject;
import com.jaltatec.eai.data.classes.JResponseObject;
import com.jaltatec.utils.FileUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All members are static, so the client and the callBack field are shared by every caller in the
 * process.
 */
public class OKHttpUtils {

    /**
     * 日志打印标志
     */
    private static final String TAG = "OKHttpUtils";
    /**
     * OkHttpClient
     */
    private static OkHttpClient mOKHttpClient = new OkHttpClient();

    /**
     * 下载文件
     *
     * @param mContext
     * @param type         文件类型
     * @param url          下载地址
     * @param desFilePath  储存地址
     * @param listener     下载进度监听
     * @param downListener 下载完成监听
     */
    public static void downLoadFiles(final Context mContext, final int type, String url, final String desFilePath, final ProgressResponseListener listener, final DownloadListener downListener) {
        LogUtils.i(TAG, "---downLoadFiles---");

        // Request.Builder.url throws IllegalArgumentException for a malformed URL; this happens on
        // the caller's thread, before anything is enqueued.
        final Request request = new Request.Builder().url(url).build();
        if (listener != null) {
            // The enqueued callbacks run on OkHttp's background threads, so the DownloadListener
            // methods are called off the main thread.
            ProgressHelper.addProgressResponseListener(mOKHttpClient, listener).newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // A network IOException is reported as a failure; a null downListener means no
                    // one is told.
                    if (downListener != null) {
                        downListener.onFailure();
                    }

                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (null != response) {
                        saveDownload(mContext, type, response, desFilePath, downListener);
                    }
                }
            });
        } else {
            // Without a progress listener the shared client is used directly; the outcome handling
            // is identical to the branch above.
            mOKHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    if (downListener != null) {
                        downListener.onFailure();
                    }
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (null != response) {
                        saveDownload(mContext, type, response, desFilePath, downListener);
                    }
                }
            });
        }

    }

    /**
     * Writes a finished download to desFilePath and tells downListener. An error HTTP status is
     * reported as a failure and nothing is written.
     */
    private static void saveDownload(Context mContext, int type, Response response, String desFilePath, DownloadListener downListener) throws IOException {
        // isSuccessful covers codes 200 to 299. A 404, for example, closes the response, reports
        // onFailure and leaves desFilePath untouched.
        if (!response.isSuccessful()) {
            response.close();
            if (downListener != null) {
                downListener.onFailure();
            }
            return;
        }
        // The whole body is read into memory, so its length can be compared with the written file
        // below.
        byte[] bytes = response.body().bytes();
        // byteToFile swallows write errors, so the written file is checked before onSuccess is
        // called.
        byteToFile(mContext, type, bytes, desFilePath);
        // For example, a 10,000-byte body whose write stopped after 4,096 bytes leaves a shorter
        // file, so the length check reports onFailure.
        File file = new File(desFilePath);
        if (!file.isFile() || file.length() != bytes.length) {
            if (downListener != null) {
                downListener.onFailure();
            }
            return;
        }
        // onSuccess is reached only after the file exists with exactly the body's length.
        if (downListener != null) {
            downListener.onSuccess(desFilePath);
        }
    }

    /**
     * 字节转成文件
     *
     * @param mContext    上下文
     * @param type        文件类型
     * @param bytes       文件信息
     * @param desFilePath 文件生成的地址
     */
    public static void byteToFile(Context mContext, int type, byte[] bytes, String desFilePath) {
        // Opening the stream truncates any existing file at desFilePath. A missing parent
        // directory makes the open fail, and that failure is only logged.
        File file = new File(desFilePath);
        InputStream is = new ByteArrayInputStream(bytes);
        // Copies in 2048-byte chunks; a 5,000-byte array is written as 2048, 2048 and 904 bytes.
        byte[] buf = new byte[2048];
        int len;
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
            }
            fos.flush();
            LogUtils.d(TAG, "文件生成成功");
            // The type callback runs after flush but before the stream is closed. An exception it
            // throws is caught below and logged as a write failure, even though the data is
            // already on disk.
            executeFileByType(type, desFilePath);
        } catch (Exception e) {
            LogUtils.d(TAG, "文件生成失败");
        } finally {
            // Close errors are ignored, so only the caller's file check can reveal a bad write.
            try {
                is.close();
            } catch (IOException e) {
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * 根据文件类型执行事件
     *
     * @param type     类型
     * @param filePath 保存地址
     */
    private static void executeFileByType(int type, String filePath) {
        // With no callback registered, the type is ignored.
        if (callBack == null) {
            return;
        }
        // Types 2, 3 and 5 all trigger the same callback with the saved path; every other type
        // does nothing.
        switch (type) {
            case 2: {
                callBack.downLoadCallBack(filePath);
            }
            break;
            case 3: {
                callBack.downLoadCallBack(filePath);
            }
            break;
            case 5: {
                callBack.downLoadCallBack(filePath);
            }
            break;
        }
    }

    /**
     * One callback for all downloads: whoever assigns it last receives every path, and it is
     * invoked from the download's background thread.
     */
    public static DownLoadCallBack callBack;

    /**
     * onSuccess receives desFilePath. onFailure covers network errors, non-2xx responses and a
     * written file that fails the length check.
     */
    public interface DownloadListener {
        void onSuccess(String filePath);

        void onFailure();
    }

    public interface DownLoadCallBack {

        void downLoadCallBack(String filePath);
    }


    /**
     * Creates an empty temporary file under im/media/ on external storage and returns its
     * absolute path.
     */
    public static String createTempFile(final String prefix, final String suffix) throws IOException {
        // The im/media directory is built by string concatenation and the mkdirs result is
        // ignored. If the directory cannot be created, createTempFile throws IOException. A prefix
        // shorter than three characters throws IllegalArgumentException, and a null suffix gives
        // ".tmp".
        File mini = new File(Environment.getExternalStorageDirectory() + File.separator + "im/media/");
        if (!mini.exists())
            mini.mkdirs();
        File tempFile = File.createTempFile(prefix, suffix, mini);
        return tempFile.getAbsolutePath();
    }


    /**
     * 上传原图
     *
     * @param imgPath
     * @param extra
     * @return 1成功, 0失败
     */
    public static int uploadImgWithSVR(String imgPath, String extra) {
        EFRowSet rowSet = new EFRowSet();
        // These static EAI fields are overwritten on every upload, using the defaults when a
        // property is unset, and are shared with any other EAI caller.
        EAI.Protocol = EnvironmentVariable.getProperty("Protocol", "http");
        EAI.Server = EnvironmentVariable.getProperty("Server", "203.0.113.20");
        EAI.Port = EnvironmentVariable.getProperty("Port", "8001");
        EAI.Path = EnvironmentVariable.getProperty("Path", "OSPServer");
        EAI.Service = EnvironmentVariable.getProperty("Service", "Android");
        try {
            // extra must be the text of a JSON object; each of its top-level keys is copied into
            // the row unchanged, and malformed JSON returns 0.
            JSONObject jo = new JSONObject(extra);
            Iterator<?> iter = jo.keys();
            while (iter.hasNext()) {
                String key = "" + iter.next();
                rowSet.putObject(key, jo.get(key));
            }
            rowSet.putObject("imgByte", FileUtils.FileToByte(imgPath));
            // F_MC is the part after the last "/": "/sdcard/im/a.jpg" gives "a.jpg", and a path
            // without "/" is kept whole, since lastIndexOf returns -1.
            rowSet.putString("F_MC", imgPath.substring(imgPath.lastIndexOf("/") + 1, imgPath.length()));
            rowSet.putString("F_SOURCE", "scan");

            EFDataSet dataSet = new EFDataSet();
            dataSet.insertRowSet(rowSet);
            JParamObject po = new JParamObject();
            // CCLX is set as a value, while the database and user entries are set as environment
            // values.
            po.setValue("CCLX", EnvironmentVariable.getProperty("CCLX", "FASTDFS"));
            po.setEnvValue("DBNO", EnvironmentVariable.getProperty("ImageUploadDBNO", "CWGXDBDEV"));
            po.setEnvValue("DataBaseName", EnvironmentVariable.getProperty("ImageUploadDataBaseName", "CWGXDBDEV"));
            // The chatUserId property has no default here, unlike the other lookups.
            po.setEnvValue("UserName", EnvironmentVariable.getProperty("chatUserId"));
            po.setEnvValue("UserCaption", EnvironmentVariable.getUserName());
            JResponseObject RO = null;
            try {
                // The server function name can be overridden by a property. Any exception from the
                // call is printed and leaves RO null, which returns 0.
                RO = EAI.DAL.SVR(EnvironmentVariable.getProperty("ImageUploadSysImageSaveByte", "SYS_IMAGE_FN_SAVE_BYTE"), po, dataSet);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (RO == null) {
                return 0;
            }
            // Maps error code 0 to 1 and any other code to 0.
            if (RO.GetErrorCode() == 0) {
                return 1;
            } else {
                return 0;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        } catch (JSONException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Builds the same request as uploadImgWithSVR but returns the raw response. It yields null on
     * JSON or IO errors and when the server call throws, so callers must check both null and the
     * error code.
     */
    public static JResponseObject uploadImgWithSVR2GX(String imgPath, String extra) {
        EFRowSet rowSet = new EFRowSet();
        EAI.Protocol = EnvironmentVariable.getProperty("Protocol", "http");
        EAI.Server = EnvironmentVariable.getProperty("Server", "203.0.113.20");
        EAI.Port = EnvironmentVariable.getProperty("Port", "8001");
        EAI.Path = EnvironmentVariable.getProperty("Path", "OSPServer");
        EAI.Service = EnvironmentVariable.getProperty("Service", "Android");
        try {
            JSONObject jo = new JSONObject(extra);
            Iterator<?> iter = jo.keys();
            while (iter.hasNext()) {
                String key = "" + iter.next();
                rowSet.putObject(key, jo.get(key));
            }
            rowSet.putObject("imgByte", FileUtils.FileToByte(imgPath));
            rowSet.putString("F_MC", imgPath.substring(imgPath.lastIndexOf("/") + 1, imgPath.length()));
            rowSet.putString("F_SOURCE", "scan");

            EFDataSet dataSet = new EFDataSet();
            dataSet.insertRowSet(rowSet);
            JParamObject po = new JParamObject();
            po.setValue("CCLX", EnvironmentVariable.getProperty("CCLX", "FASTDFS"));
            po.setEnvValue("DBNO", EnvironmentVariable.getProperty("ImageUploadDBNO", "CWGXDBDEV"));
            po.setEnvValue("DataBaseName", EnvironmentVariable.getProperty("ImageUploadDataBaseName", "CWGXDBDEV"));
            po.setEnvValue("UserName", EnvironmentVariable.getProperty("chatUserId"));
            po.setEnvValue("UserCaption", EnvironmentVariable.getUserName());
            JResponseObject RO = null;
            try {
                RO = EAI.DAL.SVR(EnvironmentVariable.getProperty("ImageUploadSysImageSaveByte", "SYS_IMAGE_FN_SAVE_BYTE"), po, dataSet);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RO;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 上传原图
     *
     * @param imgPath 文件本地路径
     * @return 1成功, 0失败
     */
    public static int uploadPrivateImgWithSVR(String imgPath) {
        EFRowSet rowSet = new EFRowSet();
        EAI.Protocol = EnvironmentVariable.getProperty("Protocol", "http");
        EAI.Server = EnvironmentVariable.getProperty("Server", "203.0.113.20");
        EAI.Port = EnvironmentVariable.getProperty("Port", "8001");
        EAI.Path = EnvironmentVariable.getProperty("Path", "OSPServer");
        EAI.Service = EnvironmentVariable.getProperty("Service", "Android");
        // Computed before the try block, so a null imgPath throws NullPointerException out of the
        // method instead of returning 0.
        rowSet.putString("F_MC", imgPath.substring(imgPath.lastIndexOf("/") + 1, imgPath.length()));
        try {
            rowSet.putObject("imgByte", FileUtils.FileToByte(imgPath));
            rowSet.putString("F_SOURCE", "scan");
            EFDataSet dataSet = new EFDataSet();
            dataSet.insertRowSet(rowSet);
            JParamObject po = new JParamObject();
            po.setEnvValue("DBNO", EnvironmentVariable.getProperty("ImageUploadDBNO", "CWGXDBDEV"));
            po.setValue("CCLX", EnvironmentVariable.getProperty("CCLX", "FASTDFS"));
            po.setEnvValue("DataBaseName", EnvironmentVariable.getProperty("ImageUploadDataBaseName", "CWGXDBDEV"));
            po.setEnvValue("UserName", EnvironmentVariable.getProperty("chatUserId"));
            po.setEnvValue("UserCaption", EnvironmentVariable.getUserName());
            JResponseObject RO = null;
            try {
                // Calls the private-image save function, whose name has its own property and
                // default.
                RO = EAI.DAL.SVR(EnvironmentVariable.getProperty("ImageUploadSysImagePrivateSaveByte", "SYS_IMG_PRIVATE_FN_SAVE_BYTE"), po, dataSet);
            } catch (Exception e) {
                e.printStackTrace();
            }
            LogUtils.d("RO", RO + "");
            if (RO == null) {
                return 0;
            }
            // As in uploadImgWithSVR, only error code 0 returns 1.
            if (RO.GetErrorCode() == 0) {
                return 1;
            } else {
                return 0;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
