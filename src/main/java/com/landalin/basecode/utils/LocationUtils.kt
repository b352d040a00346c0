/*
 * Keeps one AMap location client in a process-wide singleton and hands each successful fix to
 * queued callbacks. startLocation queues a callback and creates the client only if none is
 * running. onLocationChanged caches the fix, runs and clears the queue, and stops the client in
 * single mode. addAMapLocationCallBack answers from the cache or waits in the queue.
 */
package com.landalin.basecode.utils

import android.content.Context
import android.util.Log

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LocationUtils private constructor() : AMapLocationListener {
    private var mLocationClient: AMapLocationClient? = null

    /**
     * Set to true by the companion's startLocation; when true, the client is stopped after the
     * first successful fix.
     */
    private var isSingle = false
    private lateinit var mContext: Context
    private var mAMapLocation: AMapLocation? = null

    /**
     * Callbacks waiting for the next successful fix; each runs at most once, because the list is
     * cleared after delivery.
     */
    private val mCallback: MutableList<(AMapLocation) -> Unit> = mutableListOf()

    private fun bindContext(context: Context) {
        mContext = context
    }

    private fun startLocation() {
        // A second call while a client exists only adds its callback, which the running client's
        // next fix will serve.
        if (mLocationClient == null) {
            val client = AMapLocationClient(mContext)
            val mLocationOption = AMapLocationClientOption()
            mLocationOption.isNeedAddress = true
            //设置定位回调监听
            client.setLocationListener(this)
            //设置为高精度定位模式
            mLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            //设置定位参数
            client.setLocationOption(mLocationOption)
            mLocationOption.isOnceLocationLatest = true
            //启动定位
            client.startLocation()
            mLocationClient = client
        }
    }

    override fun onLocationChanged(amapLocation: AMapLocation?) {
        if (amapLocation != null) {
            if (amapLocation.errorCode == 0) {
                //可在其中解析amapLocation获取相应内容。
                //获取定位时间
                val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                val date = Date(amapLocation.time)
                format.format(date)
                LogUtils.d("定位成功：" + amapLocation.address)
                //城市信息
                LogUtils.d("当前定位城市：${amapLocation.city}${amapLocation.district}")
                if (isSingle) {
                    stopLocation()
                }
                // The fix is cached before the callbacks run, so an addAMapLocationCallBack call
                // made inside a callback gets this fix directly instead of being queued and then
                // cleared.
                mAMapLocation = amapLocation
                mCallback.forEach {
                    it.invoke(amapLocation)
                }
                mCallback.clear()
            } else {
                Log.e("AmapError",
                        "location Error, ErrCode:" + amapLocation.errorCode + ", errInfo:" + amapLocation.errorInfo)
                // Other error codes leave the client running, so queued callbacks wait for a later
                // successful fix.
                if (amapLocation.errorCode == 12) {
                    stopLocation()
                }
            }
        }
    }

    private fun stopLocation() {
        mLocationClient?.stopLocation()
        mLocationClient?.stopAssistantLocation()
        mLocationClient?.unRegisterLocationListener(this)
        // Clearing the reference lets the next startLocation build a fresh client.
        mLocationClient = null
    }

    private object Holder {
        val INSTANCE = LocationUtils()
    }

    companion object {
        fun startLocation(context: Context, callback: (AMapLocation) -> Unit) {
            val instance = Holder.INSTANCE
            instance.isSingle = true
            instance.mCallback.add(callback)
            instance.bindContext(context)
            instance.startLocation()
        }

        fun addAMapLocationCallBack(callback: (AMapLocation) -> Unit) {
            val location = Holder.INSTANCE.mAMapLocation
            if (location == null) {
                Holder.INSTANCE.mCallback.add(callback)
            } else {
                callback(location)
            }
        }
    }
}
