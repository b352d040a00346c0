/*
 * Endpoint URLs built by appending REST paths to the server base address.
 */
package com.brividor.http;

import com.landalin.network.BaseRetrofitClient;

public interface Api {
    /**
     * Interface fields are set once when the interface is initialised, so a later change to the
     * base address does not reach these URLs.
     */
    String BASE_URL = BaseRetrofitClient.Companion.getMOspServerApi();

    //项目信息
    String PROJECT_DATA = BASE_URL + "rest/sa/getPmam";

    //项目计划及完成情况
    String PLAN_DATA = BASE_URL + "rest/sa/getPlan";
}
