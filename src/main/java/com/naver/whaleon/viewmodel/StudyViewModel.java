/*
 * Keeps study-session state for observers in MutableValue holders, fed by a StudyController
 * listener and by member-status requests. The constructor registers one lazily created listener on
 * the controller from AppServices. onInConferenceServiceChanged moves that same listener to the
 * current controller, and onCleared unregisters it. A member's status message comes from the
 * controller when one is cached; otherwise the member is fetched in a batch, and its requested
 * flag blocks repeat fetches until a failure clears it. Study-mode checks read the controller's
 * StudyInfo and treat a null one as no mode.
 */
package com.naver.whaleon.viewmodel;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.Keep;

import com.naver.whaleon.api.model.WhaleOnCheckPwordsResponse;
import com.naver.whaleon.api.model.WhaleOnStudyMemberUpdateRequest;
import com.naver.whaleon.api.room.StudyInfo;
import com.naver.whaleon.sdk.InConferenceService;
import com.naver.whaleon.sdk.StudyController;
import com.naver.whaleon.service.AppServices;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.ApiException;
import unnamed.BaseViewModel;
import unnamed.CallSessionManager;
import unnamed.ConferenceService;
import unnamed.ConferenceServiceListener;
import unnamed.Member;
import unnamed.MemberStatusResponse;
import unnamed.MutableValue;
import unnamed.NonNull2;
import unnamed.Nullable2;
import unnamed.ResultCallback;
import unnamed.StatusResponse;

@Keep
public class StudyViewModel extends BaseViewModel {

  @Nullable2
  private ConferenceServiceListener mConferenceServiceListener;
  @NonNull2
  private final ConferenceService mConferenceService;
  @NonNull2
  private final MutableValue<String> mMyStatusMessage;
  @NonNull2
  private final MutableValue<List<Pair<String, String>>> mMemberStatusMessages;
  @NonNull2
  private final MutableValue<Boolean> mMyStudyTimeChanged;
  @NonNull2
  private final MutableValue<List<String>> mMemberStudyTimeChanged;
  @Nullable2
  private StudyController.StudyListener mStudyListener;
  @NonNull2
  private StudyController mStudyController;

  public StudyViewModel(@NonNull2 ConferenceService conferenceService) {
    super(conferenceService);
    mConferenceService = conferenceService;

    mMyStatusMessage = new MutableValue<>();
    mMemberStatusMessages = new MutableValue<>();
    mMyStudyTimeChanged = new MutableValue<>();
    mMemberStudyTimeChanged = new MutableValue<>();

    // The controller is read from AppServices here and read again in onInConferenceServiceChanged,
    // which is why the field is not final.
    mStudyController = AppServices.getInstance().getStudyController();
    mStudyController.addStudyListener(createStudyListener());
  }

  @NonNull2
  private StudyController.StudyListener createStudyListener() {
    // Lazy creation keeps a single listener instance, so the same object can be removed from one
    // controller and added to the next.
    if (mStudyListener == null) {
      mStudyListener = new StudyController.StudyListener() {
        @Override
        public void onStudyStarted() {
          mMyStudyTimeChanged.setValue(true);
        }

        @Override
        public void onMembersUpdated(@NonNull2 List<String> memberIds) {
          mMemberStudyTimeChanged.setValue(memberIds);
        }

        @Override
        public void onStudyInfoChanged(@NonNull2 String memberId, @NonNull2 String statusMessage) {
          Member member = CallSessionManager.getInstance().getMember(memberId);
          // Updates for ids that CallSessionManager does not know are dropped.
          if (member == null) {
            return;
          }

          Pair<String, String> statusMessagePair = new Pair<>(memberId, statusMessage);
          // Publishes a one-element list, replacing the previous value, so observers see a change
          // for just this member rather than the full set.
          mMemberStatusMessages.setValue(Collections.singletonList(statusMessagePair));
        }
      };
    }
    return mStudyListener;
  }

  /**
   * Both password checks forward the nullable callback unchanged to verifyPasswords and differ
   * only in the first code string.
   */
  public void checkPwordsOnNickname(@NonNull2 String pwords, @Nullable2 ResultCallback<WhaleOnCheckPwordsResponse> listener) {
    mStudyController.verifyPasswords("UGC130", pwords, listener);
  }

  public void checkPwordsOnStatusMessage(@NonNull2 String pwords, @Nullable2 ResultCallback<WhaleOnCheckPwordsResponse> listener) {
    mStudyController.verifyPasswords("UGC137", pwords, listener);
  }

  @NonNull2
  public MutableValue<List<Pair<String, String>>> getMemberStatusMessages() {
    return mMemberStatusMessages;
  }

  @NonNull2
  public MutableValue<List<String>> getMemberStudyTimeChanged() {
    return mMemberStudyTimeChanged;
  }

  @NonNull2
  public MutableValue<String> getMyStatusMessage() {
    return mMyStatusMessage;
  }

  @NonNull2
  public MutableValue<Boolean> getMyStudyTimeChanged() {
    return mMyStudyTimeChanged;
  }

  public String getStatusMessageOf(@NonNull2 String memberId) {
    return mStudyController.getStudyCode(memberId);
  }

  @Nullable2
  public StudyInfo getStudyInfo() {
    return mStudyController.getStudyInfo();
  }

  @SuppressLint("WrongConstant")
  @NonNull2
  public String getStudyMode() {
    // A null StudyInfo yields an empty mode; the info is read a second time below.
    if (null == getStudyInfo()) {
      return "";
    }

    return getStudyInfo().getStudyMode();
  }

  public long getTotalStudyTimeOf(@NonNull2 String memberId, long origin) {
    return mStudyController.getLongPreference(memberId, origin);
  }

  public boolean isBreakTimeOnGoingOf(@NonNull2 String memberId) {
    return mStudyController.hasStudyPermission(memberId);
  }

  public boolean isGroupStudy() {
    if (null == getStudyInfo()) {
      return false;
    }

    // The mode checks in this class ignore case, unlike ThemeStudyViewModel.isThemeStudy, which
    // needs an exact match.
    return "GROUP".equalsIgnoreCase(getStudyInfo().getStudyMode());
  }

  public boolean isMyBreakTimeOnGoing() {
    // The in-conference service's room id is used as the member key for the own-user check.
    return mStudyController.hasStudyPermission(getInConferenceService().getRoomId2());
  }

  public boolean isStudyMode() {
    return mStudyController.isStudyMember();
  }

  public boolean isStudyPartner() {
    return mStudyController.isStudyRunning();
  }

  public boolean isStudyWithMe() {
    if (null == getStudyInfo()) {
      return false;
    }

    return "WITH_ME".equalsIgnoreCase(getStudyInfo().getStudyMode());
  }

  public boolean isThemeStudy() {
    if (null == getStudyInfo()) {
      return false;
    }

    return "THEME".equalsIgnoreCase(getStudyInfo().getStudyMode());
  }

  @Override
  public void onCleared() {
    super.onCleared();

    if (mConferenceServiceListener != null) {
      mConferenceService.removeListener(mConferenceServiceListener);
      mConferenceServiceListener = null;
    }

    if (mStudyListener != null) {
      mStudyController.removeStudyListener(mStudyListener);
      mStudyListener = null;
    }
  }

  @Override
  public void onInConferenceServiceChanged(@NonNull2 InConferenceService conferenceService) {
    // The old listener is removed before the controller is read again, so if AppServices returns
    // the same controller, the listener ends up registered once rather than twice.
    if (mStudyListener != null) {
      mStudyController.removeStudyListener(mStudyListener);
    }
    mStudyController = AppServices.getInstance().getStudyController();
    mStudyController.addStudyListener(createStudyListener());
  }

  public void requestMemberStatusMessageWithIds(@NonNull2 List<String> memberIds) {
    // Ids missing from the session's member map are skipped silently; the remaining members keep
    // the order of memberIds.
    Map<String, Member> memberMap = CallSessionManager.getInstance().getMembers();

    List<Member> members = new ArrayList<>();

    for (String id : memberIds) {

      Member member = memberMap.get(id);
      if (null == member) {
        continue;
      }

      members.add(member);
    }

    requestMemberStatusMessageWithMembers(members);
  }

  public void requestMemberStatusMessageWithMembers(@NonNull2 List<Member> members) {
    // With no StudyInfo, nothing is published and no requested flags change.
    if (null == getStudyInfo()) {
      return;
    }

    List<Pair<String, String>> memberStatusMessages = new ArrayList<>();
    List<String> memberIds = new ArrayList<>();

    for (Member member : members) {
      if (null == member) {
        continue;
      }

      String id = member.getId();
      // Only members with no cached message that have not already been requested are fetched, and
      // the flag is set before the request so a later call skips them. For example, A cached "hi",
      // B empty and not requested, and C empty but already requested give fetch ids [B] and pairs
      // [(A,"hi"),(C,"")].
      if (TextUtils.isEmpty(getStatusMessageOf(member.getId())) && !member.isStatusRequested()) {
        memberIds.add(id);
        member.setStatusRequested(true);
        continue;
      }

      Pair<String, String> sm = new Pair<>(id, getStatusMessageOf(member.getId()));
      memberStatusMessages.add(sm);
    }

    innerRequestMemberStatusMessage(memberStatusMessages, memberIds);
  }

  private void innerRequestMemberStatusMessage(final List<Pair<String, String>> memberStatusMessages, final List<String> memberIds) {

    // With nothing to fetch, the cached pairs are published at once, unless there are none.
    if (memberIds.isEmpty()) {
      if (!memberStatusMessages.isEmpty()) {
        mMemberStatusMessages.setValue(memberStatusMessages);
      }
      return;
    }

    // If the response map is empty, nothing is published, including the cached pairs collected by
    // the caller. On ApiException the cached pairs are published and the fetched ids are unflagged.
    mStudyController.loadMemberStatus(memberIds, result -> {
      try {
        // getResult can throw the ApiException that the catch below handles.
        MemberStatusResponse memberStatusResponse = (MemberStatusResponse) result.getResult();

        Map<String, String> messages = memberStatusResponse.getMessages();
        if (messages.isEmpty()) {
          // On this path the fetched members stay flagged as requested, so later calls will not
          // fetch them again.
          return;
        }

        int size = messages.size();
        Iterator<String> keys = messages.keySet().iterator();

        // Fetched pairs come first, then cached ones, and the capacity is sized for both. For
        // example, a response {B:"x"} with cached [(A,"hi")] publishes [(B,"x"),(A,"hi")].
        List<Pair<String, String>> mergedStatusMessage = new ArrayList<>(size + memberStatusMessages.size());

        while (keys.hasNext()) {
          String id = keys.next();
          String statusMessage = messages.get(id);

          Pair<String, String> statusMessagePair = new Pair<>(id, statusMessage);
          mergedStatusMessage.add(statusMessagePair);
        }

        mergedStatusMessage.addAll(memberStatusMessages);

        mMemberStatusMessages.setValue(mergedStatusMessage);
      } catch (ApiException e) {
        e.printStackTrace();
        // Clearing the flags lets a later call retry these ids.
        for (String id : memberIds) {
          Member member = CallSessionManager.getInstance().getMember(id);
          if (member != null) {
            member.setStatusRequested(false);
          }
        }
        if (!memberStatusMessages.isEmpty()) {
          mMemberStatusMessages.setValue(memberStatusMessages);
        }
      }
    });
  }

  public void resetMyStudyTime() {
    mStudyController.resetStudyTime(null);
  }

  public void setMyStatusMessage(@NonNull2 String statusMessage) {
    final WhaleOnStudyMemberUpdateRequest request = WhaleOnStudyMemberUpdateRequest.create(statusMessage);

    // The new message is sent through joinRoom and published only after the update call succeeds;
    // on ApiException nothing is published.
    mStudyController.updateStudyMember(request, result -> {
      try {
        StatusResponse statusResponse = (StatusResponse) result.getResult();

        getInConferenceService().joinRoom("cmd.changed_status_message", statusMessage, Collections.emptyList(), null);
        mMyStatusMessage.setValue(statusMessage);
      } catch (ApiException e) {
        e.printStackTrace();
      }
    });
  }

  public void setStudyTheme(@NonNull2 String themeCode, @NonNull2 ResultCallback<Boolean> listener) {
    mStudyController.joinStudy(themeCode, listener);
  }

  /**
   * Break-time start and stop pass a null callback, so their results are not observed here.
   */
  public void startMyBreakTime() {
    mStudyController.requestStudyToken(null);
  }

  public void stopMyBreakTime() {
    mStudyController.checkStudyStatus(null);
  }
}
