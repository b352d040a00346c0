/*
 * A ViewModel base that turns UI requests into posts on the SingleLiveEvent fields held in
 * mBaseUIChange, which a view observes and acts on. These requests cover navigation, starting
 * services, finishing, loading indicators, load errors and the empty layout. The launch overloads
 * wrap the work handed to httpLaunch so that the loading signal is posted before the work and the
 * stop signal is posted in its finally callback. Resource getters read from
 * BaseContext.application, and clearing is forwarded to the optional repository.
 */
package com.landalin.basecode.base

import android.content.Intent
import android.os.Bundle
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import com.landalin.basecode.BaseContext
import com.landalin.basecode.bus.event.SingleLiveEvent
import com.landalin.basecode.ex.httpLaunch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

open class BaseViewModel(private val mBaseRepository: BaseRepository? = null) : ViewModel() {

    /**监听Model中好多常用的UI事件,最后统一给View来处理*/
    var mBaseUIChange = BaseUIChangeObservable()

    /**
     * Keys for the maps built by startActivity and startService; the observer must read with the
     * same strings, and because they are var, reassigning one changes the key for both sides.
     */
    object ParameterField {
        var CLASS = "CLASS"
        var CANONICAL_NAME = "CANONICAL_NAME"
        var BUNDLE = "BUNDLE"
    }

    /**
     * One event per kind of UI request; each method below posts to exactly one of these fields,
     * which the view side observes.
     */
    inner class BaseUIChangeObservable {
        var startActivityEvent =
            SingleLiveEvent<Map<String, Any?>>()
        var startActivityIntent = SingleLiveEvent<Intent>()
        var startServiceEvent =
            SingleLiveEvent<Map<String, Any?>>()
        var stopServiceEvent =
            SingleLiveEvent<Map<String, Any?>>()
        var finishActivityEvent =
            SingleLiveEvent<Boolean>()

        var startGlobalLoadingEvent =
            SingleLiveEvent<Boolean>()
        var startFragmentGlobalLoadingEvent =
            SingleLiveEvent<Boolean>()
        var stopGlobalLoadingEvent =
            SingleLiveEvent<Boolean>()
        var stopFragmentGlobalLoadingEvent =
            SingleLiveEvent<Boolean>()
        var loadErrorEvent =
            SingleLiveEvent<Boolean>()

        //加载空布局相关
        var loadEmptyEvent = SingleLiveEvent<Any>()
        var hideEmptyEvent = SingleLiveEvent<Any>()
    }

    /**
     * Forwards the clear to the repository if one was passed in; with the default null nothing
     * happens.
     */
    override fun onCleared() {
        mBaseRepository?.onCleared()
    }

    /**
     * All resource lookups go through the application context, so no Activity is needed to call
     * them.
     */
    fun getColor(@ColorRes id: Int) = ContextCompat.getColor(BaseContext.application, id)
    fun getDrawable(@DrawableRes id: Int) = ContextCompat.getDrawable(BaseContext.application, id)
    fun getString(@StringRes id: Int) = BaseContext.application.getString(id)
    fun getString(@StringRes id: Int, vararg args: Any?) =
        BaseContext.application.getString(id, *args)

    /**
     * startGlobalLoading is posted inside the work block, so it happens only once httpLaunch runs
     * that block; the stop is posted from finallyCallback, and no errorCallback is passed here.
     */
    fun launch(doWork: suspend CoroutineScope.() -> Unit) = httpLaunch(
        {
            startGlobalLoading()
            doWork()
        },
        finallyCallback = {
            stopGlobalLoading()
        }
    )

    /**
     * Base behaviour runs before the caller's: in finally, stopGlobalLoading is posted and then
     * the caller's finallyCallback runs. Null callbacks are skipped through ?.invoke.
     */
    fun launch(errorCallback: ((Throwable) -> Unit)? =
                   null, finallyCallback: (suspend () -> Unit)? =
                   null, doWork: suspend CoroutineScope.() -> Unit) =
        httpLaunch(
            {
                startGlobalLoading()
                doWork()
            },
            errorCallback = { e ->
                errorCallback?.invoke(e)
            },
            finallyCallback = {
                stopGlobalLoading()
                finallyCallback?.invoke()
            }
        )

    /**
     * 关闭界面
     */
    open fun finishActivity() {
        mBaseUIChange.finishActivityEvent.postValue(true)
    }

    /**
     * 跳转页面
     *
     * @param clz 所跳转的目的Activity类
     * @param bundle 跳转所携带的信息
     */
    open fun startActivity(clz: Class<*>, bundle: Bundle? = null) {
        // CLASS is always set, while BUNDLE is added only when non-null, so the observer may find
        // no BUNDLE key at all.
        val params: MutableMap<String, Any?> =
            HashMap()
        params[ParameterField.CLASS] = clz
        if (bundle != null) {
            params[ParameterField.BUNDLE] = bundle
        }
        mBaseUIChange.startActivityEvent.postValue(params)
    }

    open fun startActivity(intent: Intent) {
        mBaseUIChange.startActivityIntent.postValue(intent)
    }


    /**
     * 开启加载全局进度条
     */
    open fun startGlobalLoading() {
        mBaseUIChange.startGlobalLoadingEvent.postValue(true)
    }

    /**
     * 开启fragment加载全局进度条
     */
    open fun startFragmentLoading() {
        mBaseUIChange.startFragmentGlobalLoadingEvent.postValue(true)
    }

    /**
     * 关闭加载全局进度条
     */
    open fun stopGlobalLoading() {
        mBaseUIChange.stopGlobalLoadingEvent.postValue(true)
    }

    /**
     * 关闭fragment加载全局进度条
     */
    open fun stopFragmentLoading() {
        mBaseUIChange.stopFragmentGlobalLoadingEvent.postValue(true)
    }

    /**
     * 通知加载出错
     */
    open fun loadingError() {
        mBaseUIChange.loadErrorEvent.postValue(true)
    }

    /**
     * 显示空布局
     */
    fun loadEmptyView() {
        // Uses call() with no payload, unlike the postValue(true) of the other signals; the Any
        // type carries no data.
        mBaseUIChange.loadEmptyEvent.call()
    }

    /**
     * 隐藏空布局
     */
    fun hideEmptyView() {
        mBaseUIChange.hideEmptyEvent.call()
    }

    /**
     * 开启服务
     *
     * @param clz 所跳转的目的Service类
     * @param bundle 跳转所携带的信息
     */
    protected fun startService(clz: Class<*>, bundle: Bundle? = null) {
        val params: MutableMap<String, Any?> =
            HashMap()
        params[ParameterField.CLASS] = clz
        // Unlike startActivity, the BUNDLE key is always present here and holds null when no
        // bundle is given.
        params[ParameterField.BUNDLE] = bundle
        mBaseUIChange.startServiceEvent.postValue(params)
    }
}
