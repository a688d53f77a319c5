/*
 * Represents one reaction on screen: its sender, type and creation time. The animation resource
 * for its type is looked up in ReactionControllerImpl.resourceMap. show plays a Lottie animation,
 * using the vertical file when asked for and present. When every system animation scale is zero it
 * shows a still image instead. The remaining display time counts down from
 * ReactionControllerImpl.maxDisplayTime, starting at creation.
 */
package com.naver.workson.pure.service;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.naver.workson.pure.sdk.Reaction;
import com.naver.workson.pure.sdk.ReactionController;

import java.util.Calendar;

public final class ReactionImpl implements Reaction {
   public final ReactionController.ReactionType reactionType;
   public final long createdAtMillis;
   public final String sender;
   public boolean started;
   public LottieAnimationView animationView;

   public ReactionImpl(String sender, ReactionController.ReactionType reactionType) {
      this.started = false;
      this.reactionType = reactionType;
      this.sender = sender;
      // Wall-clock milliseconds taken at construction; getRemainingDisplayTime reads the same
      // clock.
      this.createdAtMillis = Calendar.getInstance().getTime().getTime();
   }

   @Override
   public final int getRemainingDisplayTime() {
      // If maxDisplayTime were 3000 and the reaction was created 1000 ms ago, this returns 2000;
      // once expired the value goes negative.
      return (int)(this.createdAtMillis + ReactionControllerImpl.maxDisplayTime - Calendar.getInstance().getTime().getTime());
   }

   @Override
   public final boolean hasVerticalLottie() {
      boolean has = false;
      // A type with no registered resource counts as having no vertical animation.
      ReactionController.ReactionResource resource = (ReactionController.ReactionResource) ReactionControllerImpl.resourceMap.get(this.reactionType);
      if (resource != null && resource.hasVerticalFile()) {
         has = true;
      }

      return has;
   }

   @Override
   public final boolean isSender(String id) {
      // TextUtils.equals treats two nulls as equal, so a null id matches a null sender.
      return TextUtils.equals(id, this.sender);
   }

   @Override
   public final boolean isStarted() {
      return this.started;
   }

   @Override
   public final void show(LottieAnimationView animationView, boolean isVertical) {
      ReactionController.ReactionResource resource = (ReactionController.ReactionResource) ReactionControllerImpl.resourceMap.get(this.reactionType);
      // An unknown type does nothing: started stays false and the view is not touched.
      if (resource != null) {
         this.started = true;
         this.animationView = animationView;

         // Stops an animation still running on a reused view before loading the new one.
         if (this.animationView.isAnimating()) {
            this.animationView.cancelAnimation();
            this.animationView.clearAnimation();
         }

         // animations count as turned off only when all three system scales are zero
         boolean animationsEnabled = true;
         Context context = animationView.getContext();
         // If a setting is missing, the exception skips the assignment and animations are treated
         // as enabled.
         try {
            ContentResolver contentResolver = context.getContentResolver();
            animationsEnabled = Settings.Global.getFloat(contentResolver, "animator_duration_scale") != 0.0F
                  || Settings.Global.getFloat(contentResolver, "window_animation_scale") != 0.0F
                  || Settings.Global.getFloat(contentResolver, "transition_animation_scale") != 0.0F;
         } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
         }

         if (!animationsEnabled) {
            Drawable stillImage = resource.getDrawableStillImage(animationView.getContext());
            this.animationView.setImageDrawable(stillImage);
            this.animationView.setVisibility(View.VISIBLE);
         } else {
            String animationFile;
            // Falls back to the regular file when vertical was requested but the resource has
            // none.
            if (isVertical && resource.hasVerticalFile()) {
               animationFile = resource.animationFileVertical;
            } else {
               animationFile = resource.animationFile;
            }

            this.animationView.setAnimation(animationFile);
            this.animationView.setVisibility(View.VISIBLE);
            this.animationView.playAnimation();
         }

      }
   }
}
