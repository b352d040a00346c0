/*
 * Holds a create call's result code, message and the created record's identifiers. Only the inner
 * record can be written to a Parcel.
 */
package com.landalin.billcommon.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 生成单据的返回结果: code "0" 为成功, data 为生成的单据 (单据编号, GUID, 流程, 模型, 节点)
 */
class CreateResultBean(
    var code: String? = null,
    var message: String? = null,
    var data: DataBean? = null
) {
    class DataBean(
        var DJBH: String? = null,
        var GUID: String? = null,
        var FLOW_ID: String? = null,
        var MDL_ID: String? = null,
        var NODE_ID: String? = null
    ) : Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // createFromParcel reads the strings back in this same order and passes them to the
            // constructor, so adding or reordering a field must change both places alike.
            dest.writeString(DJBH)
            dest.writeString(GUID)
            dest.writeString(FLOW_ID)
            dest.writeString(MDL_ID)
            dest.writeString(NODE_ID)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<DataBean> {
            override fun createFromParcel(source: Parcel): DataBean =
                DataBean(source.readString(), source.readString(), source.readString(), source.readString(), source.readString())

            /**
             * Lets Android build typed arrays of records when reading lists back from a Parcel.
             */
            override fun newArray(size: Int): Array<DataBean?> = arrayOfNulls(size)
        }
    }
}
