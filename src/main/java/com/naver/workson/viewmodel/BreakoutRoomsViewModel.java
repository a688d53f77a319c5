/*
 * Relays breakout-room controller events into eight LiveData streams that start empty. The
 * controller field holds BreakoutRoomController.sEmpty until onInit swaps in the one from
 * WorksOnFeatures.instance and registers a lazily created BreakoutRoomEventListener on it.
 * onRelease removes that listener from the stored controller. A change of in-conference service
 * simply reruns onInit. Static accessors give other classes the writable LiveData and the
 * controller, while the getters expose read-only LiveData.
 */
package com.naver.workson.viewmodel;

import androidx.annotation.Keep;

import com.naver.workson.features.sdk.BreakoutRoomController;
import com.naver.workson.features.service.WorksOnFeatures;
import com.naver.workson.pure.sdk.ConferenceService;
import com.naver.workson.pure.sdk.InConferenceService;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

@Keep
public class BreakoutRoomsViewModel extends EnsuredInConferenceViewModel {
  /**
   * Null while unregistered; onRelease clears it after removal so the next onInit creates a new
   * one.
   */
  private BreakoutRoomController.BreakoutRoomListener mBreakoutRoomListener;

  /**
   * Package-private and starts as sEmpty. It must keep the controller the listener was added to
   * until onRelease has removed the listener.
   */
  BreakoutRoomController mBreakoutRoomController = BreakoutRoomController.sEmpty;

  /**
   * No initial values: observers see these only after an event sets them.
   */
  private final MutableLiveData mBreakoutRoomsStarted = new MutableLiveData();

  private final MutableLiveData mMoveToBreakoutRoom = new MutableLiveData();

  private final MutableLiveData mMoveToMainRoom = new MutableLiveData();

  private final MutableLiveData mBreakoutRoomsUpdated = new MutableLiveData();

  private final MutableLiveData mReceivedHostCall = new MutableLiveData();

  private final MutableLiveData mMemberNameChanged = new MutableLiveData();

  private final MutableLiveData mHostInfoReceived = new MutableLiveData();

  private final MutableLiveData mHostChanged = new MutableLiveData();

  public BreakoutRoomsViewModel(ConferenceService conferenceService) {
    super(conferenceService);
  }


  /**
   * Cached, so the instance added in onInit is the one onRelease removes.
   */
  private final BreakoutRoomController.BreakoutRoomListener createBreakoutRoomListener() {
    if (mBreakoutRoomListener == null) {
      mBreakoutRoomListener = new BreakoutRoomEventListener(this);
    }
    return mBreakoutRoomListener;
  }

  public static MutableLiveData breakoutRoomsStartedOf(BreakoutRoomsViewModel viewModel) {
    return viewModel.mBreakoutRoomsStarted;
  }

  public static MutableLiveData breakoutRoomsUpdatedOf(BreakoutRoomsViewModel viewModel) {
    return viewModel.mBreakoutRoomsUpdated;
  }

  public static MutableLiveData hostChangedOf(BreakoutRoomsViewModel viewModel) {
    return viewModel.mHostChanged;
  }

  public static MutableLiveData hostInfoReceivedOf(BreakoutRoomsViewModel viewModel) {
    return viewModel.mHostInfoReceived;
  }

  private final BreakoutRoomController getBreakoutRoomController() {
    return mBreakoutRoomController;
  }

  public static MutableLiveData memberNameChangedOf(BreakoutRoomsViewModel viewModel) {
    return viewModel.mMemberNameChanged;
  }

  public static MutableLiveData moveToBreakoutRoomOf(BreakoutRoomsViewModel viewModel) {
    return viewModel.mMoveToBreakoutRoom;
  }

  public static MutableLiveData moveToMainRoomOf(BreakoutRoomsViewModel viewModel) {
    return viewModel.mMoveToMainRoom;
  }

  public static MutableLiveData receivedHostCallOf(BreakoutRoomsViewModel viewModel) {
    return viewModel.mReceivedHostCall;
  }

  /**
   * Goes through the private getter and returns the controller currently stored, which is sEmpty
   * before the first onInit.
   */
  public static BreakoutRoomController breakoutRoomControllerOf(BreakoutRoomsViewModel viewModel) {
    return viewModel.getBreakoutRoomController();
  }

  public LiveData getBreakoutRoomsStarted() {
    return mBreakoutRoomsStarted;
  }

  public LiveData getBreakoutRoomsUpdated() {
    return mBreakoutRoomsUpdated;
  }

  public LiveData getHostChanged() {
    return mHostChanged;
  }

  public LiveData getHostInfoReceived() {
    return mHostInfoReceived;
  }

  public LiveData getMemberNameChanged() {
    return mMemberNameChanged;
  }

  public LiveData getMoveToBreakoutRoom() {
    return mMoveToBreakoutRoom;
  }

  public LiveData getMoveToMainRoom() {
    return mMoveToMainRoom;
  }

  public LiveData getReceivedHostCall() {
    return mReceivedHostCall;
  }

  @Override
  public void onCleared() {
    super.onCleared();
    onRelease();
  }

  @Override
  public void onInConferenceServiceChanged(InConferenceService oldInConferenceService, InConferenceService newInConferenceService) {
    onInit();
  }

  @Override
  public void onInit() {
    // Must run before mBreakoutRoomController is reassigned; the other order would try the removal
    // on the new controller and leave the listener on the old one.
    onRelease();
    mBreakoutRoomController = WorksOnFeatures.instance.getBreakoutRoomController();
    getBreakoutRoomController().addObserver(createBreakoutRoomListener());
  }

  @Override
  public void onRelease() {
    if (mBreakoutRoomListener != null) {
      getBreakoutRoomController().removeObserver(mBreakoutRoomListener);
      mBreakoutRoomListener = null;
    }
  }

  /**
   * Immutable record of a host handover, holding the previous and new host ids.
   */
  public static final class HostChange {
    public final String prevHostId;
    public final String newHostId;

    public HostChange(String prevHostId, String newHostId) {
      this.prevHostId = prevHostId;
      this.newHostId = newHostId;
    }

    public final String getNewHostId() {
      return this.newHostId;
    }

    public final String getPrevHostId() {
      return this.prevHostId;
    }
  }

  public static final class MemberNameChange  {
    public final String changedName;
    public final String memberId;
    public final String prevName;

    /**
     * Argument order is memberId, prevName, changedName, which differs from the field order above.
     */
    public MemberNameChange(String memberId, String prevName, String changedName)   {
      this.memberId = memberId;
      this.prevName = prevName;
      this.changedName = changedName;
    }

    public final String getChangedName() {
      return this.changedName;
    }

    public final String getMemberId()    {
      return this.memberId;
    }

    public final String getPrevName() {
      return this.prevName;
    }
  }
}
