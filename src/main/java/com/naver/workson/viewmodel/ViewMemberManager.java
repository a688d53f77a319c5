/*
 * Process-wide singleton that keeps the conference roster for the UI. membersByUserId maps client
 * id to a wrapper; waitingMembers, leftMembers and allServerMembers hold the waiting room,
 * departed snapshots and the server's full list. The arrange methods take join, leave and update
 * batches, apply them to these maps and fill caller-supplied out-lists. sortMembers then rebuilds
 * the ordered display list `members` in place and reports whether it changed. The host is cached
 * lazily in `host` and checked against membersByUserId whenever it is read.
 */
package com.naver.workson.viewmodel;

import android.text.TextUtils;

import com.naver.workson.content.conference.WhaleOnLeftMember;
import com.naver.workson.content.conference.WhaleOnMemberWrapper;
import com.naver.workson.pure.service.WhaleOnMember;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ViewMemberManager {
    public static final int HOST_POSITION = 1;
    /**
     * Eagerly created single instance; get() always returns this same object, so all callers share
     * one roster.
     */
    public static final ViewMemberManager instance = new ViewMemberManager();

    /**
     * Keyed by client id; only filled while the own member is host or not yet known, see
     * arrangeWaitingMembers.
     */
    public final HashMap<String, WhaleOnMemberWrapper> waitingMembers = new HashMap<>();
    public WhaleOnMemberWrapper host = null;
    public WhaleOnMemberWrapper lastActiveMember = null;
    public String pinnedMemberId = null;
    /**
     * Main roster keyed by client id (getClientId), despite the name; getMe, getHost and
     * sortMembers all scan its values.
     */
    public final HashMap<String, WhaleOnMemberWrapper> membersByUserId = new HashMap<>();
    /**
     * Snapshots of departed members keyed by client id, so a name can still be shown after the
     * wrapper is removed from the roster.
     */
    public final HashMap<String, WhaleOnLeftMember> leftMembers = new HashMap<>();
    /**
     * Replaced wholesale by setAllServerMembers; its wrappers are separate objects from those in
     * membersByUserId.
     */
    public final HashMap<String, WhaleOnMemberWrapper> allServerMembers = new HashMap<>();
    /**
     * Display order produced by sortMembers. getMembers returns this same list, so holders see it
     * change in place.
     */
    public final ArrayList<WhaleOnMemberWrapper> members = new ArrayList<>();

    public static ViewMemberManager get() {
        return instance;
    }

    public void addLeftMember(WhaleOnMember whaleOnMember) {
        String clientId = whaleOnMember.getClientId();
        WhaleOnLeftMember member = new WhaleOnLeftMember(whaleOnMember);
        leftMembers.put(clientId, member);
    }

    /**
     * An existing wrapper is reused and only its member swapped, so its pinned flag and identity
     * survive. Otherwise a new wrapper is stored under the client id.
     */
    public void addMe(WhaleOnMember whaleOnMember) {
        WhaleOnMemberWrapper wrapper = getMemberByUserId(
                whaleOnMember.getClientId());
        if (wrapper != null) {
            wrapper.member = (whaleOnMember);
        } else {
            membersByUserId.put(whaleOnMember.getClientId(),
                    new WhaleOnMemberWrapper(whaleOnMember));
        }
        sortMembers();
    }

    /**
     * Applies leaves first, then joins, then updates. For example, an id in both the left and join
     * lists is removed and then re-added with a new wrapper. Any out-list may be null.
     */
    public void arrangeNewMembers(
            List<WhaleOnMember> newJoinMembers,
            List<WhaleOnMember> currentLeftMembers,
            List<WhaleOnMember> currentUpdatedMembers,
            List<WhaleOnMemberWrapper> addedMembers,
            List<WhaleOnMemberWrapper> leftMembers,
            List<WhaleOnMemberWrapper> updatedMemebrs) {

        // An empty batch skips the work and the resort.
        if (newJoinMembers.isEmpty() && currentLeftMembers.isEmpty() && currentUpdatedMembers.isEmpty()) {
            return;
        }
        HashMap<String, WhaleOnMember> currentLeftMembersMap = new HashMap<>();
        HashMap<String, WhaleOnMember> updatedMembersMap = new HashMap<>();
        for (WhaleOnMember newLeftMember : currentLeftMembers) {
            currentLeftMembersMap.put(newLeftMember.getClientId(), newLeftMember);
        }
        for (WhaleOnMember newUpdatedMember : currentUpdatedMembers) {
            updatedMembersMap.put(newUpdatedMember.getClientId(), newUpdatedMember);
        }

        ArrayList<String> leftMemberIds = new ArrayList<>();
        // Ids in the left batch that are not in the roster are ignored. Here leftMembers is the
        // caller's out-list parameter, not the field; addLeftMember records the snapshot in the
        // field.
        for (Map.Entry<String, WhaleOnMember> e : currentLeftMembersMap.entrySet()) {
            if (membersByUserId.containsKey(e.getKey())) {
                WhaleOnMemberWrapper wrapper = membersByUserId.get(e.getKey());
                WhaleOnMember leftMember = e.getValue();
                if (wrapper != null && leftMember != null) {
                    addLeftMember(leftMember);
                    leftMemberIds.add(e.getKey());
                    if (leftMembers != null) {
                        leftMembers.add(wrapper);
                    }
                }
            }
        }

        // Removal happens after the loop because the map cannot be modified while its entries are
        // being iterated.
        for (String id : leftMemberIds) {
            membersByUserId.remove(id);
            currentLeftMembersMap.remove(id);
        }

        WhaleOnMemberWrapper me = getMe();
        String ownClientId = me != null ? me.member.getClientId() : null;

        // The own client id is skipped so the local member is only ever added through addMe.
        for (WhaleOnMember member : newJoinMembers) {
            if (!member.getClientId().equals(ownClientId)) {
                WhaleOnMemberWrapper newMember = new WhaleOnMemberWrapper(member);
                // put replaces any wrapper already stored for this id, so a rejoining member gets
                // a fresh wrapper with default flags.
                membersByUserId.put(member.getClientId(), newMember);
                if (addedMembers != null) {
                    addedMembers.add(newMember);
                }
            }
        }

        // Updates apply only to ids already in the roster; the existing wrapper keeps its identity
        // and gets the new member object.
        for (Map.Entry<String, WhaleOnMember> e : updatedMembersMap.entrySet()) {
            if (membersByUserId.containsKey(e.getKey())) {
                WhaleOnMemberWrapper wrapper = membersByUserId.get(e.getKey());
                WhaleOnMember updatedMember = e.getValue();
                if (wrapper != null && updatedMember != null) {
                    wrapper.member = (updatedMember);
                    membersByUserId.put(e.getKey(), wrapper);
                    if (updatedMemebrs != null) {
                        updatedMemebrs.add(wrapper);
                    }
                }
            }
        }

        sortMembers();
    }

    /**
     * currentWaitingMembers lists members who have left the waiting room, and newWaitingMembers
     * lists arrivals. Both out-lists may be null.
     */
    public void arrangeWaitingMembers(List<WhaleOnMember> newWaitingMembers,
                                      List<WhaleOnMember> currentWaitingMembers,
                                      List<WhaleOnMemberWrapper> addedMembers,
                                      List<WhaleOnMemberWrapper> leftMembers) {
        if (newWaitingMembers.isEmpty() && currentWaitingMembers.isEmpty()) {
            return;
        }

        WhaleOnMemberWrapper me = getMe();
        // Waiting-room bookkeeping runs only when the own member is host or not yet in the roster;
        // for other participants the call changes nothing.
        if (me == null || me.member.isHost()) {

            new ArrayList(currentWaitingMembers);
            HashMap<String, WhaleOnMember> currentWaitingMembersMap = new HashMap<>();
            HashMap<String, WhaleOnMember> newWaitingMembersMap = new HashMap<>();

            for (WhaleOnMember member : currentWaitingMembers) {
                currentWaitingMembersMap.put(member.getClientId(), member);
            }
            for (WhaleOnMember member : newWaitingMembers) {
                newWaitingMembersMap.put(member.getClientId(), member);
            }

            ArrayList<String> leftMemberIds = new ArrayList<>();
            // A departing waiting member is also recorded as a left member, just like a departing
            // roster member.
            for (Map.Entry<String, WhaleOnMember> e : currentWaitingMembersMap.entrySet()) {
                if (waitingMembers.containsKey(e.getKey())) {
                    WhaleOnMemberWrapper wrapper = waitingMembers.get(e.getKey());
                    WhaleOnMember leftMember = e.getValue();
                    if (wrapper != null && leftMember != null) {
                        addLeftMember(leftMember);
                        leftMemberIds.add(e.getKey());
                        if (leftMembers != null) {
                            leftMembers.add(wrapper);
                        }
                    }
                }
            }

            for (String id : leftMemberIds) {
                waitingMembers.remove(id);
                currentWaitingMembersMap.remove(id);
            }

            // Arrivals already waiting are skipped, so a repeated notification does not replace
            // their wrapper or report them twice.
            for (Map.Entry<String, WhaleOnMember> e : newWaitingMembersMap.entrySet()) {
                if (!waitingMembers.containsKey(e.getKey())) {
                    WhaleOnMember newMember = e.getValue();
                    WhaleOnMemberWrapper wrapper = new WhaleOnMemberWrapper(newMember);
                    waitingMembers.put(newMember.getClientId(), wrapper);
                    if (addedMembers != null) {
                        addedMembers.add(wrapper);
                    }
                }
            }
        }
    }

    /**
     * Clears roster state but keeps host, pinnedMemberId and allServerMembers; destroy
     * additionally drops the host.
     */
    public void clearGroupData() {
        lastActiveMember = null;
        members.clear();
        membersByUserId.clear();
        leftMembers.clear();
        waitingMembers.clear();
    }

    public void clearWaitingMembers() {
        waitingMembers.clear();
    }

    public void destroy() {
        host = null;
        clearGroupData();
    }

    public List<WhaleOnMemberWrapper> getAllServerMembers() {
        return new ArrayList<>(allServerMembers.values());
    }

    /**
     * Drops a cached host that is no longer in the roster, then falls back to the first wrapper
     * whose member reports isHost. HashMap order decides which one when several do.
     */
    public WhaleOnMemberWrapper getHost() {
        if (host != null && membersByUserId.get(host.getUserId()) == null) {
            host = null;
        }
        if (host == null) {
            for (WhaleOnMemberWrapper wrapper : membersByUserId.values()) {
                if (wrapper.member.isHost()) {
                    host = wrapper;
                    break;
                }
            }
        }
        return host;
    }

    public WhaleOnMemberWrapper getHostFromAllMembers() {
        WhaleOnMemberWrapper returnHost = null;
        for (WhaleOnMemberWrapper wrapper : allServerMembers.values()) {
            if (wrapper.member.isHost()) {
                returnHost = wrapper;
                break;
            }
        }

        return returnHost;
    }

    public WhaleOnMemberWrapper getLastActiveMember() {
        return lastActiveMember;
    }

    public WhaleOnLeftMember getLeftMember(String key) {
        return leftMembers.get(key);
    }

    public WhaleOnMemberWrapper getMe() {
        for (WhaleOnMemberWrapper wrapper : membersByUserId.values()) {
            if (wrapper.member.isMe()) {
                return wrapper;
            }
        }
        return null;
    }

    /**
     * Looks up by client id; if the id is absent, the host from getHost is returned when its
     * client id matches. Empty or null ids give null.
     */
    public WhaleOnMemberWrapper getMemberByUserId(String str) {
        if (TextUtils.isEmpty(str)) return null;
        WhaleOnMemberWrapper whaleOnMemberWrapper = membersByUserId.get(str);
        if (whaleOnMemberWrapper == null) {
            WhaleOnMemberWrapper host = getHost();
            if (host != null && host.member.getClientId().equals(str)) {
                return host;
            }
        }
        return whaleOnMemberWrapper;
    }

    public WhaleOnMemberWrapper getMemberByUserIdInAllMembers(String str) {
        if (TextUtils.isEmpty(str)) return null;
        return allServerMembers.get(str);
    }

    /**
     * Returns the live display list rather than a copy, unlike getWaitingMembers and
     * getAllServerMembers.
     */
    public List<WhaleOnMemberWrapper> getMembers() {
        return members;
    }

    public Map<String, WhaleOnMemberWrapper> getMembersAsMap() {
        return membersByUserId;
    }

    public String getPinnedMemberId() {
        return pinnedMemberId;
    }

    public List<WhaleOnMemberWrapper> getWaitingMembers() {
        return new ArrayList<>(waitingMembers.values());
    }

    /**
     * Returns false when the id is unknown; otherwise sets the host and returns whether the
     * display order changed.
     */
    public boolean onHostInfoChanged(String str) {
        WhaleOnMemberWrapper memberByUserId = getMemberByUserId(str);
        if (memberByUserId == null) {
            return false;
        }
        host = memberByUserId;
        return sortMembers();
    }

    /**
     * Sets the host from the server snapshot without resorting. The next getHost call discards it
     * unless that wrapper's user id is also in membersByUserId.
     */
    public boolean onHostInfoChangedByAllMembers(String str) {
        WhaleOnMemberWrapper memberByUserIdInAllMembers = getMemberByUserIdInAllMembers(str);
        if (memberByUserIdInAllMembers == null) {
            return false;
        }
        host = memberByUserIdInAllMembers;
        return true;
    }

    public void setAllServerMembers(List<WhaleOnMember> members) {
        allServerMembers.clear();
        for (WhaleOnMember member : members) {
            allServerMembers.put(member.getClientId(), new WhaleOnMemberWrapper(member));
        }
    }

    public void setLastActiveMember(WhaleOnMemberWrapper whaleOnMemberWrapper) {
        lastActiveMember = whaleOnMemberWrapper;
    }

    public void setPinnedMemberId(String str) {
        pinnedMemberId = str;
    }

    /**
     * Rebuilds the order, then patches `members` in place and returns true if any slot changed.
     * Within the video and paused groups, members are ordered by ascending joinedAt.
     */
    public boolean sortMembers() {
        ArrayList arrayList = new ArrayList();
        ArrayList<WhaleOnMemberWrapper> arrayList2 = new ArrayList<>();
        ArrayList<WhaleOnMemberWrapper> arrayList3 = new ArrayList<>();
        WhaleOnMemberWrapper pinnedMemberWrapper = null;
        WhaleOnMemberWrapper MeWrapper = null;
        WhaleOnMemberWrapper hostMemberWrapper = null;
        boolean isChanged = false;
        // Order: pinned, me, host, members with video, members with paused video
        for (WhaleOnMemberWrapper wrapper : membersByUserId.values()) {
            if (wrapper.pinned) {
                pinnedMemberWrapper = wrapper;
            } else if (wrapper.member.isMe()) {
                MeWrapper = wrapper;
            } else if (wrapper.member.isHost()) {
                hostMemberWrapper = wrapper;
            } else if (wrapper.member.isVideoPaused()) {
                arrayList3.add(wrapper);
            } else {
                arrayList2.add(wrapper);
            }
        }
        arrayList3.sort(Comparator.comparing(r -> r.member.getJoinedAt()));
        arrayList2.sort(Comparator.comparing(r -> r.member.getJoinedAt()));
        if (pinnedMemberWrapper != null) {
            arrayList.add(pinnedMemberWrapper);
        }
        if (MeWrapper != null) {
            arrayList.add(MeWrapper);
        }
        if (hostMemberWrapper != null) {
            arrayList.add(hostMemberWrapper);
        }
        if (!arrayList2.isEmpty()) {
            arrayList.addAll(arrayList2);
        }
        if (!arrayList3.isEmpty()) {
            arrayList.addAll(arrayList3);
        }

        // A shorter result clears the list so no stale tail remains. For example, [A,B,C] becoming
        // [B,A] is cleared, then B and A are appended, giving true.
        if (arrayList.size() < this.members.size()) {
            this.members.clear();
        }

        // Slots are compared by equals and only differing ones replaced. For example, [A,B]
        // becoming [A,C,B] keeps A, sets C at index 1, appends B and returns true.
        for (int i = 0; i < arrayList.size(); i++) {
            if (this.members.size() > i) {
                if (!this.members.get(i).equals(arrayList.get(i))) {
                    this.members.set(i, (WhaleOnMemberWrapper) arrayList.get(i));
                    isChanged = true;
                }
            } else {
                this.members.add((WhaleOnMemberWrapper) arrayList.get(i));
                isChanged = true;
            }
        }

        return isChanged;
    }

    /**
     * Returns true only when a pinned id exists and resolves to a wrapper. If the lookup fails,
     * pinnedMemberId is kept.
     */
    public boolean unPinMember() {
        if (pinnedMemberId == null) return false;
        WhaleOnMemberWrapper wrapper = getMemberByUserId(pinnedMemberId);
        if (wrapper != null) {
            wrapper.pinned = false;
            pinnedMemberId = null;
            return true;
        }
        return false;
    }
}
