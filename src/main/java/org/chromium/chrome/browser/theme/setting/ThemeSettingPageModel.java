/*
 * Groups the contracts of the theme-setting page: Delegate for actions the page asks of its host,
 * Listener for page and apply or cancel events, and Payload for an optional instruction passed in
 * when the page opens. Delegate and Listener extend Parcelable only in form, since their default
 * writeToParcel writes nothing. Payload does write its key and data, in the same order that its
 * Parcel constructor reads them back.
 */
package org.chromium.chrome.browser.theme.setting;

import android.annotation.TargetApi;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.chromium.chrome.browser.ui.messages.snackbar.SnackbarManager;

/**
 * A model class for the theme setting page.
 */
public class ThemeSettingPageModel {

    /**
     * Implementations need not override the Parcelable methods, because the defaults below make
     * parcelling a no-op.
     */
    public interface Delegate extends Parcelable {

        @Nullable
        SnackbarManager getSnackbarManager();

        @TargetApi(29)
        void refreshTheme();

        void close();

        @Override
        default int describeContents() {
            // 0 means no file descriptors are carried.
            return 0;
        }

        @Override
        default void writeToParcel(Parcel dest, int flags) {
        }

    }

    public interface Listener extends Parcelable {

        /**
         * page is one of the Page constants.
         */
        void onItemSelected(@Page int page);

        void onApply();

        void onCancel();

        @Override
        default int describeContents() {
            return 0;
        }

        @Override
        default void writeToParcel(Parcel dest, int flags) {
        }

    }

    static public class Payload implements Parcelable {

        public String payloadKey;

        /**
         * For the bounce payloads this holds the id string; it must be a type that
         * Parcel.writeValue accepts, or writing the parcel fails.
         */
        @Nullable
        public Object payloadData;

        public static final String PAYLOAD_THEME_BOUNCE = "PAYLOAD_THEME_BOUNCE";

        public static final String PAYLOAD_THEME_BOUNCE_AND_SELECT = "PAYLOAD_THEME_BOUNCE_AND_SELECT";

        public static final Parcelable.Creator<Payload> CREATOR = new Creator<Payload>() {
            @Override
            public Payload createFromParcel(Parcel in) {
                return new Payload(in);
            }

            @Override
            public Payload[] newArray(int size) {
                return new Payload[size];
            }
        };

        public Payload(String payloadKey, @Nullable Object payloadData) {
            this.payloadKey = payloadKey;
            this.payloadData = payloadData;
        }

        /**
         * The flag picks only the key, and id always goes into payloadData: createBounce("x",
         * true) gives key PAYLOAD_THEME_BOUNCE_AND_SELECT with data "x".
         */
        public static Payload createBounce(String id, boolean needsToSelectItem) {
            return new Payload(
                    needsToSelectItem ? PAYLOAD_THEME_BOUNCE_AND_SELECT : PAYLOAD_THEME_BOUNCE, id);
        }

        public Payload(Parcel in) {
            this.payloadKey = in.readString();
            // Reads in the same order writeToParcel writes: key first, then value.
            this.payloadData = in.readValue(getClass().getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeString(payloadKey);
            dest.writeValue(payloadData);
        }

    }

    /**
     * Source-only int constants used to annotate page parameters such as onItemSelected.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Page {
        int PAGE_MAIN = 0;
        int PAGE_SUB = 1;
    }



}
