/*
 * Base fragment that inflates a data-binding layout, attaches the subclass's ViewModel to it, and
 * turns the ViewModel's mBaseUIChange events into navigation, service and loading-state actions.
 * onCreateView runs a fixed sequence: inflate, bind the ViewModel under the subclass's variable
 * id, call initViews, optionally cover a wrap view with a Gloading holder, then observe the events
 * with viewLifecycleOwner. Permission handling, EventBus registration and the navigation-bar style
 * are switched on by flags that subclasses set through the protected setters. The permission flag
 * is read only once, in onCreate, so it must be set before that.
 */
package com.landalin.basecode.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.billy.android.loading.Gloading
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.components.ImmersionFragment
import com.landalin.basecode.R
import com.landalin.basecode.language.MultiLanguageUtils
import com.landalin.basecode.permission.PermissionManages
import org.greenrobot.eventbus.EventBus

abstract class BaseFragment<V : ViewDataBinding, VM : BaseViewModel> : ImmersionFragment() {

    /**
     * These three flags all default to false; they are read by onStart/onDestroyView,
     * initImmersionBar and initPermission respectively.
     */
    private var isRegisterEventBus = false
    private var isDarkNavigationBar = false
    private var isNeedRequestPermission = false
    /**
     * Binding variable id from initVariableId; refreshLayout reuses it to set the ViewModel on the
     * binding again.
     */
    private var mViewModelId = 0
    lateinit var mDataBinding: V
        protected set
    lateinit var mViewModel: VM
        protected set
    private var mContext: Context? = null

    private var mLoadingHolder: Gloading.Holder? = null
    private var mPermissionManages: PermissionManages? = null
    /**
     * Starts true and is only read or written through its accessors here, so its meaning is left
     * to subclasses.
     */
    private var mFirstLoadDate = true

    protected fun isRegisterEventBus(): Boolean {
        return isRegisterEventBus
    }

    protected fun setRegisterEventBus(isRegisterEventBus: Boolean) {
        this.isRegisterEventBus = isRegisterEventBus
    }

    protected fun isDarkNavigationBar(): Boolean {
        return isDarkNavigationBar
    }

    protected fun setDarkNavigationBar(darkNavigationBar: Boolean) {
        isDarkNavigationBar = darkNavigationBar
    }

    protected fun isNeedRequestPermission(): Boolean {
        return isNeedRequestPermission
    }

    protected fun setNeedRequestPermission(needRequestPermission: Boolean) {
        isNeedRequestPermission = needRequestPermission
    }

    protected fun getMContext(): Context? {
        return mContext
    }

    protected fun setMContext(mContext: Context?) {
        this.mContext = mContext
    }

    protected fun getMFirstLoadDate(): Boolean {
        return mFirstLoadDate
    }

    protected fun setMFirstLoadDate(mFirstLoadDate: Boolean) {
        this.mFirstLoadDate = mFirstLoadDate
    }

    /**
     * 初始化 ID
     *
     * @return Id
     */
    abstract fun initVariableId(): Int

    /**
     * 初始化 ViewModel
     *
     * @return ViewModel
     */
    abstract fun initViewModel(): VM

    /**
     * 初始化 视图
     */
    protected abstract fun initViews()

    /**
     * 获取视图布局 Layout
     *
     * @return Layout Id
     */
    @LayoutRes
    protected abstract fun getLayoutResId(): Int
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needs setNeedRequestPermission(true) to have been called already, for example in the
        // subclass constructor; setting it later leaves no PermissionManages, and
        // requestPermission then does nothing.
        initPermission()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //绑定父类 View
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)
        // Lets LiveData bound in the layout update the views while this fragment's view is active.
        mDataBinding.lifecycleOwner = viewLifecycleOwner
        MultiLanguageUtils.attachBaseContext(requireContext())
        mContext = getContext()
        //初始化ViewDataBinding
        initViewDataBinding()
        //初始化 view
        initViews()
        // Runs after initViews so that an overriding getGlobalWrapView can return a view from the
        // inflated layout.
        initGlobalLoading()
        refreshLayout()
        //监听观察者模式
        initViewObservable()
        return mDataBinding.root
    }

    private fun initPermission() {
        // The return in the else branch leaves the function before any assignment, so
        // mPermissionManages stays null when the flag is false.
        mPermissionManages = if (isNeedRequestPermission) {
            PermissionManages(fragment = this)
        } else {
            return
        }
    }

    fun requestPermission(
        necessary: Boolean,
        permissions: Array<String>,
        grantedPermission: (() -> Unit)? = null,
        alwaysDeniedCallBack: (() -> Unit)? = null
    ) {
        // When permissions were not enabled before onCreate, mPermissionManages is null, this call
        // does nothing, and neither callback runs.
        mPermissionManages?.requestPermission(
            necessary,
            permissions,
            grantedPermission,
            alwaysDeniedCallBack
        )
    }

    /**
     * 设置全局的 loading 蒙板
     */
    private fun initGlobalLoading() {
        val globalWrapView = getGlobalWrapView()
        // A null wrap view leaves mLoadingHolder null, which turns the fragment-level loading,
        // error, empty and hide-empty events into no-ops.
        mLoadingHolder = if (globalWrapView != null) {
            Gloading.getDefault().cover(globalWrapView)
        } else {
            null
        }
    }

    /**
     * 获取处理全局 loading 的布局，默认为 null，可外界复写
     *
     * @return wrapView
     */
    open fun getGlobalWrapView(): View? {
        return null
    }

    /**
     * mViewModel must already be set, which onCreateView ensures by calling initViewDataBinding
     * first; overrides should call super to keep these base observers, all of which stop with the
     * fragment's view.
     */
    protected open fun initViewObservable() {
        //跳转页面 Observer
        mViewModel.mBaseUIChange.startActivityEvent.observe(
            viewLifecycleOwner,
            Observer<Map<*, *>> { params: Map<*, *> ->
                val clz = params[BaseViewModel.ParameterField.CLASS] as Class<*>
                // params must hold a Class under CLASS, or the hard cast throws; the Bundle under
                // BUNDLE is optional and is copied into the extras only when present.
                val startActivityIntent = Intent(mContext, clz)
                val bundle = params[BaseViewModel.ParameterField.BUNDLE] as? Bundle
                if (bundle != null) {
                    startActivityIntent.putExtras(bundle)
                }
                startActivity(startActivityIntent)
            })
        //跳转 Intent Observer
        mViewModel.mBaseUIChange.startActivityIntent.observe(
            viewLifecycleOwner,
            Observer { intent: Intent? -> startActivity(intent!!) })
        //关闭页面 Observer
        mViewModel.mBaseUIChange.finishActivityEvent.observe(viewLifecycleOwner,
            Observer { activity?.finish() })
        //启动 Service
        mViewModel.mBaseUIChange.startServiceEvent.observe(viewLifecycleOwner,
            Observer { params: Map<*, *> ->
                val startServiceIntent = Intent(
                    mContext,
                    params[BaseViewModel.ParameterField.CLASS] as Class<*>
                )
                val bundle = params[BaseViewModel.ParameterField.BUNDLE] as Bundle?
                bundle?.let { startServiceIntent.putExtras(bundle) }
                // Uses the context captured in onCreateView; if that is null the service is not
                // started.
                mContext?.startService(startServiceIntent)
            })
        //关闭 Service
        mViewModel.mBaseUIChange.stopServiceEvent.observe(viewLifecycleOwner,
            Observer { params: Map<*, *> ->
                val stopServiceIntent = Intent(
                    mContext,
                    params[BaseViewModel.ParameterField.CLASS] as Class<*>
                )
                mContext?.stopService(stopServiceIntent)
            })
        //显示全局 loading 监听
        mViewModel.mBaseUIChange.startGlobalLoadingEvent.observe(viewLifecycleOwner,
            Observer { t: Boolean? ->
                val activity = activity as BaseCodeActivity<*, *>
                // Activity-level loading requires the host to be a BaseCodeActivity; any other
                // host makes the cast throw. The stop observer below has the same requirement.
                activity.mLoadingHolder.showLoading()
            })
        //显示 fragment 全局 loading 监听
        mViewModel.mBaseUIChange.startFragmentGlobalLoadingEvent.observe(
            viewLifecycleOwner,
            Observer { mLoadingHolder?.showLoading() })
        //关闭全局 loading 监听
        mViewModel.mBaseUIChange.stopGlobalLoadingEvent.observe(viewLifecycleOwner,
            Observer { t: Boolean? ->
                val activity = activity as BaseCodeActivity<*, *>
                activity.mLoadingHolder.showLoadSuccess()
            })
        //关闭 fragment 全局 loading
        mViewModel.mBaseUIChange.stopFragmentGlobalLoadingEvent.observe(
            viewLifecycleOwner,
            Observer { mLoadingHolder?.showLoadSuccess() })
        //加载失败的观察者
        mViewModel.mBaseUIChange.loadErrorEvent.observe(viewLifecycleOwner,
            Observer { t: Boolean? -> mLoadingHolder?.showLoadFailed() })
        //加载 empty 的观察者
        mViewModel.mBaseUIChange.loadEmptyEvent.observe(viewLifecycleOwner,
            Observer { t -> mLoadingHolder?.showEmpty() })
        //隐藏 empty 的观察者
        mViewModel.mBaseUIChange.hideEmptyEvent.observe(viewLifecycleOwner,
            Observer { t -> mLoadingHolder?.showLoadSuccess() })
    }

    override fun initImmersionBar() {
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarDarkFont(needBlackFont()) //根据状态栏颜色来自动切换浅色字体和深色字体
        // A black navigation bar gets light icons and a white one gets dark icons, because
        // navigationBarDarkIcon receives the inverse of the flag.
        immersionBar.navigationBarColor(if (isDarkNavigationBar) R.color.black else R.color.white)
        immersionBar.navigationBarDarkIcon(!isDarkNavigationBar)
        // A title bar is passed to ImmersionBar only when one is available; otherwise this step is
        // skipped.
        getCustomTitleBar()?.let {
            immersionBar.titleBar(it)
        }
        immersionBar.init()
    }

    /**
     * Override to return true for dark status-bar text, for example over a light status bar.
     */
    open fun needBlackFont(): Boolean {
        return false
    }

    /**
     * Set by bindTitleBar; while null, no title bar is given to ImmersionBar unless
     * getCustomTitleBar is overridden.
     */
    private var mTitleBar: View? = null

    /** The title bar the status bar sits over (getCustomTitleBar's default). */
    protected fun bindTitleBar(titleBar: View) {
        mTitleBar = titleBar
    }

    protected open fun getCustomTitleBar(): View? {
        return mTitleBar
    }

    private fun initViewDataBinding() {
        // The id is read first because setVariable needs it; the subclass creates the ViewModel
        // here, once each time the view is created.
        mViewModelId = initVariableId()
        mViewModel = initViewModel()
        mDataBinding.setVariable(mViewModelId, mViewModel)
    }

    private fun refreshLayout() {
        //support Observable<T> field
        mDataBinding.setVariable(mViewModelId, mViewModel)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unbinds the binding created by the most recent onCreateView.
        mDataBinding.unbind()
    }

    override fun onStart() {
        super.onStart()
        //注册EventBus
        if (isRegisterEventBus && !EventBus.getDefault().isRegistered(this)) {
            // onStart can run many times for one view, so the isRegistered check keeps EventBus
            // from registering this fragment twice.
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        //解除注册EventBus
        if (isRegisterEventBus && EventBus.getDefault().isRegistered(this)) {
            // Pairs with the registration in onStart; after the view is recreated, the next
            // onStart registers again.
            EventBus.getDefault().unregister(this)
        }
    }
}
