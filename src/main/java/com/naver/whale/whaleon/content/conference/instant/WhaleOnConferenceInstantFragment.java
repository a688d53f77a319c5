/*
 * Abstract base for the panels shown inside a conference screen. On attach it takes the conference
 * config and the conference service from the hosting context when that context implements them. On
 * each resume it asks the subclass to recolor for the current orientation. It reaches the parent
 * WhaleOnConferenceFragment to show or hide panels and to get the main fragment. Subclasses supply
 * the layout type and the color update, while the background, member-update and member-list hooks
 * are empty by default.
 */
package com.naver.whale.whaleon.content.conference.instant;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.naver.whale.whaleon.WhaleOnUtils;
import com.naver.whale.whaleon.content.conference.WhaleOnConferenceFragment;
import com.naver.whale.whaleon.main.WhaleOnMainFragment;
import com.naver.whale.whaleon.sdk.InConferenceService;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import unnamed.ConferenceConfig;
import unnamed.ConferenceMember;
import unnamed.L83;
import unnamed.lb3;

/**
 * InstantFragment 다룰 Fragment
 */
public abstract class WhaleOnConferenceInstantFragment extends Fragment {

  /**
   * 레이아웃 타입
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface StateDef {

    /**
     * Constants of the source-only layout type annotation; getLayoutType returns one of them and
     * isInstantMode tests for LAYOUT_WIDE.
     */
    int LAYOUT_DEFAULT = 0;

    int LAYOUT_WIDE = 1;

    int LAYOUT_NARROW = 2;

    int LAYOUT_OTHER = 3;
  }

  public static final int MAX_WAIT_MS = 200;

  /**
   * {@link unnamed.ConferenceConfig}
   */
  @L83
  public ConferenceConfig conferenceHost = ConferenceConfig.EMPTY;

  /**
   * {@link com.naver.whale.whaleon.sdk.InConferenceService}
   */
  @L83
  public InConferenceService conferenceService = InConferenceService.sEmpty;

  @Override
  public void onResume() {
    super.onResume();

    // Recoloring on every resume applies a rotation that happened while paused, and subclasses
    // such as the make-host panel also refresh their background from updateColors.
    updateColors(WhaleOnUtils.isLandscape());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Each field keeps its empty default unless the attaching context implements the matching
    // type, so the getters return ConferenceConfig.EMPTY or InConferenceService.sEmpty rather than
    // null when the activity does not provide them.
    if (context instanceof ConferenceConfig) {
      conferenceHost = (ConferenceConfig) context;
    }
    if (context instanceof InConferenceService) {
      conferenceService = (InConferenceService) context;
    }
  }

  /**
   * 넓은 화면이면서 {@link StateDef#LAYOUT_WIDE} 타입인지 확인
   */
  public boolean isInstantMode() {
    // Both conditions are needed: a subclass reporting LAYOUT_WIDE while isWideScreen is false is
    // still not in instant mode.
    boolean landscape = getLayoutType() == StateDef.LAYOUT_WIDE;
    return WhaleOnUtils.isWideScreen() && landscape;
  }

  @lb3
  public WhaleOnMainFragment getMainFragment() {
    Fragment fragment = getParentFragment();
    // Only a WhaleOnConferenceFragment parent can supply the main fragment; any other parent, or
    // none, gives null, so callers must check the result.
    if (fragment instanceof WhaleOnConferenceFragment) {
      return ((WhaleOnConferenceFragment) fragment).getMainFragment();
    }

    return null;
  }

  @lb3
  public WhaleOnConferenceFragment getConferenceFragment() {
    Fragment fragment = getParentFragment();
    if (fragment instanceof WhaleOnConferenceFragment) {
      return (WhaleOnConferenceFragment) fragment;
    }

    return null;
  }

  /**
   * Passes the flag unchanged to the parent's hideInstantFragment, and close in the make-host
   * subclass passes false; without a conference parent nothing happens.
   */
  void setFragmentVisible(boolean visible) {
    WhaleOnConferenceFragment conferenceFragment = getConferenceFragment();
    if (conferenceFragment != null) {
      conferenceFragment.hideInstantFragment(visible);
    }
  }

  void addInstantFragment(WhaleOnConferenceInstantFragment fragment) {
    WhaleOnConferenceFragment conferenceFragment = getConferenceFragment();
    if (conferenceFragment != null) {
      conferenceFragment.showInstantFragment(fragment);
    }
  }

  @L83
  public ConferenceConfig getConferenceHost() {
    return conferenceHost;
  }

  /**
   * {@link com.naver.whale.whaleon.sdk.InConferenceService}
   */
  @L83
  public InConferenceService getConferenceService() {
    return conferenceService;
  }

  /**
   * 현재 레이아웃 타입을 반환한다.
   */
  public abstract int getLayoutType();

  /**
   * 화면 색상을 업데이트한다.
   */
  public abstract void updateColors(boolean landscape);

  /**
   * 배경을 업데이트한다.
   */
  public void updateBackground() {
  }

  /**
   * Empty hooks; the make-host subclass calls onMemberListChanged with the member list and the new
   * host but does not override it.
   */
  public void onMemberUpdated() {
  }

  public void onMemberListChanged(List<ConferenceMember> list, @L83 ConferenceMember y) {
  }
}
