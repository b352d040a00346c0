/*
 * Shows a bottom dialog that displays one person's details through data binding. Callers either
 * pass an ItineraryPersonItemBean directly, or pass a SearchPersonItemBean whose four fields are
 * copied into a new ItineraryPersonItemBean. Either setter only stores the bean and returns the
 * dialog for chaining. show then pushes the bean into the binding, so a setter must be called
 * before show for its data to appear.
 */
package com.landalin.module_travelmanage.dialog

import android.content.Context
import android.os.Bundle
import com.landalin.basecode.ex.dpToPx
import com.landalin.billcommon.http.response.SearchPersonItemBean
import com.landalin.commonviews.base.BaseBottomDialog
import com.landalin.module_travelmanage.R
import com.landalin.module_travelmanage.bean.ItineraryPersonItemBean
import com.landalin.module_travelmanage.databinding.DialogLayoutPersonInfoBinding

class PersonInfoDialog(context: Context) : BaseBottomDialog(context) {

    private val mDataBinding: DialogLayoutPersonInfoBinding by lazy {
        DialogLayoutPersonInfoBinding.bind(childLayout)
    }

    private var mPersonInfoBean: ItineraryPersonItemBean? = null

    init {
        isNeedTitlePadding = false
        isNeedTouchEffects = false
        mContentTopMargin = 16f.dpToPx().toInt()
        isNeedDefaultTitle = false
    }

    override fun getLayoutId(): Int {
       return R.layout.dialog_layout_person_info
    }

    override fun getHeightPCT(): Float {
        return 0f
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        updateCloseViewIcon(com.landalin.billcommon.R.drawable.ic_vector_dialog_close2)
    }

    override fun show() {
        super.show()

        // Assigned after super.show, which runs onCreate on the first display. If no setter was
        // called, null is bound.
        mDataBinding.personItemBean = mPersonInfoBean
    }

    fun setBindPersonInfoBean(itemBean: ItineraryPersonItemBean): PersonInfoDialog {
        mPersonInfoBean = itemBean

        return this
    }

    fun setBindSearchPersonItemBean(itemBean: SearchPersonItemBean?): PersonInfoDialog {
        // A null search bean leaves any previously stored person unchanged.
        if (itemBean == null) {
            return this
        }

        val bean = ItineraryPersonItemBean()
        bean.name = itemBean.F_MC
        bean.bh = itemBean.F_BH
        bean.zzjgMc = itemBean.F_ZZJG_MC
        bean.bmMc = itemBean.F_BMMC

        return setBindPersonInfoBean(bean)
    }

}
