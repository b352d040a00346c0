/*
 * Backs a bank card add/edit screen. The card being edited lives in bankcardAdd, and the
 * branch-lookup request lives in sisterBankReq. Both are filled from an existing card by
 * initBankcardInfo, or from a typed card number by cardNumberChangeListener. Binding commands push
 * area, bank and branch lists into UIChangeObservable LiveData so the view can open pickers, and
 * addCardCheck validates the card before addCard submits it. On code "0", add and delete both post
 * "bankcardListNeedReLoad" on EventBus and finish the activity. Any other code shows the server
 * message or a generic error.
 */
package com.landalin.me.ui.bankcard.viewmodel

import android.text.Editable
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.landalin.basecode.BaseContext
import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.binding.BindingAction
import com.landalin.basecode.binding.BindingCommand
import com.landalin.basecode.binding.BindingConsumer
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.basecode.ex.ToastyUtils
import com.landalin.basecode.utils.PatternUtils
import com.landalin.baselibs.http.response.httpResultNull
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.me.R
import com.landalin.me.ui.bankcard.model.BankcardRepository
import com.landalin.me.ui.bankcard.model.data.Area
import com.landalin.me.ui.bankcard.model.data.BankCardDeleteBean
import com.landalin.me.ui.bankcard.model.data.Bankcard
import com.landalin.me.ui.bankcard.model.data.BankcardInfo
import com.landalin.me.ui.bankcard.model.data.ForeignCoinState
import com.landalin.me.ui.bankcard.model.data.ForeignCoinStateReq
import com.landalin.me.ui.bankcard.model.data.SisterBank
import com.landalin.me.ui.bankcard.model.data.SisterBankReqNew
import com.landalin.network.utils.ComQueryUtils
import org.greenrobot.eventbus.EventBus

class BankCardAddViewModel(val bankcardRepository: BankcardRepository) : BaseViewModel() {


    // 实体
    var bankcardAdd = Bankcard()
    /**
     * Request for the branch list: YHBH is the bank id, PVE the province and CITY the city.
     * showSisterBankSelect refuses to query unless all three are non-blank.
     */
    val sisterBankReq = SisterBankReqNew()

    /**
     * The view observes these LiveData fields to open dialogs or confirm deletion.
     */
    val uiChange = UIChangeObservable()

    fun queryForeignCoinState() {
        // 查询外币业务状态，启用外币时标记为非国内业务
        var reqRN = ForeignCoinStateReq(F_ZZJG = EnvironmentPreference.SA_ZZJG)
        httpLaunch({
            // The request is built from EnvironmentPreference.SA_ZZJG and passed through
            // rsaRequestChange before sending.
            val resultData = bankcardRepository.queryForeignCoinState(ComQueryUtils.rsaRequestChange(reqRN))
            resultData?.run {
                if (code == "0") {
                    if (data != null) {
                        // Only the first element is read, so an empty list gives a null state and
                        // leaves ISGNYW unchanged.
                        var state = (data as List<ForeignCoinState>).firstOrNull()
                        // Only a first entry with F_QYWB "1" changes anything; it marks the card
                        // as non-domestic. Other values leave ISGNYW as it was.
                        if (state?.F_QYWB != null && state?.F_QYWB == "1") {
                            bankcardAdd.ISGNYW = "0"
                        }
                    } else {
                        showErrorToasty(BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_data_empty))
                    }
                } else {
                    showErrorToasty(message ?: BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_unknow_error))
                }
            } ?: httpResultNull()
        })
    }


    fun initBankcardInfo(bankcard: Bankcard?) {
        // A null card leaves the default new Bankcard in place.
        bankcard?.run {
            // This assigns a reference, so later edits to bankcardAdd also change the caller's
            // Bankcard object.
            bankcardAdd = this
            //默认是国内，ISGNYW设置为1
            bankcardAdd.ISGNYW = "1"

            bankcardAdd.isAdd = false

            sisterBankReq.YHBH = KHYH
            sisterBankReq.CITY = KHHSZDMC

            // 从开户行所在地逆向获取省份信息
            var areas = checkError(bankcardRepository.areaDataList)
            for (area in areas) {
                // Only the first 8 characters of the trimmed KHHSZD are compared with area ids.
                // For example, "1234567890" is matched as "12345678". A shorter code leaves PVE
                // unset, and if several areas match, the last one wins.
                if (KHHSZD != null && KHHSZD!!.trim().length >= 8) {
                    var begin = KHHSZD!!.trim().substring(0, 8)
                    if (begin == area.id) {
                        sisterBankReq.PVE = area.name
                    }
                }
            }

        }
    }

    fun cardNumberChangeListener(searchText: Editable) {
        bankcardAdd.ZGZH = searchText.toString()
        // The first six digits are the bank-prefix key. With fewer than six digits the key is "",
        // which finds a bank only if the map holds that key.
        var begin: String = if (searchText.length >= 6) {
            searchText.subSequence(0, 6).toString()
        } else {
            ""
        }
        // The lookup chains prefix to bank name to bank info. If either map is null or a key is
        // missing, bankInfo is null.
        var bankName = bankcardRepository.bankNameMatchMap?.get(begin)
        var bankInfo = bankName?.let { bankcardRepository.bankInfoMap?.get(it) }
        if (bankInfo != null) {
            // The chosen branch is cleared only when the matched bank differs from the current
            // one, so typing more digits of the same bank keeps the branch.
            if (bankInfo.id != bankcardAdd.KHYH) {
                bankcardAdd.KHHH = ""
                bankcardAdd.KHHHMC = ""
            }

            bankcardAdd.KHYHMC = bankInfo.ckeckBankName
            bankcardAdd.KHYH = bankInfo.id
            sisterBankReq.YHBH = bankInfo.id
        } else {
            bankcardAdd.KHYHMC = ""
            bankcardAdd.KHYH = ""
            sisterBankReq.YHBH = ""
            bankcardAdd.KHHH = ""
            bankcardAdd.KHHHMC = ""
        }
    }

    /*******************************事件监听*********************************************************/
    // 默认卡监听
    val defaultCommand = BindingCommand<Boolean>(object : BindingConsumer<Boolean> {
        override fun call(t: Boolean) {
            // SFMR is "1" for the default card, otherwise "0".
            bankcardAdd.SFMR = if (t) "1" else "0"
        }
    })

    // 显示所在城市
    val showCitySelect = BindingCommand<View.OnClickListener>(object : BindingAction {
        override fun call() {
            // If area data is missing, this closes the screen through checkError instead of
            // showing the dialog.
            uiChange.showCitySelectDialog.value = checkError(bankcardRepository.areaDataList)
        }
    })

    // 显示银行
    val showBankSelect = BindingCommand<View.OnClickListener>(object : BindingAction {
        override fun call() {
            // bankDataList is passed as it is, without the empty check used for areas.
            uiChange.showBankSelectDialog.value = bankcardRepository.bankDataList
        }
    })

    // 显示开户行
    val showSisterBankSelect = BindingCommand<View.OnClickListener>(object : BindingAction {
        override fun call() {

            // 判断是否选择了银行
            if (sisterBankReq.YHBH.isNullOrBlank()) {
                ToastyUtils.show(getString(R.string.text_select_bank_first))
                return
            }

            // 判断所在地区
            if (sisterBankReq.PVE.isNullOrBlank() || sisterBankReq.CITY.isNullOrBlank()) {
                ToastyUtils.show(getString(R.string.bankcard_add_edit_area))
                return
            }

            // 分支行请求
            startGlobalLoading()
            // Loading starts before the request and stops in finallyCallback, whether the call
            // succeeds or fails.
            httpLaunch({
                val resultData = bankcardRepository.getSisterBankList(sisterBankReq)
                resultData?.run {
                    if (code == "0") {
                        if (data != null) {
                            uiChange.showSisterBankSelectDialog.value = data as List<SisterBank>
                        } else {
                            showErrorToasty(BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_data_empty))
                        }
                    } else {
                        val msg =
                            message ?: BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_unknow_error)
                        showErrorToasty(msg)
                    }
                } ?: httpResultNull()
            },
                finallyCallback = {
                    stopGlobalLoading()
                })
        }
    })

    /**
     * A null or empty list is treated as a missing resource file. It shows an error, finishes the
     * activity, and returns a new empty list so callers can still iterate.
     */
    private fun <T> checkError(list: List<T>?): List<T> {
        if (list == null || list.isEmpty()) {
            showErrorToasty("资源文件不存在，请重启应用后重试！")
            finishActivity()
            return ArrayList()
        }
        return list
    }

    // 添加
    val addCardCheck = BindingCommand<View.OnClickListener>(object : BindingAction {
        override fun call() {
            // Every required field must be non-blank before the card number format is checked.
            if (bankcardAdd.ZGZH.isNullOrBlank()
                || bankcardAdd.ZGZH.isNullOrBlank()
                || bankcardAdd.KHMC.isNullOrBlank()
                || bankcardAdd.KHYH.isNullOrBlank()
                || bankcardAdd.KHHSZD.isNullOrBlank()
                || bankcardAdd.KHHH.isNullOrBlank()
            ) {
                ToastyUtils.show(getString(R.string.text_complete_information))
                return
            }

            // PatternUtils decides whether the number has a valid bank card format. addCard runs
            // only if it passes.
            if (!PatternUtils.checkBankCardValid(bankcardAdd.ZGZH)) {
                ToastyUtils.show(getString(R.string.text_bankcard_number_correct))
                return
            }

            addCard()
        }
    })

    // 删除
    val deleteBankcard = BindingCommand<View.OnClickListener>(object : BindingAction {
        override fun call() {
            // This only signals the view. The network request itself is in deleteBankcard().
            uiChange.deleteBankcard.value = true
        }
    })


    fun deleteBankcard() {
        // 删除银行卡
        startGlobalLoading()
        httpLaunch({
            // The card to delete is identified by unit id, ZGBH and card number ZGZH.
            val deleteRN = BankCardDeleteBean(
                UNITID = EnvironmentPreference.unitID,
                ZGBH = bankcardAdd.ZGBH,
                ZGZH = bankcardAdd.ZGZH
            )

            val resultData =
                bankcardRepository.deleteBankcard(deleteRN)

            resultData?.run {
                if (code == "0") {
                    // The same event string is posted after a successful add.
                    EventBus.getDefault().post("bankcardListNeedReLoad")
                    finishActivity()
                } else {
                    showErrorToasty(message ?: BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_unknow_error))
                }
            } ?: httpResultNull()
        },
            finallyCallback = {
                stopGlobalLoading()
            })
    }

    // 增加银行卡
    fun addCard() {
        startGlobalLoading()
        httpLaunch({
            val resultData =
                bankcardRepository.addBankcard(bankcardAdd)
            resultData?.run {
                if (code == "0") {
                    ToastyUtils.show(getString(R.string.bankcard_add_save_success))
                    EventBus.getDefault().post("bankcardListNeedReLoad")
                    finishActivity()
                } else {
                    showErrorToasty(message ?: BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_unknow_error))
                }
            } ?: httpResultNull()
        },
            finallyCallback = {
                stopGlobalLoading()
            })
    }


    /**
     * There is one LiveData per picker dialog, plus a flag for the delete prompt.
     */
    class UIChangeObservable {
        val showCitySelectDialog = MutableLiveData<List<Area>>()
        val showBankSelectDialog = MutableLiveData<List<BankcardInfo>>()
        val showSisterBankSelectDialog = MutableLiveData<List<SisterBank>>()
        val deleteBankcard = MutableLiveData<Boolean>()
    }
}
