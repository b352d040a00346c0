/*
 * Calls a remote business service over HTTP. SVR packs the service name, the parameter and
 * environment maps and the rows of a data set into one JSON object, POSTs it to the address
 * assembled from the static fields, and turns the JSON reply into a JResponseObject. The static
 * address fields are shared by every caller and must be set before the first call. DAL is the
 * single shared DataAccess instance.
 */
package com.jaltatec.eai;

import android.util.Base64;

import com.jaltatec.data.EFDataSet;
import com.jaltatec.data.ESPRowSet;
import com.jaltatec.eai.data.JParamObject;
import com.jaltatec.eai.data.classes.JResponseObject;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * 业务服务调用：把服务名、参数和数据集以 JSON POST 到 Protocol://Server:Port/Path/Service，
 * 应答 JSON 中的 ErrorCode、ErrorString 与 ResponseObject 组成 JResponseObject。
 */
public class EAI {
    public static String Protocol = "http";
    public static String Server;
    public static String Port;
    public static String Path;
    public static String Service;

    public static final DataAccess DAL = new DataAccess();

    public static class DataAccess {

        /**
         * Blocks until the reply is read, so it must not run on the Android main thread;
         * HttpURLConnection.getInputStream throws for error status codes, and that exception
         * reaches the caller.
         */
        public JResponseObject SVR(String serviceName, JParamObject po, EFDataSet dataSet) throws Exception {
            JSONObject request = new JSONObject();
            request.put("SVR", serviceName);
            request.put("param", new JSONObject(po.getValues()));
            request.put("env", new JSONObject(po.getEnvValues()));
            JSONArray rows = new JSONArray();
            // A null data set or row list sends an empty rows array.
            if (dataSet != null && dataSet.getRowSetList() != null) {
                for (ESPRowSet rowSet : dataSet.getRowSetList()) {
                    JSONObject row = new JSONObject();
                    for (Map.Entry<String, Object> column : rowSet.getDataMap().entrySet()) {
                        Object value = column.getValue();
                        // byte[] values become Base64 text, since JSON has no binary type; NO_WRAP
                        // keeps the string free of line breaks.
                        row.put(column.getKey(), value instanceof byte[]
                                ? Base64.encodeToString((byte[]) value, Base64.NO_WRAP) : value);
                    }
                    rows.put(row);
                }
            }
            request.put("rows", rows);

            URL url = new URL(Protocol + "://" + Server + ":" + Port + "/" + Path + "/" + Service);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(request.toString().getBytes("UTF-8"));
            }
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] bytes = new byte[4096];
                int n;
                while ((n = in.read(bytes)) > 0) {
                    buffer.write(bytes, 0, n);
                }
            } finally {
                connection.disconnect();
            }
            // Missing fields fall back: ErrorCode to -1, ErrorString to null, ResponseObject to
            // null.
            JSONObject response = new JSONObject(buffer.toString("UTF-8"));
            return new JResponseObject(response.opt("ResponseObject"), response.optInt("ErrorCode", -1),
                    response.optString("ErrorString", null));
        }
    }
}
