/*
 * Tracks the app's activities through one shared lifecycle callback that init registers on the
 * Application. Each create, start and resume moves that activity to the end of an ordered list,
 * destroy removes it, and topActivity reads the last entry. Start and stop events adjust a
 * foreground counter, while a second counter absorbs stops caused by configuration changes, so
 * keyed listeners hear onForeground or onBackground only when the whole app enters or leaves the
 * foreground. Destroy listeners are told about every destroyed activity, and nothing is tracked
 * until init has run.
 */
package com.landalin.basecode.utils

import android.app.Activity
import android.app.Application
import android.app.Application.ActivityLifecycleCallbacks
import android.os.Bundle
import java.lang.reflect.InvocationTargetException
import java.util.HashMap
import java.util.LinkedList

/**
 * Cannot be instantiated; all use goes through the companion's single activityLifecycle, so
 * listeners and counts are shared across the whole app.
 */
class Utils private constructor() {
    class ActivityLifecycleImpl : ActivityLifecycleCallbacks {
        /**
         * Ordered from least to most recently touched; the last element is what topActivity
         * returns. Each activity appears at most once because setTopActivity moves an existing
         * entry instead of adding it again.
         */
        private val mActivityList = LinkedList<Activity>()
        /**
         * Adding with a key equal to an existing one replaces the earlier listener. HashMap
         * iteration gives no fixed order of notification.
         */
        private val mStatusListenerMap = HashMap<Any, OnAppStatusChangedListener>()
        private val mDestroyListenerMap = HashMap<Any, OnActivityDestroyListener>()
        /**
         * Counts started activities that are not yet stopped, excluding restarts caused by
         * configuration changes; it reaching 0 marks the move to the background.
         */
        private var mForegroundCount = 0
        /**
         * Goes negative while a configuration change is in progress: each stop with
         * isChangingConfigurations subtracts one, and the recreated activity's start adds it back
         * instead of touching mForegroundCount.
         */
        private var mConfigCount = 0

        fun addListener(key: Any, listener: OnAppStatusChangedListener) {
            mStatusListenerMap[key] = listener
        }

        fun addListener(key: Any, listener: OnActivityDestroyListener) {
            mDestroyListenerMap[key] = listener
        }

        /**
         * Removes the key from both maps, so a key used for both kinds of listener loses both.
         */
        fun removeListener(key: Any) {
            if (mStatusListenerMap.containsKey(key)) mStatusListenerMap.remove(key)
            if (mDestroyListenerMap.containsKey(key)) mDestroyListenerMap.remove(key)
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            setTopActivity(activity)
        }

        override fun onActivityStarted(activity: Activity) {
            setTopActivity(activity)
            // Checked before the increment, so only the first start after the count reached 0
            // notifies foreground.
            if (mForegroundCount <= 0) {
                postStatus(true)
                DesktopCornerUtil.setBadgeNumber(0)
            }
            // Rotation example: with one visible activity mForegroundCount is 1. Its stop during
            // the change sets mConfigCount to -1; the new instance's start finds mForegroundCount
            // still at 1, so nothing is posted, and this branch returns mConfigCount to 0.
            if (mConfigCount < 0) {
                ++mConfigCount
            } else {
                ++mForegroundCount
            }
        }

        override fun onActivityResumed(activity: Activity) {
            setTopActivity(activity)
        }

        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {
            if (activity.isChangingConfigurations) {
                --mConfigCount
            } else {
                // Example: two started activities give a count of 2. Stopping one leaves 1 and
                // stays quiet; stopping the second reaches 0 and notifies background.
                --mForegroundCount
                if (mForegroundCount <= 0) {
                    DesktopCornerUtil.setBadgeNumber(0)
                    postStatus(false)
                }
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {
            // Removal happens here rather than on stop, so stopped but still living activities
            // stay in the list and topActivity can still return them.
            mActivityList.remove(activity)
            for (entry in mDestroyListenerMap.entries) {
                entry.value.onDestroy(activity)
            }
        }

        private fun postStatus(isForeground: Boolean) {
            if (mStatusListenerMap.isEmpty()) return
            for (onAppStatusChangedListener in mStatusListenerMap.values) {
                if (onAppStatusChangedListener == null) return
                if (isForeground) {
                    onAppStatusChangedListener.onForeground()
                } else {
                    onAppStatusChangedListener.onBackground()
                }
            }
        }

        /**
         * An activity already at the end is left alone; otherwise it is moved or appended to the
         * end, which keeps the list free of duplicates.
         */
        private fun setTopActivity(activity: Activity) {
            if (mActivityList.contains(activity)) {
                if (mActivityList.last != activity) {
                    mActivityList.remove(activity)
                    mActivityList.addLast(activity)
                }
            } else {
                mActivityList.addLast(activity)
            }
        }

        val topActivity: Activity?
            get() {
                // Only when no tracked activity remains does it fall back to reflection: it reads
                // the framework's internal ActivityThread records and takes the first one whose
                // paused flag is false.
                if (!mActivityList.isEmpty()) return mActivityList.last
                var topActivity: Activity? = null
                // 通过反射拿到 ActivityThread 中的 mActivityList
                try {
                    val activityThreadClass = Class.forName("android.app.ActivityThread")
                    val activityThread =
                        activityThreadClass.getMethod("currentActivityThread").invoke(null)
                    val activitiesField = activityThreadClass.getDeclaredField("mActivityList")
                    activitiesField.isAccessible = true
                    val activities = activitiesField[activityThread] as Map<*, *>
                    for (activityRecord in activities.values) {
                        val activityRecordClass: Class<*> = activityRecord!!.javaClass
                        val pausedField = activityRecordClass.getDeclaredField("paused")
                        pausedField.isAccessible = true
                        if (!pausedField.getBoolean(activityRecord)) {
                            val activityField = activityRecordClass.getDeclaredField("activity")
                            activityField.isAccessible = true
                            topActivity = activityField[activityRecord] as Activity
                            break
                        }
                    }
                } catch (e: ClassNotFoundException) {
                    e.printStackTrace()
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                } catch (e: InvocationTargetException) {
                    e.printStackTrace()
                } catch (e: NoSuchMethodException) {
                    e.printStackTrace()
                } catch (e: NoSuchFieldException) {
                    e.printStackTrace()
                }
                // A found activity is added to the list, so later reads return it directly while
                // it stays tracked.
                if (topActivity != null) {
                    setTopActivity(topActivity)
                }
                return topActivity
            }
    }

    interface OnAppStatusChangedListener {
        fun onForeground()
        fun onBackground()
    }

    interface OnActivityDestroyListener {
        /**
         * Receives each destroyed activity after it has been removed from the tracked list.
         */
        fun onDestroy(activity: Activity?)
    }

    companion object {
        /**
         * Until init registers this instance, no callbacks arrive, so the list stays empty and the
         * counts stay at 0.
         */
        val activityLifecycle = ActivityLifecycleImpl()
        fun init(app: Application) {
            app.registerActivityLifecycleCallbacks(activityLifecycle)
        }
    }
}
