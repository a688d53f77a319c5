/*
 * Backs the study room UI: status messages, study and break time, theme and text checks all go
 * through a StudyController taken from WorksOnFeatures, and the results are exposed as LiveData.
 * onInit releases the previous listener, swaps in the current controller and registers a
 * StudyViewModelListener; onRelease removes it again. Asynchronous member and own status message
 * requests pass a StudyResultListener built with this view model and the code 0 or 1. Other
 * classes can reach the private study-time and member-message LiveData through the static
 * accessors.
 */
package com.naver.workson.viewmodel;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.Keep;

import com.naver.workson.content.conference.WhaleOnMemberWrapper;
import com.naver.workson.features.api.model.WhaleOnStudyMemberUpdateRequest;
import com.naver.workson.features.api.room.StudyInfo;
import com.naver.workson.features.sdk.StudyController;
import com.naver.workson.features.sdk.model.StudyMemberSessionResponse;
import com.naver.workson.features.service.WorksOnFeatures;
import com.naver.workson.pure.api.model.v1.response.WhaleOnCheckPwordsResponse;
import com.naver.workson.pure.sdk.ConferenceService;
import com.naver.workson.pure.sdk.InConferenceService;
import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.lifecycle.MutableLiveData;

@Keep
public class StudyViewModel extends EnsuredInConferenceViewModel {

    /**
     * Placeholder until onInit assigns the feature controller, so the getters below can be called
     * before initialization.
     */
    private StudyController mStudyController = StudyController.sEmpty;
    private StudyController.StudyListener mStudyListener;

    private final MutableLiveData mMyStatusMessage = new MutableLiveData();
    private final MutableLiveData mMemberStatusMessages = new MutableLiveData();
    private final MutableLiveData mMyStudyTimeChanged = new MutableLiveData();
    private final MutableLiveData mMemberStudyTimeChanged = new MutableLiveData();

    /** The live data its study listener posts to, as the breakout-rooms view model hands out its own. */
    public static MutableLiveData memberStudyTimeChangedOf(StudyViewModel viewModel) {
        return viewModel.mMemberStudyTimeChanged;
    }

    public static MutableLiveData myStudyTimeChangedOf(StudyViewModel viewModel) {
        return viewModel.mMyStudyTimeChanged;
    }

    public static MutableLiveData memberStatusMessagesOf(StudyViewModel viewModel) {
        return viewModel.mMemberStatusMessages;
    }

    public StudyViewModel(ConferenceService conferenceService) {
        super(conferenceService);
    }

    private StudyController.StudyListener createStudyListener() {
        if (this.mStudyListener == null) {
            this.mStudyListener = new StudyViewModelListener(this);
        }
        return this.mStudyListener;
    }

    /**
     * Fetched messages come first and the cached pairs follow. For example, a response {"b": "hi"}
     * with cached [("a", "x")] gives [("b", "hi"), ("a", "x")]. An empty response posts nothing,
     * cached pairs included, and a failed task only prints the stack trace.
     */
    public void onMemberStatusMessagesLoaded(List<Pair<String, String>> list, Task task) {
        try {
            Map<String, String> messages = ((StudyMemberSessionResponse) task.getResult()).getMessages();
            if (!messages.isEmpty()) {
                Set<String> keySet = messages.keySet();
                // Sized to hold both the fetched and the cached entries without growing.
                ArrayList arrayList = new ArrayList(messages.size() + list.size());
                for (String str : keySet) {
                    String str2 = messages.get(str);
                    arrayList.add(new Pair(str, str2));
                }
                arrayList.addAll(list);
                this.mMemberStatusMessages.setValue(arrayList);
            }
        } catch (WhaleOnException e) {
            e.printStackTrace();
        }
    }

    public void onMyStatusMessageUpdated(String str, Task task) {
        try {
            // getResult throws on failure, so peers are only notified, and the LiveData only
            // updated, after the update succeeded; peers hear of it before local observers do.
            task.getResult();
            getInConferenceService().sendMessage("cmd.changed_status_message", str, Collections.EMPTY_LIST, null);
            this.mMyStatusMessage.setValue(str);
        } catch (WhaleOnException e) {
            e.printStackTrace();
        }
    }

    /**
     * The theme picker's pick. Once the study holds it, the other members are told as of a mode change (they fetch
     * the study again); the listener gets the result either way.
     */
    public void setStudyTheme(String themeId, CompleteListener<Boolean> listener) {
        getStudyController().setStudyTheme(themeId, task -> {
            try {
                task.getResult();
                getInConferenceService().sendMessage("study.changed_mode", "THEME", Collections.EMPTY_LIST, null);
            } catch (WhaleOnException e) {
                e.printStackTrace();
            }
            // Runs outside the try, so the caller's listener gets the task whether or not the
            // broadcast was sent.
            listener.onResult(task);
        });
    }

    public void checkPwordsOnNickname(String nickname, CompleteListener<WhaleOnCheckPwordsResponse> listener) {
        // The two check methods differ only in the category code passed with the text.
        getStudyController().checkPwords("UGC130", nickname, listener);
    }

    public void checkPwordsOnStatusMessage(String statusMessage, CompleteListener<WhaleOnCheckPwordsResponse> listener) {
        getStudyController().checkPwords("UGC137", statusMessage, listener);
    }

    private StudyController getStudyController() {
        return this.mStudyController;
    }

    private void innerRequestMemberStatusMessage(List<Pair<String, String>> statusMessages, List<String> memberIds) {
        // With nothing left to fetch, the cached pairs are posted directly, and only if there are
        // any; otherwise they go to the result listener to be merged with the fetched messages.
        if (memberIds.isEmpty()) {
            if (!statusMessages.isEmpty()) {
                this.mMemberStatusMessages.setValue(statusMessages);
                return;
            }
            return;
        }
        getStudyController().getMemberStatusMessages(memberIds, new StudyResultListener(this, statusMessages, 0));
    }

    public MutableLiveData getMemberStatusMessages() {
        return this.mMemberStatusMessages;
    }

    public MutableLiveData getMemberStudyTimeChanged() {
        return this.mMemberStudyTimeChanged;
    }

    public MutableLiveData getMyStatusMessage() {
        return this.mMyStatusMessage;
    }

    public MutableLiveData getMyStudyTimeChanged() {
        return this.mMyStudyTimeChanged;
    }

    public String getStatusMessageOf(String memberId) {
        return getStudyController().getStatusMessageOf(memberId);
    }

    public StudyInfo getStudyInfo() {
        return getStudyController().getStudyInfo();
    }

    @SuppressLint("WrongConstant")
    public String getStudyMode() {
        // Returns an empty string when no study info is loaded.
        return getStudyInfo() == null ? "" : getStudyInfo().getStudyMode();
    }

    public long getTotalStudyTimeOf(String str, long j) {
        return getStudyController().getTotalStudyTimeOf(str, j);
    }

    public boolean isBreakTimeOnGoingOf(String memberId) {
        return getStudyController().isBreakTimeOnGoingOf(memberId);
    }

    public boolean isGroupStudy() {
        if (getStudyInfo() == null) {
            return false;
        }
        // The mode comparison ignores case; a null study info means no group study.
        return "GROUP".equalsIgnoreCase(getStudyInfo().getStudyMode());
    }

    public boolean isMyBreakTimeOnGoing() {
        return getStudyController().isBreakTimeOnGoingOf(getInConferenceService().getMyUserId());
    }

    public boolean isStudyMode() {
        return getStudyController().isStudyMode();
    }

    public boolean isStudyPartner() {
        return getStudyController().isStudyRoom();
    }

    public boolean isStudyWithMe() {
        if (getStudyInfo() == null) {
            return false;
        }
        return "WITH_ME".equalsIgnoreCase(getStudyInfo().getStudyMode());
    }

    @Override
    public void onCleared() {
        super.onCleared();
        onRelease();
    }

    @Override
    public void onInConferenceServiceChanged(InConferenceService inConferenceService, InConferenceService inConferenceService2) {
        // Both arguments are ignored; re-initializing swaps the controller and moves the listener
        // to it.
        onInit();
    }

    @Override
    public void onInit() {
        // Must precede the reassignment so the listener is removed from the controller it was
        // added to.
        onRelease();
        this.mStudyController = WorksOnFeatures.instance.getStudyController();
        getStudyController().addObserver(createStudyListener());
    }

    @Override
    public void onRelease() {
        if (this.mStudyListener != null) {
            getStudyController().removeObserver(this.mStudyListener);
            this.mStudyListener = null;
        }
    }

    public void requestMemberStatusMessageWithIds(List<String> list) {
        // Ids not found in membersByUserId are dropped. For example, ["a", "z"] with only "a"
        // known yields a single wrapper.
        HashMap membersByUserId = ViewMemberManager.instance.membersByUserId;
        ArrayList arrayList = new ArrayList();
        for (String str : list) {
            WhaleOnMemberWrapper whaleOnMemberWrapper = (WhaleOnMemberWrapper) membersByUserId.get(str);
            if (whaleOnMemberWrapper != null) {
                arrayList.add(whaleOnMemberWrapper);
            }
        }
        requestMemberStatusMessageWithMembers(arrayList);
    }

    // Members without a cached status message are requested once; the rest are reported from the cache.
    public void requestMemberStatusMessageWithMembers(List<WhaleOnMemberWrapper> list) {
        // Without study info nothing is requested or posted.
        if (getStudyInfo() != null) {
            ArrayList arrayList = new ArrayList();
            ArrayList arrayList2 = new ArrayList();
            for (WhaleOnMemberWrapper whaleOnMemberWrapper : list) {
                if (whaleOnMemberWrapper != null) {
                    String clientId = whaleOnMemberWrapper.member.getClientId();
                    // A member goes to the request list only if they have no cached message and
                    // haven't been requested before; the flag on the wrapper stops a second
                    // request. For example, A cached "hi" and B empty and unrequested give cached
                    // [(A, "hi")] and ids [B], with B's flag set. A member already requested but
                    // still empty is reported with an empty message.
                    if (TextUtils.isEmpty(getStatusMessageOf(whaleOnMemberWrapper.member.getClientId())) && !whaleOnMemberWrapper.statusMessageRequested) {
                        arrayList2.add(clientId);
                        whaleOnMemberWrapper.statusMessageRequested = true;
                        continue;
                    }
                    arrayList.add(new Pair(clientId, getStatusMessageOf(whaleOnMemberWrapper.member.getClientId())));
                }
            }
            innerRequestMemberStatusMessage(arrayList, arrayList2);
        }
    }

    public void resetMyStudyTime() {
        // No listener is passed, so the caller gets no result for the reset; the break-time calls
        // below work the same way.
        getStudyController().resetStudyTime(null);
    }

    public void setMyStatusMessage(String statusMessage) {
        getStudyController().setMyStatusMessage(WhaleOnStudyMemberUpdateRequest.create(statusMessage), new StudyResultListener(this, statusMessage, 1));
    }

    public void startMyBreakTime() {
        getStudyController().startBreakTime(null);
    }

    public void stopMyBreakTime() {
        getStudyController().stopBreakTime(null);
    }
}
