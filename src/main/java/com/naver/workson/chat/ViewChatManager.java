/*
 * Process-wide store for three chat lists: regular chats, waiting chats and pending chats. The
 * regular and pending lists share one position numbering, regular first, which getChat,
 * getChatIndex and getAllChatSize all use. destroy empties every list and drops the singleton, so
 * the next get() starts over.
 */
package com.naver.workson.chat;

import androidx.annotation.Nullable;

import com.naver.workson.pure.sdk.Chat;

import java.util.ArrayList;
import java.util.List;

public final class ViewChatManager {
    /**
     * Created lazily by get() and reset to null by destroy().
     */
    public static ViewChatManager instance;
    public final ArrayList<Chat> chats;
    public final ArrayList<Chat> waitingChats;
    public final ArrayList<Chat> pendingChats;

    /**
     * Every new manager starts with one information chat, so chats is never empty right after
     * construction.
     */
    public ViewChatManager() {
        this.chats = new ArrayList<>();
        this.waitingChats = new ArrayList<>();
        this.pendingChats = new ArrayList<>();

        this.chats.add(ViewChatCreator.createInformationChat());
    }

    /**
     * The null check is repeated inside the lock so that two threads racing past the first check
     * build only one instance.
     */
    public static ViewChatManager get() {
        if (instance == null) {
            synchronized (ViewChatManager.class) {
                if (instance == null) {
                    instance = new ViewChatManager();
                }
            }
        }
        return instance;
    }

    public List<Chat> getChats() {
        return chats;
    }

    public List<Chat> getWaitingChats() {
        return waitingChats;
    }

    public List<Chat> getPendingChats() {
        return pendingChats;
    }

    /**
     * Leaves out waitingChats, matching the range that getChat serves.
     */
    public int getAllChatSize() {
        return chats.size() + pendingChats.size();
    }

    // Positions cover the regular chats first, then the pending ones.
    @Nullable
    public Chat getChat(int position) {
        // Example: with 3 chats and 2 pending, position 4 becomes 4-3=1 and returns
        // pendingChats.get(1). Position 5 or more returns null.
        if (position < 0) {
            return null;
        }

        if (position < chats.size()) {
            return chats.get(position);
        }

        position -= chats.size();
        if (position < pendingChats.size()) {
            return pendingChats.get(position);
        }

        return null;
    }

    /**
     * Matches by reference, not equals. It returns an index in the same combined numbering as
     * getChat, or -1.
     */
    public int getChatIndex(Chat chat) {
        final int NOT_FOUND = -1;
        final int originChatSize = this.chats.size();
        for (int i = 0; i < originChatSize; i++) {
            if (this.chats.get(i) == chat) {
                return i;
            }
        }

        for (int i = 0; i < this.pendingChats.size(); i++) {
            if (this.pendingChats.get(i) == chat) {
                return originChatSize + i;
            }
        }

        return NOT_FOUND;
    }

    public void addChat(Chat chat) {
        chats.add(chat);
    }

    public void addWaitingChat(Chat chat) {
        waitingChats.add(chat);
    }

    public void addPendingChat(Chat chat) {
        pendingChats.add(chat);
    }

    public void clearWaitingChat() {
        waitingChats.clear();
    }

    /**
     * ArrayList.remove(Object) uses equals and removes only the first match.
     */
    public void removePendingChat(Chat chat) {
        pendingChats.remove(chat);
    }

    /**
     * Callers that still hold the old manager keep a working object with empty lists, while get()
     * will then build a separate instance.
     */
    public void destroy() {
        chats.clear();
        waitingChats.clear();
        pendingChats.clear();
        instance = null;
    }
}
