/*
 * Shows a bottom dialog that lists the given accounts as overlapping cards and returns the ones
 * marked selected. onCreate reads a bank-card style map from an asset JSON file. It binds each
 * AccountInfo and its BankcardUIInfo, looked up by F_KHYH, into the item layout, and adds a
 * negative bottom offset so the cards stack. It then wires the confirm button. The selected flag
 * is read from the same AccountInfo objects passed in, and selectedListener must be set before
 * confirm is tapped or the result is dropped.
 */
package com.landalin.work.ui.loan.view

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.basecode.BaseContext
import com.landalin.basecode.adapter.CmnRcvAdapter
import com.landalin.basecode.ex.ToastyUtils
import com.landalin.commonviews.base.BaseTitleBottomDialog
import com.landalin.work.R
import com.landalin.work.databinding.ItemLayoutAccountBinding
import com.landalin.work.ui.loan.model.data.BankcardUIInfo
import com.landalin.work.ui.loan.model.data.response.AccountInfo
import java.io.InputStreamReader
import java.util.concurrent.TimeUnit

/**
 * <p>文件描述：账户列表选择弹窗</p>
 */
class AccountSelectDialog(context: Context, private val dataList: List<AccountInfo>) : BaseTitleBottomDialog(context){

    /**
     * Resolved on first access, so neither view may be touched before the dialog's layout is in
     * place.
     */
    private val rcvAccountSelectList: RecyclerView by lazy { findViewById<RecyclerView>(R.id.rcvAccountSelectList) }
    private val btnAccountSelectConfirm: Button by lazy { findViewById<Button>(R.id.btnAccountSelectConfirm) }

    init {
        setTitleText(context.getString(R.string.title_dialog_account_other))
    }

    var selectedListener: ((List<AccountInfo>)->Unit)? = null

    override fun getLayoutId(): Int = R.layout.dialog_layout_account_select

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The asset is opened and parsed on every onCreate, on the calling thread; a missing file
        // or malformed JSON throws here, and use closes the reader either way.
        val inputStream = BaseContext.getApplication().assets.open("data/bankCardMap.json")
        val bankInfoMap = InputStreamReader(inputStream, "UTF-8").use {
            val type = object : TypeToken<Map<String, BankcardUIInfo>>(){}.type
            Gson().fromJson<Map<String, BankcardUIInfo>>(it, type)
        }
        rcvAccountSelectList.adapter = object : CmnRcvAdapter<AccountInfo>(R.layout.item_layout_account, dataList) {
            override fun convert(holder: CmnViewHolder, t: AccountInfo, position: Int) {
                val binding = DataBindingUtil.bind<ItemLayoutAccountBinding>(holder.itemView)
                binding?.let {
                    it.account = t
                    // An account whose F_KHYH is not a key in the map gets a null cardUI.
                    it.cardUI = bankInfoMap[t.F_KHYH]
                }
            }

        }
        rcvAccountSelectList.addItemDecoration(object : androidx.recyclerview.widget.RecyclerView.ItemDecoration(){
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: androidx.recyclerview.widget.RecyclerView,
                state: androidx.recyclerview.widget.RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Every item except the last one overlaps the next one
                if (parent.getChildAdapterPosition(view) != dataList.size - 1) {
                    outRect.bottom = -200
                }
            }

        })

        RxView.clicks(btnAccountSelectConfirm)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                val selectedList = dataList.filter { account -> account.selected }
                if (selectedList.isNotEmpty()) {
                    // The listener receives a new filtered list, not dataList itself.
                    selectedListener?.invoke(selectedList)
                    dismiss()
                } else {
                    ToastyUtils.show("请至少选择一张收款卡")
                }
            }
    }

    override fun getHeightPCT(): Float = 0.7f

}
