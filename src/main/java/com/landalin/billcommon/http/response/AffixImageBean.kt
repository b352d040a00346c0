/*
 * Holds one attachment's file name, original and thumbnail paths and type, and turns them into
 * display values. URLs are built by prefixing BaseRetrofitClient.mOspServerApi to the stored path,
 * and the placeholder drawable is chosen by whether the type equals "pdf".
 */
package com.landalin.billcommon.http.response

import com.landalin.billcommon.R
import com.landalin.network.BaseRetrofitClient

class AffixImageBean {
    var filename: String? = null
    var original: String? = null
    var thumbnail: String? = null
    var type: String? = null

    val isPdf: Boolean
        get() {
            return type == "pdf"
        }

    // Falls back to the current timestamp when no file name is set
    fun getAffixName():String{
        return filename?:System.currentTimeMillis().toString()
    }

    /**
     * PDF attachments get the PDF file icon, and every other type, including a null type, gets the
     * generic image.
     */
    val defaultImg: Int
        get() {
            if (isPdf) {
                return R.drawable.ic_vector_file_type_pdf;
            }
            return R.drawable.icon_default_image;
        }

    fun isSVG(): Boolean {
        return type == "svg"
    }

    fun getAffixUrl():String{
        return(BaseRetrofitClient.mOspServerApi+original).toString()
    }

    val imageUrl: String
        get() {
            if (isPdf) {
                return "PDF"
            }
            return BaseRetrofitClient.mOspServerApi + thumbnail
        }

    val realImageUrl: String
        get() {
            return BaseRetrofitClient.mOspServerApi + original
        }
}
