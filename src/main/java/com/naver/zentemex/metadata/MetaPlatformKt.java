/*
 * Builds meta objects from JSON in a nested chain: parseTracks calls parseTrack for each track,
 * which calls parseComponent, which calls parseEvent, which in turn calls parseEventTime and
 * parseRegion. At every level an array entry that is not a JSON object, or whose parse returned
 * null, is skipped, so one bad entry drops only itself while its parent still builds. isActiveAt
 * tests a parsed MetaEventTime against a playback time, and parseColor turns color strings into
 * color ints, falling back to 0.
 */
package com.naver.zentemex.metadata;

import android.graphics.Color;
import android.graphics.PointF;

import com.naver.zentemex.logger.Logger;
import com.naver.zentemex.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses meta tracks, components, events, event times and regions from JSON.
 * Parse failures are logged and yield null.
 */
public final class MetaPlatformKt {
	@NotNull
	public static final String TAG = "META";

	@NotNull
	public static final PointF ZERO_POINT = new PointF(0, 0);

	@NotNull
	public static final PointF getZeroPoint() {
		return ZERO_POINT;
	}

	/**
	 * Windows include both ends: a RANGE with time 1000 and duration 500 is active for every time
	 * from 1000 through 1500.
	 */
	public static final boolean isActiveAt(@NotNull MetaEventTime eventTime, long time) {
		switch (eventTime.getMethod()) {
			// A POINT has no end, so it stays active for every time at or after its own.
			case POINT:
				return eventTime.getTime() <= time;
			case RANGE:
				return eventTime.getTime() <= time && time <= eventTime.getTime() + eventTime.getDuration();
			case TIME_TABLE:
				// The table is active if any entry's window contains the time; an empty table is
				// never active.
				for (MetaEventTime next : eventTime.getTable()) {
					if (next.getTime() <= time && time <= next.getTime() + next.getDuration()) {
						return true;
					}
				}
				return false;
			case PERIODIC:
				// A zero period would make the remainder below throw ArithmeticException, so it is
				// reported inactive instead.
				if (eventTime.getTime() == 0) {
					return false;
				}
				long durationValue = eventTime.getDuration();
				// For example, period 10000 and duration 3000 give a pivot of 5000 at time 25000,
				// which is inactive, and 2000 at time 32000, which is active. A negative time
				// gives a negative remainder in Java, which the 0 check rejects.
				long playbackPivot = time % eventTime.getTime();
				return 0 <= playbackPivot && playbackPivot <= durationValue;
			default:
				throw new NoWhenBranchMatchedException();
		}
	}

	/**
	 * A null string and any parse failure both return 0, so 0 is also what invalid input produces.
	 */
	public static final int parseColor(@Nullable String colorString) {
		Object result;
		if (colorString == null) {
			return 0;
		}
		try {
			Result.Companion companion = Result.Companion;
			// An 8-digit value without a leading '#' gets one prepended.
			String color = (StringsKt.startsWith(colorString, "#", false) || colorString.length() != 8) ? colorString : ("#" + colorString);
			// Color.parseColor throws IllegalArgumentException on an unknown format and the catch
			// turns that into 0, so "FF0000" (six digits, no '#') gives 0 while "#FF0000" parses.
			result = Integer.valueOf(Color.parseColor(color));
		} catch (Throwable th) {
			Result.Companion companion2 = Result.Companion;
			result = th;
		}
		// The catch stores the Throwable in result; this check replaces it with null so that the
		// cast below yields null.
		if ((result instanceof Throwable)) {
			result = null;
		}
		Integer num = (Integer) result;
		return num != null ? num.intValue() : 0;
	}

	/**
	 * componentId, componentType, serviceId, version and visible are required: if one is missing,
	 * getString or getBoolean throws and the whole component becomes a logged null. customData and
	 * events are optional.
	 */
	@Nullable
	public static final MetaComponent parseComponent(@NotNull JSONObject json) {
		Object result;
		MetaEvent parseEvent;
		try {
			Result.Companion companion = Result.Companion;
			String componentId = json.getString("componentId");
			String componentType = json.getString("componentType");
			String serviceId = json.getString("serviceId");
			String version = json.getString("version");
			boolean visible = json.getBoolean("visible");
			Object customDataValue = json.opt("customData");
			// For an explicit JSON null, opt returns JSONObject.NULL rather than null, so such
			// customData becomes the string "null"; an object or array becomes its JSON text.
			String customData = customDataValue == null ? null : customDataValue.toString();
			JSONArray eventsJson = json.optJSONArray("events");
			List eventArrayList;
			if (eventsJson != null) {
				ArrayList events = new ArrayList(eventsJson.length());
				eventArrayList = events;
				int length = eventsJson.length();
				for (int i = 0; i < length; i += 1) {
					Object item = eventsJson.get(i);
					if (item instanceof JSONObject) {
						parseEvent = parseEvent((JSONObject) item);
					} else {
						parseEvent = null;
					}

					if (parseEvent != null) {
						events.add(parseEvent);
					}
				}
			} else {
				// A missing events array gives an empty list, never null.
				eventArrayList = CollectionsKt.emptyList();
			}
			result = new MetaComponent(componentId, componentType, serviceId, version, visible, customData, eventArrayList);
		} catch (Throwable th) {
			Result.Companion companion2 = Result.Companion;
			result = th;
		}
		Throwable error = (result instanceof Throwable ? (Throwable) result : null);
		if (error != null) {
			Logger.w(TAG, "error: metaComponentOf", error);
		}
		if ((result instanceof Throwable)) {
			result = null;
		}
		return (MetaComponent) result;
	}

	@Nullable
	public static final MetaEvent parseEvent(@NotNull JSONObject json) {
		Object result;
		MetaEventRegion parseRegion;
		try {
			Result.Companion companion = Result.Companion;
			String eventId = json.getString("eventId");
			String criteria = json.getString("criteria");
			Object customDataValue = json.opt("customData");
			String customData = customDataValue == null ? null : customDataValue.toString();
			MetaEventTime parseEventTime = parseEventTime(json.getJSONObject("method"));
			// This returns null straight out of the try; parseEventTime has already logged its own
			// failure, so nothing more is logged here.
			if (parseEventTime == null) {
				return null;
			}
			// Regions follow the same rules as events above: the array is optional, and failed or
			// non-object entries are skipped.
			JSONArray regionsJson = json.optJSONArray("regions");
			List regionArrayList;
			if (regionsJson != null) {
				ArrayList regions = new ArrayList(regionsJson.length());
				regionArrayList = regions;
				int length = regionsJson.length();
				for (int i = 0; i < length; i++) {
					Object item = regionsJson.get(i);
					if (item instanceof JSONObject) {
						parseRegion = parseRegion((JSONObject) item);
					} else {
						parseRegion = null;
					}
					if (parseRegion != null) {
						regions.add(parseRegion);
					}
				}
			} else {
				regionArrayList = CollectionsKt.emptyList();
			}
			result = new MetaEvent(eventId, criteria, parseEventTime, customData, regionArrayList);
		} catch (Throwable th) {
			Result.Companion companion2 = Result.Companion;
			result = th;
		}
		Throwable error = (result instanceof Throwable ? (Throwable) result : null);
		if (error != null) {
			Logger.w(TAG, "error: metaEventOf", error);
		}
		if ((result instanceof Throwable)) {
			result = null;
		}
		return (MetaEvent) result;
	}

	/**
	 * Every sub-object is optional with a default: without color, bgColor is null (so the color is
	 * 0) and alpha is 1.0, and without position, originalSize, size or pivot the value is (0, 0).
	 * A color object that is present must hold bgColor, because getString throws otherwise.
	 */
	@Nullable
	public static final MetaEventRegion parseRegion(@NotNull JSONObject json) {
		Object result;
		try {
			Result.Companion companion = Result.Companion;
			JSONObject colorJson = json.optJSONObject("color");
			String bgColor = colorJson == null ? null : colorJson.getString("bgColor");
			float alpha = colorJson == null ? 1.0f : JsonUtils.getFloat(colorJson, "alpha");
			JSONObject positionJson = json.optJSONObject("position");
			PointF position = positionJson == null ? new PointF(0.0f, 0.0f) : new PointF(JsonUtils.getFloat(positionJson, "x"), JsonUtils.getFloat(positionJson, "y"));
			// optInt falls back to 0 both when rotation is missing and when it can't be read as a
			// number.
			int rotation = json.optInt("rotation", 0);
			JSONObject originalSizeJson = json.optJSONObject("originalSize");
			PointF originalSize = originalSizeJson == null ? new PointF(0.0f, 0.0f) : new PointF(JsonUtils.getFloat(originalSizeJson, "width"), JsonUtils.getFloat(originalSizeJson, "height"));
			JSONObject sizeJson = json.optJSONObject("size");
			PointF size = sizeJson == null ? new PointF(0.0f, 0.0f) : new PointF(JsonUtils.getFloat(sizeJson, "width"), JsonUtils.getFloat(sizeJson, "height"));
			JSONObject pivotJson = json.optJSONObject("pivot");
			PointF pivot = pivotJson == null ? new PointF(0.0f, 0.0f) : new PointF(JsonUtils.getFloat(pivotJson, "x"), JsonUtils.getFloat(pivotJson, "y"));
			// Because bgColor goes through parseColor, a bad color string gives 0 instead of
			// failing the region.
			int color = MetaPlatformKt.parseColor(bgColor);
			Object customDataValue = json.opt("customData");
			result = new MetaEventRegion(position, rotation, originalSize, size, pivot, color, alpha, customDataValue == null ? null : customDataValue.toString());
		} catch (Throwable th) {
			Result.Companion companion2 = Result.Companion;
			result = th;
		}
		Throwable error = (result instanceof Throwable ? (Throwable) result : null);
		if (error != null) {
			Logger.w(TAG, "error: metaEventRegionOf", error);
		}
		if ((result instanceof Throwable)) {
			result = null;
		}
		return (MetaEventRegion) result;
	}

	@Nullable
	public static final MetaEventTime parseEventTime(@NotNull JSONObject json) {
		Object result;
		MetaEventTime metaEventTime;
		try {
			Result.Companion companion = Result.Companion;
			// The first key names the timing method.
			String key = json.keys().next();
			// On an empty object, next() above throws NoSuchElementException, which the catch
			// turns into a logged null; keys after the first are ignored.
			if (key != null) {
				switch (key) {
					case "range":
						JSONObject rangeJson = json.getJSONObject(key);
						long startTime = rangeJson.getLong("startTime");
						// The duration is endTime - startTime: startTime 1000 and endTime 4000
						// give a duration of 3000, which isActiveAt treats as active from 1000
						// through 4000.
						metaEventTime = new MetaEventTime(MetaEventMethod.RANGE, startTime, rangeJson.getLong("endTime") - startTime, CollectionsKt.emptyList());
						result = metaEventTime;
						break;
					case "timeTable":
						MetaEventMethod method = MetaEventMethod.TIME_TABLE;
						// Unlike the other methods, this key holds an array. Each object entry
						// becomes a TIME_TABLE time with exposureTime as its duration. An entry
						// missing startTime or exposureTime makes getLong throw, failing the whole
						// event time.
						JSONArray timeTableJson = json.getJSONArray(key);
						ArrayList eventTimeArrayList = new ArrayList(timeTableJson.length());
						int length = timeTableJson.length();
						for (int i = 0; i < length; i += 1) {
							Object item = timeTableJson.get(i);
							if (item instanceof JSONObject) {
								MetaEventMethod entryMethod = MetaEventMethod.TIME_TABLE;
								long entryStartTime = ((JSONObject) item).getLong("startTime");
								metaEventTime = new MetaEventTime(entryMethod, entryStartTime, ((JSONObject) item).getLong("exposureTime"), CollectionsKt.emptyList());
							} else {
								metaEventTime = null;
							}

							if (metaEventTime != null) {
								eventTimeArrayList.add(metaEventTime);
							}
						}

						// The outer time and duration are 0 because isActiveAt reads only the
						// table for TIME_TABLE.
						metaEventTime = new MetaEventTime(method, 0L, 0L, eventTimeArrayList);
						result = metaEventTime;
						break;
					case "point":
						JSONObject pointJson = json.getJSONObject(key);
						// The duration is 0 since isActiveAt ignores it for POINT.
						metaEventTime = new MetaEventTime(MetaEventMethod.POINT, pointJson.getLong("pointTime"), 0, CollectionsKt.emptyList());
						result = metaEventTime;
						break;
					case "periodic":
						JSONObject periodicJson = json.getJSONObject(key);
						// intervalTime goes in the time slot as the period and exposureTime
						// becomes the duration, matching the remainder check in isActiveAt.
						metaEventTime = new MetaEventTime(MetaEventMethod.PERIODIC, periodicJson.getLong("intervalTime"), periodicJson.getLong("exposureTime"), CollectionsKt.emptyList());
						result = metaEventTime;
						break;
					default:
						// Any other key throws, and the catch turns that into a logged null.
						throw new IllegalArgumentException(("Unknown key: `" + key + '`').toString());
				}
			} else {
				throw new IllegalArgumentException(("Unknown key: `" + key + '`').toString());
			}
		} catch (Throwable th) {
			Result.Companion companion2 = Result.Companion;
			result = th;
		}
		Throwable error = (result instanceof Throwable ? (Throwable) result : null);
		if (error != null) {
			Logger.w(TAG, "error: metaEventTimeOf", error);
		}
		if ((result instanceof Throwable)) {
			result = null;
		}
		return (MetaEventTime) result;
	}

	/**
	 * trackId, trackType and components are required; components that fail are dropped one by one,
	 * so a track can end up with an empty list.
	 */
	@Nullable
	public static final MetaTrack parseTrack(@NotNull JSONObject json) {
		Object result;
		MetaComponent parseComponent;
		try {
			Result.Companion companion = Result.Companion;
			String trackId = json.getString("trackId");
			String trackType = json.getString("trackType");
			JSONArray components = json.getJSONArray("components");
			ArrayList componentArrayList = new ArrayList(components.length());
			int length = components.length();
			for (int i = 0; i < length; i += 1) {
				Object component = components.get(i);
				if (component instanceof JSONObject) {
					parseComponent = MetaPlatformKt.parseComponent((JSONObject) component);
				} else {
					parseComponent = null;
				}
				if (parseComponent != null) {
					componentArrayList.add(parseComponent);
				}
			}
			result = new MetaTrack(trackId, trackType, componentArrayList);
		} catch (Throwable th) {
			Result.Companion companion2 = Result.Companion;
			result = th;
		}
		Throwable error = (result instanceof Throwable ? (Throwable) result : null);
		if (error != null) {
			Logger.w(TAG, "error: metaTrackOf", error);
		}
		if ((result instanceof Throwable)) {
			result = null;
		}
		return (MetaTrack) result;
	}

	/**
	 * Never returns null: failed or non-object entries are left out, so the result can be shorter
	 * than the input. A JSONException from get is not caught here.
	 */
	@NotNull
	public static final List<MetaTrack> parseTracks(@NotNull JSONArray jsonArray) throws JSONException {
		MetaTrack parseTrack;
		ArrayList tracks = new ArrayList(jsonArray.length());
		int length = jsonArray.length();
		for (int i = 0; i < length; i++) {
			Object item = jsonArray.get(i);
			if (item instanceof JSONObject) {
				parseTrack = parseTrack((JSONObject) item);
			} else {
				parseTrack = null;
			}
			if (parseTrack != null) {
				tracks.add(parseTrack);
			}
		}
		return tracks;
	}
}
