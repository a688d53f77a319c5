/*
 * Shows a bottom-anchored overlay where the user picks a translation language for one side and
 * toggles the "always translate" options for the site and for a language. The caller invokes
 * show() with a side flag and a SelectLanguageDelegate; that call fills a RecyclerView from the
 * delegate's languages, refreshes both toggle labels, registers for night-mode changes and
 * schedules a spring slide-in. Dismissal goes through a tap on a row, the root or the dim view, or
 * a downward swipe handled by SwipeListener, and ends in hideImmediately(), which sets the view to
 * GONE. Every path that reads selectDelegate needs show() to have run first.
 */
package com.naver.whale.bottomlayout.translate;

import android.animation.Animator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.interaction.SpringAnimator;
import com.naver.whale.log.WLog;
import com.naver.whale.log.WLogConstants;
import com.naver.whale.widget.SwipeDetectingLayout;

import gen.base_module.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.chromium.chrome.browser.translate.TranslateBridge;
import org.chromium.components.translate.TranslateOptions.TranslateLanguageData;

/**
 * layout to select source or target language
 */
public class TranslateLanguageSelectView extends SwipeDetectingLayout implements
    View.OnClickListener, WhaleThemeManager.NightModeListener {

  public static final int SHOW_DURATION_MS = 120;
  public static final int HIDE_DURATION_MS = 150;

  public View languageContainer;
  public View buttonContainer;

  public TextView alwaysSiteText;
  public TextView alwaysLanguageText;

  public View divider;
  public RecyclerView languageList;

  /**
   * Filtered copy of the delegate's languages that backs the adapter; setLanguages() rebuilds it.
   */
  @NonNull
  public ArrayList<TranslateLanguageData> languages = new ArrayList<>();

  /**
   * Which side is being chosen; it is passed to onLanguageSelected and picks the code in
   * resolveCurrentLanguage().
   */
  public boolean sourceLanguage;

  public TranslateBottomLayout.SelectLanguageDelegate selectDelegate;
  public TranslateLanguageSelectView rootLayout;
  public LanguageListAdapter languageAdapter;
  public Animator alphaAnimator;

  /**
   * Kept so that any new animation, hide or detach can stop a slide that is still running; null
   * after a running one is cancelled.
   */
  @Nullable
  public SpringAnimator springAnimator;

  public TranslateLanguageSelectView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void onFinishInflate() {
    super.onFinishInflate();
    // Fills the parent and pins to the bottom, so the dim view covers the screen and the container
    // sits at the bottom.
    FrameLayout.LayoutParams params =
        new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);
    params.gravity = Gravity.BOTTOM;
    setLayoutParams(params);

    LayoutInflater
        .from(getContext())
        .inflate(R.layout.bottom_layout_translate_languages, this, true);

    requestLayout();

    // rootLayout is this view itself, so root clicks and swipes come in through this view's own
    // listeners.
    rootLayout = this;
    rootLayout.setOnClickListener(this);
    rootLayout.setSwipeTouchEventListener(new SwipeListener());
    languageContainer = findViewById(R.id.translate_language_container);
    alwaysSiteText = findViewById(R.id.translate_always_site);
    alwaysLanguageText = findViewById(R.id.translate_always_language);
    alwaysSiteText.setOnClickListener(this);
    alwaysLanguageText.setOnClickListener(this);
    divider = findViewById(R.id.translate_language_divider);
    languageList = findViewById(R.id.translate_language_list);
    buttonContainer = findViewById(R.id.translate_language_button_container);
    findViewById(R.id.translate_language_dim).setOnClickListener(this);
  }

  /**
   * Show selector with current language
   *
   * @param sourceLanguage : true if selector selects source language
   * @param selectDelegate : listener for select language
   */
  public void show(boolean sourceLanguage,
      @NonNull TranslateBottomLayout.SelectLanguageDelegate selectDelegate) {
    this.sourceLanguage = sourceLanguage;
    this.selectDelegate = selectDelegate;

    // The adapter and layout manager must exist before setLanguages(), which calls both, and
    // before the night-mode notify below, which calls the adapter.
    languageList.setLayoutManager(
        new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    languageAdapter = new LanguageListAdapter();
    languageList.setAdapter(languageAdapter);

    setLanguages(selectDelegate.getLanguages());
    updateAlwaysSiteText(selectDelegate.isTranslationEnabled());
    updateAlwaysLanguageText();

    // Notifies at once, so onNightModeChanged applies the current theme before the first frame.
    WhaleThemeManager.getInstance().addNightModeListenerAndNotify(this);
    updateLayoutSize();
    prepareShowAnimation();
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    updateLayoutSize();
  }

  /**
   * Layout size should be changed when orientation mode is changed or number of items is under
   * maximum size of list.
   */
  public final void updateLayoutSize() {
    int resultHeight = getResources()
        .getDimensionPixelSize(R.dimen.translation_language_item_height) * languages.size();

    int maxHeight = getResources().getDimensionPixelSize(
        R.dimen.translation_language_recycler_height_max);

    // Before the first layout both heights are 0 and only the resource maximum caps the list.
    if (rootLayout != null && rootLayout.getHeight() > 0 && buttonContainer.getHeight() > 0) {
      int buttonHeight = buttonContainer.getHeight();
      int maxContainerHeight = rootLayout.getHeight() - buttonHeight;
      if (maxHeight >= maxContainerHeight) {
        maxHeight = maxContainerHeight;
      }
    }

    // The list height is pinned to the cap when the content would reach it. Shorter lists are
    // sized to their content. Example: 48px items × 10 = 480, resource max 400, root 600 and buttons
    // 100 give a container cap of 500, so the list becomes 400.
    if (resultHeight >= maxHeight) {
      languageList.getLayoutParams().height = maxHeight;
    } else {
      languageList.getLayoutParams().height = resultHeight;
    }
    languageContainer.getLayoutParams().width = getResources().getDimensionPixelSize(
        R.dimen.translation_language_width);
    languageContainer.requestLayout();
  }

  @Override
  public void onNightModeChanged(boolean nightMode) {
    // Drawables and colors are reloaded so that they resolve for the new mode; rebinding the rows
    // makes bind() reapply the row text color.
    languageContainer.setBackground(
        ContextCompat.getDrawable(getContext(), R.drawable.translation_language_bg));
    divider.setBackgroundColor(
        ContextCompat.getColor(getContext(), R.color.translate_language_divider));
    languageList.getAdapter().notifyDataSetChanged();
  }

  /**
   * Hide selector immediately without animation
   */
  public void hide() {
    cancelSpringAnimation();

    if (languageContainer != null) {
      languageContainer.animate().cancel();
    }
    // Unlike hideImmediately(), this hides at once and also tells the delegate the selector
    // closed.
    setVisibility(View.GONE);

    if (selectDelegate != null) {
      selectDelegate.onSelectorDismissed();
    }
  }

  /**
   * Hide selector as animation. hiding animation starts from current location
   */
  public void hideWithAnimation() {
    cancelSpringAnimation();

    if (alphaAnimator != null && alphaAnimator.isRunning()) {
      alphaAnimator.cancel();
    }

    // The delegate hears about the dismissal when the fade starts, not when it ends.
    if (selectDelegate != null) {
      selectDelegate.onSelectorDismissed();
    }

    // If the container has not been laid out yet, the display height is used so the container
    // still ends up below the screen.
    int hideValue = languageContainer.getHeight() > 0 ? languageContainer.getHeight() :
        getResources().getDisplayMetrics().heightPixels;
    rootLayout.animate()
        .alpha(0.f)
        .setDuration(HIDE_DURATION_MS)
        .setInterpolator(new DecelerateInterpolator())
        .withEndAction(() -> onHideAnimationEnd(hideValue))
        .start();
  }

  private void cancelSpringAnimation() {
    // A spring that has already finished is neither cancelled nor cleared here.
    if (springAnimator != null && springAnimator.isRunning()) {
      springAnimator.cancel();
      springAnimator = null;
    }
  }

  /**
   * Reset spring position if there is tension between swipe action.
   */
  public final void settleSpring() {
    cancelSpringAnimation();

    if (alphaAnimator != null && alphaAnimator.isRunning()) {
      alphaAnimator.cancel();
    }

    springAnimator = SpringAnimator.Factory.create(languageContainer,
        R.array.bottomsheet_spring_properties);
    // Springs back from wherever a swipe left the container to its resting offset of 0.
    springAnimator.setRange(languageContainer.getTranslationY(), 0);
    springAnimator.start();
  }

  public final void onHideAnimationEnd(int hideValue) {
    // Parks the container off-screen and restores full alpha so the next show starts from a
    // visible root.
    languageContainer.setTranslationY(hideValue);
    rootLayout.setAlpha(1.f);
    hideImmediately();
  }

  public final void hideImmediately() {
    cancelSpringAnimation();

    if (languageContainer != null) {
      languageContainer.animate().cancel();
    }
    if (rootLayout != null) {
      rootLayout.animate().cancel();
    }
    setVisibility(View.GONE);
  }

  @Override
  public void onClick(View v) {
    // Taps on the root outside the container and taps on the dim view both dismiss with animation.
    if (v == rootLayout) {
      hideWithAnimation();
    } else if (v == alwaysSiteText) {
      toggleAlwaysTranslateSite();
    } else if (v == alwaysLanguageText) {
      toggleAlwaysTranslateLanguage();
    } else if (v.getId() == R.id.translate_language_dim) {
      hideWithAnimation();
    }
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    cancelSpringAnimation();

    if (languageContainer != null) {
      languageContainer.animate().cancel();
    }
    WhaleThemeManager.getInstance().removeNightModeListener(this);
  }

  public final void setLanguages(@NonNull List<TranslateLanguageData> languages) {
    this.languages.clear();
    this.languages.ensureCapacity(languages.size());
    int positionToScroll = -1;
    boolean chineseIncluded = false;
    boolean undefinedIncluded = false;
    // Entries whose field a equals "zh" or "und" (ignoring case) are dropped, so later indices
    // shift down by one for each skipped entry. Example: input [und, en, zh, ko] with ko current
    // gives i = 3, minus 1 for zh and minus 1 for und, which is 1, ko's index in [en, ko].
    for (int i = 0; i < languages.size(); i++) {
      TranslateLanguageData languageData = languages.get(i);
      if (languageData.a.equalsIgnoreCase("zh")) {
        chineseIncluded = true;
        continue;
      } else if (languageData.a.equalsIgnoreCase("und")) {
        undefinedIncluded = true;
        continue;
      } else {
        // Only the first match is kept; the match compares field b with the same code bind() uses
        // for the check mark.
        if (positionToScroll == -1 && languageData.b.equalsIgnoreCase(resolveCurrentLanguage())) {
          if (chineseIncluded) {
            positionToScroll = i - 1;
          } else {
            positionToScroll = i;
          }
          if (undefinedIncluded) {
            positionToScroll--;
          }
        }
        this.languages.add(languageData);
      }
    }

    languageList.getAdapter().notifyItemRangeInserted(0, this.languages.size());
    // With no match the list scrolls to the top.
    languageList.getLayoutManager()
        .scrollToPosition(positionToScroll == -1 ? 0 : positionToScroll);
  }

  /**
   * When sourceLanguage is true this returns the target code, otherwise the source code. bind()
   * uses the same comparison, so the scroll target and the visible check mark always agree. The
   * delegate's target code is the name that TranslateBottomLayout shows on its source side
   * (setLanguageNames(q(), s())), so the mark falls on the side the user tapped.
   */
  public final String resolveCurrentLanguage() {
    if (sourceLanguage) {
      return selectDelegate.getTargetLanguageCode();
    } else {
      return selectDelegate.getSourceLanguageCode();
    }
  }

  public final void updateAlwaysSiteText(boolean isAlwaysTranslation) {
    // An enabled site shows the "off" string, which offers to switch the option off; a disabled
    // site shows the "on" string.
    int text = isAlwaysTranslation ? R.string.translate_always_site_off :
        R.string.translate_always_site_on;
    alwaysSiteText.setText(text);
  }

  public final boolean isAlwaysTranslated(String language) {
    boolean alreadyAlwaysTranslated = false;
    // Linear scan of the list from TranslateBridge.d for the last used regular profile;
    // TextUtils.equals also treats two nulls as equal.
    for (String alwaysTranslatedLang : TranslateBridge.d(ProfileManager.getLastUsedRegularProfile())) {
      if (TextUtils.equals(alwaysTranslatedLang, language)) {
        alreadyAlwaysTranslated = true;
      }
    }

    return alreadyAlwaysTranslated;
  }

  public final void updateAlwaysLanguageText() {
    String primaryLanguage = selectDelegate.getPrimaryLanguage();

    int text = isAlwaysTranslated(primaryLanguage)
        ? R.string.translate_always_language_off : R.string.translate_always_language_on;

    // The label formats the target language code into the chosen string.
    alwaysLanguageText.setText(getResources().getString(text, selectDelegate.getTargetLanguageCode()));
  }

  public final void toggleAlwaysTranslateLanguage() {
    String languageCode = selectDelegate.getPrimaryLanguage();
    // The stored state is read first and its negation is written, so each tap flips the setting
    // once.
    boolean alreadyAlwaysTranslated = isAlwaysTranslated(languageCode);
    TranslateBridge.u(ProfileManager.getLastUsedRegularProfile(), languageCode, !alreadyAlwaysTranslated);

    // The label is refreshed from the stored state rather than from the local flag.
    updateAlwaysLanguageText();

    String mode;
    if (!alreadyAlwaysTranslated) {
      WLogConstants.EventValue.onValue();
      mode = "on";
    } else {
      WLogConstants.EventValue.offValue();
      mode = "off";
    }
    WLog.logEventWithExtra("translation", "alwaysTranslateLang", mode, languageCode);
  }

  public final void toggleAlwaysTranslateSite() {
    // The new value is the negation of the delegate's current state; the label is then set from
    // that value without reading it back.
    boolean alwaysTranslation = !selectDelegate.isTranslationEnabled();
    selectDelegate.onAlwaysTranslateChanged(alwaysTranslation);
    updateAlwaysSiteText(alwaysTranslation);

    String mode;
    if (alwaysTranslation) {
      WLogConstants.EventValue.onValue();
      mode = "on";
    } else {
      WLogConstants.EventValue.offValue();
      mode = "off";
    }
    WLog.logEvent("translation", "alwaysTranslateSite", mode);
  }

  public final void prepareShowAnimation() {
    cancelSpringAnimation();

    // Transparent until the posted show runs, so the container does not flash at its resting place
    // before it is moved below.
    languageContainer.setAlpha(0.f);
    // Posting waits until the container has been laid out, so getHeight() below can return its
    // real height.
    languageContainer.post(this::showWithAnimation);
  }

  public final void showWithAnimation() {
    // Starts one container height below its resting place, or one display height if it is still
    // unmeasured, and springs to 0 while fading in over 120 ms.
    int startY = languageContainer.getHeight() > 0 ? languageContainer.getHeight() :
        getResources().getDisplayMetrics().heightPixels;
    languageContainer.setTranslationY(startY);

    springAnimator = SpringAnimator.Factory.create(languageContainer,
        R.array.bottomsheet_spring_properties);
    springAnimator.setRange(startY, 0);
    springAnimator.start();
    languageContainer.animate()
        .alpha(1.f)
        .setDuration(SHOW_DURATION_MS)
        .start();
  }

  public class LanguageListAdapter extends RecyclerView.Adapter<LanguageRowViewHolder> {

    public static final int VIEW_TYPE_LANGUAGE = 1;

    @Override
    public void onBindViewHolder(LanguageRowViewHolder holder, int position) {
      holder.bind(languages.get(position));
    }

    @Override
    public LanguageRowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Rows are inflated with the parent for layout params but not attached to it; the
      // RecyclerView attaches them.
      return new LanguageRowViewHolder(LayoutInflater.from(TranslateLanguageSelectView.this.getContext()).inflate(R.layout.bottom_layout_translate_language_row, parent, false));
    }

    @Override
    public int getItemCount() {
      return languages.size();
    }
  }

  public class LanguageRowViewHolder extends RecyclerView.ViewHolder {

    public View rowView;
    public TextView languageName;
    public ImageView selectedMark;

    public LanguageRowViewHolder(View itemView) {
      super(itemView);
      rowView = itemView.findViewById(R.id.translate_language_row);
      languageName = itemView.findViewById(R.id.language_name);
      selectedMark = itemView.findViewById(R.id.selected_mark);

      // The row's tag, set in bind(), carries the language data, so recycled rows always report
      // their current item.
      itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // A tap is logged only when the delegate accepts it, but the selector hides either way.
          if (selectDelegate.onLanguageSelected(
              sourceLanguage, (TranslateLanguageData) v.getTag())) {
            String language = ((TranslateLanguageData) v.getTag()).a.toLowerCase(Locale.ROOT);
            String prefix = sourceLanguage ? "sourceLang_" : "targetLang_";
            // Field a of both "zh-tw" and "zh-hk" is logged under a single "zh-twhk" event; other
            // languages are logged with a side prefix.
            WLog.logEvent("translation", (TextUtils.equals(language, "zh-tw") || TextUtils.equals(language, "zh-hk"))
                    ? "zh-twhk" : (prefix + language), "tap");
          }
          hideWithAnimation();
        }
      });
    }

    public void bind(TranslateLanguageData languageData) {
      String language = languageData.b;

      languageName.setTextColor(
          ContextCompat.getColor(itemView.getContext(), R.color.translate_text));
      languageName.setText(language);

      // The check mark uses INVISIBLE rather than GONE, so row widths stay the same whether or not
      // a row is selected.
      if (language.equalsIgnoreCase(resolveCurrentLanguage())) {
        selectedMark.setVisibility(VISIBLE);
      } else {
        selectedMark.setVisibility(INVISIBLE);
      }
      itemView.setTag(languageData);
    }
  }

  public class SwipeListener implements SwipeDetectingLayout.SwipeTouchEventListener {
    public float startY;
    public boolean insideList;

    @Override
    public boolean shouldStartSwipe(MotionEvent ev) {
      // A touch that began in the list leaves the gesture to the list while the list can still
      // scroll up; otherwise a swipe starts only on downward movement.
      if (insideList && languageList.canScrollVertically(-1)) {
        return false;
      } else {
        return ev.getY() - startY > 0;
      }
    }

    public boolean onSwipeStart(MotionEvent ev) {
      return false;
    }

    @Override
    public void onSwipeEnd(MotionEvent ev, float velocityY) {
      // Example: root height 900 gives a threshold of 300; a 350 px drag or a velocityY of 8 or
      // more hides with animation, while a slow 200 px drag springs back.
      float offset = ev.getY() - startY;
      float swipeDistance = rootLayout.getHeight() / 3.0f;
      if (velocityY >= 8.0f
          || offset >= swipeDistance) {
        hideWithAnimation();
      } else if (offset >= rootLayout.getHeight()) {
        hide();
      } else {
        settleSpring();
      }
    }

    @Override
    public boolean onSwipeMove(MotionEvent ev) {
      float offset = ev.getY() - startY;
      // An upward drag clamps the container at its resting position instead of lifting it above.
      if (offset < 0) {
        // only support downward direction
        offset = 0;
      }
      languageContainer.setTranslationY(offset);
      return true;
    }

    @Override
    public boolean onDown(MotionEvent ev) {
      startY = ev.getY();
      int[] location = new int[2];
      languageList.getLocationOnScreen(location);
      Rect listRect = new Rect(location[0], location[1],
          location[0] + languageList.getWidth(), location[1] + languageList.getHeight());
      insideList = listRect.contains((int) ev.getRawX(), (int) ev.getRawY());
      return false;
    }
  }
}
