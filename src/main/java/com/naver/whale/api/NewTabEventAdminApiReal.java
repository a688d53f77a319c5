/*
 * Provides the client for new-tab event data, picking a base URL from the server mode and building
 * its API in the Retrofit hook. Its overrides set three-second connect and read timeouts.
 * getEventData works only after interceptRetrofit has run, because mApi is assigned only there.
 */
package com.naver.whale.api;

import androidx.annotation.Keep;

import com.naver.whale.api.model.NewTabEventResponse;

import io.reactivex.Single;

import java.util.concurrent.TimeUnit;

import unnamed.AdapterFactory;
import unnamed.AppContextHolder;
import unnamed.BaseApiClient;
import unnamed.HttpClient;
import unnamed.NewTabEventApi;
import unnamed.ResourceIds;
import unnamed.RestClient;
import unnamed.ServerModeManager;

@Keep
public class NewTabEventAdminApiReal extends BaseApiClient implements NewTabEventApi {

	/**
	 * Applied to both the connect and the read timeout, so each phase may wait up to three seconds
	 * before failing.
	 */
	private static final int TIMEOUT_SECONDS = 3;
	private NewTabEventApi mApi;

	@Override
	public String getBaseUrl() {
		// Mode 1 selects the alternate URL resource; any other mode value falls back to the
		// default URL.
		if(ServerModeManager.getInstance().getMode() == 1){
			return AppContextHolder.getContext().getString(ResourceIds.string.new_tab_event_admin_url_alt);
		}
		return AppContextHolder.getContext().getString(ResourceIds.string.new_tab_event_admin_url);
	}

	@Override
	public void interceptOkHttpClient(HttpClient.Builder builder) {
		// The base setup runs first, so the two timeouts below are the last values written to the
		// builder.
		super.interceptOkHttpClient(builder);
		builder.connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
		builder.readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
	}

	@Override
	public void interceptRetrofit(RestClient.Builder builder) {
		// The built API is kept in mApi, and every later getEventData call goes through it.
		mApi = builder.addFactory(AdapterFactory.create()).build().create(NewTabEventApi.class);
	}

	@Override
	public Single<NewTabEventResponse> getEventData() {
		return mApi.getEventData();
	}
}
