/*
 * Holds a payment total as text and whether to show it, as observable LiveData.
 */
package com.landalin.billcommon.ui.treasurer.viewmodel

import androidx.lifecycle.MutableLiveData

import com.landalin.basecode.base.BaseViewModel

class PaymentBillViewModel: BaseViewModel() {

    val totalValue = MutableLiveData<String>()

    val totalShow = MutableLiveData<Boolean>()
}
