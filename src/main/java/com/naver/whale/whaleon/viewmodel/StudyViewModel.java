/*
 * Backs the study-mode screen of a conference with four observable values: the user's own status
 * message, other members' status messages, a flag for the user's own study time, and a list of
 * members whose study time changed. Values come from server responses to the request methods and
 * from listeners attached to the current in-conference service and its study-time controller. The
 * constructor attaches those listeners, onInConferenceServiceChanged moves them to a new service,
 * and onCleared detaches them. Study info from the conference config decides the study mode, and
 * the status-message methods do nothing while it is null.
 */
package com.naver.whale.whaleon.viewmodel;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.Keep;

import com.naver.whale.api.model.WhaleOnStudyMemberUpdateRequest;
import com.naver.whale.whaleon.api.room.StudyInfo;
import com.naver.whale.whaleon.sdk.InConferenceService;
import com.naver.whale.whaleon.sdk.StudyTimeController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.ApiException;
import unnamed.BaseViewModel;
import unnamed.ConferenceConfig;
import unnamed.ConferenceManager;
import unnamed.ConferenceMember;
import unnamed.ConferenceServiceListener;
import unnamed.InConferenceListener;
import unnamed.LocalMember;
import unnamed.NonNull;
import unnamed.Nullable;
import unnamed.ObservableValue;
import unnamed.StatusMessagesResponse;
import unnamed.UpdateResponse;

@Keep
public class StudyViewModel extends BaseViewModel {

    @NonNull
    private final ObservableValue<String> mMyStatusMessage;
    @NonNull
    private final ObservableValue<List<Pair<String, String>>> mMemberStatusMessages;
    @NonNull
    private final ObservableValue<Boolean> mMyStudyTimeChanged;
    @NonNull
    private final ObservableValue<List<String>> mMemberStudyTimeChanged;
    @NonNull
    private final ConferenceConfig mConferenceService;
    @NonNull
    private InConferenceService mInConferenceService;
    @Nullable
    private ConferenceServiceListener mConferenceServiceListener;
    @Nullable
    private InConferenceListener mInConferenceListener;
    @Nullable
    private StudyTimeController.StudyTimeCallback mStudyTimeListener;

    /**
     * Null when the current in-conference service offers no controller; fetched again on every
     * service change.
     */
    @Nullable
    private StudyTimeController mStudyTimeController;

    public StudyViewModel(@NonNull ConferenceConfig conference) {
        super(conference);
        mConferenceService = conference;
        mInConferenceService = conference.getInConferenceService();

        mMyStatusMessage = new ObservableValue<>();
        mMemberStatusMessages = new ObservableValue<>();
        mMyStudyTimeChanged = new ObservableValue<>();
        mMemberStudyTimeChanged = new ObservableValue<>();
        // The field is assigned inside createInConferenceListener, so this call must come before
        // the next line, which reads the field.
        createInConferenceListener();
        mInConferenceService.addConferenceListener(mInConferenceListener);
        mStudyTimeController = mInConferenceService.getStudyTimeController();
        if (mStudyTimeController != null) {
            mStudyTimeController.addStudyTimeCallback(createStudyTimeListener());
        }
    }

    @NonNull
    public ObservableValue<String> getMyStatusMessage() {
        return mMyStatusMessage;
    }

    @NonNull
    public ObservableValue<List<Pair<String, String>>> getMemberStatusMessages() {
        return mMemberStatusMessages;
    }

    @NonNull
    public ObservableValue<Boolean> getMyStudyTimeChanged() {
        return mMyStudyTimeChanged;
    }

    @NonNull
    public ObservableValue<List<String>> getMemberStudyTimeChanged() {
        return mMemberStudyTimeChanged;
    }

    /**
     * The message is published to mMyStatusMessage only after the server confirms the update; if
     * reading the result throws ApiException, the observable keeps its previous value.
     */
    public void setMyStatusMessage(@NonNull String statusMessage) {
        StudyInfo studyInfo = getStudyInfo();
        if (studyInfo == null) {
            return;
        }

        getInConferenceService().updateStudyMember(studyInfo.getStudyCode(),
                WhaleOnStudyMemberUpdateRequest.create(statusMessage),
                stringApiResponseWrapper -> {
                    try {
                        UpdateResponse updateResponse = (UpdateResponse) stringApiResponseWrapper.getResult();

                        // Passes the new message with the "cmd.changed_status_message" command,
                        // the user's display name and the conference id, before the local value is
                        // set.
                        getInConferenceService().createConference(
                                mInConferenceService.getDisplayName(),
                                mInConferenceService.getConferenceInfo().getConferenceId(),
                                "cmd.changed_status_message", statusMessage, Collections.emptyList(), null);
                        mMyStatusMessage.setValue(statusMessage);
                    } catch (ApiException e) {
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Ids that ConferenceManager does not know are skipped silently: for ids [a, b] where only a
     * is a member, only a's member is passed on.
     */
    public void requestMemberStatusMessageWithIds(@NonNull List<String> memberIds) {
        Map<String, ConferenceMember> members = ConferenceManager.getInstance().getMembers();
        List<ConferenceMember> participants = new ArrayList<>();
        for (String userId : memberIds) {
            final ConferenceMember conferenceMember = members.get(userId);
            if (conferenceMember == null) {
                continue;
            }
            participants.add(conferenceMember);
        }
        requestMemberStatusMessageWithMembers(participants);
    }

    /**
     * Splits members into ones that need a server request and ones whose message is already
     * cached, then hands both lists to innerRequestMemberStatusMessage.
     */
    public void requestMemberStatusMessageWithMembers(@NonNull List<ConferenceMember> members) {
        StudyInfo studyInfo = getStudyInfo();
        if (studyInfo == null) {
            return;
        }

        List<Pair<String, String>> cachedStatusMessages = new ArrayList<>();
        List<String> requestedMemberIds = new ArrayList<>();

        for (ConferenceMember conferenceMember : members) {
            if (conferenceMember == null) {
                continue;
            }

            final String memberId = conferenceMember.getId();
            // A member is requested only once: the flag set below stops a second call from
            // requesting again before an answer arrives. For example, A with "hi", B empty and not
            // requested, and C empty but already requested give cached [(A,"hi"), (C, empty)] and
            // requested [B].
            if (TextUtils.isEmpty(conferenceMember.getStatusMessage())
                    && !conferenceMember.isStatusRequested()) {
                requestedMemberIds.add(memberId);
                conferenceMember.setStatusRequested(true);
            } else {
                cachedStatusMessages.add(new Pair<>(memberId, conferenceMember.getStatusMessage()));
            }
        }

        innerRequestMemberStatusMessage(studyInfo, cachedStatusMessages, requestedMemberIds);
    }

    /**
     * Publishes a merged list of cached and fetched messages, or only the cached ones when nothing
     * needs fetching.
     */
    private void innerRequestMemberStatusMessage(@NonNull StudyInfo studyInfo,
                                                 List<Pair<String, String>> cachedStatusMessages,
                                                 List<String> requestedMemberIds) {
        // With nothing to request, cached messages are published only if there are any, so an
        // empty list never reaches observers.
        if (requestedMemberIds.isEmpty()) {
            if (!cachedStatusMessages.isEmpty()) {
                mMemberStatusMessages.setValue(cachedStatusMessages);
            }
            return;
        }

        // The request goes out under the study code and carries only the ids that were not cached.
        mInConferenceService.inviteUsers(studyInfo.getStudyCode(), requestedMemberIds,
                conferenceInviteResponse -> {
                    try {
                        StatusMessagesResponse inviteResponse = (StatusMessagesResponse) conferenceInviteResponse.getResult();
                        Map<String, String> messages = inviteResponse.getMessages();
                        // An empty server map ends the callback without publishing, and the cached
                        // messages are dropped with it.
                        if (messages.isEmpty()) {
                            return;
                        }

                        // Sized for both lists. Server entries come first and cached entries
                        // follow, so both kinds arrive in one update.
                        List<Pair<String, String>> memberMessages = new ArrayList<>(messages.size() + cachedStatusMessages.size());
                        Iterator<String> it = messages.keySet().iterator();
                        while (it.hasNext()) {
                            String userId = it.next();
                            String statusMessage = messages.get(userId);
                            memberMessages.add(new Pair<String, String>(userId, statusMessage));
                        }
                        memberMessages.addAll(cachedStatusMessages);
                        mMemberStatusMessages.setValue(memberMessages);
                    } catch (ApiException e) {
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Does nothing when the service offers no study-time controller. The same holds for the two
     * methods below.
     */
    public void startMyBreakTime() {
        if (mStudyTimeController != null) {
            // do not need callback
            mStudyTimeController.fetchStudyTimeToken(null);
        }
    }

    public void stopMyBreakTime() {
        if (mStudyTimeController != null) {
            // do not need callback
            mStudyTimeController.queryStudyTimeAvailability(null);
        }
    }

    public void resetMyStudyTime() {
        if (mStudyTimeController != null) {
            // do not need callback
            mStudyTimeController.resetStudyTime(null);
        }
    }

    @Nullable
    public StudyInfo getStudyInfo() {
        return mConferenceService.getStudyInfo();
    }

    /**
     * False when there is no local member or it has no break time; otherwise the break time's own
     * ongoing state decides.
     */
    public boolean isMyBreakTimeOnGoing() {
        LocalMember me = getInConferenceService().getMe();
        if (me == null || me.getBreakTime() == null) {
            return false;
        }
        return me.getBreakTime().isOngoing();
    }

    public boolean isStudyMode() {
        StudyInfo studyInfo = mConferenceService.getStudyInfo();
        return studyInfo != null;
    }

    /**
     * The mode is compared without regard to case, so "group" and "GROUP" both match. The two
     * checks below work the same way.
     */
    public boolean isGroupStudy() {
        StudyInfo studyInfo = mConferenceService.getStudyInfo();
        if (studyInfo == null) {
            return false;
        }
        return "GROUP".equalsIgnoreCase(studyInfo.getStudyMode());
    }

    public boolean isThemeStudy() {
        StudyInfo studyInfo = mConferenceService.getStudyInfo();
        if (studyInfo == null) {
            return false;
        }
        return "THEME".equalsIgnoreCase(studyInfo.getStudyMode());
    }

    public boolean isStudyWithMe() {
        StudyInfo studyInfo = mConferenceService.getStudyInfo();
        if (studyInfo == null) {
            return false;
        }
        return "WITH_ME".equalsIgnoreCase(studyInfo.getStudyMode());
    }

    /**
     * Returns an empty string when there is no study info; otherwise returns whatever the study
     * info holds, which may be null.
     */
    @SuppressLint("WrongConstant")
    @Nullable
    public String getStudyMode() {
        StudyInfo studyInfo = mConferenceService.getStudyInfo();
        if (studyInfo == null) {
            return "";
        }
        return studyInfo.getStudyMode();
    }

    /**
     * Creates the listener once and reuses it, so the same instance can be removed from a service
     * and added to a new one.
     */
    @NonNull
    private InConferenceListener createInConferenceListener() {
        if (mInConferenceListener == null) {
            mInConferenceListener = new InConferenceListener() {
                @Override
                public void onMemberStatusMessage(@NonNull String userId, @NonNull String statusMessage) {
                    ConferenceMember conferenceMember =
                            ConferenceManager.getInstance().getMember(userId);
                    if (conferenceMember == null) {
                        return;
                    }

                    mMemberStatusMessages.setValue(Collections.singletonList(
                            new Pair<>(userId, statusMessage)));
                }
            };
        }
        return mInConferenceListener;
    }

    @NonNull
    private StudyTimeController.StudyTimeCallback createStudyTimeListener() {
        if (mStudyTimeListener == null) {
            mStudyTimeListener = new StudyTimeController.StudyTimeCallback() {
                @Override
                public void onSuccess(@NonNull List<String> userIds) {
                    // The ids of members whose study time changed are passed on unchanged.
                    mMemberStudyTimeChanged.setValue(userIds);
                }

                @Override
                public void onFailure() {
                    // On failure the user's own flag is set to true, with no details attached.
                    mMyStudyTimeChanged.setValue(true);
                }
            };
        }
        return mStudyTimeListener;
    }

    /**
     * Detaches everything attached in the constructor or in onInConferenceServiceChanged, so the
     * service and controller no longer call into a cleared model.
     */
    @Override
    public void onCleared() {
        super.onCleared();

        if (mConferenceServiceListener != null) {
            mConferenceService.removeServiceListener(mConferenceServiceListener);
            mConferenceServiceListener = null;
        }

        if (mInConferenceListener != null) {
            mInConferenceService.removeConferenceListener(mInConferenceListener);
        }

        // Both the callback and the controller must exist; a service without a controller never
        // had a callback added.
        if (mStudyTimeListener != null && mStudyTimeController != null) {
            mStudyTimeController.removeStudyTimeCallback(mStudyTimeListener);
        }
    }

    /**
     * The order matters: listeners are removed from the old service and old controller before the
     * fields are replaced, because afterwards the old references are gone and the listeners would
     * stay attached to them.
     */
    @Override
    public void onInConferenceServiceChanged(@NonNull InConferenceService inConferenceService) {
        if (mInConferenceListener != null) {
            mInConferenceService.removeConferenceListener(mInConferenceListener);
        }
        if (mStudyTimeListener != null && mStudyTimeController != null) {
            mStudyTimeController.removeStudyTimeCallback(mStudyTimeListener);
        }

        mInConferenceService = inConferenceService;
        mInConferenceService.addConferenceListener(createInConferenceListener());

        // The new service may offer no controller. In that case no callback is added and the
        // study-time methods do nothing.
        mStudyTimeController = mInConferenceService.getStudyTimeController();
        if (mStudyTimeController != null) {
            mStudyTimeController.addStudyTimeCallback(createStudyTimeListener());
        }
    }
}
