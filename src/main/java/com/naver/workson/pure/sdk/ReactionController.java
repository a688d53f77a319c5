/*
 * Defines the reaction API: sending and removing reactions, registering per-type animation
 * resources, limiting display time, listing recent types and looking reactions up.
 * ReactionResource binds a ReactionType to a horizontal and a vertical animation file name, a
 * still-image resource ID and a play time. The play time defaults to REACTION_MAX_DISPLAY_TIME.
 * ReactionType is an open marker that DefaultType implements with built-in asset names. sEmpty is
 * a no-op implementation returning null or an empty list, and InConferenceService.Empty hands it
 * out.
 */
package com.naver.workson.pure.sdk;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

public interface ReactionController {

  /**
   * 5000 ms is 5 seconds; the four-argument ReactionResource constructor uses it as the default
   * play time.
   */
  int REACTION_MAX_DISPLAY_TIME = 5000; // milli-seconds

  /**
   * removeReaction은 화면에 표시 중, 표시할 예정인 특정 reaction을 삭제합니다.
   */
  void removeReaction(@NonNull Reaction reaction);

  /**
   * sendReaction은 나의 유저의 특정 reaction을 보냅니다.
   */
  Reaction sendReaction(@NonNull ReactionType type);

  /**
   * ReactionType에 대한 리소스를 등록합니다.
   */
  void setResources(List<ReactionResource> resourceList);

  /**
   * Reaction 최대 재생시간(ms)을 설정합니다.
   */
  void setMaxDisplayTime(int maxDisplayTimeMs);

  /**
   * 최근 송신한 reaction 타입을 반환합니다.
   */
  List<ReactionType> getRecentReactionTypes();

  /**
   * ReactionType에 맞는 Drawable Still Image 정보를 가져옵니다.
   */
  Drawable getDrawableStillImageOf(Context context, ReactionType type);

  /**
   * 지정된 ID로 Reaction 정보를 조회합니다.
   */
  Reaction getReactionOf(String reactionId);

  /**
   * 지정된 ID로 Reaction 정보를 삭제합니다.
   */
  void removeReaction(String reactionId);

  /**
   * Every field is fixed at construction except stillImageDrawable, which serves as a lazily
   * filled cache.
   */
  class ReactionResource {
    public final String animationFile;
    public final String animationFileVertical;
    public final int stillImageResId;
    public final int playTime;
    public final ReactionType type;
    /**
     * This field is null until the first getDrawableStillImage call; because it is public and
     * mutable, assigning it directly skips loading from stillImageResId.
     */
    public Drawable stillImageDrawable;

    public ReactionResource(ReactionType type,
                            String animationFile,
                            String animationFileVertical,
                            int stillImageResId, int playTime) {
      this.type = type;
      this.animationFile = animationFile;
      this.animationFileVertical = animationFileVertical;
      this.stillImageResId = stillImageResId;
      this.playTime = playTime;
    }

    public ReactionResource(ReactionType type,
                            String animationFile,
                            String animationFileVertical,
                            int stillImageResId) {
      // Delegates with playTime set to REACTION_MAX_DISPLAY_TIME, so these resources get 5000 ms.
      this(type, animationFile, animationFileVertical, stillImageResId, REACTION_MAX_DISPLAY_TIME);
    }

    public final ReactionType getType() {
      return type;
    }

    public final String getAnimationFile() {
      return animationFile;
    }

    public final String getAnimationFileVertical() {
      return animationFileVertical;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so either one means the resource has no vertical
     * animation.
     */
    public final boolean hasVerticalFile() {
      return !TextUtils.isEmpty(animationFileVertical);
    }

    /**
     * The first call loads the drawable with context.getDrawable and caches it. Later calls return
     * that same Drawable whatever context they pass. An unknown resource ID makes the load throw
     * Resources.NotFoundException.
     */
    public final Drawable getDrawableStillImage(@NonNull Context context) {
      if (stillImageDrawable == null) {
        stillImageDrawable = context.getDrawable(stillImageResId);
      }
      return stillImageDrawable;
    }

    public final int getPlayTime() {
      return playTime;
    }
  }

  /**
   * This is an empty marker interface, so callers can pass their own reaction types to
   * sendReaction and setResources alongside DefaultType.
   */
  interface ReactionType {
  }

  enum DefaultType implements ReactionType {
    CLAP("clapping_hands"), // 박수
    BYE("waving_hand"), // 응원
    THUMB("thumbs_up"), // 엄지척
    SMILE("grinning_face_and_smiling_eyes"), // 좋아요
    SMILE_HEART("smile_face_with_heart"), // 사랑해
    ANGRY("angry_face"),
    CRY("crying_face"), // 우울해
    CLAP_V2("new_clapping_hands"), // 기대해
    HELLO("hello_hands"),
    OK("ok_hands"),
    ;

    /**
     * Returns the asset name rather than the constant name. fromString matches against this value,
     * so changing one requires changing the other.
     */
    @NonNull
    public final String toString() {
      return assetName;
    }

    public final String assetName;

    DefaultType(String assetName) {
      this.assetName = assetName;
    }

    /**
     * Returns null for null or empty input. Otherwise the input is trimmed and compared
     * case-insensitively with each asset name. For example, " Thumbs_Up " gives THUMB, while
     * "THUMB" gives null because constant names are not compared.
     */
    public static ReactionType fromString(String assetName) {
      if (TextUtils.isEmpty(assetName)) {
        return null;
      }
      final ReactionType[] enums = DefaultType.values();
      for (ReactionType item : enums) {
        if (item.toString().equalsIgnoreCase(assetName.trim())) {
          return item;
        }
      }
      return null;
    }
  }

  /**
   * This shared instance is what InConferenceService.Empty returns from getReactionController.
   */
  ReactionController sEmpty = new EmptyDelegate();

  class EmptyDelegate implements ReactionController {
    @Override
    public final void removeReaction(@NonNull Reaction reaction) {

    }

    @Override
    public final Reaction sendReaction(@NonNull ReactionType type) {
      // Returns null, so callers must null-check the result before using it as a Reaction.
      return null;
    }

    @Override
    public final void setResources(List<ReactionResource> arrResources) {

    }

    @Override
    public final void setMaxDisplayTime(int maxDisplayTimeMs) {

    }

    @Override
    public final List<ReactionType> getRecentReactionTypes() {
      return Collections.emptyList();
    }

    @Override
    public final Drawable getDrawableStillImageOf(Context context, ReactionType type) {
      return null;
    }

    @Override
    public final Reaction getReactionOf(String reactionId) {
      return null;
    }

    @Override
    public final void removeReaction(String reactionId) {

    }
  }
}
