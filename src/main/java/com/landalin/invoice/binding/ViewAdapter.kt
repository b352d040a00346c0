/*
 * Binding adapter that writes a user's EditText edits back into the invoice bean behind a
 * DisplayInvoiceDetail. Each bind first drops the watcher left in the view's tag by the previous
 * bind. It then installs a new watcher only for a non-null detail marked modifiable, and stores
 * that watcher in the same tag. For air e-ticket fields flagged isPlant, edits are patched into
 * the JSON itemData string. Every other edit is set by reflection on the bean property that the
 * detail's key names.
 */
package com.landalin.invoice.binding

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.databinding.BindingAdapter
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.landalin.invoice.INVOICE_TYPE_AIR_E_TICKET
import com.landalin.invoice.bean.DisplayInvoiceDetail
import com.landalin.invoice.config.PropertyUtils
import kotlin.jvm.JvmStatic

object ViewAdapter {
    @BindingAdapter("onTextChangeCallBack")
    @JvmStatic
    fun EditText.onTextChangeCallBack(detail: DisplayInvoiceDetail?) {
        // The previous bind's watcher, kept in the view's tag, is removed first, so a reused
        // EditText never writes edits into an earlier detail's invoice.
        getTag(com.landalin.basecode.R.id.bindTextChange)?.let { removeTextChangedListener(it as TextWatcher) }
        // A non-null detail that is not modifiable returns here with no watcher attached. A null
        // detail also ends with no watcher, because the run block below is skipped.
        if (detail != null) {
            if (!detail.isModify) {
                return
            }
        }
        detail?.run {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // An edit is written only when the text differs from the detail's stored
                    // value, or when selectData is set. Retyping the same value therefore writes
                    // nothing unless selectData is true.
                    if (s.toString() != this@run.value || this@run.selectData) {
                        if (invoiceBean?.F_FPTYPE == INVOICE_TYPE_AIR_E_TICKET && this@run.isPlant) {
                            // 10506类型的发票，将修改的值写回itemData中对应的明细
                            val itemArray = JSONArray.parseArray(invoiceBean?.itemData)
                            // F_STR01 and F_STR04 go into the first itemData element and F_STR02
                            // into the last. With a one-element array, all three land in the same
                            // object. Any other key leaves the array unchanged, but it is still
                            // re-serialized below.
                            when (key) {
                                "F_STR01" -> {
                                    itemArray?.first()?.apply {
                                        (this as JSONObject)["F_STR01"] = s.toString()
                                    }
                                }
                                "F_STR04" -> {
                                    itemArray?.first()?.apply {
                                        (this as JSONObject)["F_STR04"] = s.toString()
                                    }
                                }
                                "F_STR02" -> {
                                    itemArray?.last()?.apply {
                                        (this as JSONObject)["F_STR02"] = s.toString()
                                    }
                                }
                            }
                            // The whole patched array is serialized back to text and replaces
                            // itemData, so the other elements' fields are kept.
                            PropertyUtils.setProperty(
                                this@run.invoiceBean,
                                "itemData",
                                "String",
                                JSONObject.toJSONString(itemArray)
                            )
                        }
                        else {
                            // Here the detail's key is the name of the bean property that receives
                            // the new text as a String.
                            PropertyUtils.setProperty(
                                this@run.invoiceBean,
                                this@run.key,
                                "String",
                                s.toString()
                            )
                        }
                    }
                }

                // Empty, because TextWatcher requires it; only afterTextChanged does any work.
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            }.also { setTag(com.landalin.basecode.R.id.bindTextChange, it) })
        }
    }
}
