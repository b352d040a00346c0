/*
 * Wraps Volley string requests. Every instance adds to one static RequestQueue, so init must run
 * before the first request or add throws a NullPointerException. On success each request reports
 * the caller's requestCode through the instance's listener. On failure, two of the three request
 * builders pass the HTTP status when a reply arrived and the requestCode otherwise. Requests carry
 * the instance TAG, which cancelRequest uses to drop them as a group.
 */
package com.jaltatec.chat;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.Map;

public class EFHttpRequest {
    private static RequestQueue requestQueue;

    /**
     * Serves as both the log tag and the Volley request tag, so all instances left at this default
     * share one cancellation group.
     */
    private String TAG = "VolleyRequest";

    private HttpRequestListener httpRequestListener;

    public EFHttpRequest(Context context){
    }
    public EFHttpRequest(Context context, HttpRequestListener httpRequestListener){
        this.httpRequestListener = httpRequestListener;
    }
    public EFHttpRequest(String TAG){
        this.TAG = TAG;
    }
    public static void init(Context context){
        requestQueue = Volley.newRequestQueue(context);
    }
    public void setHttpRequestListener(HttpRequestListener httpRequestListener){
        this.httpRequestListener = httpRequestListener;
    }
    public void httpGet(String url){
        httpGet(0, url);
    }
    public void httpGet(final int requestCode, String url){
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The listener field is read when the response is delivered, not when the
                        // request is built, so a later setHttpRequestListener changes who gets the
                        // result and a null listener silences it.
                        if(httpRequestListener != null){
                            httpRequestListener.onRequestSuccess(requestCode,response);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if(httpRequestListener != null){
                    String errorMsg = error.getMessage();
                    // A 404 reply gives onRequestFail(404, msg); a timeout has no networkResponse,
                    // so the caller's requestCode comes back instead, e.g. 0 from httpGet(url).
                    int errorCode = error.networkResponse != null ? error.networkResponse.statusCode : requestCode;
                    httpRequestListener.onRequestFail(errorCode,errorMsg);
                }
            }
        });
        // Arguments are the initial timeout in milliseconds, the retry count and the backoff
        // multiplier: about 1000 seconds, no retry.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(1000000, 0, 1.0f));
        stringRequest.setTag(TAG);
        LogUtils.d(TAG, "http get");
        requestQueue.add(stringRequest);
    }

    public void httpGet(String url, final int timeOut){
        httpGet(0, url,timeOut);
    }
    public void httpGet(final int requestCode, String url, final int timeOut){
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        if(httpRequestListener != null){
                            httpRequestListener.onRequestSuccess(requestCode,response);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if(httpRequestListener != null){
                    String errorMsg = error.getMessage();
                    // This builder always reports the requestCode on failure, never the HTTP
                    // status.
                    httpRequestListener.onRequestFail(requestCode,errorMsg);
                }
            }
        });
        // With one retry and multiplier 1.0, a timeOut of 5000 waits 5000 ms on the first attempt
        // and 10000 ms on the retry.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(timeOut, 1, 1.0f));
        stringRequest.setTag(TAG);
        LogUtils.d(TAG, "http get");
        requestQueue.add(stringRequest);
    }

    public void httpPost(String url,final Map<String, String> params){
        // Defaults the requestCode to 10, while httpGet defaults to 0.
        httpPost(10, url,params);
    }
    public void httpPost(final int requestCode,String url, final Map<String, String> params){
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        if(httpRequestListener != null){
                            httpRequestListener.onRequestSuccess(requestCode,response);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if(httpRequestListener != null){
                    String errorMsg = error.getMessage();
                    int errorCode = error.networkResponse != null ? error.networkResponse.statusCode : requestCode;
                    httpRequestListener.onRequestFail(errorCode,errorMsg);
                }
            }
        }) {
            @Override
            protected Map<String, String> getParams() {

                return params;
            }
        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(1000000, 0, 1.0f));
        stringRequest.setTag(TAG);
        LogUtils.d(TAG, "http post");
        requestQueue.add(stringRequest);
    }


    /**
     *
     * @param tag   取消TAG 对应的网络请求,
     */
    public static void cancelRequest(String tag){
        // Cancels every queued or running request with this tag, across all instances; cancelled
        // requests get neither callback.
        requestQueue.cancelAll(tag);
        LogUtils.d(tag, "cancel request");
    }
    public interface HttpRequestListener{
        void onRequestSuccess(int requestCode,String response);
        void onRequestFail(int requestCode,String errorMsg);
    }
}
