/*
 * Keeps the local user's study and break times in step with the server and with other members of
 * the same study conference. A break begins or ends through modelManager.updateBreakTime;
 * updateStudyTime then re-reads the user's times, and the result goes to the conference as a
 * "study.updated_study_time" event carrying a map in seconds. Incoming peer data goes through
 * handleStudyTimeData: it is held in pendingSessionData until the sender has a study status, or
 * the sender is refreshed and the JSON applied. updateFirstJoinedMemberAndCopy is the shared step
 * that picks a group leader, copies its state to the others and notifies listeners.
 */
package com.naver.whale.whaleon.service;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Pair;

import com.naver.whale.api.model.WhaleOnStudyGetStudyTimeResponse;
import com.naver.whale.api.model.WhaleOnStudyMemberSessionResponse;
import com.naver.whale.api.model.WhaleOnStudyResetStudyTimeResponse;
import com.naver.whale.api.model.WhaleOnStudyUpdateBreakTimeRequest;
import com.naver.whale.api.model.WhaleOnStudyUpdateBreakTimeResponse;
import com.naver.whale.whaleon.FormatUtils;
import com.naver.whale.whaleon.api.room.ConferenceInfo;
import com.naver.whale.whaleon.sdk.StudyTimeController;
import com.naver.whale.whaleon.session_io.SessionIoData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Callback2;
import unnamed.ResultCallback;
import unnamed.ValueResult;
import unnamed.SuccessValue;
import unnamed.L83;
import unnamed.FailureResult;
import unnamed.ApiException;
import unnamed.ResultWrapper;
import unnamed.Participant;
import unnamed.ParcelableHelper;
import unnamed.SuccessResult;
import unnamed.StudyStatus;
import unnamed.lb3;
import unnamed.ErrorReporter;
import unnamed.ValueCallback2;

/**
 * Lint's parcel-creator check is suppressed, and parceling is handed to ParcelableHelper in
 * describeContents and writeToParcel.
 */
@SuppressLint("ParcelCreator")
class StudyTimeControllerImpl implements StudyTimeController {
  public static final String TAG = "StudyTimeControllerImpl";
  /**
   * These three keys are written by buildStudyTimeMap and by the break-begin path, and read back
   * by applyStudyTimeJson.
   */
  public static final String CUMULATIVE_TIME_KEY = "cumulative_time";
  public static final String CURRENT_STUDY_TIME_KEY = "current_study_time";
  public static final String RESET_TIME_KEY = "reset_time";
  /**
   * Times are sent in seconds and turned back into milliseconds on receipt, e.g. 90000 ms is sent
   * as 90.0 and read back as 90000.
   */
  public static final double MILLIS_PER_SECOND = 1000.0;
  @L83 public final ConferenceStore studyInfoStore;
  @L83 public final MemberManager memberManager;
  @L83 public final ModelManagerImpl modelManager;
  @L83 public final InConferenceServiceImpl inConferenceService;
  @L83
  public final List<StudyTimeCallback> listeners = new ArrayList<>();
  /**
   * Peer study-time messages whose sender was unknown or had no study status yet; an entry is
   * consumed in fetchAndApplyStudyTimes when that sender's status is first set up.
   */
  @L83 public final List<SessionIoData> pendingSessionData = new ArrayList<>();
  /**
   * Set while a break BEGIN or END request is outstanding and cleared once its result has been
   * passed to the caller; both break methods drop calls made while it is set.
   */
  public boolean inProgress;

  public StudyTimeControllerImpl(@L83 InConferenceServiceImpl inConferenceService,
                          @L83 MemberManager memberManager,
                          @L83 ModelManagerImpl modelManager,
                          @L83 ConferenceStore studyInfoStore) {
    this.inConferenceService = inConferenceService;
    this.memberManager = memberManager;
    this.modelManager = modelManager;
    this.studyInfoStore = studyInfoStore;
  }

  @Override
  public void addStudyTimeCallback(
      @L83 StudyTimeCallback callback) {

    // A callback registered twice is stored once, so it receives each event a single time.
    if (listeners.contains(callback)) {
      return;
    }

    listeners.add(callback);
  }

  @Override
  public void removeStudyTimeCallback(
      @L83 StudyTimeCallback callback) {

    // Removing a callback that was never registered does nothing.
    if (!listeners.contains(callback)) {
      return;
    }

    listeners.remove(callback);
  }

  @Override
  public void fetchStudyTimeToken(
      @lb3 final Callback2<String> callback) {
    // A call made while another break request is in flight returns without ever invoking its
    // callback.
    if (inProgress) {
      return;
    }

    if (studyInfoStore.getStudyInfo() == null) {
      if (callback != null) {
        callback.onComplete(
            new FailureResult<>(
                new ApiException("UNKNOWN", "startBreakTime : studyInfo is null")));
      }
      return;
    }

    // "BEGIN" is sent with no break id; the server's response supplies the id stored below.
    final WhaleOnStudyUpdateBreakTimeRequest request = WhaleOnStudyUpdateBreakTimeRequest.create(
        getLocalUserId(), "BEGIN", null);

    // Set only after the synchronous checks pass, so an early failure above leaves the flag clear.
    inProgress = true;
    modelManager.updateBreakTime(
        studyInfoStore.getStudyInfo().getStudyCode(),
        getConferenceInfo().getRoomId(), request,
        new ResultCallback<WhaleOnStudyUpdateBreakTimeResponse>() {
          @Override
          public void onResult(final WhaleOnStudyUpdateBreakTimeResponse response) {
            String breakId = response.getBreakId();
            // Stored so queryStudyTimeAvailability can send this id with its END request.
            studyInfoStore.setBreakTimeId(breakId);

            final Participant me = memberManager.getMe();
            final StudyStatus studyStatus = me.getStudyStatus();

            if (studyStatus == null) {
              if (callback != null) {
                callback.onComplete(
                    new FailureResult<>(
                        new ApiException("UNKNOWN", "startBreakTime : updated studyInfo is null")));
              }
              inProgress = false;
              return;
            }

            double cumulativeTime = studyStatus.getCumulativeTime();
            // The study time is read for the current moment, before the refresh; the value
            // callback below writes this same figure back into the refreshed status.
            double currentStudyTime = studyStatus.getStudyTimeAt(System.currentTimeMillis());

            String resetTimeStr = FormatUtils.formatTime(studyStatus.getResetTime());
            // Negative times end the request with a failure, and the flag is cleared so a later
            // call is not dropped.
            if (cumulativeTime < 0 || currentStudyTime < 0) {
              if (callback != null) {
                callback.onComplete(
                    new FailureResult<>(
                        new ApiException("UNKNOWN", "startBreakTime : invalid cumulativeTime")));
              }
              inProgress = false;
              return;
            }


            final Map<String, Object> studyTimeMap = new HashMap<>();
            // Milliseconds become seconds, e.g. a cumulative 5400000 ms is stored as 5400.0.
            studyTimeMap.put(CUMULATIVE_TIME_KEY, cumulativeTime / MILLIS_PER_SECOND);
            studyTimeMap.put(CURRENT_STUDY_TIME_KEY, currentStudyTime / MILLIS_PER_SECOND);
            // reset_time is only added when the formatted string is non-empty; applyStudyTimeJson
            // reads a missing key as null.
            if (!TextUtils.isEmpty(resetTimeStr)) {
              studyTimeMap.put(RESET_TIME_KEY, resetTimeStr);
            }

            // The value callback runs inside updateFirstJoinedMemberAndCopy before its copy loop,
            // so the time set here on the first-joined member is then copied to the rest of the
            // group.
            updateStudyTime(false, new ValueCallback2<Participant>() {
              @Override
              public void onValue(@L83 ValueResult<Participant> result) {
                Participant value = result.getValue();
                if (value != null) {
                  StudyStatus valueStudyStatus = value.getStudyStatus();
                  if (valueStudyStatus != null) {
                    // The cast drops any fractional milliseconds; the local status is the fallback
                    // when the first-joined member has none.
                    valueStudyStatus.setCurrentStudyTime(resetTimeStr, (long) currentStudyTime);
                  } else {
                    studyStatus.setCurrentStudyTime(resetTimeStr, (long) currentStudyTime);
                  }
                }
              }
            }, new Callback2<Boolean>() {
              @Override
              public void onComplete(@L83 ResultWrapper<Boolean> result) {
                try {
                  // getResult throws ApiException when the refresh failed, which skips the
                  // broadcast and goes to the catch block.
                  result.getResult();
                  // The event goes out with the map built before the refresh and an empty target
                  // list.
                  inConferenceService.createConference(
                      me.getId(),
                      getConferenceInfo().getConferenceId(),
                      "study.updated_study_time",
                      studyTimeMap,
                      Collections.emptyList(),
                      null);
                  if (callback != null) {
                    // On success the caller receives the break id returned by the server.
                    callback.onComplete(new SuccessResult<>(breakId));
                  }
                } catch (ApiException e) {
                  ErrorReporter.report(
                      getConferenceInfo(), e,
                      new Pair<String, Object>("class", "StudyTimeControllerImpl"),
                      new Pair<String, Object>("method", "startBreakTime"),
                      new Pair<String, Object>("message", "updateStudyTime failed : " + e.getMessage()));
                  e.printStackTrace();
                  if (callback != null) {
                    callback.onComplete(new FailureResult<>(e));
                  }
                }

                // Cleared after either outcome so the next break request can run.
                inProgress = false;
              }
            });
          }

          @Override
          public void onFailure(@L83 String code, @L83 String message) {
            if (callback != null) {
              callback.onComplete(new FailureResult<>(
                  new ApiException(code, message)));
            }
            // A server failure is wrapped as ApiException with the server's code and message, and
            // the flag is cleared.
            inProgress = false;
          }
        });
  }

  @Override
  public void queryStudyTimeAvailability(
      @lb3 final Callback2<Boolean> callback) {
    if (inProgress) {
      return;
    }

    if (studyInfoStore.getStudyInfo() == null) {
      if (callback != null) {
        callback.onComplete(
            new FailureResult<>(
                new ApiException("UNKNOWN", "stopBreakTime : studyInfo is null")));
      }
      return;
    }

    // Ending a break needs the id stored when it began; without one no request is sent.
    if (studyInfoStore.getStudyInfo().getBreakTimeId() == null) {
      if (callback != null) {
        callback.onComplete(
            new FailureResult<>(
                new ApiException("UNKNOWN", "stopBreakTime : breakTimeId me is null")));
      }
      return;
    }

    // "END" closes the break named by the stored id.
    final WhaleOnStudyUpdateBreakTimeRequest request = WhaleOnStudyUpdateBreakTimeRequest.create(
        getLocalUserId(), "END", studyInfoStore.getStudyInfo().getBreakTimeId());

    inProgress = true;

    modelManager.updateBreakTime(
        studyInfoStore.getStudyInfo().getStudyCode(), getConferenceInfo().getRoomId(), request,
        new ResultCallback<WhaleOnStudyUpdateBreakTimeResponse>() {
          @Override
          public void onResult(final WhaleOnStudyUpdateBreakTimeResponse response) {
            // The stored id is cleared as soon as the server accepts; the refresh below sets it
            // again if any same-account member is still on break.
            studyInfoStore.setBreakTimeId(null);
            final Participant me = memberManager.getMe();
            final StudyStatus studyStatus = me.getStudyStatus();
            if (studyStatus == null) {
              if (callback != null) {
                callback.onComplete(
                    new FailureResult<>(
                        new ApiException("UNKNOWN", "stopBreakTime : studyStatus is null")));
              }
              inProgress = false;
              return;
            }

            // There is no value callback here; the broadcast map is built from the local status
            // object after the refresh has updated it.
            updateStudyTime(false, null, new Callback2<Boolean>() {
              @Override
              public void onComplete(@L83 ResultWrapper<Boolean> result) {
                try {
                  result.getResult();
                  inConferenceService.createConference(
                      me.getId(),
                      getConferenceInfo().getConferenceId(),
                      "study.updated_study_time",
                      buildStudyTimeMap(studyStatus),
                      Collections.emptyList(),
                      null);
                  if (callback != null) {
                    // On success the caller receives true.
                    callback.onComplete(new SuccessResult<>(true));
                  }
                  inProgress = false;
                } catch (ApiException e) {
                  ErrorReporter.report(
                      getConferenceInfo(), e,
                      new Pair<String, Object>("class", "StudyTimeControllerImpl"),
                      new Pair<String, Object>("method", "stopBreakTime"),
                      new Pair<String, Object>("message", "updateStudyTime failed : " + e.getMessage()));
                  e.printStackTrace();
                  if (callback != null) {
                    callback.onComplete(new FailureResult<>(e));
                  }
                  inProgress = false;
                }
              }
            });
          }

          @Override
          public void onFailure(@L83 String code, @L83 String message) {
            if (callback != null) {
              callback.onComplete(new FailureResult<>(
                  new ApiException(code, message)));
            }
            inProgress = false;
          }
        });
  }

  @Override
  public void resetStudyTime(@lb3 final Callback2<WhaleOnStudyResetStudyTimeResponse> callback) {
    // There is no inProgress check, so a reset can run while a break request is outstanding.
    if (studyInfoStore.getStudyInfo() == null) {
      if (callback != null) {
        callback.onComplete(
            new FailureResult<>(
                new ApiException("UNKNOWN", "resetStudyTime : studyInfo is null")));
      }
      return;
    }
    modelManager.resetStudyTime(
        studyInfoStore.getStudyInfo().getStudyCode(),
        new ResultCallback<WhaleOnStudyResetStudyTimeResponse>() {
          @Override
          public void onResult(WhaleOnStudyResetStudyTimeResponse response) {
            response.getResetStudyTimeResponse();
            final Participant me = memberManager.getMe();
            // Peers are told of the reset with an empty payload before the local times are fetched
            // again.
            inConferenceService.createConference(
                me.getId(),
                getConferenceInfo().getConferenceId(),
                "study.reset_study_time",
                "",
                Collections.emptyList(),
                null);
            // updateFirst is true, so the refresh also copies the server's last reset time onto
            // the first-joined member; the caller is called back from here only when the refresh
            // fails.
            updateStudyTime(true, null, new Callback2<Boolean>() {
              @Override
              public void onComplete(@L83 ResultWrapper<Boolean> result) {
                try {
                  result.getResult();
                } catch (ApiException e) {
                  ErrorReporter.report(
                      getConferenceInfo(), e,
                      new Pair<String, Object>("class", "StudyTimeControllerImpl"),
                      new Pair<String, Object>("method", "resetStudyTime"),
                      new Pair<String, Object>("message", "updateMyStudyTime failed : " + e.getMessage()));
                  e.printStackTrace();
                  if (callback != null) {
                    callback.onComplete(new FailureResult<>(e));
                  }
                }
              }
            });
          }

          @Override
          public void onFailure(@L83 String code, @L83 String message) {
            if (callback != null) {
              callback.onComplete(new FailureResult<>(
                  new ApiException(code, message)));
            }
          }
        });
  }

  public void updateStudyTime(
      final boolean updateFirst,
      @lb3 final ValueCallback2<Participant> callback,
      @L83 final Callback2<Boolean> callback2) {
    // callback2 is called without a null check, so callers must always pass one.
    if (studyInfoStore.getStudyInfo() == null) {
      callback2.onComplete(new FailureResult<>(
          new ApiException("UNKNOWN", "updateStudyTime : studyInfo is null")));
      return;
    }
    // Only the local user's record is requested; other members are refreshed through
    // fetchAndApplyStudyTimes.
    List<String> uids = Collections.singletonList(memberManager.getMe().getId());
    modelManager.getStudyTimes(
        studyInfoStore.getStudyInfo().getStudyCode(), uids,
        new ResultCallback<WhaleOnStudyGetStudyTimeResponse>() {
          @Override
          public void onResult(WhaleOnStudyGetStudyTimeResponse response) {
            final Participant me = memberManager.getMe();
            String myUid = me.getId();
            Map<String, WhaleOnStudyGetStudyTimeResponse.StudyTime> studyTimeMap
                = response.getStudyTimes();
            // A missing map, or a map with no entry for the user's own id, ends with a failure.
            if (studyTimeMap == null || studyTimeMap.get(myUid) == null) {
              callback2.onComplete(new FailureResult<>(
                  new ApiException("UNKNOWN", "updateStudyTime : getStudyTimes is null")));
              return;
            }
            final WhaleOnStudyGetStudyTimeResponse.StudyTime studyTime
                = studyTimeMap.get(myUid);

            // The notify flag is true, so listeners hear about the group after this refresh;
            // callback2 is completed by updateFirstJoinedMemberAndCopy, including its empty-group
            // failure.
            updateFirstJoinedMemberAndCopy(true, me, new ValueCallback2<Pair<Boolean, Participant>>() {
              @Override
              public void onValue(@L83 final ValueResult<Pair<Boolean, Participant>> result) {
                final boolean hasBreakTime = result.getValue().first;
                final Participant firstJoinedMember = result.getValue().second;
                // When any same-account member is on break, the server's last break id becomes the
                // stored break id.
                if (hasBreakTime) {
                  studyInfoStore.setBreakTimeId(studyTime.getLastBreakTimeId());
                }
                if (firstJoinedMember != null) {
                  if (updateFirst) {
                    firstJoinedMember.setLastResetTime(studyTime.getLastResetTime());
                  }
                  // True only when the local user joined strictly earlier, e.g. joined times 100
                  // versus 200 give true.
                  boolean isSameAccount = me.getJoinedTime() < firstJoinedMember.getJoinedTime();
                  // When the first-joined member is on break, the server record goes to the local
                  // user; otherwise it is merged into the first-joined member, which the copy loop
                  // then passes to the rest of the group.
                  if (firstJoinedMember.isOnBreak()) {
                    me.applyStudyTime(studyTime);
                  } else {
                    firstJoinedMember.mergeStudyTime(isSameAccount, studyTime);
                  }
                  if (callback != null) {
                    // The caller's value callback gets the first-joined member only when one was
                    // found.
                    callback.onValue(new SuccessValue<>(firstJoinedMember));
                  }
                }
              }
            }, callback2);
          }

          @Override
          public void onFailure(@L83 String code, @L83 String message) {
            callback2.onComplete(new FailureResult<>(
                new ApiException(code, message)));
          }
        });
  }

  public void refreshStudyTimes(
      @L83 final List<String> uids,
      @L83 final Callback2<Boolean> callback) {
    // Listeners are not notified and the last reset time is left unchanged.
    fetchAndApplyStudyTimes(false, false, uids, callback);
  }

  public void refreshStudyTimesAndNotify(
      final boolean updateFirst,
      @L83 final List<String> uids)
  {
    // Listeners are notified, and the outcome is discarded through ignoreResult.
    fetchAndApplyStudyTimes(true, updateFirst, uids, StudyTimeControllerImpl::ignoreResult);
  }

  public final void fetchAndApplyStudyTimes(
      final boolean notifyDisplayTimeUpdate,
      final boolean updateFirst,
      @L83 final List<String> uids,
      @L83 final Callback2<Boolean> callback) {
    // callback is called without a null check, so callers must always pass one.
    if (studyInfoStore.getStudyInfo() == null) {
      callback.onComplete(new FailureResult<>(
          new ApiException("UNKNOWN", "updateStudyTime : studyInfo is null")));
      return;
    }

    modelManager.getStudyTimes(
        studyInfoStore.getStudyInfo().getStudyCode(), uids,
        new ResultCallback<WhaleOnStudyGetStudyTimeResponse>() {
          @Override
          public void onResult(WhaleOnStudyGetStudyTimeResponse response) {
            Map<String, WhaleOnStudyGetStudyTimeResponse.StudyTime> studyTimeMap
                = response.getStudyTimes();
            // Only a missing map fails; uids without a record or without a known member are
            // skipped one by one below.
            if (studyTimeMap == null) {
              callback.onComplete(new FailureResult<>(
                  new ApiException("UNKNOWN", "updateStudyTime : getStudyTimes is null")));
              return;
            }
            final Participant me = memberManager.getMe();
            // callback is passed to the group step for each uid that is processed, so it can
            // complete several times, or never if no uid matches.
            for (final String uid : uids) {
              final WhaleOnStudyGetStudyTimeResponse.StudyTime studyTime = studyTimeMap.get(uid);
              if (studyTime == null) {
                continue;
              }
              final Participant otherMember = memberManager.findMember(uid);
              if (otherMember == null) {
                continue;
              }
              StudyStatus studyStatus = otherMember.getStudyStatus();
              boolean needInitTime = (studyStatus == null);
              // True when the local user joined before this member.
              boolean isTimeSync = me.getJoinedTime() < otherMember.getJoinedTime();
              boolean isSameAccount = TextUtils.equals(me.getAccountId(), otherMember.getAccountId());
              // A member with no status who joined after the local user and shares the same
              // account id copies the local user's state instead of using the server record.
              if (needInitTime && isTimeSync && isSameAccount) {
                otherMember.copyStudyTimeFrom(me);
              } else {
                if (needInitTime) {
                  // Use study time data that arrived before the member's status was known, if any.
                  boolean timeSet = false;
                  // The loop stops right after removing an entry; continuing to iterate the
                  // ArrayList after a removal would throw ConcurrentModificationException.
                  for (SessionIoData data : pendingSessionData) {
                    if (TextUtils.equals(otherMember.getId(), data.getSender())) {
                      // The server record is set up first and the held peer figures are then
                      // applied on top; with no held message, initStudyTime is called with true
                      // instead.
                      otherMember.initStudyTime(false, studyTime);
                      applyStudyTimeJson(otherMember, data);
                      pendingSessionData.remove(data);
                      timeSet = true;
                      break;
                    }
                  }
                  if (!timeSet) {
                    otherMember.initStudyTime(true, studyTime);
                  }
                }
              }
              // This is the same group step as in updateStudyTime, except that notification
              // follows the caller's flag.
              updateFirstJoinedMemberAndCopy(notifyDisplayTimeUpdate, otherMember, new ValueCallback2<Pair<Boolean, Participant>>() {
                @Override
                public void onValue(@L83 final ValueResult<Pair<Boolean, Participant>> result) {
                  final boolean hasBreakTime = result.getValue().first;
                  final Participant firstJoinedMember = result.getValue().second;
                  if (hasBreakTime) {
                    studyInfoStore.setBreakTimeId(studyTime.getLastBreakTimeId());
                  }
                  if (firstJoinedMember != null) {
                    if (updateFirst) {
                      firstJoinedMember.setLastResetTime(studyTime.getLastResetTime());
                    }
                    // True only when the local user joined strictly before the first-joined
                    // member.
                    boolean isSameAccount = me.getJoinedTime() < firstJoinedMember.getJoinedTime();
                    if (firstJoinedMember.isOnBreak()) {
                      me.applyStudyTime(studyTime);
                    } else {
                      firstJoinedMember.mergeStudyTime(isSameAccount, studyTime);
                    }
                  }
                }
              }, callback);
            }
          }

          @Override
          public void onFailure(@L83 String code, @L83 String message) {
            callback.onComplete(new FailureResult<>(
                new ApiException(code, message)));
          }
        });
  }

  // Finds the earliest-joined same-account member with a study status and copies its state to the others.
  public final void updateFirstJoinedMemberAndCopy(
      final boolean debugUpdateFirst,
      @L83 final Participant newMember,
      @L83 final ValueCallback2<Pair<Boolean, Participant>> callback,
      @lb3 final Callback2<Boolean> debugCallback) {
    // The group is keyed by member id.
    final Map<String, Participant> sameAccount = memberManager.getSameAccountMembers(newMember);
    // The list starts with every id and loses those with no status or on break, so it ends with
    // the ids of members that have a status and are not on break, e.g. A studying, B without
    // status, C on break leaves [A].
    final List<String> nullStudyStatus =  new ArrayList<>(sameAccount.keySet());
    final List<Participant> newMembers = new ArrayList<>(sameAccount.values());
    final List<Participant> prevMembers = new ArrayList<>();
    // For an empty group only debugCallback hears, with a failure, and the value callback is never
    // called.
    if (newMembers.isEmpty()) {
      if (debugCallback != null) {
        debugCallback.onComplete(new FailureResult<>(
            new ApiException("UNKNOWN", "updateFirstJoinedMemberAndCopy failed : empty sameAccountMembers")));
      }
      return;
    }
    boolean hasBreakTime = false;
    // The search starts from the first entry, which may lack a status; only a member with a status
    // and a strictly earlier join time replaces it, e.g. joined times 300, 100, 200 pick 100.
    Participant firstJoinedMember = newMembers.get(0);
    for (Participant m : newMembers) {
      StudyStatus existingStudyStatus = m.getStudyStatus();
      if (existingStudyStatus == null) {
        nullStudyStatus.remove(m.getId());
        continue;
      }
      if (m.getJoinedTime() < firstJoinedMember.getJoinedTime()) {
        firstJoinedMember = m;
      }
      if (m.isOnBreak()) {
        hasBreakTime = true;
        nullStudyStatus.remove(m.getId());
      }
      prevMembers.add(m);
    }
    // The value callback runs before the copy loop, so changes callers make to the first-joined
    // member reach the other members.
    callback.onValue(new SuccessValue<>(new Pair<>(hasBreakTime, firstJoinedMember)));
    for (Participant member : prevMembers) {
      // Members are compared by identity; members without a status are not in prevMembers and
      // receive no copy.
      if (member != firstJoinedMember) {
        member.copyStudyTimeFrom(firstJoinedMember);
      }
    }
    // Listeners are notified only when the flag is set: first the ids of members that are
    // studying, then a single break notice if anyone is on break.
    if (debugUpdateFirst) {
      if (!nullStudyStatus.isEmpty()) {
        for (StudyTimeCallback listener : listeners) {
          listener.onStudyTimeUpdated(nullStudyStatus);
        }
      }
      if (hasBreakTime){
        for (StudyTimeCallback listener : listeners) {
          listener.onBreakTimeUpdated();
        }
      }
    }
    // Success is reported only after copying and notifying are done.
    if (debugCallback != null) {
      debugCallback.onComplete(new SuccessResult<>(true));
    }
  }

  /**
   * Fetches the uid mapping for the given ids and passes it to memberManager.
   */
  public void updateStudyUids(
      @L83 final List<String> uids,
      @L83 final Callback2<Boolean> callback) {
    if (studyInfoStore.getStudyInfo() == null) {
      callback.onComplete(new FailureResult<>(
          new ApiException("UNKNOWN", "updateStudyUids : studyInfo is null")));
      return;
    }

    modelManager.getStudyUids(
        studyInfoStore.getStudyInfo().getStudyCode(),
        uids,
        new ResultCallback<WhaleOnStudyMemberSessionResponse>() {
          @Override
          public void onResult(@L83 WhaleOnStudyMemberSessionResponse response) {
            // This local map shadows the uids parameter; a missing map ends with a failure and
            // leaves memberManager unchanged.
            Map<String, String> uids = response.getUids();
            if (uids == null) {
              callback.onComplete(new FailureResult<>(
                  new ApiException("UNKNOWN", "updateStudyUids : uid is null")));
              return;
            }

            memberManager.setUids(uids);

            callback.onComplete(new SuccessResult<>(true));
          }

          @Override
          public void onFailure(@L83 String code, @L83 String message) {
            callback.onComplete(new FailureResult<>(
                new ApiException(code, message)));
          }
        }
    );
  }

  /**
   * Sends nothing when the local user has no status or the target list is empty.
   */
  public void broadcastStudyTime(@L83 List<String> target) {
    final StudyStatus studyStatus = memberManager.getMe().getStudyStatus();
    if (studyStatus == null) {
      return;
    }
    if (!target.isEmpty()) {
      inConferenceService.createConference(
          getLocalUserId(),
          getConferenceInfo().getConferenceId(),
          "study.updated_study_time",
          buildStudyTimeMap(studyStatus),
          target,
          null);
    }
  }

  /**
   * Sender figures are applied only after that sender has been refreshed from the server.
   */
  public void handleStudyTimeData(@L83 final SessionIoData data) {
    final Participant sender = memberManager.findMember(data.getSender());
    // Unknown senders, or senders with no status yet, have their message held for
    // fetchAndApplyStudyTimes.
    if (sender == null || sender.getStudyStatus() == null) {
      pendingSessionData.add(data);
      return;
    }
    refreshStudyTimes(Collections.singletonList(sender.getId()),
        response -> {
          try {
            response.getResult();
            applyStudyTimeJson(sender, data);
          } catch (ApiException e) {
            // A failed refresh is only printed, and the message is dropped.
            e.printStackTrace();
          }
        });
  }

  /**
   * The payload is not read; a known sender only triggers a refresh with notification and
   * updateFirst set.
   */
  public void refreshSenderStudyTime(@L83 final SessionIoData data) {
    final Participant sender = memberManager.findMember(data.getSender());
    if (sender == null) {
      return;
    }
    refreshStudyTimesAndNotify(true, Collections.singletonList(data.getSender()));
  }

  public final void applyStudyTimeJson(
      @L83 final Participant p,
      @L83 final SessionIoData data) {
    try {
      // The payload is cast to String, so any other type raises ClassCastException, which this
      // catch does not handle.
      JSONObject jo = new JSONObject((String) data.getData());
      // getDouble throws JSONException when a key is missing; a missing reset_time becomes null
      // instead.
      final double cumulativeTime = jo.getDouble(CUMULATIVE_TIME_KEY);
      final double currentStudyTime = jo.getDouble(CURRENT_STUDY_TIME_KEY);
      final String resetTime = jo.has(RESET_TIME_KEY) ? jo.getString(RESET_TIME_KEY) : null;

      // Values are written into the first-joined member's status inside the value callback, so the
      // copy loop passes them on, e.g. 90.5 seconds becomes 90500 ms.
      updateFirstJoinedMemberAndCopy(true, p, new ValueCallback2<Pair<Boolean, Participant>>() {
        @Override
        public void onValue(@L83 final ValueResult<Pair<Boolean, Participant>> result) {
          final Participant firstJoinedMember = result.getValue().second;
          if (firstJoinedMember != null) {
            StudyStatus studyStatus = firstJoinedMember.getStudyStatus();
            if (studyStatus != null) {
              studyStatus.setCumulativeTime(resetTime, (long)(cumulativeTime * MILLIS_PER_SECOND));
              studyStatus.setCurrentStudyTime(resetTime, (long)(currentStudyTime * MILLIS_PER_SECOND));
            }
          }
        }
      }, null);
    } catch (JSONException e) {
      ErrorReporter.report(
          getConferenceInfo(), e,
          new Pair<String, Object>("class", "StudyTimeControllerImpl"),
          new Pair<String, Object>("method", "handleUpdateStudyTimeData"),
          new Pair<String, Object>("message", "[JSONException] " + e.getMessage()));
      e.printStackTrace();
    }
  }

  /**
   * Builds the map that applyStudyTimeJson reads back; unlike the break-begin path, it uses the
   * stored current study time instead of one computed for the current moment.
   */
  public final Object buildStudyTimeMap(StudyStatus studyStatus) {
    double cumulativeTime = studyStatus.getCumulativeTime();
    double currentStudyTime = studyStatus.getCurrentStudyTime();
    String resetTimeStr = FormatUtils.formatTime(studyStatus.getResetTime());

    final Map<String, Object> studyTimeMap = new HashMap<>();

    studyTimeMap.put(CUMULATIVE_TIME_KEY, cumulativeTime / MILLIS_PER_SECOND);
    studyTimeMap.put(CURRENT_STUDY_TIME_KEY, currentStudyTime / MILLIS_PER_SECOND);
    if (!TextUtils.isEmpty(resetTimeStr)) {
      studyTimeMap.put(RESET_TIME_KEY, resetTimeStr);
    }

    return studyTimeMap;
  }

  public final ConferenceInfo getConferenceInfo() {
    // Gives the conference info from the store at call time, so callbacks see the conference that
    // is current when they run.
    return studyInfoStore.getCurrentConferenceInfo();
  }

  public final String getLocalUserId() {
    // Gives the user id that is sent in break requests and broadcasts.
    return memberManager.getMyUserId();
  }

  public void destroy() {
    // Only the listeners are cleared; pendingSessionData and inProgress are left as they are.
    listeners.clear();
  }

  /**
   * A no-op callback used as a method reference where the outcome is not needed.
   */
  public static void ignoreResult(@SuppressWarnings("unused") ResultWrapper<Boolean> result) {
  }

  @Override
  public int describeContents() {
    // Both Parcelable methods hand the work to ParcelableHelper.
    return ParcelableHelper.describeContents(this);
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    ParcelableHelper.writeToParcel(this, parcel, flags);
  }
}
