/*
 * A two-state toggle that draws a track background and slides a square thumb icon along it to show
 * whether the particle effect is off or on. The init block sizes the view from two dimension
 * resources and adds the thumb as its only child. setIconResources must run before
 * updateParticleState can move or re-icon the thumb, because that method returns early while
 * either icon is null. The track drawable comes from the holder's context and the current account
 * state, and the thumb's end position is trackWidth minus thumbSize when the particle is off,
 * otherwise zero.
 */
package com.naver.whale.fallenparticle

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView

import unnamed.AccountState
import unnamed.AccountStateHolder
import unnamed.ContextMenuDimens
import unnamed.ContextMenuDrawables
import unnamed.ContextMenuStrings
import unnamed.PreferencesManager
import unnamed.ThemeContextHolder

class FallenParticleButton(context: Context, attrs: AttributeSet)
  : FrameLayout(context, attrs) {

  val thumbSize: Int
  val trackWidth: Int

  var holder: ThemeContextHolder? = null
  var activeIconRes: Int? = null
  var inactiveIconRes: Int? = null
  val thumbView: ImageView

  init {
    thumbSize = context.resources.getDimensionPixelSize(
      ContextMenuDimens.ntp_particle_button_thumb_size)
    trackWidth = context.resources.getDimensionPixelSize(
      ContextMenuDimens.ntp_particle_button_track_width)
    // The view is trackWidth wide and thumbSize tall, so the square thumb fills the height and has
    // trackWidth minus thumbSize pixels to travel.
    layoutParams = LayoutParams(trackWidth, thumbSize)

    val view = ImageView(context)
    view.layoutParams = LayoutParams(thumbSize, thumbSize)
    thumbView = view

    addView(thumbView)
  }

  fun updateParticleState(particleOff: Boolean, animate: Boolean) {
    contentDescription = context.getString(
      if (particleOff)
        ContextMenuStrings.accessibility_newtab_particle_off
      else
        ContextMenuStrings.accessibility_newtab_particle_on)

    val accountState: AccountState = AccountStateHolder.current
    val isWhaleCaaS = accountState.isWhaleCaaS()
    val applyWhaleDefault = accountState.shouldApplyWhaleDefault()
    val forceDark = accountState.isForceDark()
    // Without a holder the background is set to null, so any earlier track drawable is removed.
    background = holder?.let { h ->
      val themeContext = h.context
      // For example, a CaaS account that does not apply the default gets the light track, and
      // forced dark mode gets it whatever the other two flags are.
      val useLightTrack = (isWhaleCaaS && !applyWhaleDefault) || forceDark
      if (useLightTrack)
        themeContext.getDrawable(ContextMenuDrawables.ntp_effect_button_track_default_light)
      else
        themeContext.getDrawable(ContextMenuDrawables.ntp_effect_button_track)
    }

    // Until setIconResources has run, only the description and the track are updated and the thumb
    // stays where it is.
    val activeIcon = activeIconRes ?: return
    val inactiveIcon = inactiveIconRes ?: return

    // With a 100 px track and a 40 px thumb, the off state puts the thumb at x = 60 and the on
    // state at x = 0.
    val targetX = if (particleOff) trackWidth - thumbSize else 0

    // The thumb jumps straight to the target when no animation is asked for or when it already
    // sits there.
    if (!animate || thumbView.translationX.toInt() == targetX) {
      thumbView.translationX = targetX.toFloat()
      thumbView.setImageResource(if (particleOff) activeIcon else inactiveIcon)
      return
    }

    // The icon switches when the 200 ms slide starts, not when it ends.
    thumbView.animate()
      .translationX(targetX.toFloat())
      .setDuration(200)
      .withStartAction { thumbView.setImageResource(if (particleOff) activeIcon else inactiveIcon) }
  }

  fun setIconResources(active: Int, inactive: Int) {
    activeIconRes = active
    inactiveIconRes = inactive
    // The preference counts as enabled when it is unset. Enabled maps to the active icon and the
    // off description, the same pair that updateParticleState uses for particleOff = true.
    val enabled = PreferencesManager.instance.preferences
      .getBoolean("whale_ntp_fallen_particle_enabled", true)
    val res = if (enabled) active else inactive
    thumbView.setImageResource(res)
    contentDescription = context.getString(
      if (enabled)
        ContextMenuStrings.accessibility_newtab_particle_off
      else
        ContextMenuStrings.accessibility_newtab_particle_on)
  }
}
