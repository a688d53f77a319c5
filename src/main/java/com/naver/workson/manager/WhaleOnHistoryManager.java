/*
 * Keeps a per-account list of recently saved rooms, at most 20 entries each holding a name, a
 * formatted id and a password, along with the last user name, the last room name and two toggles.
 * All of it is persisted in one private SharedPreferences file. The account key is the account
 * name from WhaleOnConferenceManager's init parameters. The room list is stored as a JSON array
 * under that key, and the other values under fixed prefixes joined to it. init registers for
 * account changes and loads the list, each account change clears memory and reloads for the new
 * account, and destroy unregisters and clears. Passwords verified for rooms not yet in the list
 * wait in passwordCache until the room is saved.
 */
package com.naver.workson.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.naver.workson.AccountChangeListener;
import com.naver.workson.AccountChangeProvider;
import com.naver.workson.pure.WorksOnInitParameter;
import com.naver.workson.utils.WhaleOnViewStringUtils;
import com.naver.workson.utils.WhaleOnViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class WhaleOnHistoryManager implements AccountChangeListener {
    /**
     * Parcelable room entry; the three-argument constructor turns a null password into an empty
     * string.
     */
    public static class RoomInfoForHistory implements Parcelable {
        public String name;
        public String id;
        public String password;

        public RoomInfoForHistory(String name, String id, String password) {
            this.name = name;
            this.id = id;
            this.password = password == null ? "" : password;
        }

        public RoomInfoForHistory() {
        }

        public static final Creator<RoomInfoForHistory> CREATOR = new RoomInfoForHistoryCreator();

        @Override
        public final int describeContents() {
            return 0;
        }

        public final String getName() {
            return name;
        }

        public final String getId() {
            return id;
        }

        public final String getPassword() {
            return password;
        }

        /**
         * Writes name, id and password in this order, so CREATOR has to read them back in the same
         * order.
         */
        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(id);
            dest.writeString(password);
        }
    }

    public static WhaleOnHistoryManager get() {
        return HistoryManagerHolder.historyManagerInstance;
    }

    /**
     * Name of the preferences file; the room list uses the bare account id as its key, and the
     * prefixes below are joined to the account id.
     */
    private static final String ROOM_HISTORY_ID = "com.naver.whale.works_on.room_history_preferences";

    private static final String PREFERENCE_KEY_OWN_ROOM_NAME = "room_name_";
    private static final String PREFERENCE_KEY_USER_NAME = "user_name_";
    private static final String PREFERENCE_KEY_ENABLED_OWN_ROOM = "own_room_enabled_";
    private static final String PREFERENCE_KEY_ENABLED_WAITING_ROOM = "waiting_room_enabled_";

    /**
     * Entries beyond this count are trimmed from the oldest end by saveNewRoomInfoForHistory.
     */
    private static final int MAX_HISTORY_LIST_SIZE = 20;

    /**
     * Stops initSharedHistoryList from appending the stored list to roomHistoryList a second time;
     * clear resets it.
     */
    public boolean historyInitialized = false;

    public final ArrayList<RoomInfoForHistory> roomHistoryList = new ArrayList<>();
    /**
     * Maps a formatted room id to a verified password for rooms not yet in the history list.
     */
    public final HashMap<String, String> passwordCache = new HashMap<>();

    public SharedPreferences sharedPreferences;
    public Context context;

    // ID of current account
    public String accountId;
    public String lastNotOwnRoomName;
    public String lastUserName;

    public WhaleOnHistoryManager() {
    }

    /**
     * The context has to be stored first, because initSharedHistoryList uses it to open the
     * preferences file.
     */
    public void init(Context context) {
        this.context = context;
        AccountChangeProvider.instance.addAccountChangeListener(this);
        initSharedHistoryList();
    }

    /**
     * Keeps context and the account listener, so initSharedHistoryList can run again and re-open
     * the preferences it nulls here.
     */
    public void clear() {
        roomHistoryList.clear();
        historyInitialized = false;
        accountId = null;
        sharedPreferences = null;
        lastUserName = null;
        lastNotOwnRoomName = null;
        passwordCache.clear();
    }

    public void destroy() {
        AccountChangeProvider.instance.removeAccountChangeListener(this);
        clear();
    }

    @Override
    public void onAccountChanged(boolean isAccountDeleted) {
        clear();
        initSharedHistoryList();
    }

    /**
     * accountId is refreshed even when the method returns early, so later writes use the current
     * account's keys.
     */
    public void initSharedHistoryList() {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences(ROOM_HISTORY_ID, Context.MODE_PRIVATE);
        }
        WorksOnInitParameter conferenceInit = WhaleOnConferenceManager.getInstance().getInitParameters();
        accountId = conferenceInit != null ? conferenceInit.getAccountName() : null;
        if (!WhaleOnViewUtils.isLoggedIn() || TextUtils.isEmpty(accountId) || historyInitialized) {
            return;
        }
        historyInitialized = true;

        if (sharedPreferences != null) {
            String infoHistoryJsonString = sharedPreferences.getString(accountId, null);
            if (infoHistoryJsonString != null) {
                // A malformed entry stops parsing there; entries read before it stay in the list.
                // Records without a password read as an empty string.
                try {
                    JSONArray jsonArray = new JSONArray(infoHistoryJsonString);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        roomHistoryList.add(new RoomInfoForHistory(
                                object.getString("name"),
                                object.getString("id"),
                                object.optString("password", "")));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // The last room name is stored under "room_name_" plus the account id.
            lastNotOwnRoomName = sharedPreferences.getString(PREFERENCE_KEY_OWN_ROOM_NAME + accountId, null);

            lastUserName = sharedPreferences.getString(PREFERENCE_KEY_USER_NAME + accountId, null);
        }
    }

    /**
     * Formats the id the same way saved ids were formatted, so raw and formatted forms of one id
     * match. Returns null for an empty id or no match.
     */
    public RoomInfoForHistory findRoomInHistory(String roomId) {
        if (!TextUtils.isEmpty(roomId)) {
            roomId = WhaleOnViewStringUtils.formatRoomId(roomId);
            for (RoomInfoForHistory info : roomHistoryList) {
                if (info.id.equals(roomId)) {
                    return info;
                }
            }
        }
        return null;
    }

    public boolean hasRoomInHistory(String roomId) {
        return findRoomInHistory(roomId) != null;
    }

    public String getPasswordInHistory(String roomId) {
        RoomInfoForHistory info = findRoomInHistory(roomId);
        return info != null ? info.getPassword() : null;
    }

    public void clearPasswordInHistory(String roomId) {
        RoomInfoForHistory info = findRoomInHistory(roomId);
        // Persists only when a non-empty password was actually cleared.
        if (info != null && !TextUtils.isEmpty(info.password)) {
            info.password = "";
            saveRoomInfoListOnSharedPreference();
        }
    }

    /**
     * Empty arguments are ignored. A known room is updated in place and persisted only if its
     * password changed; an unknown room's password is cached until saveNewRoomInfoForHistory adds
     * that room.
     */
    public void rememberVerifiedPassword(String roomId, String password) {
        if (TextUtils.isEmpty(roomId) || TextUtils.isEmpty(password)) {
            return;
        }
        RoomInfoForHistory info = findRoomInHistory(roomId);
        if (info != null) {
            if (!TextUtils.equals(info.password, password)) {
                info.password = password;
                saveRoomInfoListOnSharedPreference();
            }
        } else {
            passwordCache.put(WhaleOnViewStringUtils.formatRoomId(roomId), password);
        }
    }

    public void updateLastUserName(String userName) {
        // Writes only a non-empty, changed name while logged in with the preferences loaded; the
        // in-memory copy is updated together with the stored one.
        if (!TextUtils.isEmpty(userName) && WhaleOnViewUtils.isLoggedIn() && sharedPreferences != null &&
                !TextUtils.equals(lastUserName, userName)) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putString(PREFERENCE_KEY_USER_NAME + accountId, userName);
            lastUserName = userName;
            edit.apply();
        }
    }

    public String getLastUserName() {
        return lastUserName;
    }

    public void updateLastNotOwnRoomName(String roomName) {
        if (!TextUtils.isEmpty(roomName) && WhaleOnViewUtils.isLoggedIn() && sharedPreferences != null &&
                !TextUtils.equals(lastNotOwnRoomName, roomName)) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putString(PREFERENCE_KEY_OWN_ROOM_NAME + accountId, roomName);
            lastNotOwnRoomName = roomName;
            edit.apply();
        }
    }

    public String getLastNotOwnRoomName() {
        return lastNotOwnRoomName;
    }

    public void updateLastOwnRoomEnabled(boolean enabled) {
        if (sharedPreferences == null) {
            return;
        }
        // Stored per account; the getter below returns false when the preferences are missing or
        // the key is absent.
        sharedPreferences.edit().putBoolean(PREFERENCE_KEY_ENABLED_OWN_ROOM + accountId, enabled).apply();
    }

    public boolean getLastOwnRoomEnabled() {
        if (sharedPreferences == null) {
            return false;
        }
        return sharedPreferences.getBoolean(PREFERENCE_KEY_ENABLED_OWN_ROOM + accountId, false);
    }

    public void updateLastWaitingRoomEnabled(boolean enabled) {
        if (sharedPreferences == null) {
            return;
        }
        sharedPreferences.edit().putBoolean(PREFERENCE_KEY_ENABLED_WAITING_ROOM + accountId, enabled).apply();
    }

    public boolean getLastWaitingRoomEnabled() {
        if (sharedPreferences == null) {
            return false;
        }
        return sharedPreferences.getBoolean(PREFERENCE_KEY_ENABLED_WAITING_ROOM + accountId, false);
    }

    public List<RoomInfoForHistory> getRoomHistoryList() {
        // Returns the live list, so a caller's changes affect this manager and the next save.
        return roomHistoryList;
    }

    public void deleteRoomInfo(RoomInfoForHistory info) {
        // Changes only the in-memory list; storage is rewritten on the next
        // saveRoomInfoListOnSharedPreference call.
        roomHistoryList.remove(info);
    }

    public void deleteAllHistory() {
        if (sharedPreferences == null || TextUtils.isEmpty(accountId)) {
            return;
        }
        roomHistoryList.clear();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Putting null removes the account's list key; passwordCache and the name and toggle keys
        // are left as they are.
        editor.putString(accountId, null);
        editor.apply();
    }

    /**
     * Moves an existing entry with the same formatted id to the end. An empty new password keeps
     * the old one, and otherwise takes a cached verified password; the cache entry is removed
     * either way. For example, saving B without a password to [A, B] gives [A, B] with B's old
     * password.
     */
    public void saveNewRoomInfoForHistory(String name, String id, String password) {
        id = WhaleOnViewStringUtils.formatRoomId(id);
        if (password == null) {
            password = "";
        }
        for (RoomInfoForHistory info : roomHistoryList) {
            if (info.id.equals(id)) {
                if (TextUtils.isEmpty(password)) {
                    password = info.password;
                }
                roomHistoryList.remove(info);
                break;
            }
        }
        String cachedPassword = passwordCache.remove(id);
        if (TextUtils.isEmpty(password) && !TextUtils.isEmpty(cachedPassword)) {
            password = cachedPassword;
        }
        roomHistoryList.add(new RoomInfoForHistory(name, id, password));

        // Trims from the front, where the oldest entries sit: 20 stored entries plus a new one
        // make 21, so index 0 is dropped.
        while (roomHistoryList.size() > MAX_HISTORY_LIST_SIZE) {
            roomHistoryList.remove(0);
        }

        saveRoomInfoListOnSharedPreference();
    }

    /**
     * Rewrites the whole list as one JSON array under the account id; does nothing without
     * preferences or an account.
     */
    public void saveRoomInfoListOnSharedPreference() {
        if (sharedPreferences == null || TextUtils.isEmpty(accountId)) {
            return;
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();

        JSONArray jsonArray = new JSONArray();
        for (RoomInfoForHistory info : roomHistoryList) {
            JSONObject object = new JSONObject();
            try {
                object.put("name", info.name);
                object.put("id", info.id);
                object.put("password", info.password);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArray.put(object);
        }
        editor.putString(accountId, jsonArray.toString());
        editor.apply();
    }

}
