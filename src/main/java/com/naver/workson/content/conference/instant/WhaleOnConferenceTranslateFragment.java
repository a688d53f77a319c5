/*
 * Shows the translate-mode instant panel as a RecyclerView of languages fed by
 * TranslateLanguageAdapter. The fragment is created through newInstance, which stores the client
 * that closing goes to. It sets up the list once its view exists with a session.
 */
package com.naver.workson.content.conference.instant;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.workson.widget.LinearLayoutManagerWrapper;
import com.naver.workson.widget.WhaleOnSwipeClosableContainer;

import unnamed.LayoutResources;
import unnamed.ViewIds;

public class WhaleOnConferenceTranslateFragment extends WhaleOnConferenceInstantFragment
        implements WhaleOnSwipeClosableContainer.SwipeDelegate {

    /**
     * Set only by newInstance; close() calls it, so a fragment built with the plain constructor
     * has no client.
     */
    public TranslateFragmentClient client;

    public RecyclerView recyclerView;
    public TranslateLanguageAdapter adapter;

    public static WhaleOnConferenceTranslateFragment newInstance(TranslateFragmentClient client) {
        WhaleOnConferenceTranslateFragment fragment = new WhaleOnConferenceTranslateFragment();
        fragment.client = client;
        fragment.hasSession = true;
        return fragment;
    }

    @Override
    public final void close() {
        // Closing is left to the client, with false passed as the animate flag.
        client.close(false);
    }

    @Override
    public final int getViewType() {
        // 1 identifies this panel type; the room info panel returns 3.
        return 1;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutResources.works_on_fragment_instant_translate_mode_layout, container, false);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onViewCreatedWithSession(@NonNull View view) {

        recyclerView = view.findViewById(ViewIds.works_on_language_recycler);

        // The adapter receives this fragment so that each row's holder can reach it.
        adapter = new TranslateLanguageAdapter(this);
        view.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManagerWrapper(1, false));
        // The layout manager is set before the adapter, so rows are laid out by it from the first
        // pass.
        recyclerView.setAdapter(adapter);
    }

    public interface TranslateFragmentClient {
        void close(boolean animate);
    }
}
