/*
 * Row that shows a direct URL suggestion. bind stores the suggestion and the click listener, shows
 * the match text followed by a suffix string plus a description, and colors the first occurrence
 * of the match text. refreshStyle sets the background for the current night mode and rebuilds the
 * highlight from the text already shown. The constructor calls refreshStyle before any bind, while
 * suggestion is still null, so no highlight is made then.
 */
package com.naver.whale.omnibox;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.naver.whale.omnibox.SuggestionModels.Suggestion;

import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.chromium.components.omnibox.AutocompleteMatch;

import unnamed.ColorResolver;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ResourceIds.ColorIds;
import unnamed.ResourceIds.DrawableIds;
import unnamed.ResourceIds.LayoutIds;
import unnamed.ResourceIds.StringResources;
import unnamed.ResourceIds.ViewIds;

public class WhaleSuggestionDirectUrlView extends LinearLayout {
    public TextView urlView;
    public Suggestion suggestion;
    public TextView descriptionView;
    public DirectUrlListener listener;

    public WhaleSuggestionDirectUrlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, LayoutIds.suggestionDirectUrl, this);

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        urlView = findViewById(ViewIds.directUrlText);
        descriptionView = findViewById(ViewIds.directDescriptionText);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // A click passes the bound match to the listener; with no listener it does
                    // nothing.
                    listener.onMatchClicked(suggestion.getMatch());
                }
            }
        });

        refreshStyle();
    }

    public void refreshStyle() {
        findViewById(ViewIds.suggestionContainer)
                .setBackgroundResource(WhaleThemeManager.getInstance().isNightModeEnabled() ? DrawableIds.suggestionBackgroundDark : DrawableIds.suggestionBackgroundLight);

        // The text is converted to a plain string, which drops earlier spans, and the highlight is
        // then added again on a new SpannableString.
        String content = urlView.getText().toString();
        if (!TextUtils.isEmpty(content)) {
            SpannableString spannableString = SpannableString.valueOf(content);
            highlightMatch(spannableString, content);
            urlView.setTextColor(getResources().getColor(ColorIds.suggestionTextColor));
            urlView.setText(spannableString);
        }
    }

    public final void highlightMatch(Spannable workingSpannable, String content) {
        if (suggestion == null) {
            return;
        }
        // The term is trimmed before searching. For example, the term "ab " with the content "xab"
        // gives start 1 and a span from 1 to 3. If the term is not found nothing is colored; an
        // empty term gives an empty span at 0.
        String matchedTerm = suggestion.getMatch().g();
        matchedTerm = matchedTerm.trim();
        int start = content.indexOf(matchedTerm);
        if (start > -1) {
            workingSpannable.setSpan(new ForegroundColorSpan(ColorResolver.resolve(getContext(),
                    ColorIds.matchHighlightColor)), start, start + matchedTerm.length(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
    }

    public void bind(@NonNull Suggestion suggestion, @NonNull DirectUrlListener listener) {
        WhaleSuggestionDirectUrlView.this.suggestion = suggestion;
        WhaleSuggestionDirectUrlView.this.listener = listener;
        // The suffix comes after the match text, so the highlight normally starts at index 0;
        // leading spaces in the match text move it right.
        String content = suggestion.getMatch().g() + getContext().getString(StringResources.suggestionSuffix);
        SpannableString spannableString = SpannableString.valueOf(content);
        highlightMatch(spannableString, content);
        urlView.setText(spannableString);
        descriptionView.setText(suggestion.getMatch().y().u());
    }

    public interface DirectUrlListener {

        void onMatchClicked(AutocompleteMatch match);
    }
}
