package com.naver.zentemex.player;

import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FocusGroup {
    @Nullable
    ZenteMex getPlayer();

    @Nullable
    PlayerFocus.GlobalObserver getGlobalObserver();

    @Nullable
    PlayerFocus getFocus();

    int getFocusPriority();

    void setPlayer(@Nullable ZenteMex player);

    boolean isActive();

    @Nullable
    PlayerFocus get(int priority);

    @NotNull
    String getName();

    void setGlobalObserver(@Nullable PlayerFocus.GlobalObserver observer);

    void setActive(boolean active);

    boolean tryAcquire(@NotNull PlayerFocusImpl focus);

    void insertFocus(@NotNull PlayerFocusImpl focus, int priority);

    void clearFocus();

    int getFocusCount();

    void removeFocus(@NotNull PlayerFocusImpl focus);

    @NotNull
    Set<Integer> getFocusKeys();

    final class DefaultImpls {
        /**
         * Reads the priority from the focus currently held. Nothing is stored, so the value
         * follows getFocus directly.
         */
        public static int getFocusPriority(@NotNull FocusGroup group) {
            PlayerFocus focus = group.getFocus();
            if (focus != null) {
                return focus.getPriority();
            }
            // No focus held: lowest possible precedence
            return Integer.MAX_VALUE;
        }

        /**
         * The default does nothing. Implementations that need cleanup when detached must override
         * it.
         */
        public static void onDetached(@NotNull FocusGroup group) {
        }
    }
}
