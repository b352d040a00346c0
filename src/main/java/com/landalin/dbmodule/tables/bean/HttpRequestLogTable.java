/*
 * DBFlow model for one logged network call, keeping the url, params, response and error as
 * strings. Each new instance gets a random UUID oid, and the BaseModel superclass supplies the
 * row's save, update and delete operations.
 */
package com.landalin.dbmodule.tables.bean;

import com.dbflow5.structure.BaseModel;

import java.util.UUID;

/**
 * 网络请求日志，存于表 http_log
 */
public class HttpRequestLogTable extends BaseModel {
    /**
     * A fresh random value for every instance; setOid replaces it with the given one.
     */
    private UUID oid = UUID.randomUUID();
    private String url; //请求地址
    private String params; //请求参数
    private String response; //返回数据
    private String error; //错误信息

    public UUID getOid() {
        return oid;
    }

    public void setOid(UUID oid) {
        this.oid = oid;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
