/*
 * Shows the clipboard's text as a card in the omnibox suggestions, with a close button. The
 * constructor inflates the layout and attaches one ClipboardClickListener to the close button
 * (argument 0) and another to the whole card (argument 1). Callers set a Delegate to hear these
 * taps and pass data through setClipboardData, which both shows the text and keeps the data for
 * getClipboardText.
 */
package com.naver.whale.omnibox;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.ClipboardClickListener;
import unnamed.ContextMenuDrawables;
import unnamed.ContextMenuIds;
import unnamed.ContextMenuLayouts;

public class WhaleSuggestionClipboardView extends FrameLayout {
  /** The clipboard's text and whether it is a URL. */
  public static class ClipboardViewData {
    public final boolean isUrl;
    public final String text;

    public ClipboardViewData(boolean isUrl, String text) {
      this.isUrl = isUrl;
      this.text = text;
    }
  }

  /** Hears a tap on the card (with the data it shows) or on its close button. */
  public interface Delegate {
    void onClipboardClicked(ClipboardViewData data);

    void onCloseClicked();
  }

  public Delegate clipboardCallback;
  /**
   * Holds the last data given to setClipboardData; null until then.
   */
  public ClipboardViewData clipboardHandler;
  public final TextView clipboardTextView;

  public final TextView titleView;

  public final ImageView closeButton;

  public WhaleSuggestionClipboardView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflate(context, ContextMenuLayouts.whale_suggestion_clipboard_view, this);
    // Starts with the normal background; setIncognito can swap it.
    setBackground(getContext().getDrawable(ContextMenuDrawables.omnibox_clipboard_round_corner_bg));

    ImageView imageView = (ImageView) this.findViewById(ContextMenuIds.omnibox_clipboard_copy_icon);
    titleView = this.findViewById(ContextMenuIds.title);
    clipboardTextView = this.findViewById(ContextMenuIds.clipboard_text);
    closeButton = this.findViewById(ContextMenuIds.clipboard_close);
    closeButton.setOnClickListener(new ClipboardClickListener(this, 0));
    setOnClickListener(new ClipboardClickListener(this, 1));
  }

  public void setDelegate(Delegate delegate) {
    clipboardCallback = delegate;
  }

  /** Shows the clipboard's text on the card. */
  public void setClipboardData(ClipboardViewData data) {
    clipboardHandler = data;
    // data must not be null, since its text is read here.
    clipboardTextView.setText(data.text);
  }

  public String getClipboardText() {
    // Returns null until data has been set.
    return clipboardHandler == null ? null : clipboardHandler.text;
  }

  /** The card's background follows the incognito state. */
  public void setIncognito(boolean incognito) {
    setBackground(getContext().getDrawable(incognito
        ? ContextMenuDrawables.omnibox_clipboard_round_corner_bg_secret
        : ContextMenuDrawables.omnibox_clipboard_round_corner_bg));
  }
}
