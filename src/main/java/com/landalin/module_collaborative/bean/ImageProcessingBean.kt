/*
 * Models one collaboration image or file with its audit fields and recognised invoice data, and
 * derives display values from them. The voided check on F_SHZT and F_SYZT drives isSFBC and the
 * title and subtitle colours. The nested InvoiceDataBean formats its amounts on first read and
 * builds its info lines from app string resources. Both classes implement Serializable.
 */
package com.landalin.module_collaborative.bean

import android.graphics.Color
import com.landalin.basecode.BaseContext
import com.landalin.basecode.ex.text
import com.landalin.basecode.utils.MoneyUtils
import com.landalin.module_collaborative.R
import com.landalin.module_collaborative.utils.ImageDataUtils
import java.io.Serializable

class ImageProcessingBean : Serializable {
	var fileName : String? = null
	// 是否需要显示订单详情
	var isNeedShowBillInfo : Boolean = true
	var url : String? = null
	var thumbUrl : String? = null
	var fileExt : String? = null
	var createTime : Long = 0
	var F_SYZT :  String? = null
	var F_SHZT : String? = null
	var F_ID : String? = null
	var F_StatusCode: String? = null //旧版协同状态
	var sourceStatusCode: String? = null //原始旧版协同状态
	var  fpType : String? = null
	var invoiceData : List<InvoiceDataBean>? = null
	var money : String = "0.00"

	/**
	 * A voided bean never reports this flag. Otherwise it is true only when F_SHZT equals "6".
	 */
	val isSFBC get() = if (isZF){
		false
	}else{
		F_SHZT == "6"
	}

	class InvoiceDataBean : Serializable{
		var F_FPID : String? = null
		var F_IMGID : String? = null
		var F_JE : String? = null
		var F_SE : String? = null
		var F_JSHJ : Double? = null

		var F_CRDATE : Long? = null
		var F_CHDATE : Long? = null

		var F_TYPE : String? = null
		var F_ANGLE : Int? = null
		var F_STATUS :String? = null // 验真状态
		var F_FPHM :String? = null
		var F_FPDM :String? = null
		var F_JYM :String? = null

		fun F_FPYWLX_NAME() = ImageDataUtils.getYWLX(F_FPYWLX)
		var F_FPYWLX : String? = null
		var F_KPRQ : String? = null
		var F_ID : String? = null
		var F_FPYZ : String? = null
		var jeFormat : String? = null
			get() {
				// The formatted amount is cached on first read, so later changes to F_JE show only
				// after this field is set back to null.
				if (field == null){
					field = MoneyUtils.formatMoney(F_JE).text()
				}
				return field
			}
		var seFormat : String? = null
			get() {
				if (field == null){
					field = MoneyUtils.formatMoney(F_SE).text()
				}
				return field
			}

		fun getFPStatusName() : String{
			// Null or empty status gives an empty string. "2" and "3" map to resource strings, and
			// any other value also gives an empty string.
			return if (F_STATUS.isNullOrEmpty()){
				""
			}else when (F_STATUS) {
                "2" -> BaseContext.getApplication().getString(R.string.text_proven_true)
				"3" -> BaseContext.getApplication().getString(R.string.text_authenticated)
				else -> ""
			}
		}
		val billInfoList : List<String>?
			get() {
				val list = mutableListOf<String>()
				// Each read builds a new six-entry list in a fixed order. Every entry is a
				// resource label and a value joined by ";".
				kotlin.run {
//					列表填写信息优先级：发票代码，发票号码，开票日期，金额，税额，校验码

					list.add(BaseContext.getApplication().getString(R.string.text_fpdm_without) + ";" + F_FPDM.text())//发票代码
					list.add(BaseContext.getApplication().getString(R.string.text_fphm_without) + ";" + F_FPHM.text())//发票号码
					list.add(BaseContext.getApplication().getString(R.string.text_collaborative_invoice_date) + ";" + F_KPRQ.text())//开票日期
					list.add(BaseContext.getApplication().getString(R.string.text_collaborative_amount_excluding_tax) + ";" + jeFormat.text())//金额
					list.add(BaseContext.getApplication().getString(R.string.text_invoice_tax) + ";" + seFormat.text())//税额
					list.add(BaseContext.getApplication().getString(R.string.text_crc) + ";" + F_JYM.text())//校验码
				}
				return list
			}
	}


	// 优先取文件名中最后一个"."之后的部分，否则使用 fileExt
	val fileExtName : String
		get() {
			// For "scan.jpg" the index is 4, giving "jpg". A null name gives 0, and a name with no
			// dot gives -1. A leading dot also gives 0, so all three fall back to fileExt.
			val index = fileName?.lastIndexOf(".") ?: 0
			return if (index>0){
				fileName?.substring(index+1) ?: ""
			}else {
				fileExt ?: ""
			}
		}

	val zFString : String
		get(){
			return BaseContext.getApplication().getString(R.string.text_collaborative_voided)
		}

	/**
	 * A bean counts as voided if either status field matches, even when the other does not.
	 */
	val isZF : Boolean get(){
		return "5" == F_SHZT || "0" == F_SYZT
	}

	/**
	 * The "4D" alpha prefix draws the same grey as the normal colour but faded.
	 */
	fun titleTextColor() = if (isZF){
		Color.parseColor("#4D333333")
	}else{
		Color.parseColor("#FF333333")
	}

	fun subTitleColor() = if (isZF){
		Color.parseColor("#4D999999")
	}else{
		Color.parseColor("#FF999999")
	}
}
