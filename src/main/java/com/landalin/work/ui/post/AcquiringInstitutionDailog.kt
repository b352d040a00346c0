/*
 * A selection dialog that lists AcquisitionOrganizationParam entries and reports the tapped one.
 * The type field picks one of two modes: FileTypeDailog fills two fixed local entries, and
 * AcquiringInstitutionDailogType asks the caller's httpCallBack to fetch the list. Data flows from
 * loadData into mDatas, which the recycler adapter reads. loadData runs from the refresh listener
 * installed in initRecycler. Tapping a row passes its item to onItemClickCallBack and then closes
 * the dialog.
 */
package com.landalin.work.ui.post

import android.content.Context
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding2.view.RxView
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.landalin.basecode.adapter.SimpleAdapter
import com.landalin.baselibs.dialog.MineBaseDialog
import com.landalin.work.BR
import com.landalin.work.R
import com.landalin.work.databinding.ItemMailAcquisitionOrganizationBinding
import com.landalin.work.response.mail.AcquisitionOrganizationParam
import java.util.concurrent.TimeUnit

class AcquiringInstitutionDailog(
    context: Context,
    val type:Int,
    private val httpCallBack:(callBack: (code: String, list: List<AcquisitionOrganizationParam>?) -> Unit, isSearch: Boolean)->Unit,
    val onItemClickCallBack:OnItemClickCallBack
) : MineBaseDialog(context){

    lateinit var mDatas: ObservableArrayList<AcquisitionOrganizationParam>

    init {
        // The search bar is hidden, which matches the empty searchByKey below.
        isShowSearch = false
        mDatas = ObservableArrayList()
    }

    override fun initView() {
        super.initView()

        // Any type other than AcquiringInstitutionDailogType, including FileTypeDailog, gets the
        // archives-type title.
        val title = if (type==AcquiringInstitutionDailogType)context.getString(R.string.text_mail_purchasing_organization)
        else context.getString(R.string.text_mail_archives_type)

        setTitle(title)
        mDataBinding.tvTitle.visibility = View.VISIBLE
    }

    override fun initRecycler() {

        // Only pull-to-refresh is used, and it reloads the whole list; there is no paging.
        refreshLayout.setEnableLoadmore(false)
        refreshLayout.startRefresh()
        refreshLayout.setOnRefreshListener(object :RefreshListenerAdapter(){
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                super.onRefresh(refreshLayout)
                loadData()
            }
        })

        businessFlowRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        businessFlowRecycler.adapter = object :SimpleAdapter<AcquisitionOrganizationParam,ItemMailAcquisitionOrganizationBinding>(mDatas,R.layout.item_mail_acquisition_organization){
            override fun bindData(
                dataBinding: SimpleViewHolder<ItemMailAcquisitionOrganizationBinding>,
                itemBean: AcquisitionOrganizationParam
            ) {

                dataBinding.binding?.apply {

                    this.setVariable(BR.itemBean,itemBean)
                    tvName.text = itemBean.F_SDJGMC
                    // throttleFirst drops taps within 500 ms of the first one, so a double tap
                    // reports the item only once before the dialog closes.
                    RxView.clicks(llRoot).throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe {

                            onItemClickCallBack.onClick(itemBean)
                            dismiss()
                        }
                }
            }
        }
    }

    fun loadData(){
        when(type){
            FileTypeDailog->{
                val servicePlatform = AcquisitionOrganizationParam()
                servicePlatform.F_SDJGBH = "FW"
                servicePlatform.F_SDJGMC = context.getString(R.string.text_mail_dalx_service_platform)

                val nonServicePlatform = AcquisitionOrganizationParam()
                nonServicePlatform.F_SDJGBH = "FF"
                nonServicePlatform.F_SDJGMC = context.getString(R.string.text_mail_dalx_non_service_platform)

                // The F_SDJGBH codes are fixed here, and F_SDJGMC holds the localized label shown
                // in each row.
                mDatas.addAll(listOf(servicePlatform,nonServicePlatform))
                refreshLayout.finishRefreshing()
                // Refresh is switched off after the fixed entries are added, so pulling cannot run
                // this branch again.
                refreshLayout.setEnableRefresh(false)
            }
            AcquiringInstitutionDailogType->{
                // The caller does the request and answers through this lambda. The false flag
                // marks the call as a plain load rather than a search.
                httpCallBack.invoke({ code, list ->
                    if ("0" == code) {

                        // Only code "0" replaces the list, and a null list clears it. Any other
                        // code keeps the old rows, but the spinner is still stopped.
                        mDatas.clear()
                        mDatas.addAll(list ?: arrayListOf())
                    }
                    refreshLayout.finishRefreshing()
                }, false)
            }
        }
    }

    override fun searchByKey(searchStr: String) {

    }

    interface OnItemClickCallBack{
        fun onClick(itemBean:AcquisitionOrganizationParam)
    }

    companion object{
        const val FileTypeDailog = 0
        const val AcquiringInstitutionDailogType = 1
    }
}
