/*
 * Kotlin Function1 callback that reacts to one kind of conference event, chosen by an integer code
 * fixed at construction. invoke casts its argument to the type that code expects, so a non-null
 * payload of another type fails with a ClassCastException. Most branches read or write presenter
 * state such as initializing, kickedByHost, pendingHostRequest, conferenceLeft and leaveToast.
 * They then drive the view by refreshing toggle buttons, showing toasts, opening screens or
 * leaving the conference. Several branches ignore events while the presenter is still
 * initializing. Every path returns Unit.INSTANCE.
 */
package com.naver.workson.content.conference;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.naver.workson.manager.WhaleOnConferenceManager;
import com.naver.workson.pure.api.room.WaitingRoomInfo;
import com.naver.workson.pure.sdk.ConferenceService;
import com.naver.workson.pure.sdk.DisconnectReason;
import com.naver.workson.pure.service.WhaleOnMember;
import com.naver.workson.pure.session_io.DisconnectReasonSessionIoData;
import com.naver.workson.pure.session_io.SessionIoManager;
import com.naver.workson.viewmodel.HostCommandViewModel;
import com.naver.workson.viewmodel.MemberStateViewModel;
import com.naver.workson.viewmodel.VideoControlViewModel;
import com.naver.workson.viewmodel.ViewMemberManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PresenterObserver implements Function1<Object, Unit> {

    public final int actionType;
    public final WhaleOnConferencePresenter presenter;

    public PresenterObserver(WhaleOnConferencePresenter presenter, int actionType) {
        this.actionType = actionType;
        this.presenter = presenter;
    }

    @Override
    public Unit invoke(Object param1) {
        switch (actionType) {
            case 0:
                MemberStateViewModel.PinData pinData = (MemberStateViewModel.PinData) param1;
                WhaleOnConferencePresenter presenter = this.presenter;
                // An unpin event clears the pinned member. Pin events, and any event that arrives
                // during initialization, change nothing.
                if (!presenter.initializing && !pinData.pinned) {
                    presenter.memberState.setPinMember(null);
                    break;
                }
                break;
            case 1:
                Boolean isCreatorTemporal = (Boolean) param1;
                WhaleOnConferencePresenter presenter1 = this.presenter;
                // The title is refreshed from the current breakout room name; the Boolean value
                // itself is not read.
                if (!presenter1.initializing) {
                    presenter1.view.setTitle(WhaleOnConferencePresenter.getBreakoutRoomName());
                    break;
                }
                break;
            case 2:
                DisconnectReason reason = (DisconnectReason) param1;
                WhaleOnConferencePresenter presenter2 = this.presenter;
                WhaleOnConferenceContract.View view = presenter2.view;
                if (!presenter2.initializing) {
                    String messageRes;
                    // A NORMAL disconnect returns at once without leaving. Network loss and a
                    // missing local mic get their own messages. Any other reason is shown by its
                    // enum ordinal: a reason declared fourth shows code 3.
                    switch (reason) {
                        case NORMAL:
                            return Unit.INSTANCE;
                        case NETWORK_UNAVAILABLE:
                            messageRes = view.getStringRes(unnamed.StringResourceIds.works_on_alert_network_error);
                            break;
                        case LOCAL_MIC_NO_SRC:
                            messageRes = view.getStringRes(unnamed.StringResourceIds.works_on_alert_no_local_mic);
                            break;
                        default:
                            messageRes = String.format(Locale.getDefault(),
                                    view.getStringRes(unnamed.StringResourceIds.works_on_alert_error_using_error_code),
                                    reason.ordinal());
                            break;
                    }
                    presenter2.leave(new BreakoutCompleteListener(presenter2, messageRes, 2));
                    break;
                }
                break;
            case 3:
                Exception exception = (Exception) param1;
                WhaleOnConferencePresenter presenter3 = this.presenter;
                WhaleOnConferenceContract.View view2 = presenter3.view;
                exception.getMessage();
                view2.getClass();
                break;
            case 4:
                String contentTitle = (String) param1;
                WhaleOnConferencePresenter presenter4 = this.presenter;
                // The title string is not used here; the follow-up task is posted to the
                // presenter's main handler and runs later, not inline.
                if (!presenter4.initializing) {
                    presenter4.mainHandler.post(new ConferenceRunnable(presenter4, 1));
                    break;
                }
                break;
            case 5:
                Integer reason2 = (Integer) param1;
                boolean isDisconnectedByAdmin = DisconnectReasonSessionIoData.isDisconnectedByAdmin(reason2);
                WhaleOnConferencePresenter presenter5 = this.presenter;
                // kickedByHost is set on the presenter before leaving, and only for an admin
                // disconnect.
                if (isDisconnectedByAdmin) {
                    presenter5.kickedByHost = true;
                }
                int stringResId;
                if (DisconnectReasonSessionIoData.isDisconnectedByAdmin(reason2)) {
                    ViewMemberManager manager = ViewMemberManager.instance;
                    if (manager.getMe() != null && !manager.getMe().member.isHost()) {
                        stringResId = WhaleOnConferencePresenter.isStudyMode2() ? unnamed.StringResourceIds.whale_on_study_alert_kicked_by_close : unnamed.StringResourceIds.works_on_alert_kicked_by_close;
                    } else {
                        stringResId = WhaleOnConferencePresenter.isStudyMode2() ? unnamed.StringResourceIds.whale_on_study_alert_room_expired : unnamed.StringResourceIds.works_on_alert_room_expired;
                    }
                } else {
                    stringResId = WhaleOnConferencePresenter.isStudyMode2() ? unnamed.StringResourceIds.whale_on_study_alert_room_expired : unnamed.StringResourceIds.works_on_alert_room_expired;
                }
                presenter5.leaveAndFinishWhaleOn(stringResId);
                break;
            case 6:
                Boolean isDisconnect = (Boolean) param1;
                WhaleOnConferencePresenter presenter6 = this.presenter;
                // This event always counts as a kick, whatever its Boolean value, and it leaves
                // with the kicked-by-close message.
                presenter6.kickedByHost = true;
                presenter6.leaveAndFinishWhaleOn(WhaleOnConferencePresenter.isStudyMode2() ? unnamed.StringResourceIds.whale_on_study_alert_kicked_by_close : unnamed.StringResourceIds.works_on_alert_kicked_by_close);
                break;
            case 7:
                Boolean isRaising = (Boolean) param1;
                WhaleOnConferencePresenter presenter7 = this.presenter;
                WhaleOnConferenceContract.View view3 = presenter7.view;
                WhaleOnMemberWrapper me1 = presenter7.me;
                // The state shown comes from my member record, not from the event value; a missing
                // record counts as not raising. Raising also closes the additional menu.
                boolean raising = me1 != null && me1.member.isRaiseHand();
                view3.onRaisingHandStateChanged(raising);
                if (raising) {
                    view3.closeAdditionalMenu();
                    break;
                }
                break;
            case 8:
                Boolean value8 = (Boolean) param1;
                // Leaves and finishes with the kicked-by-host message; the Boolean value is not
                // checked.
                this.presenter.leaveAndFinishWhaleOn(unnamed.StringResourceIds.works_on_alert_kicked_by_host);
                break;
            case 9:
                Boolean isTemp = (Boolean) param1;
                WhaleOnConferencePresenter presenter9 = this.presenter;
                WhaleOnConferenceContract.View view5 = presenter9.view;
                view5.toastLong(unnamed.StringResourceIds.works_on_alert_moved_to_waiting_room_by_host);
                ConferenceService conferenceService = presenter9.conferenceService;
                // The conference is stopped only if one was created, and conferenceLeft is set
                // before the stop call. The waiting room opens only if its info is still
                // available; otherwise only the toast appears.
                if (conferenceService.isCreated()) {
                    presenter9.conferenceLeft = true;
                    conferenceService.stopConference(null);
                }
                WaitingRoomInfo waitingRoomInfo = presenter9.conferenceService.getWaitingRoomInfo();
                if (waitingRoomInfo != null) {
                    view5.openWaitingRoomFragment(waitingRoomInfo);
                    break;
                }
                break;
            case 10:
                Boolean isTemp2 = (Boolean) param1;
                WhaleOnConferencePresenter presenter10 = this.presenter;
                presenter10.view.toastShort(unnamed.StringResourceIds.works_on_conference_host_off_your_video);
                presenter10.setMyVideoPaused(true, true);
                break;
            case 11:
                Boolean isTemp3 = (Boolean) param1;
                WhaleOnConferencePresenter presenter11 = this.presenter;
                presenter11.view.toastShort(unnamed.StringResourceIds.works_on_conference_host_off_your_mic);
                presenter11.setMyMicMuted(true, true);
                break;
            case 12:
                HostCommandViewModel.RequestedMicCameraOn micCommand = (HostCommandViewModel.RequestedMicCameraOn) param1;
                List<String> list = micCommand.targets;
                String senderId = micCommand.senderId;
                // forAll records whether the target list is the all-members target. The command is
                // always queued on the conference manager. An alert is shown only when no host
                // request is pending; otherwise the command stays queued behind the open one.
                boolean forAll = SessionIoManager.isForAllTarget(list);
                WhaleOnConferenceManager.VideoCommand videoCommand = new WhaleOnConferenceManager.VideoCommand(senderId, forAll);
                WhaleOnConferencePresenter presenter12 = this.presenter;
                presenter12.conferenceManager.putMicVideoOnCommand(videoCommand);
                if (!presenter12.pendingHostRequest) {
                    presenter12.showRequestMicVideoAlertIfQueueExist();
                    break;
                }
                break;
            case 13:
                HostCommandViewModel.RequestedMicCameraOn micCommand2 = (HostCommandViewModel.RequestedMicCameraOn) param1;
                List<String> list2 = micCommand2.targets;
                String senderId2 = micCommand2.senderId;
                boolean forAll2 = SessionIoManager.isForAllTarget(list2);
                // Same queuing as the video request, but it stores an audio command.
                WhaleOnConferenceManager.AudioCommand audioCommand = new WhaleOnConferenceManager.AudioCommand(senderId2, forAll2);
                WhaleOnConferencePresenter presenter13 = this.presenter;
                presenter13.conferenceManager.putMicVideoOnCommand(audioCommand);
                if (!presenter13.pendingHostRequest) {
                    presenter13.showRequestMicVideoAlertIfQueueExist();
                    break;
                }
                break;
            case 14:
                Boolean isTemp4 = (Boolean) param1;
                this.presenter.view.toastShort(unnamed.StringResourceIds.works_on_conference_host_changed_your_name);
                break;
            case 15:
                boolean micOn = ((Boolean) param1).booleanValue();
                WhaleOnConferencePresenter presenter15 = this.presenter;
                WhaleOnConferenceContract.View view9 = presenter15.view;
                if (!presenter15.me.member.isHost()) {
                    if (micOn || presenter15.isMyMicMuted()) {
                        view9.updateMicToggleButton();
                    } else {
                        view9.toastShort(unnamed.StringResourceIds.works_on_conference_host_off_your_mic);
                        presenter15.toggleMyMicMuted();
                    }
                }
                break;
            case 16:
                boolean videoOn = ((Boolean) param1).booleanValue();
                WhaleOnConferencePresenter presenter16 = this.presenter;
                WhaleOnConferenceContract.View view10 = presenter16.view;
                // For non-hosts the button is refreshed first if the view is added. If video is
                // now disallowed while mine is on, a toast is shown and my video is toggled off.
                // Otherwise the button is refreshed again, this time without the added check.
                if (!presenter16.me.member.isHost()) {
                    if (view10.isAdded()) {
                        view10.updateVideoToggleButton();
                    }
                    if (!videoOn && presenter16.isMyVideoOn()) {
                        view10.toastShort(unnamed.StringResourceIds.works_on_conference_host_off_your_video);
                        presenter16.toggleMyVideo();
                    } else {
                        view10.updateVideoToggleButton();
                    }
                }
                break;
            case 17:
                Boolean isTemp5 = (Boolean) param1;
                WhaleOnConferenceContract.View view11 = this.presenter.view;
                // The Boolean is ignored; the refresh happens only while the view is added.
                if (view11.isAdded()) {
                    view11.updateVideoToggleButton();
                    break;
                }
                break;
            case 18:
                String memberId = ((VideoControlViewModel.MemberVideoState) param1).memberId;
                ArrayList<WhaleOnMemberWrapper> list3 = ViewMemberManager.instance.members;
                int index = -1;
                // Linear search that matches the client id ignoring case and stops at the first
                // match. A found member whose id is not exactly my user id gets its video receiver
                // updated; unknown ids do nothing.
                for (int i = 0; i < list3.size(); i++) {
                    if (memberId.equalsIgnoreCase(list3.get(i).member.getClientId())) {
                        index = i;
                        break;
                    }
                }
                if (index != -1) {
                    WhaleOnMemberWrapper wrapper = list3.get(index);
                    WhaleOnConferencePresenter presenter18 = this.presenter;
                    if (wrapper != null && !wrapper.member.getClientId().equals(presenter18.inConferenceService.getMyUserId())) {
                        presenter18.updateVideoReceiver(wrapper);
                        break;
                    }
                }
                break;
            case 19:
                String userId = (String) param1;
            {
                WhaleOnConferencePresenter presenter19 = this.presenter;
                WhaleOnConferenceContract.View view14 = presenter19.view;
                Context context = view14.getContext();
                // The refusal toast names the member. If the user id is no longer in the member
                // list, nothing is shown.
                WhaleOnMemberWrapper wrapper2 = ViewMemberManager.instance.getMemberByUserId(userId);
                if (wrapper2 != null) {
                    presenter19.showToast(context, String.format(Locale.getDefault(),
                            view14.getStringRes(unnamed.StringResourceIds.works_on_conference_refuse_video_on),
                            wrapper2.member.getUserName()));
                    break;
                }
            }
            break;
            case 20:
                String userId2 = (String) param1;
            {
                WhaleOnConferencePresenter presenter20 = this.presenter;
                WhaleOnConferenceContract.View view16 = presenter20.view;
                Context context2 = view16.getContext();
                // Same as the video refusal, with the mic message.
                WhaleOnMemberWrapper wrapper3 = ViewMemberManager.instance.getMemberByUserId(userId2);
                if (wrapper3 != null) {
                    presenter20.showToast(context2, String.format(Locale.getDefault(),
                            view16.getStringRes(unnamed.StringResourceIds.works_on_conference_refuse_mic_on),
                            wrapper3.member.getUserName()));
                    break;
                }
            }
            break;
            case 21:
                MemberStateViewModel.HostChange hostChangeModel = (MemberStateViewModel.HostChange) param1;
                String newHostId = hostChangeModel.newHostId;
                String prevHostId = hostChangeModel.prevHostId;
            {
                WhaleOnConferencePresenter presenter21 = this.presenter;
                WhaleOnConferenceContract.View view21 = presenter21.view;
                ViewMemberManager memberManager = ViewMemberManager.instance;
                WhaleOnMemberWrapper prevHost = memberManager.getMemberByUserId(prevHostId);
                WhaleOnMemberWrapper newHost = memberManager.getMemberByUserId(newHostId);
                String alertText = null;
                if (newHost != null && newHost.member.isMe()) {
                    if (WhaleOnConferencePresenter.isStudyMode2()) {
                        alertText = newHost.member.isCreator()
                                ? view21.getStringRes(unnamed.StringResourceIds.works_on_alert_changed_me_host)
                                : view21.getStringRes(unnamed.StringResourceIds.works_on_alert_changed_me_temporary_host);
                    } else {
                        alertText = view21.getStringRes(unnamed.StringResourceIds.works_on_alert_changed_me_host);
                    }
                    view21.updateMicToggleButton();
                    view21.updateVideoToggleButton();
                } else if (prevHost != null && prevHost.member.isMe()) {
                    view21.dismissAlert();
                    if (newHost != null) {
                        alertText = (!WhaleOnConferencePresenter.isStudyMode2() || newHost.member.isCreator())
                                ? String.format(Locale.getDefault(),
                                view21.getStringRes(unnamed.StringResourceIds.works_on_alert_host_changed),
                                newHost.member.getUserName())
                                : String.format(Locale.getDefault(),
                                view21.getStringRes(unnamed.StringResourceIds.whale_on_study_alert_temporary_host_changed),
                                newHost.member.getUserName());
                    }
                    if (!presenter21.conferenceInfo.isEnabledCamera() && presenter21.isMyVideoOn()) {
                        presenter21.toggleMyVideo();
                    }
                    if (!presenter21.conferenceInfo.isEnabledMic() && !presenter21.isMyMicMuted()) {
                        presenter21.toggleMyMicMuted();
                    }
                    view21.updateMicToggleButton();
                    view21.updateVideoToggleButton();
                }
                // With no text the toast is skipped. That happens when the change involves neither
                // me nor a known new host after me. A null context breaks out of the switch, which
                // also skips the raise-hand toast and the breakout view update below.
                if (!TextUtils.isEmpty(alertText)) {
                    Context context3 = view21.getContext();
                    if (context3 == null) break;
                    // The toast is kept in leaveToast. For text toasts getView can return null on
                    // newer platform versions, so the centring is applied only when a view exists.
                    presenter21.leaveToast = Toast.makeText(context3, alertText, Toast.LENGTH_SHORT);
                    if (presenter21.leaveToast.getView() != null) {
                        TextView msg = presenter21.leaveToast.getView().findViewById(android.R.id.message);
                        if (msg != null) {
                            msg.setGravity(Gravity.CENTER);
                        }
                    }
                    presenter21.leaveToast.show();
                }
                // Runs for every host change that reaches this point, including changes that do
                // not involve me.
                presenter21.setRaisingHandToast();
                view21.updateBreakoutCallHostViewVisibility();
            }
            break;
            case 22:
                String userId3 = ((MemberStateViewModel.MemberOnOffState) param1).memberId;
            {
                WhaleOnConferencePresenter presenter22 = this.presenter;
                WhaleOnConferenceContract.View view25 = presenter22.view;
                WhaleOnMember member = null;
                // Exact client-id match against the service's current member list. An unknown id
                // leaves member null and reports not raising.
                for (WhaleOnMember m : presenter22.inConferenceService.getMembers()) {
                    if (m.getClientId().equals(userId3)) {
                        member = m;
                        break;
                    }
                }
                boolean raising2 = false;
                if (member != null) {
                    // Only my own raised hand closes the additional menu. For other members only
                    // the indicator and the toast are updated.
                    if (member.isMe()) {
                        raising2 = member.isRaiseHand();
                        if (raising2) {
                            view25.closeAdditionalMenu();
                        }
                    } else {
                        raising2 = member.isRaiseHand();
                    }
                }
                view25.onRaisingHandStateChanged(raising2);
                presenter22.setRaisingHandToast();
            }
            break;
            default:
                MemberStateViewModel.MemberListUpdateModel model = (MemberStateViewModel.MemberListUpdateModel) param1;
            {
                WhaleOnConferencePresenter presenter17 = this.presenter;
                WhaleOnConferenceContract.View view13 = presenter17.view;
                // Member list updates, for any code not listed above, are ignored while
                // initializing. After the joined members are handled, the list, the member count
                // and the raise-hand toast are refreshed.
                if (!presenter17.initializing) {
                    for (WhaleOnMemberWrapper joinedMember : model.joinedMembers) {
                        // Each joined entry is looked up again by client id, so the manager's
                        // current wrapper is used. Ids no longer present, and my own id, are
                        // skipped.
                        WhaleOnMemberWrapper member2 = ViewMemberManager.instance.getMemberByUserId(joinedMember.member.getClientId());
                        if (member2 != null && !member2.member.getClientId().equals(presenter17.inConferenceService.getMyUserId())) {
                            presenter17.updateVideoReceiver(member2);
                        }
                    }
                    view13.onUpdatedMembers(ViewMemberManager.instance.members);
                    view13.setMemberCount(presenter17.inConferenceService.getMemberCount());
                    presenter17.setRaisingHandToast();
                }
            }
            break;
        }
        return Unit.INSTANCE;
    }
}
