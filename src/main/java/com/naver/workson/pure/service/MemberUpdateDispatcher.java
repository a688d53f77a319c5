/*
 * Reads the pending changes collected in a ParticipantSyncer and posts one notifier per change to
 * the UI thread. Each notifier carries this dispatcher and a number that depends on which change
 * it holds. The host pair, new host id, location and permission are each posted once when
 * non-null. Name, profile URL and overlay lists post one runnable per element, in list order.
 * Posts are made in the order host pair, host id, location, permission, names, profile URLs,
 * overlay frames.
 */
package com.naver.workson.pure.service;

import android.util.Pair;

import com.naver.workson.pure.service.extrafeature_bridge.MemberBridge;

import java.util.ArrayList;

/**
 * 배치 업데이트 결과에서 변경된 항목(host, location, permission, 이름, 프로필, 오버레이)을 읽어
 * 각 콜백을 UI 스레드에 게시합니다.
 */
public final class MemberUpdateDispatcher {

    /**
     * Its fields are read once, at the start of dispatch.
     */
    public final ParticipantSyncer batch;
    public final MemberBridge.OnMemberUpdateListener listener;

    public MemberUpdateDispatcher(ParticipantSyncer batch, MemberBridge.OnMemberUpdateListener listener) {
        this.batch = batch;
        this.listener = listener;
    }

    public final void dispatch() {
        Pair hostPair = batch.hostChange;
        String newHostId = batch.hostClientId;
        Pair locationPair = batch.locationChange;
        Pair permissionPair = batch.permissionChange;

        // 비어 있는 목록은 null 로 두고, null이 아닌 경우에만 해당 신호 실행
        ArrayList displayNameChangedList = batch.displayNameChanges.isEmpty() ? null : batch.displayNameChanges;
        ArrayList profileImageUrlChangedList = batch.profileUrlChanges.isEmpty() ? null : batch.profileUrlChanges;
        ArrayList overlayFrameChangedList = batch.overlayFrameChanges.isEmpty() ? null : batch.overlayFrameChanges;

        if (hostPair != null) {
            // MemberUpdateNotifier gets 0 with the host pair, 1 with location, 2 with permission
            // and 3 with each name change; MemberInfoNotifier gets 0 with the host id, 1 with
            // profile URLs and 2 with overlay frames.
            WhaleOnThreadUtils.postOnUiThread(new MemberUpdateNotifier(this, hostPair, 0));
        }
        if (newHostId != null) {
            WhaleOnThreadUtils.postOnUiThread(new MemberInfoNotifier(this, newHostId, 0));
        }
        if (locationPair != null) {
            WhaleOnThreadUtils.postOnUiThread(new MemberUpdateNotifier(this, locationPair, 1));
        }
        if (permissionPair != null) {
            WhaleOnThreadUtils.postOnUiThread(new MemberUpdateNotifier(this, permissionPair, 2));
        }

        //updated members
        if (displayNameChangedList != null) {
            // Elements are cast as they are read, so a non-Pair entry throws ClassCastException
            // partway through, after earlier posts are already queued.
            for (Pair displayNameChangePair : (ArrayList<Pair>) displayNameChangedList) {
                WhaleOnThreadUtils.postOnUiThread(new MemberUpdateNotifier(this, displayNameChangePair, 3));
            }
        }
        if (profileImageUrlChangedList != null) {
            for (String profileUrl : (ArrayList<String>) profileImageUrlChangedList) {
                WhaleOnThreadUtils.postOnUiThread(new MemberInfoNotifier(this, profileUrl, 1));
            }
        }
        if (overlayFrameChangedList != null) {
            for (String overlayFrame : (ArrayList<String>) overlayFrameChangedList) {
                WhaleOnThreadUtils.postOnUiThread(new MemberInfoNotifier(this, overlayFrame, 2));
            }
        }
    }
}
