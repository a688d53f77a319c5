/*
 * Suggestion row for a representative URL, with a fixed background and a title from a string
 * resource. bindSuggestion stores the suggestion and shows text taken from its match. setListener
 * sets who receives that match when the row is tapped; while no listener is set, a tap does
 * nothing.
 */
package com.naver.whale.omnibox;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.naver.whale.omnibox.SuggestionModels.Suggestion;

import org.chromium.components.omnibox.AutocompleteMatch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ResourceIds.DrawableIds;
import unnamed.ResourceIds.LayoutIds;
import unnamed.ResourceIds.StringResources;
import unnamed.ResourceIds.ViewIds;

/**
 * 대표 URL 추천검색어
 */
public class WhaleSuggestionRepresentativeUrlView extends LinearLayout {

    public TextView urlView;
    public Suggestion suggestion;
    public TextView titleView;
    public RepresentativeUrlListener listener;

    public WhaleSuggestionRepresentativeUrlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, LayoutIds.suggestionRepresentativeUrl, this);
        setBackgroundResource(DrawableIds.suggestionBackground);
        titleView = findViewById(ViewIds.representativeTitleText);
        urlView = findViewById(ViewIds.representativeUrlText);

        // The title is fixed at construction; only the URL text changes on each bind.
        titleView.setText(context.getString(StringResources.representativeTitle));

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onMatchClicked(suggestion.getMatch());
                }
            }
        });
    }

    /**
     * The new listener replaces any previous one.
     */
    public void setListener(@NonNull RepresentativeUrlListener listener) {
        if (WhaleSuggestionRepresentativeUrlView.this.listener != null) {
            WhaleSuggestionRepresentativeUrlView.this.listener = null;
        }
        WhaleSuggestionRepresentativeUrlView.this.listener = listener;
    }

    public void bindSuggestion(@NonNull Suggestion suggestion) {
        WhaleSuggestionRepresentativeUrlView.this.suggestion = suggestion;
        // Keeps the suggestion so a later tap can pass its match on.
        urlView.setText(suggestion.getMatch().y().u());
    }

    public interface RepresentativeUrlListener {

        void onMatchClicked(AutocompleteMatch match);
    }
}
