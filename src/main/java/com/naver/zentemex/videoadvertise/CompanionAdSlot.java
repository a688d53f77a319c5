/*
 * Contract for a companion ad slot: a ViewGroup container, a width and height that can be set, a
 * flag for whether it was rendered, and ClickListener callbacks that can be added and removed.
 */
package com.naver.zentemex.videoadvertise;

import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;

public interface CompanionAdSlot {
    @NotNull
    ViewGroup getContainer();

    void setContainer(@NotNull ViewGroup container);

    void setSize(int width, int height);

    int getWidth();

    int getHeight();

    boolean isRendered();

    void addClickListener(@NotNull ClickListener listener);

    void removeClickListener(@NotNull ClickListener listener);

    public interface ClickListener {
        void onClick();
    }
}
