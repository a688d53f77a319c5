/*
 * Orders member wrappers for the participant lists, in one of two orders picked by the int given
 * at construction. Both orders put the local user first, then the host, then the main lecturer,
 * then members with a raised hand, earliest raise first. Order 0 breaks remaining ties by user
 * name, with empty names last; any other value breaks them by join time, earliest first. Both
 * arguments must be WhaleOnMemberWrapper, otherwise the cast throws.
 */
package com.naver.workson.content.conference.instant;

import android.text.TextUtils;

import com.naver.workson.content.conference.WhaleOnMemberWrapper;
import com.naver.workson.utils.ComparatorUtils;

import java.util.Comparator;

public final class MemberComparator implements Comparator {

    public final int order;

    /**
     * 0 selects the name-based tie break; any other value selects the join-time tie break.
     */
    public MemberComparator(int i) {
        order = i;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (order) {
            case 0:
                WhaleOnMemberWrapper member1 = (WhaleOnMemberWrapper) o1;
                WhaleOnMemberWrapper member2 = (WhaleOnMemberWrapper) o2;
                // Two members in the same tier fall through to the later checks.
                if (member1.member.isMe() && !member2.member.isMe()) {
                    return -1;
                }
                else if (member2.member.isMe() && !member1.member.isMe()) {
                    return 1;
                }
                // host 면 무조건 맨 앞에
                if (member1.member.isHost() && !member2.member.isHost()) {
                    return -1;
                }
                else if (member2.member.isHost() && !member1.member.isHost()) {
                    return 1;
                }

                // lecturer 면 무조건 맨 앞에
                if (member1.member.isMainLecturer() && !member2.member.isMainLecturer()) {
                    return -1;
                }
                else if (member2.member.isMainLecturer() && !member1.member.isMainLecturer()) {
                    return 1;
                }
                // 그 다음에 손들기 순서대로
                if (member1.member.isRaiseHand() && !member2.member.isRaiseHand()) {
                    // A raised hand ranks ahead of no raised hand regardless of when it was
                    // raised.
                    return -1;
                }
                else if (!member1.member.isRaiseHand() && member2.member.isRaiseHand()) {
                    return 1;
                }
                else if (member1.member.isRaiseHand() && member2.member.isRaiseHand()) {
                    // When both raised, the smaller getRaisingHandAt wins, e.g. 100 against 250
                    // returns -1; equal times fall through to the final tie break.
                    if (member1.member.getRaisingHandAt() != member2.member.getRaisingHandAt()) {
                        if (member1.member.getRaisingHandAt() < member2.member.getRaisingHandAt()) {
                            return -1;
                        }
                        else {
                            return 1;
                        }
                    }
                }

                String name1 = member1.member.getUserName();
                String name2 = member2.member.getUserName();
                // Null or empty names sort after named ones. Two empty names are equal.
                if (TextUtils.isEmpty(name1)) {
                    return TextUtils.isEmpty(name2) ? 0 : 1;
                }
                else if (TextUtils.isEmpty(name2)) {
                    return -1;
                }
                // Only reached when every earlier tier ties, including two members who raised
                // hands at the same time or neither of whom raised one.
                return ComparatorUtils.compare(name1, name2);
            default:
                WhaleOnMemberWrapper member3 = (WhaleOnMemberWrapper) o1;
                WhaleOnMemberWrapper member4 = (WhaleOnMemberWrapper) o2;
                if (member3.member.isMe() && !member4.member.isMe()) {
                    return -1;
                }
                else if (member4.member.isMe() && !member3.member.isMe()) {
                    return 1;
                }
                // host 면 무조건 맨 앞에
                if (member3.member.isHost() && !member4.member.isHost()) {
                    return -1;
                }
                else if (member4.member.isHost() && !member3.member.isHost()) {
                    return 1;
                }

                // lecturer 면 무조건 맨 앞에
                if (member3.member.isMainLecturer() && !member4.member.isMainLecturer()) {
                    return -1;
                }
                else if (member4.member.isMainLecturer() && !member3.member.isMainLecturer()) {
                    return 1;
                }
                // 그 다음에 손들기 순서대로
                if (member3.member.isRaiseHand() && !member4.member.isRaiseHand()) {
                    return -1;
                }
                else if (!member3.member.isRaiseHand() && member4.member.isRaiseHand()) {
                    return 1;
                }
                else if (member3.member.isRaiseHand() && member4.member.isRaiseHand()) {
                    if (member3.member.getRaisingHandAt() != member4.member.getRaisingHandAt()) {
                        if (member3.member.getRaisingHandAt() < member4.member.getRaisingHandAt()) {
                            return -1;
                        }
                        else {
                            return 1;
                        }
                    }
                }
                // Same tiers as order 0, but the last tie break is join time: joinedAt 10 against
                // 30 gives a negative result, so the earlier joiner comes first; equal join times
                // return 0.
                return Long.compare(member3.member.getJoinedAt(), member4.member.getJoinedAt());
        }
    }
}
