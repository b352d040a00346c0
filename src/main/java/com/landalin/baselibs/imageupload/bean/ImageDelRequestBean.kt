/*
 * Delete request body: shared params plus one DataBean per image, pairing its image and document
 * GUIDs.
 */
package com.landalin.baselibs.imageupload.bean

import com.landalin.baselibs.preference.EnvironmentPreference

class ImageDelRequestBean {

    class ParamsBean {
        /**
         * Read from EnvironmentPreference when the ParamsBean is constructed, not on each use.
         */
        var CCLX = EnvironmentPreference.CCLX
        var SA_QYFP = "00"
    }

    class DataBean {
        var F_YXGUID: String? = null
        var F_DJGUID: String? = null
    }

    val params = ParamsBean()

    val data: MutableList<DataBean> = arrayListOf()
}
