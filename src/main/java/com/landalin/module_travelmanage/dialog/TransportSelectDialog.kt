/*
 * Shows a two-pane bottom picker of transport kinds read from a JSON dictionary file under the
 * app's system resource path. onCreate puts level 1 entries in the left list and groups every
 * other entry under its parentId for the right list. Tapping a left item swaps the right list to
 * that group. Tapping a right item marks it, and 200 ms later passes its id and a "parent-child"
 * name to the callback and dismisses. If reading fails, the data is null and both lists stay
 * empty.
 */
package com.landalin.module_travelmanage.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.landalin.adapter.annotations.RVAdapter
import com.landalin.adapterlib.AdapterBind
import com.landalin.adapterlib.recyclerview.OnItemClickListener
import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter2
import com.landalin.basecode.ex.addBottomMargin
import com.landalin.basecode.ex.dpToPx
import com.landalin.basecode.ex.linearLayoutAdapter
import com.landalin.commonviews.base.BaseTitleBottomDialog
import com.landalin.module_travelmanage.R
import com.landalin.module_travelmanage.bean.TransportItemBean
import com.landalin.module_travelmanage.bean.TransportSelectLeftItemBean
import com.landalin.module_travelmanage.bean.TransportSelectRightItemBean
import com.landalin.module_travelmanage.databinding.ItemLayoutDialogTransportSelectLeftBinding
import com.landalin.module_travelmanage.databinding.ItemLayoutDialogTransportSelectRightBinding
import com.vector.update_app.web.WebResUpdateUtil
import java.io.File
import java.io.IOException

class TransportSelectDialog(context: Context) : BaseTitleBottomDialog(context) {

    /**
     * When no callback is set, a right tap still dismisses the dialog.
     */
    private var mOnTransportSelectCallback: ((transportId: Int, transportStr: String) -> Unit) ?= null

    /**
     * Parsed once during construction. Any exception, including the missing-file case, is printed
     * and leaves this null, and every reader checks that with ?.let.
     */
    private val mTransportData: List<TransportItemBean> ?= try {
        // 从本地系统字典目录读取交通工具数据
        val file = File(WebResUpdateUtil.sysAppPath + "/system/dict/transport.json")
        if (file.exists()) {
            val str = file.readText()
            Gson().fromJson<List<TransportItemBean>>(str, object : TypeToken<List<TransportItemBean>>() {}.type)
        } else {
            file.delete()
            throw IOException("资源文件不存在！")
        }

    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    private val mRVLeft by lazy { findViewById<RecyclerView>(R.id.rv_left) }

    /**
     * Never assigned in this class but read in onCreate, after AdapterBind.bindObject(this) has
     * run in init. Reading an unset lateinit throws UninitializedPropertyAccessException.
     */
    @RVAdapter(bindDataIdNames = ["itemBean"], layoutBindings = [ItemLayoutDialogTransportSelectLeftBinding::class])
    private lateinit var mLeftAdapter: BaseRecyclerAdapter2<TransportSelectLeftItemBean, ItemLayoutDialogTransportSelectLeftBinding>

    private val mRVRight by lazy { findViewById<RecyclerView>(R.id.rv_right) }

    @RVAdapter(bindDataIdNames = ["itemBean"], layoutBindings = [ItemLayoutDialogTransportSelectRightBinding::class])
    private lateinit var mRightAdapter: BaseRecyclerAdapter2<TransportSelectRightItemBean, ItemLayoutDialogTransportSelectRightBinding>

    private val mLeftListData = mutableListOf<TransportSelectLeftItemBean>()
    /**
     * Keyed by parent id and filled once in onCreate, so later left taps reuse the same right item
     * objects.
     */
    private val mRightMapData = mutableMapOf<Int, ArrayList<TransportSelectRightItemBean>>()

    init {
        isNeedTitlePadding = false
        isNeedTouchEffects = false
        mTitleViewTopMargin = 11f.dpToPx().toInt()
        mContentTopMargin = 12f.dpToPx().toInt()

        // Kotlin runs the property initializers above, in declaration order, before this block.
        AdapterBind.bindObject(this)

        setTitleText("交通工具")
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_layout_transport_select
    }

    override fun getHeightPCT(): Float {
        return 0f
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        updateCloseViewIcon(com.landalin.billcommon.R.drawable.ic_vector_dialog_close2)

        mRVLeft.linearLayoutAdapter(mLeftAdapter)
        mRVLeft.addBottomMargin(11)
        mRVRight.linearLayoutAdapter(mRightAdapter)

        // For entries {id 1, level 1} and {id 5, level 2, parentId 1}, the left list gets id 1 and
        // mRightMapData[1] holds id 5. A child whose parentId matches no level 1 entry is stored
        // but never shown.
        mTransportData?.let {
            it.forEach { bean ->
                if (bean.level == 1) {
                    TransportSelectLeftItemBean().apply {
                        name = bean.name
                        id = bean.id

                        mLeftListData.add(this)
                    }
                } else {
                    var list = mRightMapData[bean.parentId]
                    if (list == null) {
                        list = arrayListOf()
                        mRightMapData[bean.parentId] = list
                    }

                    TransportSelectRightItemBean().apply {
                        name = bean.name
                        id = bean.id

                        list.add(this)
                    }
                }
            }
        }

        mLeftAdapter.addAll(mLeftListData)
        // Nothing is preselected when no level 1 entry was loaded, including when the file was
        // missing.
        val bean = mLeftListData.firstOrNull()
        if (bean != null) {
            bean.isSelect = true
            mRightAdapter.addAll(mRightMapData[bean.id])
        }

        mLeftAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View?, position: Int?) {
                onLeftItemClick(position ?: -1)
            }
        })

        mRightAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View?, position: Int?) {
                val position = position ?: -1
                var i = 0
                // Unmarks every selected right item so that only the tapped one stays marked.
                for (item in mRightAdapter.listData) {
                    if (item.isSelect) {
                        item.isSelect = false
                        mRightAdapter.notifyItemChanged(i)
                    }
                    i++
                }

                val bean = mRightAdapter.getItem(position)
                bean?.isSelect = true
                mRightAdapter.notifyItemChanged(position)

                // With no bean, the callback still fires, with id -1 and, unless some entry has id
                // -1, the string "-".
                val id = bean?.id ?: -1
                val transportStr = findTransportStrById(bean?.id ?: -1)
                // Both the callback and dismiss run on the tapped view, so a null view skips both.
                view?.postDelayed({
                    mOnTransportSelectCallback?.invoke(id, transportStr)
                    dismiss()
                }, 200)
            }
        })
    }

    override fun show() {
        // Runs only once onCreate has filled the adapters. On a reopen it reselects the first
        // category and clears any earlier right selection.
        if (isCreate) {
            // 默认选中
            onLeftItemClick(0)
        }
        super.show()
    }

    /**
     * Marks only the item at position, then rebuilds the right list from that item's group with
     * every child unselected. The same objects are reused, so this also erases a right selection
     * made on an earlier visit.
     */
    private fun onLeftItemClick(position: Int) {
        var i = 0
        for (item in mLeftAdapter.listData) {
            if (item.isSelect) {
                item.isSelect = false
                mLeftAdapter.notifyItemChanged(i)
            }
            i++
        }

        val bean = mLeftAdapter.getItem(position)
        bean?.isSelect = true
        mLeftAdapter.notifyItemChanged(position)

        mRightAdapter.removeAll()
        // The right list stays empty when the tapped category has no child entries, or when
        // position is -1 and getItem gives null.
        mRightAdapter.addAll(mRightMapData[bean?.id].orEmpty().map {
            it.isSelect = false
            return@map it
        })
    }

    fun setOnTransportSelectCallback(callback: ((transportId: Int, transportStr: String) -> Unit)): TransportSelectDialog {
        mOnTransportSelectCallback = callback

        return this
    }

    /**
     * Scans the data twice: first for the entry with transportId, to take its name and parentId,
     * then for the entry whose id is that parentId. For child 5 named B under parent 1 named A, it
     * returns "A-B". With duplicate ids the last match wins, and parts that are not found stay
     * empty.
     */
    fun findTransportStrById(transportId: Int): String {
        var leftId = -1
        var leftStr = ""
        var rightStr = ""

        mTransportData?.let {
            it.forEach { bean ->
                if (bean.id == transportId) {
                    leftId = bean.parentId
                    rightStr = bean.name
                }
            }

            it.forEach { bean ->
                if (bean.id == leftId) {
                    leftStr = bean.name
                }
            }
        }

        return "$leftStr-$rightStr"
    }
}
