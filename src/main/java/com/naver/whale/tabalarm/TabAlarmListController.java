package com.naver.whale.tabalarm;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.naver.whale.badge_count.BadgeCountManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * interface to deal with tab alarms
 * 1. manipulate with stored data
 * 2. cache it, so we don't have to deal with storage all the time
 */
public class TabAlarmListController {
	public static final String PREFERENCE_NAME = "tab_alarm_preference";
	public static final String LAST_KEY_NAME = "tab_alarm_last_key";
	public static final int FIRST_KEY = 1000;
	public static final int MAX_ALARMS = 100;
	/**
	 * The first caller's context builds the instance; context arguments passed later are ignored.
	 */
	public static TabAlarmListController instance;
	/**
	 * Kept in TabAlarm's natural order; addAlarm inserts by that order and removeExpiredAlarms
	 * relies on it.
	 */
	public final List <TabAlarm> alarms = new ArrayList<>();
	public final SharedPreferences preferences;
	/**
	 * One shared editor; apply writes to disk asynchronously.
	 */
	public final SharedPreferences.Editor editor;
	public final Gson gson = new Gson();

	/**
	 * @param context application context
	 * @return singleton instance of {@code TabAlarmListController}
	 */
	public static TabAlarmListController getInstance(Context context) {
		if (instance == null) {
			instance = new TabAlarmListController(context);
		}
		return instance;
	}

	/**
	 * constructor
	 * @param context application context
	 */
	public TabAlarmListController(Context context) {
		preferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
		editor = preferences.edit();
		loadAlarms();
	}

	/**
	 * @return next key
	 * @usage get key for new {@code TabAlarm}
	 */
	public int nextKey() {
		// The counter shares the preferences file with the alarms and starts at 1000. For example,
		// the first call returns 1000 and stores 1001. A key is used up even if its alarm is never
		// saved.
		int currKey = preferences.getInt(LAST_KEY_NAME, FIRST_KEY);
		editor.putInt(LAST_KEY_NAME, currKey + 1);
		editor.apply();
		return currKey;
	}

	/**
	 * find alarm by it's url
	 * @param url alarm's url
	 * @return {@link TabAlarm} object matching search condition
	 */
	@Nullable
	public TabAlarm findAlarmByUrl(String url) {
		for(TabAlarm alarm : alarms) {
			if (alarm.isSameUrl(url)) {
				return alarm;
			}
		}

		return null;
	}

	@Nullable
	public TabAlarm findAlarmByKey(int id) {
		for(TabAlarm alarm : alarms) {
			if (alarm.getKey() == id) {
				return alarm;
			}
		}

		return null;
	}

	/**
	 * @return TabAlarm List
	 */
	public List<TabAlarm> getAlarms() {
		return alarms;
	}

	/**
	 * loads List of {@code TabAlarm} to local cache variable
	 */
	public void loadAlarms() {
		// Every entry, including the counter key, is a candidate; loadAlarm filters out the
		// counter, empty entries and bad entries.
		for (String key: preferences.getAll().keySet()) {
			TabAlarm alarm = loadAlarm(key);
			if (alarm == null) {
				continue;
			}

			// discard if the alarm was already shown more than a minute ago
			long expiredTime = System.currentTimeMillis() - 60 * 1000;
			// For example, at now = 1,000,000 ms the cutoff is 940,000: an alarm at 930,000 is
			// dropped, while one at 945,000 is kept.
			if (expiredTime > alarm.getExactDateTime()) {
				removeStoredAlarm(key);
				continue;
			}

			alarms.add(alarm);
		}
		Collections.sort(alarms);
	}

	/**
	 * @param key key to fetch {@code TabAlarm}
	 * @return {@code TabAlarm} from saved Data
	 */
	@Nullable
	public TabAlarm loadAlarm(String key) {
		if (LAST_KEY_NAME.equals(key)) {
			return null;
		}
		// Missing or empty entries are skipped without touching storage.
		String alarmJson = preferences.getString(key, "");
		if (alarmJson.isEmpty()) {
			return null;
		}

		try {
			TabAlarm alarm = gson.fromJson(alarmJson, TabAlarm.class);
			if (!isValidAlarm(alarm)) {
				// remove the alarm if saved data is invalid
				removeStoredAlarm(key);
				return null;
			}
			return alarm;
		} catch (Exception e) {
			// remove the alarm if saved data is un-parsable
			removeStoredAlarm(key);
			return null;
		}
	}

	public boolean isValidAlarm(TabAlarm alarm) {
		if (alarm == null) {
			return false;
		}
		if (alarm.getUrl() == null) {
			return false;
		}
		if (alarm.getTitle() == null) {
			return false;
		}
		try {
			// getDateTime is called only to see whether it throws; a throwing alarm counts as
			// invalid.
			alarm.getDateTime();
		} catch (Exception e) {
			return false;
		}

		return true;
	}

	/**
	 * adds {@code TabAlarm} to alarm list
	 * @param tabAlarmToAdd {@code TabAlarm} to store
	 * @return notifies whether add success or not
	 */
	public boolean addAlarm(TabAlarm tabAlarmToAdd) {
		// An existing alarm for the same url is replaced, so MAX_ALARMS blocks only alarms for new
		// urls.
		TabAlarm tabAlarm = findAlarmByUrl(tabAlarmToAdd.getUrl());
		if (tabAlarm == null && alarms.size() >= MAX_ALARMS) {
			// new alarm while the max limit is already reached
			return false;
		}

		// Written before the old entry is dropped. With equal keys this overwrites the entry in
		// place, which is why the removal below is skipped in that case.
		saveAlarm(tabAlarmToAdd);

		if (tabAlarm != null) {
			// replace the alarm stored for the same url
			alarms.remove(tabAlarm);
			if (tabAlarm.getKey() != tabAlarmToAdd.getKey()) {
				// stored alarm & replaced alarm have different key
				removeStoredAlarm(String.valueOf(tabAlarm.getKey()));
			}
		}

		// insert to the correct position
		boolean inserted = false;
		// Inserts before the first alarm that sorts after the new one; an alarm that compares
		// equal goes after its existing peers.
		for(TabAlarm alarm : alarms) {
			if (alarm.compareTo(tabAlarmToAdd) > 0) {
				int idx = alarms.indexOf(alarm);
				alarms.add(idx, tabAlarmToAdd);
				inserted = true;
				break;
			}
		}
		if (!inserted) {
			alarms.add(tabAlarmToAdd);
		}

		// The badge shows the number of cached alarms.
		updateBadgeCount();

		return true;
	}

	public void updateBadgeCount() {
		BadgeCountManager.getInstance().setExtraCount(alarms.size());
		BadgeCountManager.getInstance().refresh();
	}

	/**
	 * save alarm to persistent storage system
	 * @param tabAlarm {@code TabAlarm} to save
	 */
	public void saveAlarm(TabAlarm tabAlarm) {
		String json = gson.toJson(tabAlarm);
		editor.putString(tabAlarm.getKeyString(), json);
		editor.apply();
	}

	/**
	 * clears all of Expired {@code TabAlarm}
	 * executes cache clear and removal from persistent storage
	 * @usage Delete expired alarms
	 */
	public void removeExpiredAlarms() {
		List<Integer> alarmsToRemove = new ArrayList<>();
		// Stops at the first alarm that has not expired, assuming the sort order puts earlier
		// times first.
		for(TabAlarm alarm : alarms) {
			// discard if the alarm was already shown more than a minute ago
			long expiredTime = System.currentTimeMillis() - 60 * 1000;
			if (expiredTime > alarm.getExactDateTime()) {
				alarmsToRemove.add(alarm.getKey());
			} else {
				break;
			}
		}
		// Removed in a second pass because removeAlarm changes alarms, which would break the
		// iteration above.
		for (int key: alarmsToRemove) {
			removeAlarm(key);
		}
	}

	/**
	 * Remove single {@code TabAlarm}
	 * internally it executes removal from persistent storage
	 * @param id alarm key to remove
	 * @usage Delete Single Expired Tab Alarm
	 */
	public void removeAlarm(int id) {
		removeStoredAlarm(String.valueOf(id));
		// Storage is cleared even if no cached alarm has this key; only the first cached match is
		// removed.
		for(TabAlarm alarm : alarms) {
			if (alarm.getKey() == id) {
				alarms.remove(alarm);
				break;
			}
		}
		updateBadgeCount();
	}

	public void removeStoredAlarm(String key) {
		editor.remove(key);
		editor.apply();
	}
}
