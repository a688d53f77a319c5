package com.naver.whale.instantpanel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Base for panel fragments. The delegate is read from the arguments when the view is created, and
 * stays unchanged if there are no arguments.
 */
public abstract class InstantFragment extends Fragment {

    public InstantPanelDelegate panelDelegate;

    /**
     * No-op by default. Subclasses override it to follow the panel as it slides.
     */
    public void onPanelSlide(float slideOffset, int panelHeight) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            panelDelegate = getArguments().getParcelable("instant_panel_delegate");
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public static class Builder implements Parcelable {
        public static final Parcelable.Creator<Builder> CREATOR = new Parcelable.Creator<Builder>() {
            @Override
            public Builder createFromParcel(Parcel in) {
                Builder builder = new Builder();
                // The read order must match writeToParcel exactly: two bytes, then a string, then
                // two ints.
                builder.cancelable = in.readByte() != 0;
                builder.expanded = in.readByte() != 0;
                builder.panelId = in.readString();
                builder.initialState = in.readInt();
                builder.initialOffset = in.readInt();
                return builder;
            }

            @Override
            public Builder[] newArray(int size) {
                return new Builder[size];
            }
        };

        public boolean cancelable;
        public boolean expanded;
        public String panelId;
        public int initialState;
        public int initialOffset;

        public Builder() {
            // Defaults give an "invalid_id" panel. Builder(int) skips these, which leaves panelId
            // null.
            panelId = "invalid_id";
            initialState = 0;
            initialOffset = 0;
        }

        public Builder(int i) {}

        public Fragment build()
        {
            return null;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            dest.writeByte(cancelable ? (byte)1 : (byte)0);
            dest.writeByte(expanded ? (byte)1 : (byte)0);
            dest.writeString(panelId);
            dest.writeInt(initialState);
            dest.writeInt(initialOffset);
        }
    }

}
