/*
 * Sends the request data as URL query parameters instead of a body. openConnection first builds
 * the URL from buildFidoRequest's output, then opens the connection through HttpClientManager and
 * applies the shared settings. With encryption off, the plain params map or body object supplies
 * the parameters. With encryption on, the encrypted RestRequest is flattened the same way, so its
 * top-level fields become parameters.
 */
package com.daltalix.sdk.core.rest;

import com.google.gson.reflect.TypeToken;
import com.daltalix.sdk.core.rest.http.HttpClientManager;
import com.daltalix.sdk.core.utils.CollectionUtils;
import com.daltalix.sdk.core.utils.GsonUtils;

import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.util.Map;

class QueryRestExecutor extends BaseRestExecutor {

    @Override
    protected HttpURLConnection openConnection() throws Exception {
        // The URL is built first, and building it calls buildFidoRequest, which sets the AES key
        // that execute later copies into the response.
        String url = buildUrl(builder);
        HttpURLConnection connection = HttpClientManager.getHttpUrlConnection(builder.context, url);
        super.setupConnection(connection);
        return connection;
    }

    /**
     * Appends the parameters to builder.url, or returns the URL unchanged when there are none.
     * Example: api/list?v=1 with params {q:"a b"} gives api/list?v=1&q=a+b, because the URL
     * already holds a ? and URLEncoder writes a space as +.
     */
    private String buildUrl(RestClient.Builder builder) throws Exception {
        Object queryObj = super.buildFidoRequest();
        if(queryObj == null){
            return builder.url;
        }

        Map<String, Object> paramsMap;
        // A Map is used directly. Any other object becomes a Map through Gson, so its JSON field
        // names become keys and numbers come back as Double: a field of 5 is sent as 5.0.
        if(queryObj instanceof Map) {
            // Unchecked cast; a map with non-String keys fails when the loop reads them as String.
            paramsMap = (Map<String, Object>) queryObj;
        }else{
            paramsMap = GsonUtils.fromJson(queryObj, new TypeToken<Map<String, Object>>(){});
        }

        // An empty map, such as an object whose fields are all null, leaves the URL as given.
        if(CollectionUtils.isEmpty(paramsMap)){
            return builder.url;
        }

        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(builder.url);

        // A ? already in the URL means a query exists, so the new parameters are joined with &.
        if(builder.url.contains("?")){
            urlBuilder.append("&");
        }else{
            urlBuilder.append("?");
        }

        // Keys are appended as they are and values are URL encoded; a null value becomes the literal text
        // "null", and non-string values are written as JSON.
        for(String key : paramsMap.keySet()){
            urlBuilder.append(key);
            urlBuilder.append("=");

            Object value = paramsMap.get(key);
            if(value == null){
                urlBuilder.append(value);
            }else{
                if(value instanceof String){
                    urlBuilder.append(URLEncoder.encode(value.toString(), "UTF-8"));
                }else{
                    try {
                        urlBuilder.append(URLEncoder.encode(GsonUtils.toJson(value), "UTF-8"));
                    } catch (Exception e) {
                        urlBuilder.append(URLEncoder.encode(value.toString(), "UTF-8"));
                    }
                }
            }


            urlBuilder.append("&");
        }

        String result = urlBuilder.toString();
        // Every entry ends with &, so the last one is cut off.
        if(result.endsWith("&")){
            result = result.substring(0, result.length() - 1);
        }

        return result;
    }
}
