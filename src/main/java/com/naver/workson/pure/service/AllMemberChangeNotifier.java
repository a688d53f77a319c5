/*
 * Forwards the member changes gathered by a MemberChangeApplier to a server update listener, with
 * each change delivered on the UI thread. notifyAllMembers reads all five change sets first, then
 * posts one task per non-null host change and host id. It also posts one task per element of the
 * name, profile URL and overlay frame lists. Tasks are posted in that order; null values and null
 * lists are skipped, and empty lists post nothing.
 */
package com.naver.workson.pure.service;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.naver.workson.pure.service.extrafeature_bridge.MemberBridge;

import java.util.List;

/**
 * 멤버의 정보 변경 전달 시 공통 처리를 하기 위한 클래스.
 * 멤버의 정보 중 호스트 정보, 멤버 이름 변경 정보, 프로필 사진 변경 정보, 오버레이 프레임 변경 정보를 받아 UI 스레드에서 전달해줍니다.
 *
 * @param <U> 업데이트 사용자 정보 객체
 */
class AllMemberChangeNotifier<U> {
  @NonNull
  public final MemberChangeApplier<U> memberChangeApplier;
  @NonNull
  public final MemberBridge.OnServerUpdateListener serverUpdateListener;

  public AllMemberChangeNotifier(
      @NonNull MemberChangeApplier<U> memberChangeApplier,
      @NonNull MemberBridge.OnServerUpdateListener onServerMemberUpdateListener
  ) {
    this.memberChangeApplier = memberChangeApplier;
    this.serverUpdateListener = onServerMemberUpdateListener;
  }

  /**
   * The pair's first and second values are passed to the listener in that order.
   */
  public final void notifyServerHostChanged(Pair<String, String> hostChange) {
    // notify host info change
    serverUpdateListener.onServerHostChanged(hostChange.first, hostChange.second);
  }

  public final void notifyServerHostInfoReceived(String hostId) {
    // notify host info
    serverUpdateListener.onServerHostInfoReceived(hostId);
  }

  /**
   * The outer first value is the first argument, and the inner pair's two values become the second
   * and third.
   */
  public final void notifyServerMemberNameChanged(Pair<String, Pair<String, String>> nameChange) {
    // notify name change
    serverUpdateListener.onServerMemberNameChanged(nameChange.first, nameChange.second.first, nameChange.second.second);
  }

  public final void notifyServerMemberProfileUrlChanged(String profileUrlChange) {
    // notify profile url change
    serverUpdateListener.onServerMemberProfileUrlChanged(profileUrlChange);
  }

  public final void notifyServerMemberOverlayFrameChanged(String id) {
    // notify overlay frame change
    serverUpdateListener.onServerMemberOverlayFrameChanged(id);
  }

  public void notifyAllMembers() {
    // All getters run on the calling thread before anything is posted, and the lambdas capture
    // these local values. Posted tasks therefore use what was read here.
    Pair<String, String> hostChange = memberChangeApplier.getHostChange();
    String hostId = memberChangeApplier.getNewHostId();
    List<Pair<String, Pair<String, String>>> nameChangeList = memberChangeApplier.getMemberNameChanges();
    List<String> profileChangeList = memberChangeApplier.getProfileUrlChangedIds();
    List<String> overlayFrameChangeList = memberChangeApplier.getOverlayFrameChangedIds();

    if(hostChange != null) {
      WhaleOnThreadUtils.postOnUiThread(() -> notifyServerHostChanged(hostChange));
    }
    if(hostId != null) {
      WhaleOnThreadUtils.postOnUiThread(() -> notifyServerHostInfoReceived(hostId));
    }
    if(nameChangeList != null) {
      // Each element gets its own UI task; for example, three name changes post three separate
      // tasks.
      for (Pair<String, Pair<String, String>> it : nameChangeList) {
        WhaleOnThreadUtils.postOnUiThread(() -> notifyServerMemberNameChanged(it));
      }
    }
    if(profileChangeList != null) {
      for(String id : profileChangeList) {
        WhaleOnThreadUtils.postOnUiThread(() -> notifyServerMemberProfileUrlChanged(id));
      }
    }
    if(overlayFrameChangeList != null) {
      for(String id : overlayFrameChangeList) {
        WhaleOnThreadUtils.postOnUiThread(() -> notifyServerMemberOverlayFrameChanged(id));
      }
    }
  }
}
