/*
 * Gathers the layout, styleable, theme, string, color and view ids used by the lock screens into
 * public static int fields read from gen.base_module.R. The fields are not final, so any code that
 * reads them gets the current value. An assignment anywhere changes that value for every later
 * reader.
 */
package com.naver.whale.browserlock;

import gen.base_module.R;

public class BrowserLockRes {
  /**
   * Layouts for the pattern and password lock screens and for the fingerprint dialog.
   */
  public static int patternLockLayout = R.layout.activity_browser_lock_pattern;
  public static int passwordLockLayout = R.layout.activity_browser_lock_password;
  public static int fingerprintDialogLayout = R.layout.dialog_fingerprint_layout;

  /**
   * This array is what gets passed when PatternCanvas attributes are resolved. The two ints after
   * it are indices into the array, not attribute ids, so they only make sense together with it.
   */
  public static int[] patternCanvasStyleable = R.styleable.PatternCanvas;
  public static int patternCanvasSelectedColor = R.styleable.PatternCanvas_selectedColor;
  public static int patternCanvasUnselectedColor = R.styleable.PatternCanvas_unselectedColor;

  public static int fingerprintDialogTheme = R.style.FingerprintDialogTheme;

  /**
   * String resource ids for the reset progress, the password-reset dialog, and the pattern,
   * password and fingerprint prompts and hints.
   */
  public static int browserLockResetProgressTitle =
      R.string.browser_lock_reset_data_progress_title;
  public static int browserLockResetProgressMessage =
      R.string.browser_lock_reset_data_progress_message;
  public static int passResetDialogTitle = R.string.pass_reset_dialog_title;
  public static int passResetDialogMessage = R.string.pass_reset_dialog_message;
  public static int passResetDialogPositiveButton = R.string.pass_reset_dialog_positive_button;
  public static int passResetDialogNegativeButton = R.string.pass_reset_dialog_negative_button;
  public static int patternLockDescNormalText = R.string.pattern_lock_desc_normal_text;
  public static int patternLockDescMakeNewText = R.string.pattern_lock_desc_make_new_text;
  public static int patternLockHintShortPattern = R.string.pattern_lock_hint_short_pattern;
  public static int patternLockHintWrongWithOriginalText =
      R.string.pattern_lock_hint_wrong_with_original_text;
  public static int patternLockDescCheckText = R.string.pattern_lock_desc_check_text;
  public static int patternLockHintWrongWithPrevText =
      R.string.pattern_lock_hint_wrong_with_prev_text;
  public static int passwordLockDescNormalText = R.string.password_lock_desc_normal_text;
  public static int passwordLockDescMakeNewText = R.string.password_lock_desc_make_new_text;
  public static int passwordLockHintNormalText = R.string.password_lock_hint_normal_text;
  public static int passwordLockHintWrongWithOriginalText =
      R.string.password_lock_hint_wrong_with_original_text;
  public static int passwordLockDescCheckText = R.string.password_lock_desc_check_text;
  public static int passwordLockHintWrongWithPrevText =
      R.string.password_lock_hint_wrong_with_prev_text;
  public static int fingerprintNoFingerprints = R.string.fingerprint_no_fingerprints;
  public static int cancelText = R.string.cancel;
  public static int fingerprintWrongError = R.string.fingerprint_wrong_error;
  public static int fingerprintLockDescNormalText = R.string.fingerprint_lock_desc_normal_text;

  /**
   * Color ids for the password hint text in the night and default themes, plus a caution color.
   */
  public static int passwordHintTextColorNight = R.color.password_hint_text_color_night;
  public static int passwordHintTextColor = R.color.password_hint_text_color;
  public static int passwordHintTextCaution = R.color.password_hint_text_caution;

  /**
   * View ids from R.id referenced by the lock screens.
   */
  public static int patternCanvasId = R.id.pattern_canvas;
  public static int patternDescTextId = R.id.pattern_desc_text;
  public static int patternHintTextId = R.id.pattern_hint_text;
  public static int passwordDescViewId = R.id.password_desc_view;
  public static int passwordHintViewId = R.id.password_hint_view;
  public static int passwordViewId = R.id.password_view;
  public static int passwordResetButtonId = R.id.password_reset_button;
  public static int passwordProgressBarLayoutId = R.id.password_progress_bar_layout;
  public static int fingerprintHintTextId = R.id.fingerprint_hint_text;
}
