/*
 * Exposes vibration, accelerometer streaming and shake detection to JavaScript through DSBridge
 * completion handlers. The single listener field holds the current accelerometer subscription:
 * callAccelerometerListener replaces any earlier one before registering a new one, and
 * closeAccelerometerListener unregisters it. Sensor readings go to the page through
 * setProgressData, so the JS callback keeps firing until the listener is closed. Shake detection
 * instead completes its callback once.
 */
package com.landalin.baselibs.web.api

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Vibrator
import android.webkit.JavascriptInterface
import com.google.gson.Gson
import com.landalin.baselibs.web.utils.SensorManagerHelper
import wendu.dsbridge.CompletionHandler

/**
 * js 端设备功能相关的接口
 */
internal class JsDeviceFunctionApi(private val context: Context) {
    private val mSensorManager: SensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private var sensorEventListener: SensorEventListener? = null

    /**
     * 手机震动
     */
    @JavascriptInterface
    fun callDeviceVibrator(`object`: Any?) {
        try {
            val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            // A non-Int argument throws ClassCastException, which is caught below, so nothing
            // vibrates; the value is a duration in milliseconds.
            vibrator.vibrate((`object` as Int).toLong())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    fun callAccelerometerListener(`object`: Any?, handler: CompletionHandler<String>) {
        // Dropping the earlier listener keeps only one registered, so an older handler stops
        // receiving readings.
        if (sensorEventListener != null) {
            mSensorManager.unregisterListener(sensorEventListener)
            sensorEventListener = null
        }
        sensorEventListener = object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent?) {
                // Accelerometer values are x, y and z, so the page gets a JSON array such as
                // [0.1,9.8,0.2].
                val data = Gson().toJson(event?.values)
                handler.setProgressData(data)
            }

            override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
            }
        }
        mSensorManager.registerListener(
            sensorEventListener,
            mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),  //TYPE_ACCELEROMETER：加速度传感器
            SensorManager.SENSOR_DELAY_UI
        )
    }

    @JavascriptInterface
    fun closeAccelerometerListener(`object`: Any?) {
        sensorEventListener?.let {
            mSensorManager.unregisterListener(it)
        }
    }

    @JavascriptInterface
    fun callShakeListener(`object`: Any?, handler: CompletionHandler<Boolean>) {
        SensorManagerHelper(context).setOnShakeListener(object : SensorManagerHelper.OnShakeListener {
            override fun onShake() {
                // complete ends the JS callback on the first shake.
                handler.complete(true)
            }
        })
    }

}
