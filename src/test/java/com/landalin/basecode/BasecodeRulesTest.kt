package com.landalin.basecode

import android.app.Activity
import android.app.Application
import android.view.View
import android.widget.TextView
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.billy.android.loading.Gloading
import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter2
import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter as BindingRecyclerAdapter
import com.landalin.commonviews.adapter.BaseClickViewHolder
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder
import com.landalin.basecode.adapter.GlobalAdapter
import com.landalin.basecode.binding.BindingCommand
import com.landalin.basecode.binding.BindingConsumer
import com.landalin.basecode.binding.view.ViewAdapter
import com.landalin.basecode.bus.event.SingleLiveEvent
import com.landalin.basecode.ex.PreferencesExt
import com.landalin.basecode.ex.getOrCreateListValue
import com.landalin.basecode.ex.parsePlaceholder
import com.landalin.basecode.utils.ShellUtil
import java.util.Properties
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit
import com.landalin.basecode.widget.GlobalLoadingStatusView
import com.landalin.citylinkage.pinyinsort.PinYinSortBean
import com.landalin.shareddatamodule.AppContext
import com.landalin.shareddatamodule.EnvironmentVariable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
// Its own sandbox (an extra instrumented package this test does not use): EnvironmentVariable binds its storage to the
// first Application that touches it in a sandbox, so settings written by other tests must not be there first.
@Config(application = Application::class, instrumentedPackages = ["com.landalin.skeleton"])
class BasecodeRulesTest {

    /** A one-shot event reaches the observer once and is not replayed to a later one. */
    @Test
    fun singleLiveEventIsDeliveredOnce() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val event = SingleLiveEvent<String>()
        val first = mutableListOf<String?>()
        val second = mutableListOf<String?>()
        event.observe(activity) { first.add(it) }
        event.value = "refresh"
        event.observe(activity) { second.add(it) }
        assertEquals(listOf<String?>("refresh"), first)
        assertEquals(emptyList<String?>(), second)

        // A valueless event reaches Kotlin observers that ignore the value, whatever the declared type.
        val refresh = SingleLiveEvent<Any>()
        var calls = 0
        refresh.observe(activity) { calls++ }
        refresh.call()
        assertEquals(1, calls)
        val flag = SingleLiveEvent<Boolean>()
        flag.observe(activity) { calls++ }
        flag.call()
        assertEquals(2, calls)

        val list = MutableLiveData<List<String>>()
        list.getOrCreateListValue().add("a")
        list.getOrCreateListValue().add("b")
        assertEquals(listOf("a", "b"), list.value)
        // A read-only list is copied first, so items can be added to it.
        val readOnly = MutableLiveData<List<String>>(listOf("a", "b"))
        readOnly.getOrCreateListValue().add("c")
        assertEquals(listOf("a", "b", "c"), readOnly.value)
    }

    /** A layout that sets no param binds onClickParamCommand with null (the generated Java's call), and a click runs the command. */
    @Test
    fun aParamClickBoundWithoutItsParamRunsTheCommand() {
        val view = View(RuntimeEnvironment.getApplication())
        val got = mutableListOf<Any?>()
        ViewAdapter::class.java.getMethod("onClickParamCommand", View::class.java, BindingCommand::class.java, Boolean::class.javaPrimitiveType, Any::class.java)
            .invoke(null, view, BindingCommand<Any?>(BindingConsumer { got.add(it) }), false, null)
        view.performClick()
        assertEquals(listOf<Any?>(null), got)
    }

    /** Removing an item that is not in the list, or from an adapter with no list yet, removes and reports nothing. */
    @Test
    fun recyclerAdaptersRemoveNothingForAnItemNotInTheirList() {
        val removed = mutableListOf<Int>()
        val observer = object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { removed.add(positionStart) }
        }
        val bound = object : BindingRecyclerAdapter<String, ViewDataBinding>() {
            override fun getLayoutResId(viewType: Int) = android.R.layout.simple_list_item_1
            override fun createViewHolder(rootView: View, viewType: Int) = BaseBindingViewHolder<String, ViewDataBinding>(rootView)
            override fun bindViewHolder(holder: BaseBindingViewHolder<String, ViewDataBinding>, position: Int, itemBean: String?) {}
        }
        val kotlin = object : com.landalin.commonviews.adapter.BaseRecyclerAdapter<String, BaseClickViewHolder>() {
            override fun getLayoutResId(viewType: Int) = android.R.layout.simple_list_item_1
            override fun createViewHolder(rootView: View, viewType: Int) = BaseClickViewHolder(rootView)
            override fun bindViewHolder(holder: BaseClickViewHolder, itemBean: String?) {}
        }
        val java = object : com.landalin.basecode.adapter.BaseRecyclerAdapter<String, BaseClickViewHolder>() {
            override fun getLayoutResId(viewType: Int) = android.R.layout.simple_list_item_1
            override fun createViewHolder(contentView: View, viewType: Int) = BaseClickViewHolder(contentView)
            override fun bindViewHolder(holder: BaseClickViewHolder, data: String?) {}
        }
        listOf(bound, kotlin, java).forEach { it.registerAdapterDataObserver(observer) }
        bound.removeItem("a")
        bound.setupData(mutableListOf("a", "b"))
        kotlin.setupData(mutableListOf("a", "b"))
        java.setupData(mutableListOf("a", "b"))
        bound.removeItem("c")
        kotlin.removeItem("c")
        java.removeItem("c")
        assertEquals(emptyList<Int>(), removed)
        assertEquals(listOf(2, 2, 2), listOf(bound.itemCount, kotlin.itemCount, java.itemCount))
    }

    /** Shows the adapter's rows in a list on a screen; the function returns the texts of the rows laid out. */
    private fun shownRows(adapter: RecyclerView.Adapter<*>): () -> List<String> {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        list.adapter = adapter
        activity.setContentView(list)
        return {
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1000, 2000)
            (0 until adapter.itemCount).map { (list.findViewHolderForLayoutPosition(it)!!.itemView as TextView).text.toString() }
        }
    }

    /** Items added to a list that already has rows are shown at their own positions. */
    @Test
    fun recyclerAdapterShowsItemsAddedAfterExistingRows() {
        val adapter = object : BaseRecyclerAdapter2<String, ViewDataBinding>() {
            override fun getLayoutResId(viewType: Int) = android.R.layout.simple_list_item_1
            override fun createViewHolder(rootView: View, viewType: Int) = BaseBindingViewHolder<String, ViewDataBinding>(rootView)
            override fun bindViewHolder(holder: BaseBindingViewHolder<String, ViewDataBinding>, position: Int, itemBean: String?) {
                (holder.itemView as TextView).text = itemBean
            }
        }
        val rows = shownRows(adapter)
        adapter.addAll(listOf("a", "b", "c"))
        assertEquals(listOf("a", "b", "c"), rows())
        adapter.addAll(listOf("d", "e"))
        assertEquals(listOf("a", "b", "c", "d", "e"), rows())
    }

    /** Rows shown stay through an empty list, and the next list replaces them. */
    @Test
    fun recyclerAdapterReplacesRowsAfterAnEmptyList() {
        val adapter = object : BindingRecyclerAdapter<String, ViewDataBinding>() {
            override fun getLayoutResId(viewType: Int) = android.R.layout.simple_list_item_1
            override fun createViewHolder(rootView: View, viewType: Int) = BaseBindingViewHolder<String, ViewDataBinding>(rootView)
            override fun bindViewHolder(holder: BaseBindingViewHolder<String, ViewDataBinding>, position: Int, itemBean: String?) {
                (holder.itemView as TextView).text = itemBean
            }
        }
        val rows = shownRows(adapter)
        adapter.setupData(mutableListOf("a", "b", "c"))
        assertEquals(listOf("a", "b", "c"), rows())
        adapter.setupData(mutableListOf())
        assertEquals(listOf("a", "b", "c"), rows())
        adapter.setupData(mutableListOf("d", "e"))
        assertEquals(listOf("d", "e"), rows())
    }

    /** A command whose error text outgrows the pipe while its output is still open ends with both texts. */
    @Test
    fun execCmdReturnsWhenTheErrorTextOutgrowsThePipe() {
        // Run aside, so a hung command fails the wait instead of blocking the test run.
        val run = FutureTask { ShellUtil.execCmd("i=0; while [ \$i -lt 2000 ]; do echo 0123456789012345678901234567890123456789 >&2; i=\$((i+1)); done; echo done", false) }
        Thread(run).apply { isDaemon = true }.start()
        val result = run.get(30, TimeUnit.SECONDS)
        assertEquals(0, result.result)
        assertEquals("done\n", result.successMsg)
        assertEquals(2000 * 41, result.errorMsg!!.length)
    }

    /** Settings written through PreferencesExt are the ones EnvironmentVariable reads. */
    @Test
    fun preferencesExtWritesTheEnvironmentFile() {
        val app = RuntimeEnvironment.getApplication()
        AppContext.setsInstances(app)
        BaseContext.application = app
        PreferencesExt("", "", "EnvironmentVariable").putValue("API", "http://127.0.0.1:8080/")
        assertEquals("http://127.0.0.1:8080/", EnvironmentVariable.getProperty("API"))
        assertEquals("http://127.0.0.1:8080/", PreferencesExt().getValue("API", ""))
        assertEquals("default", PreferencesExt().getValue("unset", "default"))

        // setting.properties values may name other settings; they are resolved before copying
        val settings = Properties().apply {
            setProperty("Server", "127.0.0.1")
            setProperty("Host", "\${Server}:18080")
            setProperty("API", "http://\${Host}/api")
            setProperty("logUrl", "\${Missing}/log")
        }
        settings.parsePlaceholder()
        assertEquals("http://127.0.0.1:18080/api", settings.getProperty("API"))
        assertEquals("\${Missing}/log", settings.getProperty("logUrl"))
    }

    /** Pinyin order with names that start with no letter last, under "#". */
    @Test
    fun pinyinSortPutsLettersFirstAndOthersUnderHash() {
        val sorted = listOf("深圳", "1号楼", "北京", "广州").map { PinYinSortBean(it) }.sorted()
        assertEquals(listOf("北京", "广州", "深圳", "1号楼"), sorted.map { it.name })
        assertEquals(listOf("B", "G", "S", "#"), sorted.map { it.firstLetter })
    }

    /** The global status view shows loading, hides on success and shows the error on failure. */
    @Test
    fun loadingHolderSwitchesStatusViews() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val content = FrameLayout(activity)
        activity.setContentView(content)
        val page = View(activity)
        content.addView(page)
        Gloading.initDefault(GlobalAdapter())
        val holder = Gloading.getDefault().wrap(page)

        holder.showLoading()
        val status = (0 until holder.wrapper.childCount).map { holder.wrapper.getChildAt(it) }
            .filterIsInstance<GlobalLoadingStatusView>().single()
        assertEquals(View.VISIBLE, status.visibility)
        assertEquals(View.VISIBLE, status.findViewById<View>(R.id.ll_loading).visibility)
        holder.showLoadSuccess()
        assertEquals(View.GONE, status.visibility)
        holder.showLoadFailed()
        assertEquals(View.VISIBLE, status.findViewById<View>(R.id.cl_load_error).visibility)
        assertEquals(View.GONE, status.findViewById<View>(R.id.ll_loading).visibility)
    }
}
