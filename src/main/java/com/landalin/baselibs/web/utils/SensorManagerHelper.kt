/*
 * Detects a shake from accelerometer readings. Samples taken at least 50 ms apart are compared,
 * and the change between them is divided by the elapsed time and scaled into a speed. The first
 * speed at or above the threshold unregisters the listener and then calls onShake once, so
 * setOnShakeListener must be called again to detect another shake.
 */
package com.landalin.baselibs.web.utils

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.sqrt

/**
 * 摇一摇检测: 加速度在两次采样间的变化速度超过阈值即为一次摇动, 通知一次后停止监听
 */
class SensorManagerHelper(context: Context) : SensorEventListener {
    private val mSensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private var mOnShakeListener: OnShakeListener? = null
    private var mLastX = 0f
    private var mLastY = 0f
    private var mLastZ = 0f
    private var mLastUpdateTime = 0L

    interface OnShakeListener {
        fun onShake()
    }

    fun setOnShakeListener(listener: OnShakeListener) {
        mOnShakeListener = listener
        mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.let {
            mSensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_GAME)
        }
    }

    fun stop() {
        mSensorManager.unregisterListener(this)
        mOnShakeListener = null
    }

    override fun onSensorChanged(event: SensorEvent) {
        val now = System.currentTimeMillis()
        val interval = now - mLastUpdateTime
        if (interval < UPDATE_INTERVAL_TIME) return
        val (x, y, z) = Triple(event.values[0], event.values[1], event.values[2])
        // A zero last time marks the first sample, which only sets the baseline for later deltas.
        val first = mLastUpdateTime == 0L
        mLastUpdateTime = now
        val deltaX = x - mLastX
        val deltaY = y - mLastY
        val deltaZ = z - mLastZ
        mLastX = x
        mLastY = y
        mLastZ = z
        if (first) return
        // Example: deltas of 9, 12 and 0 over 50 ms give a length of 15, and 15 / 50 * 10000 =
        // 3000, which just reaches the threshold.
        val speed = sqrt((deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ).toDouble()) / interval * 10000
        if (speed >= SPEED_THRESHOLD) {
            val listener = mOnShakeListener
            // The listener is read before stop() clears it, so it can still be notified.
            stop()
            listener?.onShake()
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    companion object {
        private const val SPEED_THRESHOLD = 3000
        private const val UPDATE_INTERVAL_TIME = 50
    }
}
