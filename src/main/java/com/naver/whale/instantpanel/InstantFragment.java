/*
 * A base fragment for panel content, plus a parcelable Builder that holds a panel's settings. The
 * settings are set through chained setters, written to a Parcel in a fixed order, and rebuilt by
 * CREATOR. build only delegates to createFragment, which subclasses override. The fragment reads
 * panelDelegate from its arguments in onCreateView, so the field stays null until then, or for
 * good if no arguments were set.
 */
package com.naver.whale.instantpanel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class InstantFragment extends Fragment {

    public InstantPanelDelegate panelDelegate;

    /**
     * The base does nothing here; subclasses may override it to react to slide updates.
     */
    public void onPanelSlide(float slideOffset, int panelHeight) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no arguments, panelDelegate keeps its current value. getParcelable gives null when
        // the key is absent.
        if (getArguments() != null) {
            panelDelegate = getArguments().getParcelable("instant_panel_delegate");
        }
        // The base Fragment returns null unless it was built with a layout id, so subclasses that
        // override this should call super so the delegate is still read.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public static class Builder implements Parcelable {
        public static final Parcelable.Creator<Builder> CREATOR = new Parcelable.Creator<Builder>() {
            @Override
            public Builder createFromParcel(Parcel in) {
                Builder builder = new Builder();
                // The read order must match writeToParcel exactly.
                builder.cancelable = in.readByte() != 0;
                builder.expanded = in.readByte() != 0;
                // A null panelId survives the round trip, because writeString and readString both
                // carry null.
                builder.panelId = in.readString();
                builder.initialState = in.readInt();
                builder.initialOffset = in.readInt();
                builder.draggable = in.readByte() != 0;
                builder.type = in.readInt();
                builder.handleBackgroundResId = in.readInt();
                builder.handleVisible = in.readByte() != 0;
                builder.fullWidth = in.readByte() != 0;
                builder.keepAlive = in.readByte() != 0;
                builder.floating = in.readByte() != 0;
                builder.peekHeight = in.readInt();
                return builder;
            }

            @Override
            public Builder[] newArray(int size) {
                // The array's slots start out null.
                return new Builder[size];
            }
        };

        public boolean cancelable;
        /**
         * expanded, initialState and initialOffset have no setters here, so callers assign these
         * fields directly.
         */
        public boolean expanded;
        public String panelId;
        public int initialState;
        public int initialOffset;
        /** Whether the panel's handle drags it (resizes it, or swipes it closed). */
        public boolean draggable;
        /** The panel's kind: 1 for a panel that takes the page's swipe gestures (quick search). */
        public int type;
        /** The handle's background drawable; 0 for none. */
        public int handleBackgroundResId;
        public boolean handleVisible;
        public boolean fullWidth;
        /** Whether the panel's fragment is kept when the panel closes. */
        public boolean keepAlive;
        public boolean floating;
        public int peekHeight;

        /**
         * panelId starts as the placeholder "invalid_id". The fields not listed here keep Java
         * defaults: false for booleans and 0 for ints.
         */
        public Builder() {
            panelId = "invalid_id";
            initialState = 0;
            initialOffset = 0;
        }

        /**
         * This leaves every field at its default, so panelId is null rather than the placeholder
         * the no-argument constructor sets.
         */
        public Builder(int i) {}

        /** The panel's content; each panel's builder makes its own. */
        public Fragment createFragment() {
            // Null here, so build returns null unless a subclass overrides this.
            return null;
        }

        public Fragment build() {
            // The settings stored on this builder are not passed to the created fragment here.
            return createFragment();
        }

        /** Whether a tap outside the panel closes it. */
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Each setter returns this so calls chain, e.g. new
         * Builder().setItemId("x").setDraggable(true).build().
         */
        public Builder setDraggable(boolean draggable) {
            this.draggable = draggable;
            return this;
        }

        /** The panel's id: a side-panel item's id, or the name of the feature that opens it. */
        public Builder setItemId(String itemId) {
            this.panelId = itemId;
            return this;
        }

        public String getItemId() {
            return panelId;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public int getType() {
            return type;
        }

        public Builder setHandleBackground(int resId) {
            this.handleBackgroundResId = resId;
            return this;
        }

        public Builder setHandleVisible(boolean visible) {
            this.handleVisible = visible;
            return this;
        }

        public Builder setFullWidth(boolean fullWidth) {
            this.fullWidth = fullWidth;
            return this;
        }

        public Builder setKeepAlive(boolean keepAlive) {
            this.keepAlive = keepAlive;
            return this;
        }

        public Builder setFloating(boolean floating) {
            this.floating = floating;
            return this;
        }

        public Builder setPeekHeight(int peekHeight) {
            this.peekHeight = peekHeight;
            return this;
        }

        @Override
        public final int describeContents() {
            // 0 means the parcel holds no file descriptors.
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // Writes all 13 fields. A new field must be written here and read in createFromParcel
            // at the same position, or every later value would be read from the wrong bytes.
            dest.writeByte(cancelable ? (byte)1 : (byte)0);
            dest.writeByte(expanded ? (byte)1 : (byte)0);
            dest.writeString(panelId);
            dest.writeInt(initialState);
            dest.writeInt(initialOffset);
            dest.writeByte(draggable ? (byte)1 : (byte)0);
            dest.writeInt(type);
            dest.writeInt(handleBackgroundResId);
            dest.writeByte(handleVisible ? (byte)1 : (byte)0);
            dest.writeByte(fullWidth ? (byte)1 : (byte)0);
            dest.writeByte(keepAlive ? (byte)1 : (byte)0);
            dest.writeByte(floating ? (byte)1 : (byte)0);
            dest.writeInt(peekHeight);
        }
    }

}
