/*
 * Contract for the view group that hosts ad display, with a settable collection of CompanionAdSlot
 * entries and attachView to bind a container.
 */
package com.naver.zentemex.videoadvertise;

import android.view.ViewGroup;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

public interface BaseDisplayContainer {

    @NotNull
    ViewGroup getContainer();

    @NotNull
    Collection<CompanionAdSlot> getCompanionSlots();

    void setCompanionSlots(@NotNull Collection<? extends CompanionAdSlot> companionSlots);

    void attachView(@NotNull ViewGroup container);
}
