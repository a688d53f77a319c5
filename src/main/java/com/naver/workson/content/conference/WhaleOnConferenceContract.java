package com.naver.workson.content.conference;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentManager;

import com.naver.workson.content.conference.instant.WhaleOnConferenceChatFragment;
import com.naver.workson.content.conference.instant.WhaleOnConferenceInstantFragment;
import com.naver.workson.main.WhaleOnMainFragment;
import com.naver.workson.pure.api.room.ConferenceInfo;
import com.naver.workson.pure.api.room.WaitingRoomInfo;
import com.naver.workson.pure.sdk.AudioVolume;
import com.naver.workson.pure.sdk.Chat;
import com.naver.workson.pure.sdk.Reaction;
import com.naver.workson.pure.sdk.ReactionController;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.sdk.model.LeaveResponse;
import com.naver.workson.pure.service.iris.AppRTCAudioManager;
import com.naver.workson.widget.dialog.DefaultDialog;

import java.util.List;

import androidx.lifecycle.LifecycleOwner;

/**
 * Whale-On 참여자 화면과 관련된 인터페이스
 */
public interface WhaleOnConferenceContract {

	int OVERLAY_FRAGMENT_MIN_COUNT = 1;

	/**
	 * ConferenceFragment의 View 컴포넌트들을 조작하기 위한 메소드들이 선언되어 있는 인터페이스
	 */
	interface View {

		String getStringRes(int resId);

		void goToLandingFragment();

		int getBottomMenuHeight();

		WhaleOnMainFragment getMainFragment();

		/**
		 * Pair each add with removeOnMenuContentOpenListener so the view keeps no stale listener.
		 */
		void addOnMenuContentOpenListener(WhaleOnConferenceFragment.OnMenuContentOpenListener onMenuContentOpenListener);

		void removeOnMenuContentOpenListener(WhaleOnConferenceFragment.OnMenuContentOpenListener onMenuContentOpenListener);

		/**
		 * The four flags give the state the conference opens with: waiting room enabled, my hand
		 * raised, my video paused, my mic off.
		 */
		void openConferenceFragment(boolean enableWaitingRoom, boolean raisedHand, boolean videoPaused, boolean micOff);

		/**
		 * Same flags as openConferenceFragment, but opens directly in the breakout room with the
		 * given id.
		 */
		void openConferenceFragmentWithBreakoutRoom(String breakoutRoomId, boolean enableWaitingRoom, boolean raisedHand, boolean videoPaused, boolean micOff);

		void openInstantFragment(WhaleOnConferenceInstantFragment instantFragment);

		void openWaitingRoomFragment(WaitingRoomInfo waitingRoomInfo);

		/** 팝업 컨텐츠 프래그먼트를 현재 선택되어 있는 메뉴에서 지운다. */
		void popContentFragment();

		void popToConferenceFragment();

		/** conference에 openProfilePopup 한다. */
		void openProfilePopup(WhaleOnMemberWrapper memberWrapper);

		/** 프래그먼트의 제목을 설정한다. */
		void setTitle(String title);

		/** 회의 참가자 수 표시 */
		void setMemberCount(int memberCount);

		void updateTopMenuTranslation();

		/** 읽지 않은 채팅 수를 업데이트 한다. */
		void updateUnreadChatCount(int unreadMessageCount);

		/** INSTANT 프래그먼트를 닫는다. */
		void closeInstantFragment(boolean shouldAnimate);

		/** 현재 conference에 떠있는 instant fragment를 반환한다. */
		WhaleOnConferenceInstantFragment getCurrentInstantFragment();

		WhaleOnConferenceChatFragment getChatFragment();

		/** 화면 컴포넌트를 업데이트한다. */
		void updateMicToggleButton();

		/** 화면 컴포넌트를 업데이트한다. */
		void updateVideoToggleButton();

		/** 화면 컴포넌트를 업데이트한다. */
		void updateShareButtons();

		/** 스피커 아이콘을 업데이트한다. */
		void updateAudioDevice(AppRTCAudioManager.AudioDevice currentAudioDevice);

		/** toast 메시지를 화면에 보여준다. */
		void toastShort(@StringRes int resId);

		/** toast 메시지를 화면에 보여준다. */
		void toastLong(@StringRes int resId);

		/** toast 메시지를 화면에 보여준다. */
		void toastLong(@StringRes int resId, Object... params);

		/** toast 메시지를 화면에 보여준다. */
		void toastLong(String sentence);

		/** 컨퍼런스 운영 관련 에러 메시지를 화면에 보여준다. */
		void onError(String error);

		/** 유저의 손들기 상태가 바뀌었을 때 호출된다. */
		void onRaisingHandStateChanged(boolean isMyRaiseHand);

		/** 기본 다이얼로그를 화면에 보여준다. */
		void alert(DefaultDialog.Builder builder);

		/** 기본 다이얼로그를 화면에 보여준다. */
		void alert(String message);

		/** 기본 다이얼로그를 화면에 보여준다. 보이는 메시지는 param 에 해당하는 string 값이다. */
		void alert(int messageResId);

		/** Whale-On 액티비티를 종료한다. */
		void finishWhaleOnActivity(int exitType);

		/** 다이얼로그를 화면에서 제거한다. */
		void dismissAlert();

		void hideNetworkProgressView();

		void showNetworkProgressView();

		/** Whale-On breakout room용 LoadingFragment를 엽니다. */
		void openBreakoutRoomLoadingFragment(String roomName);

		/** 브레이크아웃 룸 방장과 통화하기 버튼을 업데이트합니다. */
		void updateBreakoutCallHostViewVisibility();

		/** Whale-On 종료 확인 Alert 창을 띄운다. */
		boolean showAlertToFinishWhaleOn(int videoButtonState);

		/** iris 관련 리스너를 해제한다. */
		void removeConferenceServiceListener();

		/** 채팅 메시지 목록을 업데이트 한다. */
		void onReceiveChatMsg(Chat message);

		/**
		 * hasBreakoutRoom is passed alongside the info so the view can set up breakout room UI
		 * along with it.
		 */
		void onConferenceInfoArrived(boolean hasBreakoutRoom, ConferenceInfo conferenceInfo);

		/** 현재 Fragment 의 UI 가 Destroyed 상태에 있지 않다면 true 를 리턴한다. */
		boolean isViewAlive();

		/** 대기 멤버가 추가되었을 때 호출된다. */
		void onAddedWaitingMembers(boolean isEmpty);

		/** 대기 멤버가 삭제되었을 때 호출된다. */
		void onRemovedWaitingMembers(List<String> clientIds);

		/** 대기 멤버 수를 초기화한다. */
		void resetWaitingMemberCount();

		/**
		 * Fragment state queries exposed so the presenter can check them before touching the UI.
		 */
		boolean isResumed();

		/**
		 * The success callback's needToUpdate tells the view whether to refresh after joining.
		 */
		void onFailedJoiningOnPlanetKit();

		void onClickedReaction(ReactionController.ReactionType type);

		/** 업데이트 된 맴버들로 컨퍼런스 멤버수를 업데이트 한다. */
		void onUpdatedMembers(List<WhaleOnMemberWrapper> memberList);

		void initMyVideoOrientation();

		LifecycleOwner getViewLifecycleOwner();

		boolean isAdded();

		void closeAdditionalMenu();

		void onSuccessJoiningOnPlanetKit(boolean needToUpdate);

		Context getContext();

		//----------------------------------------------[BreakoutRoom RaisingHand Controller]----------------------------------------------

		/** 손들기 토스트 메세지를 띄워줍니다. */
		void setRaisingHandToast(String roomName, int attendeesCount);

		/** 손들기 토스트 메세지를 감춰줍니다. */
		void hideRaisingHandToast();

		@NonNull
		FragmentManager getChildFragmentManager();

		/**
		 * Returns the parameters the fragment was opened with.
		 */
		WhaleOnConferenceFragment.InitParameters getInitParams();
	}

	/**
	 * ConferenceFragment에서 실제 화면과 관련된 데이터를 붙여주기 위해 필요한 로직을 모아 놓은 Presenter 인터페이스
	 */
	interface Presenter {

		void initConference(Context context, boolean isHost, boolean shouldRecover);

		void startConference(Context context, boolean isHost);

		/** 리스너를 해제한다. */
		void removeConferenceServiceListener();

		/**
		 * @return 현재 참석자 수와 전체 회의에 가능한 멤버 수 String.
		 */
		String getParticipantsCountString(Context context);

		/**
		 * Returns my own member wrapper.
		 */
		WhaleOnMemberWrapper getMe();

		/** 멤버 목록 수 */
		int getMemberCount();

		/** 대기실 사용여부를 업데이트 한다. */
		void updateEnableWaitingRoom(boolean enableWaitingRoom);

		/** 사용자의 raising Hand 상태를 업데이트한다. */
		void updateMyRaiseHand(boolean enableRaisingHand);

		/** 사용자의 raising Hand toast 메세지를 설정해준다.  */
		void setRaisingHandToast();

		/** 대기실의 인원을 수락한다. */
		void acceptWaitingUsersJoin(List<WhaleOnMemberWrapper> memberWrappers);

		/** 대기실의 인원을 거절한다. */
		void denyWaitingUsersJoin(List<WhaleOnMemberWrapper> memberWrappers);

		/** conferenceInfo를 로딩한다. */
		void loadConferenceInfo(boolean isHost, CompleteListener<Boolean> completeListener);

		List<WhaleOnMemberWrapper> getMembers();

		/** member & volume list converting 해준다. */
		List<AudioVolume> getMemberVolumes();

		/**
		 * Muted and enabled are queried separately and are not the same state.
		 */
		boolean isMyMicMuted();

		boolean isMyMicEnabled();

		/**
		 * Shows the pending mic or video request alert only when requests are queued.
		 */
		void showRequestMicVideoAlertIfQueueExist();

		/** 음성 on/off을 전환한다. */
		void toggleMyMicMuted();

		/**
		 * isHostRequest marks a change made on the host's command rather than by me.
		 */
		void setMyMicMuted(boolean isMicMuted, boolean isHostRequest);

		int getMyVolume();

		/** 현재 참여중인 회의의 정보를 가져온다. */
		ConferenceInfo getConferenceInfo();

		/** 카메라 오류로 자신의 영상을 멈춘다. */
		void pauseMyVideoByCameraError();

		/** 비디오 on/off을 전환한다. */
		void toggleMyVideo();

		/** 자신의 영상을 on/off 한다. */
		void setMyVideoPaused(boolean isPaused, boolean isHostRequest);

		/**
		 * Video on and camera enabled are queried separately and are not the same state.
		 */
		boolean isMyVideoOn();

		boolean isMyCameraEnabled();

		/** 카메라 전면/후면을 토글한다. */
		void toggleMyVideoFrontBack(Context context);

		boolean isMyVideoFront();

		/**
		 * Sends a reaction of the given type and returns the sent Reaction.
		 */
		Reaction sendReaction(ReactionController.ReactionType type);

		/** 그룹 모드에서 메인 룸으로 이동합니다. */
		void moveToMainRoom();

		/** 브레이크아웃 룸으로 바로 이동합니다. */
		void moveToBreakoutRoom(String roomId, String sessionKey);

		/** 브레이크아웃 룸에서 방장을 호출합니다. */
		void callHostFromBreakoutRoom();

		/** 브레이크아웃 룸을 종료합니다. */
		void stopBreakoutRoomMode();

		/** 회의에서 나간다. 완료 후 listener 를 호출한다. */
		void leave(CompleteListener<LeaveResponse> completeListener);

		/** 회의에서 나가고 Whale-On 을 종료한다. */
		void leaveAndFinishWhaleOn(int exitType);

		/** whale-on 이 종료되었는지 확인한다. */
		boolean isConferenceLeft();

		/** 컨퍼런스 프레젠터를 해제한다. */
		void close();

		/** Resource를 해제한다. */
		void onDestroy();
	}
}
