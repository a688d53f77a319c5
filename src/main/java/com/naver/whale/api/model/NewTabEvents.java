/*
 * Holds one new-tab event: its effect, event id, platform, active period as begin and end strings,
 * an enabled flag, allowed regions and banner text by key. The no-argument constructor leaves
 * every field non-null. The nested annotations only group string constants for campaign and effect
 * ids.
 */
package com.naver.whale.api.model;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

@Keep
public class NewTabEvents {
	// 이벤트에 따른 캠페인 아이디
	@Retention(RetentionPolicy.SOURCE)
	public @interface CampaignId {
		/**
		 * The empty string marks the absence of a campaign, matching the empty default of the id
		 * fields.
		 */
		String NO_CAMPAIGN = "";
		String DAILY_WHALE_CAMPAIGN = "dailywhale2020";
		String CHRISTMAS_CAMPAIGN = "christmas";
		String CAMPAIGN_TOKEN = "a064271704dd434ea214ee25776fbbdb";
	}

	// 이펙트 아이디
	@Retention(RetentionPolicy.SOURCE)
	public @interface EffectId {
		/**
		 * The empty string stands for no effect, which is also the default value of effectId.
		 */
		String NO_EFFECT = "";
		String SNOW_EFFECT = "snow";
		String SAKURA_EFFECT = "sakura";
	}

	public String effectId = "";
	public String eventId = "";
	public static final String ANDROID_PLATFORM = "android";
	public String platform = ANDROID_PLATFORM;
	public String begin = "";
	public String end = "";
	/**
	 * Events start enabled unless a constructor argument or deserialized data sets this to false.
	 */
	public boolean enabled = true;
	/**
	 * Empty arrays and maps instead of null let callers iterate without null checks on a default
	 * instance.
	 */
	public String[] enableRegion = new String[0];
	public Map<String, String> bannerText = new HashMap<>();

	public NewTabEvents() {
	}

	/**
	 * Each argument is assigned exactly as given, so a null argument replaces the non-null
	 * default.
	 */
	public NewTabEvents(String effectId, String eventId, String platform, String begin, String end, boolean enabled, String[] enableRegion, Map<String, String> bannerText) {
		this.effectId = effectId;
		this.eventId = eventId;
		this.platform = platform;
		this.begin = begin;
		this.end = end;
		this.enabled = enabled;
		this.enableRegion = enableRegion;
		this.bannerText = bannerText;
	}
}
