/*
 * Static lookups for sync server settings. The address and the consumer ID resource each choose
 * between two values by the sync server type in the developer preferences. The URL comes from
 * ServerUrl.
 */
package com.naver.whale.sync;

import com.naver.whale.api.ServerUrl;
import com.naver.whale.util.WhaleUtils;

import gen.base_module.R;

import org.chromium.base.ContextUtils;
import org.chromium.chrome.browser.preferences.WhaleDevPreferenceManager;

public class WhaleSyncServerAddress {
	public static final String logTag = "WhaleSyncServerAddress";
	public static final String authPath = "notification/session/auth";

	public static WhaleSyncServerAddress getInstance() {
		return LazyHolder.getInstance();
	}

	public static String getServerAddress() {
		// Type 2 selects getDeviceInfoC, and any other value falls through to getDeviceInfoD.
		if (WhaleDevPreferenceManager.getInstance().getSyncServerType() == 2) {
			return WhaleUtils.getDeviceInfoC();
		}
		return WhaleUtils.getDeviceInfoD();
	}

	public static String getServerUrl() {
		return ServerUrl.getServerUrl(22);
	}
	
	public static String getConsumerId() {
		// Uses the same type-2 test as getServerAddress, so the consumer ID and the address always
		// switch together.
		int resId = WhaleDevPreferenceManager.getInstance().getSyncServerType() == 2
				? R.string.sync_server_n3r_consumer_id
				: R.string.sync_server_n3r_consumer_id_dev;
		return ContextUtils.getApplicationContext().getString(resId);
	}
	
	/**
	 * The instance is built when LazyHolder is first initialized, which Java does only on its
	 * first use.
	 */
	public static class LazyHolder {
		public static final WhaleSyncServerAddress INSTANCE = new WhaleSyncServerAddress();

		public static WhaleSyncServerAddress getInstance() {
			return INSTANCE;
		}
	}
}
