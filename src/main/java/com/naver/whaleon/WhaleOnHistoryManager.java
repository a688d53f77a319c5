/*
 * Keeps, for each signed-in user, a room history of up to 20 entries (name, id and password) in
 * one private SharedPreferences file, with the oldest first and the newest last. It also keeps a
 * remembered room name, a user name and two boolean flags for that user. init must run first: it
 * stores the Context, registers for session changes and calls load. load opens the preferences,
 * reads the current user id and, once per session, parses that user's JSON array into roomHistory.
 * A session change clears all in-memory state and loads again. Per-user values are kept under the
 * user id itself or under a prefix, an underscore and the user id.
 */
package com.naver.whaleon;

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

import unnamed.NonNull2;
import unnamed.Nullable2;
import unnamed.SessionListener;
import unnamed.SessionManager;

public class WhaleOnHistoryManager implements SessionListener {

    /**
     * All users share this one file; their data is kept apart by keys that contain the user id.
     */
    public static final String PREFERENCES_NAME = "com.naver.whale.whale_on.room_history_preferences";
    public static final String KEY_NAME = "name";
    public static final String KEY_ID = "id";
    public static final String KEY_PASSWORD = "password";
    public static final String KEY_ROOM_NAME = "room_name";
    public static final String KEY_USER_NAME = "user_name";
    public static final String KEY_OWN_ROOM_ENABLED = "own_room_enabled";
    public static final String KEY_WAITING_ROOM_ENABLED = "waiting_room_enabled";
    public static final String KEY_SEPARATOR = "_";

    /**
     * Upper limit for roomHistory; addHistory drops entries from the front until the size is back
     * within it.
     */
    public static final int MAX_HISTORY_SIZE = 20;

    public String userId;
    /**
     * Set by load once the user's array has been read, so later load calls do not append the same
     * rooms twice. clearState resets it.
     */
    public boolean historyLoaded = false;
    @Nullable2
    public String userName;
    @Nullable2
    public String roomName;

    @NonNull2
    public List<RoomInfoForHistory> roomHistory = new ArrayList<>();

    public SharedPreferences preferences;
    public Context context;

    /**
     * Holder idiom: INSTANCE is created when InstanceHolder is first used, and JVM class
     * initialization makes that happen once.
     */
    public static WhaleOnHistoryManager getInstance() {
        return InstanceHolder.getInstance();
    }

    public static class InstanceHolder {

        public static final WhaleOnHistoryManager INSTANCE = new WhaleOnHistoryManager();

        public static WhaleOnHistoryManager getInstance() { return INSTANCE; }
    }

    public WhaleOnHistoryManager() {}

    public void init(@NonNull2 Context context) {
        this.context = context;
        // Registering here lets a later session change call onSessionChanged, which reloads the
        // data for the new user.
        SessionManager.getInstance().register(this);

        // Needs the context stored just above, because load opens the preferences from it when
        // preferences is null.
        load();
    }

    public void release() {
        SessionManager.getInstance().unregister(this);

        clearState();
    }

    @Override
    public void onSessionChanged(boolean isLogin) {
        // clearState nulls preferences and resets historyLoaded, so the following load reopens the
        // file and reads again under the new user id.
        clearState();

        load();
    }

    public void clearState() {
        roomHistory.clear();
        historyLoaded = false;
        userId = null;
        preferences = null;
        roomName = null;
        userName = null;
    }

    // 이력 저장
    public void save() {
        // Without preferences or a user id there is no key to write under, so nothing is stored.
        if (preferences == null || TextUtils.isEmpty(userId)) {
            return;
        }

        SharedPreferences.Editor editor = preferences.edit();

        JSONArray jsonArray = new JSONArray();
        for (RoomInfoForHistory roomInfo : roomHistory) {
            // The array keeps the list order, oldest first, and load restores it by appending in
            // index order.
            jsonArray.put(toJson(roomInfo));
        }

        // The whole list replaces the user's previous value; apply writes it in the background.
        editor.putString(userId, jsonArray.toString());
        editor.apply();
    }

    public final JSONObject toJson(RoomInfoForHistory roomInfo) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put(KEY_NAME, roomInfo.getName());
            jsonObject.put(KEY_ID, roomInfo.getId());
            jsonObject.put(KEY_PASSWORD, roomInfo.getPassword());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    // 이력 불러오기
    public void load() {
        if (preferences == null) {
            preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        }

        // The user id is refreshed on every call, even when the rest of the loading is skipped
        // below.
        userId = AppSession.getInstance().getSession().getUserId();

        // Loading is skipped before initialization, when no user is signed in, or when a load
        // already ran in this session.
        if (!AppInitializer.isInitialized() || TextUtils.isEmpty(userId) || historyLoaded) {
            return;
        }

        historyLoaded = true;

        if (preferences == null) {
            return;
        }

        String jsons = preferences.getString(userId, null);

        if (jsons != null) {
            try {
                JSONArray jsonArray = new JSONArray(jsons);

                // If an element fails to parse, the catch ends the loop, and rooms appended before
                // the bad element stay in roomHistory.
                for (int i = 0; i < jsonArray.length(); ++i) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    roomHistory.add(fromJson(jsonObject));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The names are read under per-user keys, so they follow the current session.
        roomName = preferences.getString(getRoomNameKey(), null);
        userName = preferences.getString(getUserNameKey(), null);
    }

    public final RoomInfoForHistory fromJson(JSONObject jsonObject) throws JSONException {
        // getString throws JSONException when a key is missing, which stops load at that element.
        String name = jsonObject.getString(KEY_NAME);
        String id = jsonObject.getString(KEY_ID);
        String password = jsonObject.getString(KEY_PASSWORD);

        return new RoomInfoForHistory(name, id, password);
    }

    public final String getRoomNameKey() {
        // Example: for user id abc this gives room_name_abc; the other key builders follow the
        // same pattern.
        return KEY_ROOM_NAME + KEY_SEPARATOR + userId;
    }

    public final String getUserNameKey() {
        return KEY_USER_NAME + KEY_SEPARATOR + userId;
    }

    public final String getOwnRoomEnabledKey() {
        return KEY_OWN_ROOM_ENABLED + KEY_SEPARATOR + userId;
    }

    public final String getWaitingRoomEnabledKey() {
        return KEY_WAITING_ROOM_ENABLED + KEY_SEPARATOR + userId;
    }

    @Nullable2
    public String getRoomName() {
        return roomName;
    }

    @Nullable2
    public String getUserName() {
        return userName;
    }

    /*
     * Add Room
     */
    public void addHistory(@NonNull2 String name, @NonNull2 String id, @NonNull2 String password) {
        // The id is normalized first, so a room added again matches its stored entry.
        id = TextLinkifier.normalize(id);

        for (RoomInfoForHistory roomInfoForHistory : roomHistory) {
            // An entry with the same id is removed so the room added again moves to the end, the
            // most recent place. break leaves the loop right after the list changes.
            if (RoomInfoForHistory.getIdOf(roomInfoForHistory).equals(id)) {
                roomHistory.remove(roomInfoForHistory);
                break;
            }
        }

        roomHistory.add(new RoomInfoForHistory(name, id, password));

        // Example: with 20 rooms and a new id the size becomes 21, and index 0, the oldest, is
        // dropped.
        while (roomHistory.size() > MAX_HISTORY_SIZE) {
            roomHistory.remove(0);
        }

        save();
    }

    public void removeHistory(RoomInfoForHistory roomInfoForHistory) {
        // Only the in-memory list changes here; the stored array is rewritten at the next save.
        roomHistory.remove(roomInfoForHistory);
    }

    public void clearHistory() {
        if (preferences == null || TextUtils.isEmpty(userId)) {
            return;
        }

        roomHistory.clear();

        SharedPreferences.Editor editor = preferences.edit();

        // Putting null removes the user's key, so the next load finds no array.
        editor.putString(userId, null);
        editor.apply();
    }

    /*
     * Set Room name
     */
    public void setRoomName(String roomName) {
        // Empty names are ignored, and nothing is stored before initialization or while
        // preferences is null.
        if (TextUtils.isEmpty(roomName) || !AppInitializer.isInitialized() || preferences == null) {
            return;
        }

        // Only a value that differs updates the field and is written under the user's room-name
        // key.
        if (!TextUtils.equals(this.roomName, roomName)) {
            SharedPreferences.Editor editor = preferences.edit();
            String key = getRoomNameKey();

            this.roomName = roomName;

            editor.putString(key, this.roomName);
            editor.apply();
        }
    }

    /*
     * Set User name
     */
    public void setUserName(String userName) {
        if (TextUtils.isEmpty(userName) || !AppInitializer.isInitialized() || preferences == null) {
            return;
        }

        // Same rule as setRoomName, but with the user-name key.
        if (!TextUtils.equals(this.userName, userName)) {
            SharedPreferences.Editor editor = preferences.edit();
            String key = getUserNameKey();

            this.userName = userName;

            editor.putString(key, this.userName);
            editor.apply();
        }
    }

    public boolean isOwnRoomEnabled() {
        // Returns false when the flag was never set for this user. preferences must already be
        // open, because it is used without a null check.
        return preferences.getBoolean(getOwnRoomEnabledKey(), false);
    }

    public void setOwnRoomEnabled(boolean ownRoomEnabled) {
        preferences.edit()
                .putBoolean(getOwnRoomEnabledKey(), ownRoomEnabled)
                .apply();
    }

    public boolean isWaitingRoomEnabled() {
        return preferences.getBoolean(getWaitingRoomEnabledKey(), false);
    }

    /**
     * Like setOwnRoomEnabled, this writes straight to preferences, so load must have opened them
     * first.
     */
    public void setWaitingRoomEnabled(boolean enabled) {
        preferences.edit()
                .putBoolean(getWaitingRoomEnabledKey(), enabled)
                .apply();
    }

    public List<RoomInfoForHistory> getHistory() {
        // Returns the list object itself, so a caller's changes go straight into roomHistory.
        return roomHistory;
    }

    /**
     * A single history entry. writeToParcel and the Parcel constructor use the same order: name,
     * id, password.
     */
    public static class RoomInfoForHistory implements Parcelable {

        public String name;
        public String id;
        public String password;

        public RoomInfoForHistory(String name, String id, String password) {
            this.name = name;
            this.id = id;
            this.password = password;
        }

        @Override
        public int describeContents() {
            return 0;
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

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(id);
            dest.writeString(password);
        }

        public RoomInfoForHistory(Parcel in) {
            name = in.readString();
            id = in.readString();
            password = in.readString();
        }

        public static final Creator<RoomInfoForHistory> CREATOR = new Creator<RoomInfoForHistory>() {
            @Override
            public RoomInfoForHistory createFromParcel(Parcel in) {
                return new RoomInfoForHistory(in);
            }

            @Override
            public RoomInfoForHistory[] newArray(int size) {
                return new RoomInfoForHistory[size];
            }
        };

        public static String getIdOf(RoomInfoForHistory roomInfoForHistory) {
            return roomInfoForHistory.id;
        }
    }

}
