/*
 * Declares virtual backgrounds: apply one from a File, clear it, read back the applied file,
 * update the last rotation, and set a filter effect by name. sEmpty is a shared EmptyDelegate that
 * does nothing.
 */
package com.naver.workson.features.sdk;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

import java.io.File;

@SuppressLint("ParcelCreator")
public interface VirtualBackgroundController {

    /**
     * Built with the int constructor, whose argument is ignored.
     */
    VirtualBackgroundController sEmpty = new VirtualBackgroundController.EmptyDelegate(0);

    void setVirtualBackground(@NotNull File file);

    void clearVirtualBackground();

    File getAppliedFile();

    void destroy();

    void updateLastRotation();

    void setFilterEffect(@NonNull String filterEffect);

    class EmptyDelegate implements VirtualBackgroundController {

        public EmptyDelegate() {}

        public EmptyDelegate(int i) {}

        @Override
        public final void setVirtualBackground(@NotNull File file) {}

        @Override
        public final void updateLastRotation() {}

        @Override
        public final void clearVirtualBackground() {}

        /**
         * Returns null, since the delegate never records the file given to setVirtualBackground.
         */
        @Override
        public final File getAppliedFile() {
            return null;
        }

        @Override
        public final void destroy() {}

        @Override
        public final void setFilterEffect(@NonNull String filterEffect) {}
    }
}
