/*
 * Loads, deletes and updates the user's bank cards through BankcardRepository and exposes the list
 * as LiveData for the screen. Each request shows the global loading indicator until its final
 * block. Deleting a card or changing the default card reloads the list afterwards through
 * getBankCardList. After a load, the list ends with one blank Bankcard.
 */
package com.landalin.me.ui.bankcard.viewmodel

import androidx.lifecycle.MutableLiveData
import com.landalin.basecode.BaseContext
import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.baselibs.R
import com.landalin.baselibs.http.response.httpResultNull
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.me.ui.bankcard.model.BankcardRepository
import com.landalin.me.ui.bankcard.model.data.BankCardDeleteBean
import com.landalin.me.ui.bankcard.model.data.Bankcard

class BankCardViewModel(val bankcardRepository: BankcardRepository) : BaseViewModel() {


    /**
     * Starts as an empty mutable list; getBankCardList casts its value to MutableList, so any list
     * stored here must stay mutable.
     */
    var mBankcardList = MutableLiveData<List<Bankcard>>(mutableListOf())

    //封装界面的可观察对象
    var uiChange: UIChangeObservable = UIChangeObservable()

    inner class UIChangeObservable {
        val closeRefresh = MutableLiveData<Boolean>()
    }

    fun getBankCardList() {

        startGlobalLoading()
        httpLaunch({
            bankcardRepository.getBankcardList(
                EnvironmentPreference.unitID,
                EnvironmentPreference.SA_HRBH
            )?.let {

                // Code "0" means success; any other code, a null data field or a failed request
                // leaves an empty list before the trailing item is added.
                if ("0" == it.code) {
                    if (null != it.data) {
                        mBankcardList.value = it.data
                    } else {
                        val error = BaseContext.getApplication().getString(R.string.text_baselibs_data_empty)

                        mBankcardList.value = mutableListOf()
                    }
                } else {
                    val error = it.message ?: BaseContext.getApplication().getString(R.string.text_baselibs_unknow_error)

                    mBankcardList.value = mutableListOf()
                }
            } ?: httpResultNull()

        }, {
            mBankcardList.value = mutableListOf()
        }, {
            stopGlobalLoading()
            uiChange.closeRefresh.value = false

            //增加最后的添加按钮
            (mBankcardList.value!! as MutableList<Bankcard>).let {
                // Appending to the same instance and assigning it back is what makes LiveData
                // notify observers again.
                it.add(Bankcard())
                mBankcardList.value = it
            }

        })
    }

    fun deleteBankcard(bankcard: Bankcard) {

        startGlobalLoading()
        httpLaunch({
            // The card to delete is identified by the unit ID plus its ZGBH and ZGZH.
            val bean =
                BankCardDeleteBean(
                    EnvironmentPreference.unitID,
                    bankcard.ZGBH,
                    bankcard.ZGZH
                )
            bankcardRepository.deleteBankcard(bean)?.let {

                if ("0" == it.code) {
                    getBankCardList()
                } else {
                    val error = it.message ?: BaseContext.getApplication().getString(R.string.text_baselibs_unknow_error)
                    showErrorToasty(error)
                }
            } ?: httpResultNull()

        }) {
            stopGlobalLoading()
        }
    }

    fun updateDefaultCard(isDefault: Boolean, bankcard: Bankcard) {
        // Mutates the caller's Bankcard before sending it: isDefault true sets SFMR to "1", false
        // sets it to "0". The whole card is resent via addBankcard, its response is not checked,
        // and the list is reloaded afterwards.
        bankcard.SFMR = if(isDefault) "1" else "0"
        startGlobalLoading()
        httpLaunch({
            bankcardRepository.addBankcard(bankcard)
        }) {
            stopGlobalLoading()
            getBankCardList()
        }
    }
}
