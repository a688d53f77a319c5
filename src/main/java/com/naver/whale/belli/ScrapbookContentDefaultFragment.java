/*
 * Base fragment that marks its view important for accessibility while started and hides it, with
 * its descendants, while stopped. A VisibilityController from the arguments is told of each start
 * and stop. Through anonymousVisibilityController, another fragment can hide this one's view when
 * it starts and restore it when it stops.
 */
package com.naver.whale.belli;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.naver.whale.api.model.ScrapbookUserInfoResponse;

import org.chromium.base.supplier.ObservableSupplierImpl;

public class ScrapbookContentDefaultFragment extends Fragment {

    @Nullable public VisibilityController visibilityController;

    public View rootView;
    public View contentView;

    public static class VisibilityController implements Parcelable {
        /**
         * Nothing is written to the parcel, so a restored controller is a plain instance whose
         * hooks do nothing.
         */
        public static final Parcelable.Creator<VisibilityController> CREATOR = new Parcelable.Creator<VisibilityController>() {
            @Override
            public VisibilityController createFromParcel(android.os.Parcel in) {
                return new VisibilityController(0);
            }

            @Override
            public VisibilityController[] newArray(int size) {
                return new VisibilityController[size];
            }
        };

        public VisibilityController() {
        }

        public VisibilityController(int i) {
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {

        }

        /**
         * Empty hooks: onEntered runs in onStart and onExited in onStop of the fragment that holds
         * the controller.
         */
        public void onEntered() {

        }

        public void onExited() {

        }
    }

    /**
     * Entering hides this fragment's view and its descendants from accessibility, and exiting
     * makes the view important again; contentView is used when set, otherwise rootView.
     */
    public final VisibilityController anonymousVisibilityController = new VisibilityController() {
        @Override
        public final void onEntered() {
            updateAccessibility(false);
        }

        @Override
        public final void onExited() {
            if (contentView != null) {
                contentView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            } else {
                rootView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            }
        }
    };

    /**
     * With exiting true, the held controller is told first, so the fragment below is restored
     * before this one's view is hidden; rootView must already be set when contentView is null.
     */
    public final void updateAccessibility(boolean exiting) {
        if (exiting && visibilityController != null) {
            visibilityController.onExited();
        }

        if (contentView != null) {
            contentView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        } else {
            rootView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        }
    }


    /**
     * Notifies the controller first, which for another fragment's anonymous controller hides that
     * fragment, then marks this fragment's own view important.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (visibilityController != null) {
            visibilityController.onEntered();
        }

        if (contentView != null) {
            contentView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        } else {
            rootView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        updateAccessibility(true);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        rootView = view;

        // The argument is read only when present, so a fragment without it keeps a null controller
        // and both hooks are skipped.
        if (getArguments() != null && getArguments().get("visibility_controller") != null) {
            visibilityController = getArguments().getParcelable("visibility_controller");
        }
    }
    /** The signed-in user's scrapbook info, shared with the screen's lists once it is fetched. */
    public ObservableSupplierImpl<ScrapbookUserInfoResponse> stateHolder = new ObservableSupplierImpl<>();
}
