package com.naver.workson.content.conference;

import android.content.DialogInterface;

import com.naver.workson.pure.WorksOn;

public final class EndMeetingClickListener implements DialogInterface.OnClickListener{
    public final WhaleOnConferenceFragment fragment;
    public final int leaveReason;

    public EndMeetingClickListener(WhaleOnConferenceFragment fragment, int leaveReason){
        this.fragment = fragment;
        this.leaveReason = leaveReason;
    }

    /**
     * 콘퍼런스 종료 Alert의 '회의 종료' 버튼 리스너
     *
     * @param dialogInterface : 관련 다이얼로그 인터페이스
     * @param i               : 클릭된 버튼 또는 아이템 인덱스
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Dismisses first, then leaves with the reason fixed at construction, then logs the tap.
        dialogInterface.dismiss();
        fragment.presenter.leaveAndFinishWhaleOn(leaveReason);
        // Study mode changes both the category and the event name of the log.
        WorksOn.getEventReceiver().wLogEvent("whale", fragment.studyViewModel.isStudyMode() ? "whaleOnStudy" : "whaleOn", fragment.studyViewModel.isStudyMode() ? "in_study.end_meeting" : "in_channel.end_meeting", "tap");
    }


}
