package com.naver.workson.content.conference;

import android.text.TextUtils;

import com.naver.workson.chat.ViewFileChat;
import com.naver.workson.content.conference.instant.WhaleOnConferenceRoomInfoFragment;
import com.naver.workson.manager.ConferenceManagerHolder;
import com.naver.workson.manager.WhaleOnConferenceManager;
import com.naver.workson.pure.WorksOn;
import com.naver.workson.pure.api.room.ConferenceInfo;
import com.naver.workson.pure.sdk.Chat;
import com.naver.workson.pure.sdk.ConferenceService;
import com.naver.workson.pure.sdk.Reaction;
import com.naver.workson.pure.service.iris.AppRTCAudioManager;
import com.naver.workson.utils.WhaleOnViewStringUtils;
import com.naver.workson.viewmodel.AudioControlViewModel;
import com.naver.workson.viewmodel.ViewMemberManager;
import com.naver.workson.widget.WhaleOnStudyProfilePopupView;

import java.util.Set;

import androidx.lifecycle.Observer;
import unnamed.StringResourceIds;

// Delivers observed conference events to the fragment; type selects the event.
public final class ConferenceEventHandler implements Observer {
    /**
     * Fixed at construction. Values 0 to 12 pick a case below, and any other value falls to the
     * default branch.
     */
    public final int type;
    public final WhaleOnConferenceFragment fragment;

    public ConferenceEventHandler(WhaleOnConferenceFragment whaleOnConferenceFragment, int i) {
        this.type = i;
        this.fragment = whaleOnConferenceFragment;
    }

    /**
     * Each case casts obj to the payload type of its event. A handler built with one type and fed
     * another event's value throws ClassCastException.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                Chat param = (Chat) obj;
                WhaleOnConferenceFragment whaleOnConferenceFragment = this.fragment;
                // A null chat fragment means the chat is not on screen, so the message counts as
                // unread and the badge is refreshed first. While the chat is open the count is
                // left alone.
                if (whaleOnConferenceFragment.getChatFragment() == null) {
                    WhaleOnConferenceManager whaleOnConferenceManager = ConferenceManagerHolder.conferenceManagerInstance;
                    whaleOnConferenceManager.increaseUnreadChatCount();
                    whaleOnConferenceFragment.updateUnreadChatCount(whaleOnConferenceManager.unreadChatCount);
                }
                whaleOnConferenceFragment.onReceiveChatMsg(param);
                return;
            case 1:
                ViewFileChat param2 = (ViewFileChat) obj;
                WhaleOnConferenceFragment whaleOnConferenceFragment2 = this.fragment;
                // Same unread rule as case 0, applied to file messages.
                if (whaleOnConferenceFragment2.getChatFragment() == null) {
                    WhaleOnConferenceManager whaleOnConferenceManager2 = ConferenceManagerHolder.conferenceManagerInstance;
                    whaleOnConferenceManager2.increaseUnreadChatCount();
                    whaleOnConferenceFragment2.updateUnreadChatCount(whaleOnConferenceManager2.unreadChatCount);
                }
                whaleOnConferenceFragment2.onReceiveChatMsg(param2);
                return;
            case 2:
                // The Boolean only reaches the profile popup. The button and the log read the mute
                // state from the fragment's own models.
                Boolean param3 = (Boolean) obj;
                WhaleOnConferenceFragment whaleOnConferenceFragment3 = this.fragment;
                whaleOnConferenceFragment3.updateMicToggleButton();
                // Logged under the study or the normal channel names, with "off" when the local
                // mic is muted and "on" otherwise.
                WorksOn.getEventReceiver()
                        .wLogEvent("whale", whaleOnConferenceFragment3.roomInfo.isStudyMode() ? "whaleOnStudy" : "whaleOn",
                        whaleOnConferenceFragment3.roomInfo.isStudyMode() ? "in_study.mic" : "in_channel.mic",
                        whaleOnConferenceFragment3.audioControl.isMyMicMuted() ? "off" : "on");
                WhaleOnStudyProfilePopupView whaleOnStudyProfilePopupView = whaleOnConferenceFragment3.studyProfilePopup;
                if (whaleOnStudyProfilePopupView == null || !whaleOnStudyProfilePopupView.isShowing()) {
                    return;
                }
                // The popup matches members by client id, so the local user's own id is passed
                // with the new state.
                whaleOnConferenceFragment3.studyProfilePopup.onMicStateChanged(ViewMemberManager.instance.getMe().member.getClientId(), param3);
                return;
            case 3:
                // The value is unused; the button redraws from current state.
                Boolean param4 = (Boolean) obj;
                WhaleOnConferenceFragment whaleOnConferenceFragment4 = this.fragment;
                whaleOnConferenceFragment4.updateMicToggleButton();
                return;
            case 4:
                AudioControlViewModel.MemberMicState param5 = (AudioControlViewModel.MemberMicState) obj;
                WhaleOnConferenceFragment whaleOnConferenceFragment5 = this.fragment;
                WhaleOnStudyProfilePopupView whaleOnStudyProfilePopupView3 = whaleOnConferenceFragment5.studyProfilePopup;
                if (whaleOnStudyProfilePopupView3 == null || !whaleOnStudyProfilePopupView3.isShowing()) {
                    return;
                }
                whaleOnConferenceFragment5.studyProfilePopup.onMicStateChanged(param5.memberId, param5.muted);
                return;
            case 5:
                this.fragment.updateAudioDevice((AppRTCAudioManager.AudioDevice) obj);
                return;
            case 6:
                Set audioDevices = (Set) obj;
                WhaleOnConferenceFragment whaleOnConferenceFragment7 = this.fragment;
                whaleOnConferenceFragment7.audioDevicePanel.updateAudioDevices(audioDevices);
                return;
            case 7:
                Long timeInMillis = (Long) obj;
                WhaleOnConferenceFragment whaleOnConferenceFragment8 = this.fragment;
                long j = whaleOnConferenceFragment8.conferenceStartTime;
                // A start time of 0 means not yet known. It is filled once from the conference
                // info and stays 0 while there is no service or no info.
                if (j == 0) {
                    ConferenceService conferenceService = whaleOnConferenceFragment8.conferenceService;
                    ConferenceInfo conferenceInfo = conferenceService != null ? conferenceService.getConferenceInfo() : null;
                    if (conferenceInfo != null) {
                        whaleOnConferenceFragment8.conferenceStartTime = conferenceInfo.getCreateAtInMillis();
                    }
                }
                j = whaleOnConferenceFragment8.conferenceStartTime;
                // The timer is left as is until a start time is known. Elapsed time is tick minus
                // start, e.g. a tick of 125000 with a start of 5000 formats 120000 ms.
                if (j != 0) {
                    whaleOnConferenceFragment8.timerView.setText(WhaleOnViewStringUtils.formatConferenceTimer(timeInMillis.longValue() - j));
                }
                WhaleOnStudyProfilePopupView whaleOnStudyProfilePopupView5 = whaleOnConferenceFragment8.studyProfilePopup;
                if (whaleOnStudyProfilePopupView5 == null || !whaleOnStudyProfilePopupView5.isShowing()) {
                    return;
                }
                whaleOnConferenceFragment8.studyProfilePopup.updateTime(timeInMillis);
                return;
            case 8:
                String id = (String) obj;
                WhaleOnConferenceFragment whaleOnConferenceFragment9 = this.fragment;
                WhaleOnMemberWrapper whaleOnMemberWrapper = whaleOnConferenceFragment9.memberView.focusedMember;
                // Only a change for the focused member matters. TextUtils.equals treats two nulls
                // as equal, so with no focused member a null id also updates.
                if (!TextUtils.equals(whaleOnMemberWrapper != null ? whaleOnMemberWrapper.member.getClientId() : null, id)) {
                    return;
                }
                whaleOnConferenceFragment9.memberView.updateOrientation();
                return;
            case 9:
                Reaction param6 = (Reaction) obj;
                WhaleOnConferenceFragment whaleOnConferenceFragment10 = this.fragment;
                // Reactions arriving while the fragment is not resumed or reactions are off are
                // dropped, not queued.
                if (whaleOnConferenceFragment10.isResumed() && whaleOnConferenceFragment10.reactionsEnabled) {
                    whaleOnConferenceFragment10.memberView.showReactionIfIsSender(param6);
                    return;
                }
                return;
            case 10:
                // The value is unused; the state is refreshed from its source.
                Boolean param7 = (Boolean) obj;
                WhaleOnConferenceFragment whaleOnConferenceFragment11 = this.fragment;
                whaleOnConferenceFragment11.refreshInConferenceState();
                return;
            case 11:
                Boolean param8 = (Boolean) obj;
                this.fragment.participantControl.updateEnableWaitingRoom(param8);
                return;
            case 12:
                String studyModeState = (String) obj;
                WhaleOnConferenceFragment whaleOnConferenceFragment12 = this.fragment;
                // The controller switches mode first, then the room info panel and the profile
                // popup are closed.
                whaleOnConferenceFragment12.studyController.onStudyModeChanged();
                if (whaleOnConferenceFragment12.getCurrentInstantFragment() instanceof WhaleOnConferenceRoomInfoFragment) {
                    whaleOnConferenceFragment12.closeInstantFragment(true);
                }
                WhaleOnStudyProfilePopupView whaleOnStudyProfilePopupView7 = whaleOnConferenceFragment12.studyProfilePopup;
                if (whaleOnStudyProfilePopupView7 != null && whaleOnStudyProfilePopupView7.isShowing()) {
                    whaleOnConferenceFragment12.studyProfilePopup.dismiss();
                }
                WhaleOnMemberWrapper whaleOnMemberWrapper2 = whaleOnConferenceFragment12.participantControl.myMember;
                // The host gets no toast. Everyone else, including when the own member is not yet
                // known, is told the mode changed.
                if (whaleOnMemberWrapper2 == null || !whaleOnMemberWrapper2.member.isHost()) {
                    whaleOnConferenceFragment12.toastLong(StringResourceIds.whale_on_study_alert_mode_changed);
                }
                return;
            default:
                // Every type above 12 lands here and must carry a Boolean.
                Boolean isInMeetingRoom = (Boolean) obj;
                WhaleOnConferenceFragment whaleOnConferenceFragment13 = this.fragment;
                whaleOnConferenceFragment13.roomInStudyService.isInMeetingRoom = isInMeetingRoom;
                return;
        }
    }
}
