/*
 * Polls on a Handler whether SsoSessionManager can reach the SSO app's content provider and
 * reports the result to every registered listener. The singleton's Handler uses the looper of the
 * thread that first calls getInstance. Checks repeat every checkInterval milliseconds until
 * cancelCallbacks runs.
 */
package com.daltalix.sdk.sso;

import android.content.Context;
import android.os.Handler;

import java.util.HashSet;
import java.util.Set;

/**
 * 用于监控鉴安信的进程，已提供最佳的时机来通知用户。比如当用户登录鉴安信，为了让用户获取最新的登录状态，sdk端可以启动此工具来
 * 通知用户
 *
 */

class SsoProcessMonitor {

	public interface SsoProcessMonitorListener {
		void onProcessUpdate(boolean isRunning);
	}

	// 持有单例的类，采用懒加载的方式载入，可以延迟单例的创建时机
	private static class SsoProcessMonitorHolder {
		static final SsoProcessMonitor INSTANCE = new SsoProcessMonitor();
	}

	/**
	 * A HashSet, so adding the same listener twice keeps one entry.
	 */
	private Set<SsoProcessMonitorListener> listeners;
	private Handler handler;

	private SsoProcessMonitor() {
		listeners = new HashSet<>();
		handler = new Handler();
	}

	public static SsoProcessMonitor getInstance() {
		return SsoProcessMonitorHolder.INSTANCE;
	}

	/**
	 * 添加sso进程状态的监听者
	 */

	public void addListener(SsoProcessMonitorListener listener) {
		if (listener != null) {
			listeners.add(listener);
		}
	}

	public void removeListener(SsoProcessMonitorListener listener) {
		if (listener != null) {
			listeners.remove(listener);
		}
	}

	/**
	 * 开始启动悉测时间
	 */
	public void startMonitoring(Context context, final long initalDelay, final long checkInterval) {
		final Runnable job = new Runnable() {

			@Override
			public void run() {
				final SsoSessionManager sessionManager = SsoSessionManager.getInstance();
				boolean running = sessionManager.isAnQuanLingRunning();
				for (SsoProcessMonitorListener listener : listeners) {
					listener.onProcessUpdate(running);
				}
				// Reposts this same runnable, which continues the polling chain.
				scheduleCheck(checkInterval, this);
			}
		};
		scheduleCheck(initalDelay, job);
	}

	private void scheduleCheck(long delay, Runnable task) {
		// Every pending callback on this handler is removed first, so only one chain is pending
		// and a second startMonitoring replaces the first.
		cancelCallbacks();
		handler.postDelayed(task, delay);
	}

	public void cancelCallbacks() {
		// Passing null removes all callbacks and messages of this handler, not one task.
		handler.removeCallbacksAndMessages(null);
	}
}
