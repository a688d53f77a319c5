package com.naver.whale.omnibox;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.Editable;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import java.net.MalformedURLException;
import java.net.URL;

import com.naver.whale.log.WLog;

import org.chromium.base.ThreadUtils;
import org.chromium.chrome.browser.omnibox.UrlBar;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.components.dom_distiller.core.DomDistillerUrlUtils;
import org.chromium.content_public.browser.SelectionPopupController;
import org.chromium.ui.base.DeviceFormFactor;
import org.chromium.url.GURL;

import unnamed.ContextMenuColors;
import unnamed.ContextMenuDimens;
import unnamed.ContextMenuStrings;
import unnamed.UrlBarGestureListener;
import unnamed.UrlBarLayoutListener;
import unnamed.UrlDisplayUtils;
import unnamed.WhaleOnUrlUtils;

public class UrlBarWhale
   extends UrlBar {
  public String urlPrefix;
  public String displayPrefix = "";
  public View backgroundView;
  public String currentUrl;
  public int lastLineCount;
  public UrlBar.SelectionListener selectionListener;
  public int barType = 0;
  public int scrollType = 2;
  public boolean focusedOnTouchDown;
  public final GestureDetector gestureDetector;

  public UrlBarWhale(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.initialize();
    // The gesture listener handles touches while the bar is unfocused; passing null as the
    // double-tap listener turns off double-tap callbacks.
    gestureDetector = new GestureDetector(this.getContext(), new UrlBarGestureListener(this), ThreadUtils.getUiThreadHandler());
    gestureDetector.setOnDoubleTapListener(null);
    // Only tablets whose context is not on a multi-display get the global layout listener.
    if (DeviceFormFactor.isNonMultiDisplayContextOnTablet(context)) {
      this.getViewTreeObserver().addOnGlobalLayoutListener(new UrlBarLayoutListener(this, true));
    }

    // BREAK_STRATEGY_SIMPLE wraps long URLs without hyphenation or balancing.
    this.setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
  }

  @Override
  public final void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
    // urlFocused is set before the other steps so that updateCompoundDrawables and the superclass
    // already see the new focus state.
    super.urlFocused = focused;
    if (focused) {
      // A width of -1 (match parent) while focused; -2 (wrap content) when unfocused.
      this.getLayoutParams().width = -1;
      // The hint change is wrapped in ignored text changes so listeners don't take it for user
      // typing.
      this.setIgnoreTextChanges(true);
      if (this.barType != 2) {
        this.setHint(" ");
      }

      this.setIgnoreTextChanges(false);
    } else if (this.barType != 2) {
      this.getLayoutParams().width = -2;
      // On losing focus the caret goes back to the start of the text.
      this.setSelection(0);
    }

    this.updateCompoundDrawables();
    super.onFocusChanged(focused, direction, previouslyFocusedRect);
  }

  @Override
  public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
    super.onInitializeAccessibilityNodeInfo(info);
    if (this.isFocused() && this.barType != 2) {
      info.setHintText(this.getContext().getString(ContextMenuStrings.search_or_type_url));
    }
  }

  @Override
  public final boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_ENTER) {
      if (this.barType == 0) {
        WLog.sendEvent("omnibox_keyboard", "keyboard_go", "tap");
      } else if (this.barType == 1) {
        WLog.sendEvent("quickSearch", "keyboard_go", "tap");
      }
    }

    return super.onKeyDown(keyCode, event);
  }

  @Override
  public final boolean performLongClick(float x, float y) {
    // Ignore long clicks when the focus changed since the touch went down.
    return focusedOnTouchDown != super.urlFocused ? true : super.performLongClick(x, y);
  }

  @Override
  public final int getScrollType() {
    return this.scrollType;
  }

  @Override
  public final int getHighlightColor() {
    return this.getContext().getColor(ContextMenuColors.omnibox_text_selection_color);
  }

  @Override
  public final boolean hasReplacedUrlText() {
    // True when isPrivilegedUrl or isSpecialPage holds, that is, when setUrl may show a title or
    // display text in place of the URL.
    return this.isPrivilegedUrl() || this.isSpecialPage();
  }

  @Override
  public final void setText(CharSequence text, BufferType type) {
    if (text == null) {
      // Null is stored as an empty string, so the hint checks below see empty text.
      text = "";
    }

    super.setText(text, type);
    if (this.barType == 0 && super.urlBarDelegate != null) {
      // For barType 0 the hint and the delegate's "URL text shown" flag follow the text: only
      // empty text on an unfocused bar shows the search hint.
      if (TextUtils.isEmpty(text) && !this.isFocused()) {
        this.setHint(ContextMenuStrings.search_or_type_url);
        super.urlBarDelegate.setUrlTextShown(false);
      } else {
        this.setHint(" ");
        super.urlBarDelegate.setUrlTextShown(true);
      }
    } else if (this.barType == 1) {
      this.setHint(" ");
    } else if (this.barType == 2) {
      this.setHint(TextUtils.isEmpty(text) ? this.getContext().getString(ContextMenuStrings.shortcut_url_hint) : " ");
    }

  }

  @Override
  public final void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
    super.onTextChanged(text, start, lengthBefore, lengthAfter);
    if (this.barType == 2) {
      this.setHint(TextUtils.isEmpty(text) ? this.getContext().getString(ContextMenuStrings.shortcut_url_hint) : " ");
    }
  }

  @Override
  public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    // The corner radius is recomputed only when the line count differs from the one used last
    // time.
    if (backgroundView != null && this.getLineCount() != lastLineCount) {
      this.updateBackgroundCornerRadius();
    }

  }

  public final void updateBackgroundCornerRadius() {
    // lastLineCount is updated only here, so for barType 2 or with no background onLayout keeps
    // calling this method on every layout.
    if ((this.barType == 1 || this.barType == 0) && backgroundView != null && backgroundView.getBackground() != null) {
      this.lastLineCount = this.getLineCount();
      // mutate() gives this view its own drawable state, so the radius change doesn't reach other
      // users of the same drawable.
      Drawable background = backgroundView.getBackground().mutate();
      if (background instanceof LayerDrawable) {
        // For a layered background only the first layer gets the radius.
        background = ((LayerDrawable) background).getDrawable(0);
      }

      if (background instanceof GradientDrawable) {
        ((GradientDrawable) background).setCornerRadius(this.getResources().getDimension(this.lastLineCount > 1 ? ContextMenuDimens.omnibox_url_bar_multiline_corner_radius : ContextMenuDimens.whale_toolbar_bottom_location_bar_bg_corner_radius));
        backgroundView.invalidateOutline();
      }

    }
  }

  @Override
  public final boolean onTextContextMenuItem(int id) {
    if (urlPrefix != null && displayPrefix != null) {
      int selectionStart = this.getSelectionStart();
      int selectionEnd = this.getSelectionEnd();
      String originalText = this.getText().toString();
      // When the shortened host part is cut or copied, put the full URL prefix on the clipboard instead.
      if (selectionStart == 0 && (id == android.R.id.cut || id == android.R.id.copy) && originalText.startsWith(displayPrefix) && selectionEnd >= displayPrefix.length()) {
        String fullText = urlPrefix + originalText.substring(displayPrefix.length());
        int fullSelectionEnd = selectionEnd - displayPrefix.length() + urlPrefix.length();
        this.setIgnoreTextChanges(true);
        this.setText(fullText);
        this.setSelection(0, fullSelectionEnd);
        this.setIgnoreTextChanges(false);
        boolean handled = super.onTextContextMenuItem(id);
        // After a copy the text is still the full one and is put back to the shortened text with
        // the caret at its end; after a cut the text has changed and is left as it is.
        if (this.getText().toString().equals(fullText)) {
          this.setIgnoreTextChanges(true);
          this.setText(originalText);
          this.setSelection(this.getText().length());
          this.setIgnoreTextChanges(false);
        }

        return handled;
      }
    }

    return super.onTextContextMenuItem(id);
  }

  @Override
  public final boolean onTouchEvent(MotionEvent event) {
    if (super.urlFocused && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
      if (this.barType == 0) {
        WLog.sendEvent("omnibox_keyboard", "addressArea", "tap");
      } else if (this.barType == 1) {
        WLog.sendEvent("quickSearch", "addressArea", "tap");
      }
    }

    // While unfocused every event goes to the gesture detector and is reported as consumed, so the
    // superclass never sees it.
    if (!super.urlFocused) {
      this.gestureDetector.onTouchEvent(event);
      return true;
    } else {
      if (super.urlBarDelegate != null) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
          focusedOnTouchDown = super.urlFocused;
        }

        Tab tab = super.urlBarDelegate.getTab();
        // A touch on the focused bar closes any text selection action mode open in the tab's web
        // contents.
        if (event.getAction() == MotionEvent.ACTION_DOWN && tab != null && tab.getWebContents() != null) {
          SelectionPopupController.fromWebContents(tab.getWebContents()).destroySelectActionMode();
        }
      }

      return super.onTouchEvent(event);
    }
  }

  @Override
  public final void onSelectionChanged(int selStart, int selEnd) {
    super.onSelectionChanged(selStart, selEnd);
    if (selectionListener != null) {
      selectionListener.onUrlSelectionChanged();
    }

  }

  @Override
  public final void setSelectionListener(UrlBar.SelectionListener listener) {
    selectionListener = listener;
  }

  /**
   * The URL is taken from the tab, else from currentUrl, else from the text shown; with no tab the
   * title is empty, so the result is false.
   */
  public final boolean isSpecialPage() {
    Tab tab = super.urlBarDelegate.getTab();
    GURL url;
    if (tab != null) {
      url = tab.getUrl();
    } else if (!TextUtils.isEmpty(currentUrl)) {
      url = new GURL(currentUrl);
    } else {
      url = new GURL(this.getText().toString());
    }

    if (UrlDisplayUtils.shouldShowTitle(url)) {
      tab = super.urlBarDelegate.getTab();
      return !TextUtils.isEmpty(tab == null ? "" : tab.getTitle());
    } else {
      return false;
    }
  }

  @Override
  public final void updateCompoundDrawables() {
    if (this.barType == 0 || this.barType == 1) {
      this.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
      this.setCompoundDrawablePadding(0);
    }

  }

  public final void setUrl(String url, String displayText) {
    // A null URL leaves the bar unchanged.
    if (url != null) {
      if (WhaleOnUrlUtils.isHiddenUrl(url)) {
        url = "";
        displayText = url;
      } else if (WhaleOnUrlUtils.isChromeSchemeUrl(url)) {
        url = url.replace("chrome://", "whale://");
        displayText = url;
      }

      // Hidden, chrome-scheme and distilled URLs replace displayText with the rewritten URL, so
      // the display text is not used for them.
      if (DomDistillerUrlUtils.isDistilledPage(new GURL(url))) {
        url = DomDistillerUrlUtils.getOriginalUrl(new GURL(url)).getSpec();
        displayText = url;
      }

      currentUrl = url;
      if (!TextUtils.isEmpty(displayText)) {
        try {
          URL parsedUrl = new URL(url);
          String shownPrefix = displayText;
          int hostStart = displayText.indexOf(parsedUrl.getHost());
          // If the host is not found in the display text, the whole display text becomes the
          // prefix.
          if (hostStart >= 0) {
            int pathStart = displayText.indexOf(47, hostStart);
            if (pathStart > 0) {
              shownPrefix = displayText.substring(0, pathStart);
            }
          }

          displayPrefix = shownPrefix;
          int urlHostStart = url.indexOf(parsedUrl.getHost());
          if (urlHostStart >= 0) {
            int urlPathStart = url.indexOf(47, urlHostStart);
            if (urlPathStart > 0) {
              url = url.substring(0, urlPathStart);
            }
          }

          urlPrefix = url;
          parsedUrl.getHost();
        } catch (MalformedURLException e) {
          // A URL that java.net.URL can't parse leaves both prefixes empty.
          displayPrefix = urlPrefix = "";
        }

        // From here url holds the text to show, not the URL; currentUrl keeps the URL.
        url = displayText;
      } else {
        displayPrefix = urlPrefix = url;
      }

      Editable previousText = this.getEditableText();
      if (this.isFocused()) {
        this.setHint(" ");
        // A focused bar always shows the full URL for editing.
        this.setText(currentUrl);
      } else {
        // Pick the text shown while the bar is not focused.
        chooseText:
        {
          if (this.barType != 0 && this.barType != 1) {
            url = currentUrl;
          } else if (!TextUtils.isEmpty(url)) {
            // A special page with a non-empty tab title shows the title in place of the URL.
            if (this.isSpecialPage()) {
              Tab tab = super.urlBarDelegate.getTab();
              String title;
              if (tab == null) {
                title = "";
              } else {
                title = tab.getTitle();
              }

              if (!TextUtils.isEmpty(title)) {
                url = title;
                break chooseText;
              }
            }

            if (this.isPrivilegedUrl()) {
              String privilegedText = UrlDisplayUtils.getDisplayText(currentUrl, false);
              if (!TextUtils.isEmpty(privilegedText)) {
                url = privilegedText;
                break chooseText;
              }
            }

            if (this.isFocused()) {
              url = currentUrl;
              break chooseText;
            }

            url = url.replaceAll("^(http|https):\\/\\/(m\\.|www\\.)|^(m\\.|www\\.)|^(http|https):\\/\\/", "");
          }
        }

        this.setText(url);
        if (TextUtils.isEmpty(url)) {
          this.setHint(this.barType == 2 ? ContextMenuStrings.shortcut_url_hint : ContextMenuStrings.search_or_type_url);
        } else {
          this.setHint(" ");
        }
      }

      this.updateCompoundDrawables();
      if (!this.isFocused()) {
        // An unfocused bar puts the caret at the start so the beginning of the text is in view.
        this.setSelection(0);
      }

      TextUtils.equals(previousText, this.getEditableText());
    }

  }

  @Override
  public final void scrollTo(int x, int y) {
    this.inScrollTo = true;
    // A single-line bar never scrolls vertically; inScrollTo is set only for the duration of the
    // superclass call.
    super.scrollTo(x, this.getMaxLines() == 1 ? 0 : y);
    this.inScrollTo = false;
  }

  public final boolean isPrivilegedUrl() {
    Tab tab = super.urlBarDelegate.getTab();
    GURL url;
    if (tab != null) {
      url = tab.getUrl();
    } else if (!TextUtils.isEmpty(currentUrl)) {
      url = new GURL(currentUrl);
    } else {
      url = new GURL(this.getText().toString());
    }

    return UrlDisplayUtils.isPrivilegedUrl(url);
  }
}
