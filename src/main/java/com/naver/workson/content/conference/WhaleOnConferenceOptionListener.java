/*
 * Handles dialog buttons for the conference fragment by mode. Mode 0 toggles the local camera, 1
 * closes the conference, 2 opens the make-host screen and 3 leaves and finishes. Mode 4 starts one
 * camera recovery attempt on a background thread, and any other mode ends the current attempt.
 * Mode 4 and the default share the fragment's recovery-running flag and attempt counter.
 */
package com.naver.workson.content.conference;

import android.content.DialogInterface;

import com.naver.workson.content.conference.instant.WhaleOnConferenceMakeHostFragment;
import com.naver.workson.pure.WorksOn;
import com.naver.workson.viewmodel.VideoControlViewModel;

public final class WhaleOnConferenceOptionListener implements DialogInterface.OnClickListener{
    public final WhaleOnConferenceFragment fragment;
    public final int mode;

    public WhaleOnConferenceOptionListener(WhaleOnConferenceFragment fragment, int mode){
        this.mode = mode;
        this.fragment = fragment;

    }

    /**
     * 다이얼로그 클릭 리스너
     * mode에 따라서 기능이 달라짐
     *
     * @param dialogInterface : 관련 다이얼로그 인터페이스
     * @param i               : 클릭된 버튼 또는 아이템 인덱스
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        switch (mode) {
            case 0: {
                fragment.presenter.toggleMyVideo();
                // The state is read after the toggle, so the log records the new camera state.
                WorksOn.getEventReceiver().wLogEvent("whale", "whaleOn", "in_channel.camera", fragment.presenter.isMyVideoOn() ? "on" : "off");
                dialogInterface.dismiss();
                break;
            }
            case 1: {
                dialogInterface.dismiss();
                fragment.presenter.close();
                WorksOn.getEventReceiver().wLogEvent("whale", fragment.studyViewModel.isStudyMode() ? "whaleOnStudy" : "whaleOn", fragment.studyViewModel.isStudyMode() ? "in_study.close_end_meeting" : "in_channel.close_end_meeting", "tap");
                break;
            }
            case 2: {
                dialogInterface.dismiss();
                fragment.openInstantFragment(WhaleOnConferenceMakeHostFragment.newInstance(fragment));
                break;
            }
            case 3: {
                dialogInterface.dismiss();
                fragment.presenter.leaveAndFinishWhaleOn(0);
                break;
            }
            case 4: {
                dialogInterface.dismiss();
                VideoControlViewModel videoControlViewModel = fragment.videoControlViewModel;
                // The running flag stops a second tap from starting another recovery thread while
                // one is active. It is set before the thread starts, and within this listener the
                // default mode clears it.
                if (videoControlViewModel != null && !fragment.cameraRecoveryRunning) {
                    fragment.cameraRecoveryRunning = true;
                    Thread t = new Thread(
                            new CameraCheckRunnable(fragment, videoControlViewModel, fragment.cameraRecoveryAttempt),
                            "camera-recovery-retry");
                    // As a daemon, the thread does not keep the process alive if it is still
                    // checking when the app exits.
                    t.setDaemon(true);
                    t.start();
                }
                break;
            }
            default: {
                dialogInterface.dismiss();
                // 다음 시도를 위해 카운터 증가 + 플래그 리셋
                fragment.cameraRecoveryAttempt++;
                fragment.cameraRecoveryRunning = false;
                break;
            }
        }
    }
}
