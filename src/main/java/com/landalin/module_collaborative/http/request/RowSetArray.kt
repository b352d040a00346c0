/*
 * Wraps one nullable ImageProcessingBean.InvoiceDataBean under the dataMap field.
 */
package com.landalin.module_collaborative.http.request

import com.landalin.module_collaborative.bean.ImageProcessingBean

data class RowSetArray(
    val dataMap: ImageProcessingBean.InvoiceDataBean?
)
