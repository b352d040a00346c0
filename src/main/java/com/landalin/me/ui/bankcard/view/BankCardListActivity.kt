/*
 * Shows the user's bank cards in a pull-to-refresh list whose final row is an add-card entry, with
 * both the list and its data held by BankCardViewModel. initViewObservable wires pull-to-refresh
 * to getBankCardList, stops the spinner when uiChange.closeRefresh fires, binds the adapter to
 * mBankcardList and then loads once. Adding or editing opens the /me/bankCard/add route. When that
 * screen posts "bankcardListNeedReLoad" on EventBus, the flag set here makes onResume fetch the
 * list again. The EventBus registration made in initViewObservable is undone in onDestroy.
 */
package com.landalin.me.ui.bankcard.view

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding2.view.RxView
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.landalin.basecode.adapter.CmnRcvAdapter
import com.landalin.baselibs.base.BaseActivity
import com.landalin.me.BR
import com.landalin.me.R
import com.landalin.me.databinding.ActivityBankCardBinding
import com.landalin.me.databinding.ItemLayoutBankCardBinding
import com.landalin.me.ui.bankcard.model.data.Bankcard
import com.landalin.me.ui.bankcard.model.data.BankcardInfo
import com.landalin.me.ui.bankcard.viewmodel.BankCardViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.util.concurrent.TimeUnit

/**
 * @Description:银行卡管理
 */
class BankCardListActivity : BaseActivity<ActivityBankCardBinding, BankCardViewModel>() {

    override fun getLayoutRes(): Int = R.layout.activity_bank_card

    override fun initVariableId(): Int = BR.viewModel

    override fun initViewModel(): BankCardViewModel = getViewModel()

    override fun initViewObservable() {
        mBaseContentLayout.tvTitle.text = getString(R.string.text_my_bankcard)
        //注册事件总线
        EventBus.getDefault().register(this)
        //下拉刷新
        mDataBinding.bankcardRefresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                // This is the same request as the initial load; the spinner stops only when the
                // view model signals closeRefresh below.
                mViewModel.getBankCardList()
            }
        })
        //收起加载框
        observe(mViewModel.uiChange.closeRefresh) {
            mDataBinding.bankcardRefresh.finishRefreshing()
        }

        //银行卡
        mDataBinding.rcvBankcardList.adapter = object : CmnRcvAdapter<Bankcard>(this,
            object : CmnRcvAdapter.IMultiItem<Bankcard> {
                //0 银行卡，1 添加
                override fun getLayoutId(itemType: Int): Int {
                    // Type 1 comes from getItemViewType below and selects the add-card layout;
                    // every other type uses the card layout.
                    return if (itemType == 1) {
                        R.layout.item_layout_bank_card_add
                    } else {
                        R.layout.item_layout_bank_card
                    }
                }

                override fun getItemViewType(position: Int, t: Bankcard): Int {
                    // The last element of mBankcardList is shown as the add entry, whatever its
                    // data holds: with 3 items, positions 0 and 1 are cards and position 2 is type
                    // 1. An empty or null list gives -1, so no row matches.
                    if (position == (mViewModel.mBankcardList.value?.size ?: 0) - 1) {
                        return 1
                    }
                    return 0
                }
            }, mViewModel.mBankcardList) {
            override fun convert(holder: CmnRcvAdapter.CmnViewHolder, card: Bankcard, position: Int) {
                // Clicks are throttled to one per 500 ms, so a double tap opens the add screen
                // only once.
                if (getItemViewType(position) == 1) {
                    //添加
                    RxView.clicks(holder.itemView)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe {
                            ARouter.getInstance().build("/me/bankCard/add"
                            ).navigation()
                        }

                } else {
                    //银行卡
                    val bankcardItemBinding: ItemLayoutBankCardBinding? = DataBindingUtil.bind(holder.itemView)
                    // bind returns null when the item view has no data binding, and the card row
                    // is then left unfilled.
                    bankcardItemBinding?.let { binding ->
                        binding.bankcard = card
                        binding.viewModel = mViewModel

                        //设置背景渐变色
                        val bankCardInfo: BankcardInfo? = mViewModel.bankcardRepository.bankInfoMap?.get(card.KHYH)
                        // Colors come from the bankInfoMap entry keyed by the card's KHYH. With no
                        // entry, or a null color field, the fixed hex defaults are used.
                        // parseColor needs the leading "#", which both the stored values and the
                        // defaults are written without.
                        val startColor = Color.parseColor("#" + (bankCardInfo?.startColor ?: "fc7768"))
                        val endColor = Color.parseColor("#" + (bankCardInfo?.endColor ?: "fd5262"))
                        val drawable = GradientDrawable(
                            GradientDrawable.Orientation.LEFT_RIGHT,
                            intArrayOf(startColor, endColor)
                        )
                        binding.frameListCardItem.background = drawable

                        //设置银行icon
                        val resources: Resources = this@BankCardListActivity.resources
                        // getIdentifier looks up the drawable by name at runtime and returns 0
                        // when no drawable matches; the error drawable below covers a load that
                        // fails.
                        val resId = resources.getIdentifier(
                            bankCardInfo?.bankImgName ?: "vector_drawable_default",
                            "drawable",
                            this@BankCardListActivity.packageName
                        )
                        Glide.with(this@BankCardListActivity).load(resId).error(R.drawable.vector_drawable_default).into(binding.bankIcon)

                        //编辑
                        RxView.clicks(binding.bankcardIvEdit)
                            .throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe {
                                // This uses the same route as adding, but passes the card as the
                                // "bankcard" extra so the target screen receives it.
                                ARouter.getInstance().build("/me/bankCard/add"
                                ).withSerializable("bankcard", card)
                                    .navigation()
                            }

                    }
                }
            }
        }

        // This is the initial load; after it, the list is fetched again on pull-to-refresh or when
        // onResume sees the reload flag.
        mViewModel.getBankCardList()
    }

    override fun onDestroy() {
        super.onDestroy()
        //销毁事件总线
        EventBus.getDefault().unregister(this)
    }

    //标识添加银行卡后需要重新拉取数据
    var needReLoad: Boolean = false

    //接收添加银行卡 成功的消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMsg(message: String) {
        // Any other String posted on the bus is ignored. The fetch is deferred to onResume so it
        // runs when the user comes back to this screen.
        if ("bankcardListNeedReLoad" == message) {
            //在 onResume 中重新请求
            needReLoad = true
        }

    }

    override fun onResume() {
        super.onResume()
        // Because the flag is cleared after one fetch, several messages received while away still
        // trigger a single reload.
        if (needReLoad) {
            mViewModel.getBankCardList()
            needReLoad = false
        }
    }
}
