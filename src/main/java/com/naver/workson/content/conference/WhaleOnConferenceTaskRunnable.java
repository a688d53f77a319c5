/*
 * The action picks the job. Action 0 stops the current room and hands the carried breakout
 * runnable to the stop result listener. Any other action records which member's video orientation
 * changed.
 */
package com.naver.workson.content.conference;

import com.naver.workson.features.service.WorksOnFeatures;

public final class WhaleOnConferenceTaskRunnable implements Runnable{
    public final Object payload;
    public final WhaleOnConferencePresenter presenter;
    public final int action;

    public WhaleOnConferenceTaskRunnable(WhaleOnConferencePresenter presenter, Object payload, int action){
        this.action = action;
        this.presenter = presenter;
        this.payload = payload;
    }

    /**
     * action 0: 소회의실 또는 컨퍼런스를 중지한 뒤 결과를 전달
     * 그 외: 영상 방향이 바뀐 멤버 id 설정
     */
    @Override
    public void run() {
        switch (action) {
            case 0 : {
                BreakoutRoomRunnable runnable = (BreakoutRoomRunnable) payload;
                // 메인 룸이 아니면 소회의실을, 메인 룸이면 컨퍼런스를 중지한다.
                if (!WorksOnFeatures.instance.getBreakoutRoomController().isInMainRoom()) {
                    WorksOnFeatures.instance.getBreakoutRoomController().stopBreakoutRoom(new StopResultListener(presenter, runnable, 1));
                } else {
                    presenter.conferenceService.stopConference(new StopResultListener(presenter, runnable, 0));
                }
                break;
            }
            default: {
                WhaleOnMemberWrapper videoOrientationChangedMemberId = (WhaleOnMemberWrapper) payload;
                // Only the member's client id is stored, not the wrapper itself.
                presenter.inConferenceCommon.setVideoOrientationChangedMemberId(videoOrientationChangedMemberId.member.getClientId());
                break;
            }
        }
    }
}
