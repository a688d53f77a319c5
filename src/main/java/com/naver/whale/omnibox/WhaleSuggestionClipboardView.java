package com.naver.whale.omnibox;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.ClipboardCallback;
import unnamed.ClipboardClickListener;
import unnamed.ClipboardHandler;
import unnamed.ContextMenuDrawables;
import unnamed.ContextMenuIds;
import unnamed.ContextMenuLayouts;

/**
 * Rounded card for a clipboard suggestion. It has a title, the clipboard text and a close button.
 */
public class WhaleSuggestionClipboardView extends FrameLayout {
  public ClipboardCallback clipboardCallback;
  public ClipboardHandler clipboardHandler;
  public final TextView clipboardTextView;

  public final TextView titleView;

  public final ImageView closeButton;

  public WhaleSuggestionClipboardView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflate(context, ContextMenuLayouts.whale_suggestion_clipboard_view, this);
    setBackground(getContext().getDrawable(ContextMenuDrawables.omnibox_clipboard_round_corner_bg));

    ImageView imageView = (ImageView) this.findViewById(ContextMenuIds.omnibox_clipboard_copy_icon);
    titleView = this.findViewById(ContextMenuIds.title);
    clipboardTextView = this.findViewById(ContextMenuIds.clipboard_text);
    closeButton = this.findViewById(ContextMenuIds.clipboard_close);
    // One listener class serves both targets: mode 0 for the close button and mode 1 for a click
    // anywhere else on the card.
    closeButton.setOnClickListener(new ClipboardClickListener(this, 0));
    setOnClickListener(new ClipboardClickListener(this, 1));
  }

}
