/*
 * Backs the translate fragment's language list. Each row is inflated from the language item layout
 * and held in a LanguageViewHolder that also receives the fragment, and binding writes a language
 * string into that holder's text view.
 */
package com.naver.workson.content.conference.instant;

import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import unnamed.LayoutResources;

public final class TranslateLanguageAdapter extends RecyclerView.Adapter {

    @NonNull
    public final WhaleOnConferenceTranslateFragment fragment;

    public TranslateLanguageAdapter(@NonNull WhaleOnConferenceTranslateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int getItemCount() {
        return new ArrayList<String>().size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates LanguageViewHolder
        // instances.
        final LanguageViewHolder languageViewHolder = (LanguageViewHolder) holder;
        String language = new ArrayList<String>().get(position);
        languageViewHolder.languageText.setText(language);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view =
                inflater.inflate(
                        LayoutResources.works_on_fragment_translate_language_item, parent, false);
        return new LanguageViewHolder(fragment, view);
    }
}
