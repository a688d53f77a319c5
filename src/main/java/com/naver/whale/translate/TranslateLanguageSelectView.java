/*
 * Shows the translation language list as a popup over a dim layer inside a view that fills its
 * parent, placing the list box against an anchor view or at the bottom centre. layoutPopup sizes
 * the box from the number of languages and keeps it between the side margins and the top system
 * inset. Tapping the dim layer or the root starts a fade-out, and hidePopup hides the view, gives
 * its siblings back to accessibility services and re-enables the host's bottom sheet. On Android
 * 13 and later a registered back callback is dropped whenever the popup hides or the view
 * detaches.
 */
package com.naver.whale.translate;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.widget.SwipeDetectingLayout;

import java.util.ArrayList;

import unnamed.ContextMenuStrings;
import com.naver.whale.util.WhaleAccessibilityUtils;
import unnamed.InsetsRect;
import unnamed.WindowBackDispatchers;
import unnamed.RootInsets;
import unnamed.LanguageSelectAction;
import unnamed.ContextMenuColors;
import unnamed.ContextMenuDimens;
import unnamed.DrawableRes;
import unnamed.LanguageSelectController;
import unnamed.ContextMenuIds;
import unnamed.AccountStateHolder;
import unnamed.LifecycleAware;
import unnamed.ContextMenuLayouts;
import unnamed.PopupDelegate;
import unnamed.AccessibilityUtils;
import unnamed.RoundedOutlineProvider;
import unnamed.BottomSheetHost;

/**
 * 번역하기 화면에서 언어 선택 목록을 표시하는 뷰입니다.
 */
public class TranslateLanguageSelectView extends SwipeDetectingLayout
    implements View.OnClickListener, LifecycleAware {

  public static final int INITIAL_STATE = 0;

  /**
   * Supplies the bottom sheet that hidePopup re-enables.
   */
  public LanguageSelectController hostDelegate;
  /**
   * When null, layoutPopup centres the box at the bottom; otherwise the box's bottom sits on the
   * anchor's bottom.
   */
  public View anchorView;
  // 위젯 계층: popupRoot > popupContainer
  public TranslateLanguageSelectView popupRoot;
  public View popupContainer;
  public RecyclerView languageList;
  public PopupDelegate hostListener;
  public boolean wasVisible;

  /**
   * hidePopup and onDetachedFromWindow unregister this and set it to null, so a second call finds
   * null and skips.
   */
  public OnBackInvokedCallback backCallback;

  /**
   * Its size sets the popup's full height in layoutPopup.
   */
  public final ArrayList languages = new ArrayList<>();

  /** XML inflate용 생성자입니다. */
  public TranslateLanguageSelectView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * 팝업을 숨기고 뒤로 가기 콜백을 해제합니다. 보이던 상태였다면 하단 시트를 다시 활성화합니다.
   */
  public final void hidePopup() {
    // Read before the next line, which forces GONE and would make the check always false.
    boolean wasVisible = this.getVisibility() == View.VISIBLE;
    this.setVisibility(View.GONE);
    this.setOtherChildrenAccessible(true);

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      if (backCallback != null) {
        OnBackInvokedDispatcher dispatcher = WindowBackDispatchers.findDispatcher(this);
        if (dispatcher != null) {
          dispatcher.unregisterOnBackInvokedCallback(backCallback);
        }
        backCallback = null;
      }
    }

    // The sheet is re-enabled only when the popup had been showing, so hiding an already hidden
    // popup leaves the sheet as it is.
    if (wasVisible && hostDelegate != null) {
      BottomSheetHost sheet = hostDelegate.hostState.sheet;
      if (sheet != null) {
        sheet.setSheetEnabled(true);
      }
    }
  }

  /**
   * popupRoot외의 모든 형제 뷰의 접근성을 설정합니다.
   *
   * @param important false면 형제 뷰와 그 하위 뷰를 접근성에서 숨깁니다.
   */
  public final void setOtherChildrenAccessible(boolean important) {
    ViewParent parent = getParent();
    if (parent instanceof ViewGroup) {
      ViewGroup viewGroup = (ViewGroup) parent;
      for (int c = 0; c < viewGroup.getChildCount(); c++) {
        View child = viewGroup.getChildAt(c);
        // This view keeps its own setting; only siblings change, and NO_HIDE_DESCENDANTS also
        // hides their subtrees.
        if (child != this) {
          child.setImportantForAccessibility(important
              ? View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
              : View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        }
      }
    }
  }

  /**
   * 팝업을 숨기는 애니메이션을 실행합니다.
   */
  public final void fadeOut() {
    if (hostListener != null) {
      // The host's popup view is made visible before the fade starts.
      hostListener.popupState.popupView.setVisibility(View.VISIBLE);
    }

    // Alpha goes to 0 over 150 ms; the end action runs when the animation ends and is not run if
    // it is cancelled.
    popupRoot.animate()
        .alpha(0f)
        .setDuration(150)
        .setInterpolator(new DecelerateInterpolator())
        .withEndAction(new LanguageSelectAction(this, 0)).start();
  }

  /**
   * 선택 가능한 언어 목록에 맞춰 위치, 크기를 계산하고 [popupContainer]의 [ViewGroup.LayoutParams]를 재설정하여 업데이트합니다.
   */
  public final void layoutPopup() {
    // FrameLayout 하위에 있을 때만 위치를 계산함
    if (!(popupContainer.getLayoutParams() instanceof FrameLayout.LayoutParams)) {
      // Without FrameLayout params there are no margins or gravity to place the box with, so
      // nothing changes.
      return;
    }
    int popupWidth = getResources().getDimensionPixelSize(
        ContextMenuDimens.translation_language_popup_width);
    int sideMargin = getResources().getDimensionPixelSize(
        ContextMenuDimens.translation_language_popup_screen_margin);
    // 시스템 인셋이 가리는 상단 높이
    RootInsets rootInsets = AccessibilityUtils.getRootWindowInsets(this);
    int screenTopInset;
    if (rootInsets == null) {
      screenTopInset = 0;
    } else {
      InsetsRect insets = rootInsets.impl.getInsets(519);
      int[] rootLocation = new int[2];
      getLocationOnScreen(rootLocation);
      // Only the part of the top inset that overlaps this view counts: an inset top of 80 with the
      // view at screen y 60 gives 20, and a view lying below the inset gives 0.
      screenTopInset = Math.max(0, insets.top - rootLocation[1]);
    }
    int screenTopGap = screenTopInset + sideMargin;

    // popup view의 정보 (경계선) 계산
    int popupLeft, popupBottom;
    if (anchorView == null) {
      // 앵커 뷰가 없으면 화면 하단 중앙에 놓음.
      popupLeft = (getWidth() - popupWidth) / 2;
      popupBottom = getHeight() - sideMargin;
    } else {
      // position은 anchor view의 top-left
      int[] anchorTopLeft = new int[2];
      int[] rootTopLeft = new int[2];
      anchorView.getLocationOnScreen(anchorTopLeft);
      getLocationOnScreen(rootTopLeft);
      // Anchor coordinates become this view's own by subtracting its screen position.
      int anchorLeft = anchorTopLeft[0] - rootTopLeft[0];
      int anchorTop = anchorTopLeft[1] - rootTopLeft[1];
      // For the left edge, with width 1080 and popupWidth 600, an anchor at left 800 and width 200
      // has its centre 900 past 540, so the box's right edge meets the anchor's: 800 + 200 - 600 =
      // 400.
      int anchorBottom = anchorTop + anchorView.getHeight();
      // 앵커 중심이 화면 중앙보다 왼쪽: 팝업을 앵커 왼쪽에 맞춤
      // 앵커 중심이 화면 중앙보다 오른쪽: 팝업을 앵커 오른쪽에 맞춤
      popupLeft =
          anchorLeft + anchorView.getWidth() / 2 <= getWidth() / 2 ? anchorLeft
                                                                   : anchorLeft
                                                                       + anchorView.getWidth()
                                                                       - popupWidth;
      // 팝업 하단을 앵커 하단에 맞춤
      popupBottom = anchorBottom;
    }

    // popup view의 left를 좌우 여백 안으로 제한함
    popupLeft = Math.max(sideMargin, Math.min(popupLeft,
        Math.max(sideMargin, getWidth() - popupWidth - sideMargin)));
    // popupTop은 화면 상단보다 아래쪽이어야 함
    int itemHeight =
        getResources().getDimensionPixelSize(ContextMenuDimens.translation_language_item_height);
    // The clamp just above keeps the box within the side margins: with margin 24 the cap is 1080 -
    // 600 - 24 = 456 and a left of 10 becomes 24; the inner max keeps the cap at least the margin
    // when the view is narrower than the box plus both margins.
    int paddingVertical = getResources().getDimensionPixelSize(
        ContextMenuDimens.translation_language_popup_padding_vertical);
    // Height for every item plus padding above and below: 10 items of 48 with padding 8 give 496.
    int maxPopupHeight = itemHeight * languages.size() + paddingVertical * 2;
    int availableHeight = Math.max(0, popupBottom - screenTopGap);
    // The box shrinks to the space between popupBottom and the top gap, never below 0; with
    // popupBottom 900 and a gap of 24 the full 496 fits.
    int popupHeight = Math.min(maxPopupHeight, availableHeight);
    FrameLayout.LayoutParams params =
        (FrameLayout.LayoutParams) popupContainer.getLayoutParams();
    params.gravity = Gravity.TOP | Gravity.LEFT;
    params.width = popupWidth;
    params.height = popupHeight;
    params.leftMargin = popupLeft;
    // The top margin is derived from the bottom, so the box grows upward from popupBottom: 900 -
    // 496 = 404.
    params.topMargin = popupBottom - params.height;
    popupContainer.setLayoutParams(params);
  }

  @Override
  public final void onThemeChanged(boolean dark) {
    // The background drawable is read again from the context so it resolves against the current
    // theme.
    popupContainer.setBackground(getContext().getDrawable(
        DrawableRes.translation_language_popup_bg));
    languageList.F.L();
  }

  @Override
  public final void onClick(View v) {
    // Taps on anything other than this root view or the dim layer are ignored.
    if (v != popupRoot && v.getId() != ContextMenuIds.translate_language_dim) return;
    fadeOut();
  }

  @Override
  public final void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // Posting runs the action on a later turn of the UI thread's message queue rather than inside
    // this callback.
    this.post(new LanguageSelectAction(this, 1));
  }

  @Override
  public final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Detaching drops the back callback as well, for when the view leaves the window without
    // hidePopup.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      if (backCallback != null) {
        OnBackInvokedDispatcher dispatcher = WindowBackDispatchers.findDispatcher(this);
        if (dispatcher != null) {
          dispatcher.unregisterOnBackInvokedCallback(backCallback);
        }
        backCallback = null;
      }
    }
    if (popupContainer != null) {
      // Cancels any running animation on the list box.
      popupContainer.animate().cancel();
    }

    // Undoes this view's registration with the shared AccountStateHolder.
    AccountStateHolder.instance.unregister(this);
  }

  @Override
  public final void onFinishInflate() {
    super.onFinishInflate();
    // The popup root fills its parent, with bottom gravity.
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    params.gravity = Gravity.BOTTOM;
    setLayoutParams(params);

    // The layout is inflated into this view and attached at once, so the findViewById calls below
    // find its children.
    LayoutInflater.from(getContext()).inflate(
        ContextMenuLayouts.bottom_layout_translate_languages, this, true);
    requestLayout();

    // This view is its own root, so taps on the root itself reach onClick.
    popupRoot = this;
    popupRoot.setOnClickListener(this);
    popupContainer = findViewById(ContextMenuIds.translate_language_container);
    languageList = findViewById(ContextMenuIds.translate_language_list);
    findViewById(ContextMenuIds.translate_language_dim).setOnClickListener(this);

    float mRadius = getResources().getDimension(
        ContextMenuDimens.translation_language_popup_radius);
    // Rounded outline for the box; the shadow colours below need API 28.
    popupContainer.setOutlineProvider(new RoundedOutlineProvider(mRadius));
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      popupContainer.setOutlineAmbientShadowColor(getContext().getColor(
          ContextMenuColors.translation_language_popup_shadow_ambient));
      popupContainer.setOutlineSpotShadowColor(getContext().getColor(
          ContextMenuColors.translation_language_popup_shadow_spot));
    }

    String title = getContext().getString(
        ContextMenuStrings.translate_language_settings_title);
    AccessibilityUtils.setAccessibilityTitle(title, this);

    View dim = findViewById(ContextMenuIds.translate_language_dim);
    dim.setContentDescription(getContext().getString(ContextMenuStrings.accessibility_label_close));
    // The dim layer is announced as a button with a close label for accessibility services.
    WhaleAccessibilityUtils.setAsButton(dim);
  }
}
