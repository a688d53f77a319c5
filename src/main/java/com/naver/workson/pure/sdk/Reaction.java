package com.naver.workson.pure.sdk;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;

/**
 * show takes a useVertical flag, and hasVerticalLottie reports whether vertical mode is supported.
 * The vertical animation file is optional in ReactionResource.
 */
public interface Reaction {
  /**
   * Reaction 송신자 여부를 반환합니다.
   */
  boolean isSender(@NonNull String comparingUserId);

  /**
   * 주어진 LottieAnimationView에 Reaction 애니메이션을 표시합니다.
   */
  void show(@NonNull LottieAnimationView lottieAnimView, boolean useVertical);

  /**
   * 설정된 Reaction의 남은 시간을 반환합니다.
   */
  int getRemainingDisplayTime();

  /**
   * 이 Reaction이 시작되었는지 여부를 반환합니다.
   */
  boolean isStarted();

  /**
   * 세로 모드 reaction 지원 여부를 반환합니다.
   */
  boolean hasVerticalLottie();
}
