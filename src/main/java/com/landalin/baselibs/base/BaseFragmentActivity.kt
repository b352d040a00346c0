/*
 * Adds a FragmentManager extension that begins a transaction, applies the given builder lambda and
 * commits the result in one call.
 */
package com.landalin.baselibs.base

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.landalin.basecode.base.BaseViewModel

abstract class BaseFragmentActivity<V : ViewDataBinding, VM : BaseViewModel> :
    BaseActivity<V, VM>() {

    //controller fragment transactions
    fun FragmentManager.inTransaction(func: FragmentTransaction.() -> FragmentTransaction) {
        beginTransaction().func().commit()
    }
}
