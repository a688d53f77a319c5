/*
 * Observable holder for ad visibility and the current AdUiElement array: each setter stores the
 * value and then calls every registered listener with it, and addListeners registers callbacks and
 * calls them at once with the current values, so a new listener starts in sync. Listeners live in
 * CopyOnWriteArraySet, so iteration works on a snapshot, changes made during a callback do not
 * throw, and the same function object is kept only once.
 */
package com.naver.zentemex.videoadvertise;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AdRenderingSetting {
    public boolean visible;
    @NotNull
    public AdUiElement[] uiElements = new AdUiElement[0];
    public final CopyOnWriteArraySet<Function1<Boolean, Unit>> visibilityListeners = new CopyOnWriteArraySet<>();
    public final CopyOnWriteArraySet<Function1<AdUiElement[], Unit>> uiElementListeners = new CopyOnWriteArraySet<>();

    /**
     * Bit 1 of mask drops visibility and bit 2 drops uiElements before forwarding, e.g. mask 3
     * passes two nulls and registers nothing; marker is ignored.
     */
    public static void addListeners$default(AdRenderingSetting setting, Function1 visibility, Function1 uiElements, int mask, Object marker) {
        setting.addListeners((mask & 1) != 0 ? null : visibility, (mask & 2) != 0 ? null : uiElements);
    }

    @NotNull
    public final AdUiElement[] getUiElements() {
        return this.uiElements;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    /**
     * The array is stored as given, so later edits to its elements show through getUiElements
     * without notifying anyone.
     */
    public final void setUiElements(@NotNull AdUiElement[] value) {
        this.uiElements = value;
        Iterator<Function1<AdUiElement[], Unit>> iterator = this.uiElementListeners.iterator();

        while(iterator.hasNext()) {
            Function1<AdUiElement[], Unit> listener = iterator.next();
            listener.invoke(value);
        }

    }

    public final void setVisible(boolean value) {
        this.visible = value;
        Iterator<Function1<Boolean, Unit>> iterator = this.visibilityListeners.iterator();

        while(iterator.hasNext()) {
            Function1<Boolean, Unit> listener = iterator.next();
            listener.invoke(value);
        }

    }

    @SuppressWarnings("unchecked")
    public final void addListeners(@Nullable Function1<? super Boolean, Unit> visibility, @Nullable Function1<? super AdUiElement[], Unit> uiElements) {
        if(visibility != null) {
            this.visibilityListeners.add((Function1<Boolean, Unit>) visibility);
            visibility.invoke(this.visible);
        }

        if(uiElements != null) {
            this.uiElementListeners.add((Function1<AdUiElement[], Unit>) uiElements);
            uiElements.invoke(this.uiElements);
        }

    }

    /**
     * Only the listeners go; visible and uiElements keep their last values.
     */
    public final void clearListeners() {
        this.visibilityListeners.clear();
        this.uiElementListeners.clear();
    }
}
