/*
 * Tag strings that senders and receivers of bus events must match exactly.
 */
package com.landalin.travelmanage.utils;

public interface EventBusConstants {

    String TAG_SUBMIT_APPLY_BILL = "SubmitSuccess";
    String TAG_REFRAHS_LIST = "refresh_list";
}
