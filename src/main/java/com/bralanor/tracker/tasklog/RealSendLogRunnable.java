/*
 * Sends one Logan log file to the upload server as a raw HTTP POST body, then cleans up local
 * files based on the reply. Before handing the runnable to Logan, the caller sets the host with
 * setIp and extra headers with setRequestHeader; Logan then calls sendLog with the file. A send
 * succeeds only when the server returns HTTP 200 and a JSON body whose code is "200".
 */
package com.bralanor.tracker.tasklog;

import android.text.TextUtils;
import android.util.Log;

import com.dianping.logan.SendLogRunnable;
import com.landalin.shareddatamodule.EnvironmentVariable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RealSendLogRunnable extends SendLogRunnable {
    /**
     * Caller-supplied headers; setRequestHeader replaces them as a whole, and they are merged last
     * into every request.
     */
    private final Map<String, String> mRequestHeaders = new HashMap<>();
    /**
     * Default target, used until setIp is called.
     */
    private String mUploadLogUrl = "http://localhost:3000/logupload";

    //设置header
    public void setRequestHeader(Map<String, String> requestHeader) {
        // Clearing first means each call replaces the earlier headers; a null map leaves none.
        mRequestHeaders.clear();
        if (requestHeader != null) {
            mRequestHeaders.putAll(requestHeader);
        }
    }

    @Override
    public void sendLog(File file) {
        //sendLog方法的判断标准，可以自定义
        boolean successSendFlag = doSendFileByAction(file);
        Log.d("上传日志测试", "日志上传测试结果：" + successSendFlag);
        // finish() is called before file cleanup, whatever the upload result.
        finish();
        // The .copy file is always deleted. The original log is deleted only after a confirmed
        // upload, so a failed send keeps it for a later attempt.
        if (file.getName().contains(".copy")) {
            //移除.copy文件
            file.delete();
        }
        if (successSendFlag) {
            // The original path is the absolute path with every ".copy" removed, so a file x.copy
            // maps to x.
            String tempPath = file.getAbsolutePath().replace(".copy", "");
            File log = new File(tempPath);
            //删除之前的log文件
            log.delete();
        }
    }

    /**
     * @param uploadLogIp 上传服务器地址（ip:端口）
     */
    public void setIp(String uploadLogIp) {
        // Builds a plain-HTTP URL from the given host and port plus a fixed upload path.
        mUploadLogUrl = "http://" + uploadLogIp + "/datax/logan/upload.json";
    }


    private HashMap<String, String> getActionHeader() {
        String mAppID = EnvironmentVariable.getProperty("appID");
        String mAuthention = EnvironmentVariable.getProperty("authorization");
        HashMap<String, String> header = new HashMap<>();
        header.put("Content-Type", "binary/octet-stream");
        header.put("client", "android");
        //app信息 用于鉴权用---------------------------start----------------------------------------
        header.put("appID", mAppID);
        header.put("authorization", mAuthention);
        //----------------------------end----------------------------------------
        header.putAll(mRequestHeaders);
        return header;
    }

    /**
     * 上传日志文件。
     *
     * @param file 日志文件
     * @return 是否上传服务器成功
     */
    private boolean doSendFileByAction(File file) {
        // Stays false when the file is missing, the request fails or the reply is not the expected
        // JSON. doPostRequest closes the file stream.
        boolean successSendFlag = false;
        try {
            FileInputStream logPicInputStream = new FileInputStream(file);

            byte[] responseData = doPostRequest(mUploadLogUrl, logPicInputStream, getActionHeader());

            successSendFlag = handleSendLogBackData(responseData);
        } catch (FileNotFoundException | JSONException e) {
            e.printStackTrace();
        }
        return successSendFlag;
    }

    /**
     * Streams the body in 2048-byte chunks and returns the response body only for HTTP 200; any
     * other status, or an IOException, yields null. It takes ownership of inputStream and closes
     * it in the finally block, together with the connection.
     */
    private byte[] doPostRequest(String urlStr, InputStream inputStream, Map<String, String> requestHeaderMap) {
        int read = 0;
        byte[] bytes = new byte[2048];
        ByteArrayOutputStream outputStream = null;
        byte[] responseData = null;
        OutputStream out = null;
        InputStream in = null;
        HttpURLConnection conn = null;
        try {
            URL url = new URL(urlStr);
            conn = (HttpURLConnection) url.openConnection();

            for (Map.Entry<String, String> entry : requestHeaderMap.entrySet()) {
                conn.addRequestProperty(entry.getKey(), entry.getValue());
            }
            // Allows five minutes to read and 15 seconds to connect.
            conn.setReadTimeout(5 * 60 * 1000);
            //设置链接超时时间
            conn.setConnectTimeout(15 * 1000);

            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");

            out = conn.getOutputStream();

            while ((read = inputStream.read(bytes)) != -1) {
                out.write(bytes, 0, read);
            }
            out.flush();

            // Any other status skips reading the body, so the method falls through and returns
            // null.
            if (conn.getResponseCode() == 200) {
                outputStream = new ByteArrayOutputStream();

                in = conn.getInputStream();

                while ((read = in.read(bytes)) != -1) {
                    outputStream.write(bytes, 0, read);
                }

                responseData = outputStream.toByteArray();
                return responseData;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
        return responseData == null ? null : responseData;
    }

    private boolean handleSendLogBackData(byte[] responseData) throws JSONException {
        if (responseData != null) {
            // Decoded with the platform default charset.
            String responseStr = new String(responseData);
            if (!TextUtils.isEmpty(responseStr)) {
                JSONObject responseJson = new JSONObject(responseStr);
                // A missing code key throws JSONException, which doSendFileByAction catches and
                // reports as a failed upload.
                String code = responseJson.getString("code");
                if ("200".equals(code)) {
                    return true;
                }
            }
        }
        return false;
    }
}
