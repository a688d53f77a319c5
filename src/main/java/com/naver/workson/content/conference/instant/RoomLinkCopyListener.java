/*
 * Turns a room link into display text once the link view has been laid out, so the text can be
 * fitted to the view's real width. It is registered as a one-shot global layout listener. On its
 * first callback it unhooks itself, formats the URL for the measured width and paint, and appends
 * a copy icon. It then sets the result on the fragment's link view. The nested click listener
 * copies the unformatted URL, so the display formatting never reaches the clipboard.
 */
package com.naver.workson.content.conference.instant;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

import com.naver.workson.utils.WhaleOnViewStringUtils;

import unnamed.DrawableIds;

public final class RoomLinkCopyListener implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * The raw share URL: it is both formatted for display and copied verbatim on tap.
     */
    @NonNull public final String url;
    @NonNull public final WhaleOnConferenceRoomInfoFragment fragment;

    public RoomLinkCopyListener(
            @NonNull WhaleOnConferenceRoomInfoFragment fragment,
            @NonNull String url) {
        this.url = url;
        this.fragment = fragment;
    }

    @Override
    public final void onGlobalLayout() {
        // Removed first so the callback runs once; setting the text below causes another layout
        // pass, which would otherwise call this again.
        fragment.linkView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        final Context context = fragment.linkView.getContext();
        // Read here rather than at construction because the measured width is only known after
        // layout.
        final float length = fragment.linkView.getMeasuredWidth();
        final String urlToDisplay = WhaleOnViewStringUtils.insertEnterForPreventWrap(
                        url,
                        length,
                        fragment.linkView.getPaint());

        final SpannableStringBuilder stringBuilder =
                WhaleOnViewStringUtils.appendImageButtonEndOfString(
                        context,
                        fragment.linkView,
                        urlToDisplay,
                        DrawableIds.works_on_icon_copy,
                        0,
                        1,
                        new RoomLinkCopyListener.CopyUrlClickListener(this, url));
        fragment.linkView.setText(stringBuilder);
    }

    private static final class CopyUrlClickListener implements View.OnClickListener {

        @NonNull private final String url;
        @NonNull private final RoomLinkCopyListener listener;

        CopyUrlClickListener(@NonNull RoomLinkCopyListener listener, @NonNull String url) {
            this.url = url;
            this.listener = listener;
        }

        @Override
        public void onClick(View v) {
            // Copies the URL captured at construction, using the link view's context looked up at
            // click time.
            WhaleOnViewStringUtils.copyText(listener.fragment.linkView.getContext(), url);
        }
    }
}
