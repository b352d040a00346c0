/*
 * Base activity that wraps every screen's data-binding layout in a shared title layout, ties a
 * ViewModel to it, and turns the ViewModel's UI-change LiveData events into navigation, service,
 * loading and empty-state actions. onCreate drives a fixed sequence of private init steps and
 * subclass hooks. The configuration flags are read inside that sequence, so a subclass must set
 * them before super.onCreate returns, for example in property initializers. Optional parts are
 * status-bar styling via ImmersionBar, EventBus registration, a permission helper, and right-hand
 * title views added at runtime.
 */
package com.landalin.basecode.base

import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData

import com.billy.android.loading.Gloading
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.basecode.R
import com.landalin.basecode.databinding.BaseContentLayoutBinding
import com.landalin.basecode.ex.dpToPx
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.basecode.language.MultiLanguageUtils
import com.landalin.basecode.permission.PermissionManages

import org.greenrobot.eventbus.EventBus

import java.util.concurrent.TimeUnit

abstract class BaseCodeActivity<V : ViewDataBinding, VM : BaseViewModel> : AppCompatActivity(),
    IBaseView {

    /**
     * EventBus 注册标识
     */
    @set:JvmName("setIsRegisterEventBus")
    protected var isRegisterEventBus: Boolean = false

    /**
     * Read twice during onCreate. When false, the toolbar is removed from llRoot, the back button
     * is never wired, and ImmersionBar gets no default title bar.
     */
    @set:JvmName("setIsNeedDefaultTitle")
    protected var isNeedDefaultTitle: Boolean = true

    /** The same two flags under the names subclasses set them by (registerEventBus = true, setRegisterEventBus(true)). */
    @set:JvmName("setRegisterEventBusFlag")
    protected var registerEventBus: Boolean
        get() = isRegisterEventBus
        set(value) { isRegisterEventBus = value }

    @set:JvmName("setNeedDefaultTitleFlag")
    protected var needDefaultTitle: Boolean
        get() = isNeedDefaultTitle
        set(value) { isNeedDefaultTitle = value }

    protected fun setRegisterEventBus(register: Boolean) { isRegisterEventBus = register }

    protected fun setNeedDefaultTitle(need: Boolean) { isNeedDefaultTitle = need }
    /**
     * Read only in initPermission, the second step of onCreate. Setting it later leaves
     * requestPermission a silent no-op.
     */
    protected var isNeedRequestPermission: Boolean = false
    protected var isDarkFont: Boolean = true // 默认白色背景状态栏黑色字体
    protected var isKeyboardEnable: Boolean = false // 是否可用键盘消息

    protected var isDarkNavigationBar: Boolean = false // 导航栏是否全黑
    /**
     * String resource id shown in tvTitle at the very end of onCreate. Null keeps whatever text
     * the layout provides.
     */
    protected var mActivityTitle: Int? = null

    /**
     * 绑定ViewDataBinding
     */
    lateinit var mDataBinding: V
        /**
         * Assigned in initViewDataBinding. Reading it before onCreate throws the lateinit access
         * exception.
         */
        protected set

    /**
     * 绑定ViewModel
     */
    lateinit var mViewModel: VM
        protected set

    /**
     * GBaseLoading题
     */
    lateinit var mLoadingHolder: Gloading.Holder
    /**
     * Both holders are assigned after initParam, initData and initViewObservable. Those hooks must
     * not touch them.
     */
    private lateinit var mEmptyHolder: Gloading.Holder

    /**
     * 权限
     */
    private var mPermissionManages: PermissionManages? = null

    /**
     * 基类ViewDataBinding
     */
    protected lateinit var mBaseContentLayout: BaseContentLayoutBinding

    /**
     * Binding variable id from initVariableId, used to pass mViewModel into the subclass layout.
     */
    private var mViewModelId: Int = 0

    /**
     * Created lazily once per activity and reused by every attachTitleRightTextView call. Long
     * text is cut in the middle beyond 6 ems.
     */
    val mTvRightView: TextView by lazy {
        TextView(this).apply {
            ellipsize = TextUtils.TruncateAt.MIDDLE
            maxEms = 6
            setSingleLine()
            gravity = Gravity.CENTER
        }
    }

    /**
     * Single lazily created instance, so each attachRightImageView call swaps its drawable and
     * moves it rather than adding a new image.
     */
    protected val mIvRightView: AppCompatImageView by lazy {
        AppCompatImageView(this)
    }

    /**
     * Order matters: bindings must exist before ImmersionBar reads the toolbar, the ViewModel must
     * exist before its events are observed, and the title is set last so it overrides the layout
     * text.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initLanguage()
        initPermission()
        initViewDataBinding()
        initImmersionBar()
        initParam()
        initData()
        initViewObservable()
        initGLoading()
        registerCommonLiveData()
        initEventBus()
        initActivityTitle()
    }

    private fun initActivityTitle() {
        mActivityTitle?.let {
            // getString throws if the id is not a valid string resource.
            mBaseContentLayout.tvTitle.text = getString(it)
        }
    }

    /**
     * 初始化语言
     */
    private fun initLanguage() {
        // Applies the language setting through MultiLanguageUtils before any view is inflated.
        MultiLanguageUtils.attachBaseContext(this)
    }

    private fun initEventBus() {
        if (isRegisterEventBus) {
            // EventBus throws if the same subscriber is registered twice, hence the isRegistered
            // check.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
        }
    }

    /**
     * 注销事件
     */
    public fun destroyEventBus() {
        // Public and guarded, so a repeat call or a later onDestroy unregisters at most once.
        if (isRegisterEventBus) {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this)
            }
        }
    }

    /**
     * 初始化加载布局与空布局
     */
    private fun initGLoading() {
        // With both defaults, the loading and empty holders wrap the same llRoot view.
        mLoadingHolder = Gloading.getDefault().wrap(showGLoadingView())
        mEmptyHolder = Gloading.getDefault().wrap(showEmptyView())
    }

    /**
     * 需要显示加载的view,由子类重写
     */
    open fun showGLoadingView(): View {
        // Called once during onCreate. Override it to limit the loading overlay to part of the
        // screen.
        return mBaseContentLayout.llRoot
    }

    open fun showEmptyView(): View {
        return mBaseContentLayout.llRoot
    }

    /**
     * 注册LiveData通知
     */
    private fun registerCommonLiveData() {
        // 导航事件
        mViewModel.mBaseUIChange.finishActivityEvent.observe(this) {
            finish()
        }
        mViewModel.mBaseUIChange.startActivityEvent.observe(this) {
            // A missing or non-Class CLASS entry throws here.
            val intent =
                Intent(this, it[BaseViewModel.ParameterField.CLASS] as Class<*>)
            // A BUNDLE value of any other type is silently ignored.
            val extra = it[BaseViewModel.ParameterField.BUNDLE] as? Bundle
            if (extra != null) {
                intent.putExtras(extra)
            }
            startActivity(intent)
        }
        // Goes through the infix wrapper below, so an exception from startActivity is caught and
        // toasted. The other observers here use the plain two-argument observe and have no such
        // catch.
        mViewModel.mBaseUIChange.startActivityIntent.observe {
            startActivity(it)
        }
        mViewModel.mBaseUIChange.startServiceEvent.observe(this) {
            val intent =
                Intent(this, it[BaseViewModel.ParameterField.CLASS] as Class<*>)
            val extra = it[BaseViewModel.ParameterField.BUNDLE]
            if (extra != null) {
                // Unlike the activity path, a non-Bundle value here throws ClassCastException.
                intent.putExtras(extra as Bundle)
            }
            startService(intent)
        }
        mViewModel.mBaseUIChange.stopServiceEvent.observe(this) {
            val intent =
                Intent(this, it[BaseViewModel.ParameterField.CLASS] as Class<*>)
            stopService(intent)
        }
        // 加载中
        mViewModel.mBaseUIChange.startGlobalLoadingEvent.observe(this) {
            // Loading, success and failure states all go through mLoadingHolder, while empty and
            // hide-empty use mEmptyHolder.
            mLoadingHolder.showLoading()
        }
        mViewModel.mBaseUIChange.stopGlobalLoadingEvent.observe(this) {
            mLoadingHolder.showLoadSuccess()
        }
        // 加载错误
        mViewModel.mBaseUIChange.loadErrorEvent.observe(this) {
            mLoadingHolder.showLoadFailed()
        }
        // 加载为空
        mViewModel.mBaseUIChange.loadEmptyEvent.observe(this) {
            mEmptyHolder.showEmpty()
        }
        mViewModel.mBaseUIChange.hideEmptyEvent.observe(this) {
            mEmptyHolder.showLoadSuccess()
        }
    }

    /**
     * 防止多次订阅
     */
    protected fun <T> LiveData<T>.observeSingle(observer: (t: T) -> Unit) {
        // Drops every observer this activity registered on that LiveData, including any from
        // registerCommonLiveData, before adding the new one.
        removeObservers(this@BaseCodeActivity)
        observe(observer)
    }

    /**
     * The JvmName renames are needed because the extension forms below compile to the same JVM
     * signature, (LiveData, Function1).
     */
    @JvmName("observeLiveData")
    protected fun <T> observe(liveData: LiveData<T>, observer: (t: T) -> Unit) = liveData.observe(observer)

    @JvmName("observeSingleLiveData")
    fun <T> observeSingle(liveData: LiveData<T>, observer: (t: T) -> Unit) = liveData.observeSingle(observer)

    /**
     * 订阅简写
     */
    protected infix fun <T> LiveData<T>.observe(observer: (t: T) -> Unit) {
        // Observes with this activity as owner and catches any Exception thrown by the callback.
        // It prints the stack trace and shows a toast with only the exception class name, so the
        // screen keeps running.
        observe(this@BaseCodeActivity) {
            try {
                observer(it)
            } catch (e: Exception) {
                e.printStackTrace()
                showErrorToasty("程序异常:${e::class.java.simpleName}")
            }

        }
    }


    /**
     * 初始化沉浸式
     */
    private fun initImmersionBar() {
        //设置共同沉浸式样式
        val mImmersionBar = ImmersionBar.with(
            this,
            false
        )
        mImmersionBar.statusBarDarkFont(isDarkFont)
        mImmersionBar.keyboardEnable(isKeyboardEnable)
        // Dark navigation bar means a black bar with light icons. Otherwise the bar is white with
        // dark icons.
        mImmersionBar.navigationBarColor(if (isDarkNavigationBar) R.color.black else R.color.white)
        mImmersionBar.navigationBarDarkIcon(!isDarkNavigationBar)
        // 设置main布局替代toolbar的参数
        if (isNeedDefaultTitle) {
            // Hands the toolbar to ImmersionBar so it is laid out clear of the status bar.
            mImmersionBar.titleBar(mBaseContentLayout.toolbar)
        }
        // 自定义的Title
        if (getCustomTitleBar() != 0)
            // Any non-zero id from getCustomTitleBar is passed as a further title bar, even when
            // the default toolbar is used too.
            mImmersionBar.titleBar(getCustomTitleBar())

        // Nothing configured above takes effect until init is called.
        mImmersionBar.init()
    }

    /**
     * 子类布局ViewDataBinding关联,初始化默认导航基类前端
     * 默认初始化头部，头部布局ID为R.layout.base_content_layout,子类布局填充在其中。而后由子类进行日后处理。
     */
    @Suppress("UNCHECKED_CAST")
    private fun initViewDataBinding() {
        //DataBindingUtil类需要在project的build中配置 dataBinding {enabled true }, 同步后会自动关联android.databinding包
        mBaseContentLayout = DataBindingUtil.setContentView(
            this,
            R.layout.base_content_layout
        )
        // The subclass layout is inflated with attachToParent true, so it is appended to llRoot
        // below the toolbar.
        mDataBinding = DataBindingUtil.inflate(
            layoutInflater, getLayoutRes(),
            mBaseContentLayout.llRoot, true
        )
        mDataBinding.lifecycleOwner = this // 支持 LiveData 绑定xml，数据改变，UI自动会更新
        mViewModelId = initVariableId()
        // initViewModel is called exactly once here. The same instance is then bound to the layout
        // and observed in registerCommonLiveData.
        mViewModel = initViewModel()
        //关联mViewModel
        mDataBinding.setVariable(mViewModelId, mViewModel)


        // throttleFirst lets only the first click in each 500 ms window reach onBackPressed.
        if (isNeedDefaultTitle) {
            // 返回按钮防重复点击
            RxView.clicks(mBaseContentLayout.ivBack)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    onBackPressed()
                }
        } else {
            // The toolbar must be a direct child of llRoot for this removal to work.
            mBaseContentLayout.llRoot.removeView(mBaseContentLayout.toolbar)
        }
    }

    /**
     * 字体不随系统显示大小改变而改变
     */
    override fun getResources(): Resources = com.landalin.basecode.utils.getResources(super.getResources())

    /**
     * Runs before the bindings exist, so the manager is created only from a flag already set at
     * construction time.
     */
    override fun initPermission() {
        if (isNeedRequestPermission) {
            mPermissionManages = PermissionManages(this)
        }
    }

    /**
     * 权限
     * 对申请过权限的判断
     *
     * Result: 未申请-申请-同意
     *         未申请-申请-拒绝
     *         未申请-申请拒绝-同意
     *         未申请-申请拒绝-拒绝
     *         未申请-申请拒绝-禁止
     *
     * @param grantedPermission       允许后的结果
     * @param alwaysDeniedPermission  拒绝后的结果
     */
    fun requestPermission(
        necessary: Boolean,
        permissions: Array<String>,
        grantedPermission: (() -> Unit)?,
        alwaysDeniedPermission: (() -> Unit)? = null
    ) {
        // When no manager was created, nothing happens and neither callback is ever invoked.
        mPermissionManages?.requestPermission(necessary, permissions, grantedPermission, alwaysDeniedPermission)
    }


    /**
     * 添加Title右边文字控件
     *
     * @param rightViewNameResId 标题
     * @param rightViewColor    标题颜色
     */
    protected fun attachTitleRightTextView(
        @StringRes rightViewNameResId: Int,
        rightViewColor: Int? = null
    ) {
        // Resolves the string and delegates to the String overload.
        val rightViewName = getString(rightViewNameResId)
        attachTitleRightTextView(rightViewName, rightViewColor)
    }

    /**
     * 添加Title右边文字控件
     *
     * @param rightViewName  标题
     * @param rightViewColor 标题颜色
     */
    protected fun attachTitleRightTextView(
        rightViewName: String,
        rightViewColor: Int? = null
    ) {
        // A null color leaves the TextView's current color unchanged.
        mTvRightView.text = rightViewName
        rightViewColor?.let {
            mTvRightView.setTextColor(it)
        }
        setTitleRightLayout(mTvRightView)
    }

    protected fun attachRightImageView(@DrawableRes rightViewDrawableRes: Int) {
        // getDrawable may return null for an unusable id. The overload below then returns without
        // changing anything.
        attachRightImageView(ContextCompat.getDrawable(this, rightViewDrawableRes))
    }

    private fun attachRightImageView(rightDrawable: Drawable?) {
        if (rightDrawable == null) return
        mIvRightView.setImageDrawable(rightDrawable)
        setTitleRightLayout(mIvRightView)
    }


    /**
     * 添加Title右侧图标
     *
     * @param views  控件
     */
    protected fun setTitleRightLayout(vararg views: View, paddingLeftAndRight: Int? = null, viewSize: Int? = null) {
        // The right-hand container is found by RIGHT_TAG, so it is created once and reused on
        // later calls.
        var llRightLayout = mBaseContentLayout.flTitleParent.findViewWithTag<View>(RIGHT_TAG)
        if (llRightLayout == null) {
            llRightLayout = LinearLayout(this).apply {
                orientation = LinearLayout.HORIZONTAL
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                ).apply {
                    gravity = Gravity.END
                }
                gravity = Gravity.CENTER_VERTICAL
                tag = RIGHT_TAG
            }
            mBaseContentLayout.flTitleParent.addView(llRightLayout)
        }
        // The default spacing is 10 dp, converted to pixels and truncated to int.
        val viewsPaddingLeftAndRight = paddingLeftAndRight ?: (10f.dpToPx()).toInt()
        views.forEach {
            // ImageViews get a square of viewSize, or 20 dp by default. The last argument's end
            // margin is doubled, so with defaults its margins are 10 dp start and 20 dp end.
            val layoutParams = if (it is ImageView) {
                val width = viewSize ?: (20.dpToPx()).toInt()
                LinearLayout.LayoutParams(width, width).apply {
                    setMargins(
                        viewsPaddingLeftAndRight,
                        0,
                        if (views.indexOf(it) == views.size - 1) viewsPaddingLeftAndRight * 2 else viewsPaddingLeftAndRight,
                        0
                    )
                }
            } else {
                // Non-image views get horizontal padding instead of margins, wrap their width and
                // fill the title height.
                it.setPadding(viewsPaddingLeftAndRight, 0, viewsPaddingLeftAndRight, 0)
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
            // Each view is detached from any old parent and inserted at index 0. So for views (a,
            // b), b ends up left of a, and views from later calls appear left of earlier ones.
            it.layoutParams = layoutParams
            (it.parent as? ViewGroup)?.removeView(it)
            (llRightLayout as LinearLayout).addView(it, 0)
        }
    }

    /**
     * Unregisters from EventBus and unbinds both bindings. onCreate must have completed, since the
     * lateinit bindings are read here.
     */
    override fun onDestroy() {
        super.onDestroy()
        destroyEventBus()
        //页面销毁时清除绑定，释放内存
        mDataBinding.unbind()
        mBaseContentLayout.unbind()
    }

    /**
     * 自定义沉浸式
     */
    protected open fun getCustomTitleBar(): Int {
        // Return a view id to treat as an extra ImmersionBar title bar. 0 means none.
        return 0
    }

    /** The status-bar font and permission flags under the names subclasses set them by. */
    @JvmName("setDarkFontFlag")
    protected fun setDarkFont(dark: Boolean) { isDarkFont = dark }

    @JvmName("setNeedRequestPermissionFlag")
    protected fun setNeedRequestPermission(need: Boolean) { isNeedRequestPermission = need }

    /**
     * Layout resource inflated into llRoot beneath the shared toolbar.
     */
    abstract fun getLayoutRes(): Int

    /**
     * Binding variable id that receives mViewModel.
     */
    abstract fun initVariableId(): Int

    abstract fun initViewModel(): VM

    companion object {
        /**
         * Tag that identifies the right-hand title container inside flTitleParent.
         */
        private const val RIGHT_TAG = "llRight"
    }

    /**
     * These hooks run after the ViewModel is bound but before the loading holders and common
     * observers are set up.
     */
    override fun initParam() {}

    override fun initData() {}

    override fun initViewObservable() {}

}
