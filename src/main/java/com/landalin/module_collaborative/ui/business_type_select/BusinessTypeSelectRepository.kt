/*
 * Builds one invoice-upload request from a list of invoice beans and a GUID, and sends it through
 * the API service. Each bean is wrapped in a RowSetArray, the rows go into ImageData and the GUID
 * into Params. The call's response is passed to checkResult, and the method returns nothing.
 */
package com.landalin.module_collaborative.ui.business_type_select

import com.landalin.basecode.base.BaseRepository
import com.landalin.baselibs.http.response.checkResult
import com.landalin.module_collaborative.bean.ImageProcessingBean
import com.landalin.module_collaborative.http.RetrofitClient
import com.landalin.module_collaborative.http.request.ImageData
import com.landalin.module_collaborative.http.request.InvoiceUploadRequest
import com.landalin.module_collaborative.http.request.Params
import com.landalin.module_collaborative.http.request.RowSetArray

class BusinessTypeSelectRepository(private val mRetrofitClient: RetrofitClient) : BaseRepository() {

    suspend fun invoiceUpload(infoList: List<ImageProcessingBean.InvoiceDataBean>?, yxGUID: String?) {
        val rowList = arrayListOf<RowSetArray>()
        // A null list is not rejected: the row list stays empty and the request is still sent with
        // no rows.
        infoList?.forEach {
            rowList.add(RowSetArray(it))
        }
        val request = InvoiceUploadRequest(ImageData(rowList), Params(yxGUID))
        mRetrofitClient.mApiService.invoiceUpload(request).checkResult()
    }

}
