/*
 * Watches connectivity-change broadcasts through one shared receiver instance registered on the
 * application context, and posts a network event through EventDispatcher only when availability
 * differs from the previous broadcast. register and unregister use a static flag so the receiver
 * is never registered or unregistered twice in a row. onReceive keeps the previous availability in
 * instance fields and compares each new reading against it.
 */
package com.renverio.renverio.receiver;

import app.common.core.util.EventDispatcher;
import app.common.util.FileLogger;
import app.log.util.LogUtil;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.Event;

public class NetBroadcastReceiver extends BroadcastReceiver {

	/**
	 * While true, a broadcast only records availability and posts nothing; the first accepted
	 * broadcast clears it.
	 */
	public boolean isFirstCallback = true;

	/**
	 * Availability from the previous accepted broadcast; for example, false followed by true posts
	 * an event carrying true.
	 */
	public boolean lastNetAvailable;

	/**
	 * Static flag shared by register and unregister so neither call reaches the application
	 * context twice in a row.
	 */
	public static boolean isRegistered;

	/**
	 * 单例
	 */
	private static class SingletonHolder {
		public static final NetBroadcastReceiver INSTANCE = new NetBroadcastReceiver();

		public static NetBroadcastReceiver getInstance() {
			return INSTANCE;
		}
	}

	public NetBroadcastReceiver() {
	}

	public static NetBroadcastReceiver getInstance() {
		return SingletonHolder.getInstance();
	}

	public static void register() {
		if (!isRegistered) {
			IntentFilter filter = new IntentFilter();
			filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
			// Always registers the one shared instance. Its first-callback flag is reset so the
			// first broadcast after registering again only records the starting state.
			getInstance().isFirstCallback = true;
			App.getInstance().registerReceiver(getInstance(), filter);
			isRegistered = true;
		}
	}

	public static void unregister() {
		if (isRegistered) {
			App.getInstance().unregisterReceiver(getInstance());
			isRegistered = false;
		}
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		LogUtil.debug("NetBroadcastReceiver", "NetBroadcastReceiver changed");
		// Intents with no action or any other action return here and leave both fields unchanged.
		if (intent.getAction() == null || !intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
			return;
		}
		boolean isNetAvailable = NetworkUtil.isNetAvailable(context);
		LogUtil.info("NetBroadcastReceiver:" + isNetAvailable);
		FileLogger.getInstance().log("NetBroadcastReceiver", "isNetAvailable:" + isNetAvailable);
		// the first callback after registering only records the initial state
		if (!isFirstCallback) {
			if (lastNetAvailable != isNetAvailable) {
				EventDispatcher.getInstance().post(new Event<>("EVENT_TYPE_NETWORK_BROADCAST", isNetAvailable));
			}
		} else {
			isFirstCallback = false;
		}
		// Stored on every accepted broadcast, including the first, so later broadcasts compare
		// against it.
		lastNetAvailable = isNetAvailable;
	}
}
