/*
 * Holds an audit record for data binding, where each setter stores its value and then calls
 * notifyChange() to refresh all bound properties. A new instance takes a random dash-free GUID and
 * the current user's ID and caption from EnvironmentPreference at construction. STATUS is filled
 * lazily on read.
 */
package com.landalin.billcommon.http.response

import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.baselibs.utils.BaseMineResponse
import java.util.UUID

class AuditResponse : BaseMineResponse() {
    var Business: AuditBusinessFlowResponse? = null
        set(value) {
            field = value
            notifyChange()
        }
    var END_TIME: String? = null
        set(value) {
            field = value
            notifyChange()
        }
    var FLOW_ID: String? = null
        set(value) {
            field = value
            notifyChange()
        }
    var FLOW_MC: String? = null
        set(value) {
            field = value
            notifyChange()
        }
    var START_TIME: String? = null
        set(value) {
            field = value
            notifyChange()
        }
    // Defaults to "0" the first time it is read while unset
    var STATUS: String? = null
        set(value) {
            field = value
            notifyChange()
        }
        get() {
            // The getter writes "0" into the backing field without calling notifyChange(), so
            // observers are not told of this change. A null assigned later is replaced again on
            // the next read.
            if(field == null) {
                field = "0"
            }
            return field
        }

    var TO_USER: String? = null
        set(value) {
            field=value
            notifyChange()
        }
    var TO_USER_MC: String? = null
        set(value) {
            field=value
            notifyChange()
        }
    /**
     * A 36-character UUID minus its four dashes leaves 32 hex characters.
     */
    var GUID:String?=UUID.randomUUID().toString().replace("-","")
        set(value) {
            field=value
            notifyChange()
        }
    /**
     * These are read once per instance at construction, so later preference changes do not update
     * existing objects.
     */
    var USER:String?=EnvironmentPreference.getUserID()
        set(value){
            field=value
            notifyChange()
        }
    var USER_MC:String?=EnvironmentPreference.getUserCaption()
        set(value) {
            field=value
            notifyChange()
        }
}
