/*
 * Row holder for a language list. It finds the container, label and radio button in the item view
 * and registers itself as both click and checked-change listener. A click on the container checks
 * the radio button, which in turn reaches onCheckedChanged for that button.
 */
package com.naver.workson.content.conference.instant;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import unnamed.ViewIds;

public final class LanguageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {

    public final WhaleOnConferenceTranslateFragment fragment;
    public final View languageContainer;
    public final TextView languageText;
    public final RadioButton languageCheckBox;

    public LanguageViewHolder(WhaleOnConferenceTranslateFragment f,
                              View itemView) {
        super(itemView);

        this.fragment = f;
        // The views are looked up once here, and each later bind reuses these references.
        this.languageContainer = itemView.findViewById(ViewIds.works_on_language_container);
        this.languageText = itemView.findViewById(ViewIds.works_on_language_text);
        this.languageCheckBox = itemView.findViewById(ViewIds.works_on_language_cb);

        this.languageContainer.setOnClickListener(this);
        this.languageCheckBox.setOnCheckedChangeListener(this);
    }

    @Override
    public final void onClick(View v) {
        final int id = v.getId();

        if (id == ViewIds.works_on_language_container) {
            // Checking an already checked button fires no checked-change callback, since
            // CompoundButton notifies only when the state changes.
            languageCheckBox.setChecked(true);
        }
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        final int id = buttonView.getId();

        if (id == ViewIds.works_on_language_cb) {
            if (isChecked) {
                fragment.getClass();
            }
        }
    }
}
