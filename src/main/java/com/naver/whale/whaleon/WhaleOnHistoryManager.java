/*
 * Keeps, per signed-in account, a list of up to 20 recently used rooms (name, id, password), the
 * last room name, the last user name and two on/off flags, all in one private SharedPreferences
 * file. One shared instance comes from InstanceHolder. register() subscribes to WhaleOnEvents and
 * loads the data, reset() (the observer callback) clears and reloads it, and destroy()
 * unsubscribes and clears. The history is held in memory and written back as a single JSON array
 * string under the account id. The names and flags use keys of the form prefix_accountId.
 * Parceling carries only the history list.
 */
package com.naver.whale.whaleon;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ContextHolder;
import unnamed.NonNull;
import unnamed.Nullable;
import unnamed.WhaleOnEvents;

public class WhaleOnHistoryManager implements Parcelable, WhaleOnEvents.Observer {
    public static final String PREFERENCES_NAME =
            "com.naver.whale.whale_on.room_history_preferences";
    public static final String KEY_NAME = "name";
    public static final String KEY_ID = "id";
    public static final String KEY_PASSWORD = "password";
    public static final String KEY_ROOM_NAME = "room_name";
    public static final String KEY_USER_NAME = "user_name";
    public static final String KEY_OWN_ROOM_ENABLED = "own_room_enabled";
    public static final String KEY_WAITING_ROOM_ENABLED = "waiting_room_enabled";
    public static final String SEPARATOR = "_";
    public static final int MAX_HISTORY_SIZE = 20;

    /**
     * Set once loading has run for the current account, so repeated loadFromPreferences calls do
     * not append the stored entries a second time; only clear() turns it back off.
     */
    public boolean loaded = false;
    /**
     * Account id whose data is read and written: it is the storage key of the history JSON and the
     * suffix of every other key.
     */
    public String accountKey;
    public SharedPreferences preferences;
    public @Nullable String roomName;
    public @Nullable String userName;
    /**
     * Oldest entry first, newest last; addHistory trims from index 0.
     */
    public @NonNull List<RoomInfoForHistory> history = new ArrayList<>();

    private WhaleOnHistoryManager() {
    }

    public static WhaleOnHistoryManager getInstance() {
        return WhaleOnHistoryManager.InstanceHolder.get();
    }

    /**
     * Must run before the name setters or flag accessors, because loading is what opens
     * preferences and sets accountKey.
     */
    public void register() {
        WhaleOnUtils.addObserver(this);
        loadFromPreferences();
    }

    public void destroy() {
        WhaleOnUtils.removeObserver(this);
        clear();
    }

    @Override
    public void reset() {
        // clear() drops the loaded flag, which is what lets the following load read the stored
        // data again, for example after the account changes.
        clear();
        loadFromPreferences();
    }

    // Loads the current account's history and names once per account.
    public void loadFromPreferences() {
        // Opened lazily because clear() sets it back to null, so each load after a clear reopens
        // it here.
        if (preferences == null) {
            preferences = ContextHolder.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        }
        // Refreshed on every call, even when the load below is skipped, so the key helpers follow
        // the current session's account.
        accountKey = WhaleOnSessionManager.getInstance().getAccount().getId();
        // Nothing is read when logged out, when the account id is empty, or when this account has
        // already been loaded.
        if (WhaleOnUtils.isLoggedIn() && !TextUtils.isEmpty(accountKey) && !loaded) {
            loaded = true;
            if (preferences != null) {
                String jsonStr = preferences.getString(accountKey, null);
                if (jsonStr != null) {
                    // If an entry is malformed, the entries parsed before it stay in history, the
                    // rest are dropped, and the two names below are still read.
                    try {
                        JSONArray jsonArray = new JSONArray(jsonStr);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            history.add(parseRoomInfo(jsonObject));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                roomName = preferences.getString(roomNameKey(), null);
                userName = preferences.getString(userNameKey(), null);
            }
        }
    }

    public @Nullable String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        // Skipped for an empty value, when logged out, before preferences are open, or when the
        // value is unchanged, which avoids a redundant write; the field updates at once while
        // apply() writes in the background.
        if (!TextUtils.isEmpty(roomName)
                && WhaleOnUtils.isLoggedIn()
                && preferences != null
                && !TextUtils.equals(this.roomName, roomName)) {
            SharedPreferences.Editor editor = preferences.edit();
            String key = roomNameKey();
            this.roomName = roomName;
            editor.putString(key, roomName);
            editor.apply();
        }
    }

    public @Nullable String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        // Same guards as setRoomName, stored under user_name_ plus the account id.
        if (!TextUtils.isEmpty(userName)
                && WhaleOnUtils.isLoggedIn()
                && preferences != null
                && !TextUtils.equals(this.userName, userName)) {
            SharedPreferences.Editor editor = preferences.edit();
            String key = userNameKey();
            this.userName = userName;
            editor.putString(key, userName);
            editor.apply();
        }
    }

    public boolean isOwnRoomEnabled() {
        // Needs preferences to be open, either through loadFromPreferences or the Parcel
        // constructor; it reads false when the flag was never set for this account.
        return preferences.getBoolean(ownRoomEnabledKey(), false);
    }

    public void setOwnRoomEnabled(boolean enabled) {
        preferences.edit().putBoolean(ownRoomEnabledKey(), enabled).apply();
    }

    public boolean isWaitingRoomEnabled() {
        return preferences.getBoolean(waitingRoomEnabledKey(), false);
    }

    public void setWaitingRoomEnabled(boolean enabled) {
        preferences.edit().putBoolean(waitingRoomEnabledKey(), enabled).apply();
    }

    public List<RoomInfoForHistory> getHistory() {
        // Returns the live list rather than a copy, so changes made through it are what
        // saveHistory later writes.
        return history;
    }

    public void clearHistory() {
        // With no open preferences or no account there is nowhere to write, so the in-memory list
        // is left untouched as well.
        if (preferences == null || TextUtils.isEmpty(accountKey)) return;
        history.clear();
        SharedPreferences.Editor editor = preferences.edit();
        // Putting null removes the key in SharedPreferences, so the next load finds no stored
        // history.
        editor.putString(accountKey, null);
        editor.apply();
    }

    public void removeHistory(RoomInfoForHistory roomInfo) {
        // Changes only the in-memory list; storage changes on the next saveHistory.
        // RoomInfoForHistory does not override equals, so this removes the same instance that was
        // passed in, not an entry with equal fields.
        history.remove(roomInfo);
    }

    public void saveHistory() {
        // Rewrites the whole stored array from the in-memory list, replacing the previous value.
        if (preferences == null || TextUtils.isEmpty(accountKey)) return;
        SharedPreferences.Editor editor = preferences.edit();
        JSONArray jsonArray = new JSONArray();
        for (RoomInfoForHistory roomInfo : history) {
            jsonArray.put(toJson(roomInfo));
        }
        editor.putString(accountKey, jsonArray.toString());
        editor.apply();
    }

    // Moves an entry with the same id to the end and keeps only the newest entries.
    public void addHistory(@NonNull String name, @NonNull String id,
            @NonNull String password) {
        // Normalized before the comparison, so two inputs that format to the same id count as one
        // room.
        id = FormatUtils.formatRoomId(id);
        for (RoomInfoForHistory roomInfo : history) {
            if (RoomInfoForHistory.idOf(roomInfo).equals(id)) {
                history.remove(roomInfo);
                // Breaking right after the removal keeps the for-each iterator from advancing over
                // the changed list, which would throw ConcurrentModificationException.
                break;
            }
        }
        history.add(new RoomInfoForHistory(name, id, password));
        // Example: with 20 entries and a new id, the list reaches 21 and index 0, the oldest
        // entry, is dropped. Re-adding an existing id keeps the size at 20 and only moves that
        // room to the end.
        while (history.size() > MAX_HISTORY_SIZE) {
            history.remove(0);
        }
        saveHistory();
    }

    public final RoomInfoForHistory parseRoomInfo(JSONObject jsonObject) throws JSONException {
        // getString throws if any key is missing, and that exception ends the loop in
        // loadFromPreferences.
        String name = jsonObject.getString(KEY_NAME);
        String id = jsonObject.getString(KEY_ID);
        String password = jsonObject.getString(KEY_PASSWORD);
        return new RoomInfoForHistory(name, id, password);
    }

    public final JSONObject toJson(RoomInfoForHistory roomInfo) {
        JSONObject jsonObject = new JSONObject();
        try {
            // All three fields must be non-null to round-trip: org.json's put with a null value
            // leaves the key out, and parseRoomInfo requires every key.
            jsonObject.put(KEY_NAME, roomInfo.getName());
            jsonObject.put(KEY_ID, roomInfo.getId());
            jsonObject.put(KEY_PASSWORD, roomInfo.getPassword());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public final String roomNameKey() {
        // For accountKey "abc" this gives "room_name_abc", so each account keeps its own value in
        // the shared file.
        return KEY_ROOM_NAME + SEPARATOR + accountKey;
    }

    public final String userNameKey() {
        return KEY_USER_NAME + SEPARATOR + accountKey;
    }

    public final String ownRoomEnabledKey() {
        return KEY_OWN_ROOM_ENABLED + SEPARATOR + accountKey;
    }

    public final String waitingRoomEnabledKey() {
        return KEY_WAITING_ROOM_ENABLED + SEPARATOR + accountKey;
    }

    /**
     * Returns the manager to its state before register(): with preferences null, the name setters
     * do nothing and history writes are skipped until the next load.
     */
    public void clear() {
        history.clear();
        loaded = false;
        accountKey = null;
        preferences = null;
        userName = null;
        roomName = null;
    }

    // Parcelable -------->>

    public WhaleOnHistoryManager(Parcel in) {
        // Restores only preferences and history. accountKey, the names and loaded keep their
        // defaults, so saving needs a later load to set accountKey.
        preferences = ContextHolder.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        in.readTypedList(history, RoomInfoForHistory.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the history list is written, matching what the Parcel constructor reads back.
        dest.writeTypedList(history);
    }

    public static final Creator<WhaleOnHistoryManager> CREATOR =
            new Creator<WhaleOnHistoryManager>() {
                @Override
                public WhaleOnHistoryManager createFromParcel(Parcel in) {
                    return new WhaleOnHistoryManager(in);
                }

                @Override
                public WhaleOnHistoryManager[] newArray(int size) {
                    return new WhaleOnHistoryManager[size];
                }
            };

    // <<-------- Parcelable

    public static class RoomInfoForHistory implements Parcelable {
        public String name;
        public String id;
        public String password;

        public static String idOf(RoomInfoForHistory roomInfo) {
            return roomInfo.id;
        }

        public RoomInfoForHistory(String name, String id, String password) {
            this.name = name;
            this.id = id;
            this.password = password;
        }

        public RoomInfoForHistory(Parcel in) {
            // Read order name, id, password must match writeToParcel.
            name = in.readString();
            id = in.readString();
            password = in.readString();
        }

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }

        public String getPassword() {
            return password;
        }

        // Parcelable -------->>

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(id);
            dest.writeString(password);
        }

        public static final Creator<RoomInfoForHistory> CREATOR =
                new Creator<RoomInfoForHistory>() {
                    @Override
                    public RoomInfoForHistory createFromParcel(Parcel in) {
                        return new RoomInfoForHistory(in);
                    }

                    @Override
                    public RoomInfoForHistory[] newArray(int size) {
                        return new RoomInfoForHistory[size];
                    }
                };
        // <<-------- Parcelable
    }

    public static class InstanceHolder {
        /**
         * Built when InstanceHolder is first initialized, which happens once, on the first
         * getInstance() call.
         */
        public static final WhaleOnHistoryManager instance = new WhaleOnHistoryManager();

        public static WhaleOnHistoryManager get() {
            return instance;
        }
    }
}
