/*
 * Shows one row per entry of the view model's parsed main-page config, each with a label and a
 * switch, so the user can pick which page is the default. initData builds the rows in list order
 * and binds each to the view model and its entry. When a switch changes, the view model fires
 * switchChange, and showSwitch re-reads every switch state from isDefaultShowPage by row index.
 * This only works while row i stays matched to rootBeans[i].
 */
package com.landalin.me.ui.defaultshow

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.landalin.baselibs.base.BaseActivity
import com.landalin.me.BR
import com.landalin.me.R
import com.landalin.me.databinding.ActivityDefaultShowBinding
import com.landalin.me.databinding.ItemLayoutDefaultShowBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel

class DefaultShowActivity : BaseActivity<ActivityDefaultShowBinding, DefaultShowViewModel>() {

    /**
     * Runs at construction, so the flag is set before any lifecycle callback of the base class.
     */
    init {
        isNeedDefaultTitle = true
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_default_show
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        initTitle()
        initLayoutByData()
    }

    private fun initTitle() {
        mBaseContentLayout.tvTitle.text = getString(R.string.title_defaultshow)
    }

    @SuppressLint("InflateParams")
    private fun initLayoutByData() {
        val data = mViewModel.rootBeans
        // With an empty config list no rows are added, and showSwitch then has nothing to loop
        // over.
        if (data.isNotEmpty()) {
            // Rows are added in list order, so child i of the container maps to rootBeans[i] as
            // long as the container starts empty.
            for (i in data.indices) {
                val response = data[i]
                // Inflated with no parent and then added below, so the item root's XML layout
                // params are not applied.
                val itemDefaultShow =
                    DataBindingUtil.inflate<ItemLayoutDefaultShowBinding>(
                        layoutInflater
                        , R.layout.item_layout_default_show, null, false
                    )
                mDataBinding.llDefaultshowRoot.addView(itemDefaultShow.root)

                itemDefaultShow.tvDefaultShowPageName.text =
                    response.getMainNavigationText()

                // Each row gets the shared view model, so its switch can call onSwitchCommand with
                // its own rootBean.
                itemDefaultShow.setVariable(BR.viewModel, mViewModel)
                itemDefaultShow.setVariable(BR.rootBean, response)

            }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The event payload is ignored; any change re-syncs every switch from the current
        // selection.
        mViewModel.uiChangeObservable.switchChange.observe(this, Observer {
            showSwitch()
        })
    }

    private fun showSwitch() {
        // The second child of each item layout is its switch
        for (i in 0 until mDataBinding.llDefaultshowRoot.childCount) {
            ((mDataBinding.llDefaultshowRoot.getChildAt(i) as ViewGroup).getChildAt(1) as SwitchCompat)
                .isChecked = mViewModel.isDefaultShowPage(i)
        }
    }

    override fun initViewModel(): DefaultShowViewModel {
        return getViewModel()
    }
}
