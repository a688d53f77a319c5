/*
 * Shows one tutorial at a time in an overlay that is inflated lazily from a ViewStub, and takes
 * part in back-press handling. show inflates the container on first use, wires close clicks,
 * inflates the tutorial's layout into it, records it as shown and makes the root visible. hide
 * removes the content and reports the close. currentTutorial and the root's visibility decide
 * whether back presses are claimed. backPressSupplier is refreshed after each change of either.
 */
package com.naver.whale.tutorial;

import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import gen.base_module.R;

import org.chromium.base.supplier.ObservableSupplier;
import org.chromium.base.supplier.ObservableSupplierImpl;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.chromium.components.browser_ui.widget.gesture.BackPressHandler;

public class WhaleTutorialManager implements BackPressHandler {
    public interface OnTutorialStateListener {
        void onTutorialHidden();
        void onDimColorChanged(int colorResId);
    }

    public ViewStub containerStub;

    public ViewGroup rootView;

    public ViewGroup tutorialContainer;

    public Tutorial currentTutorial;

    public OnTutorialStateListener stateListener;

    /**
     * Holds true while a tutorial is set or the root is visible, so back presses are routed here.
     * It stays unset until the first show, hide or back press.
     */
    @NonNull
    public final ObservableSupplierImpl<Boolean> backPressSupplier =
            new ObservableSupplierImpl<>();

    public WhaleTutorialManager(ViewStub containerStub,
            @Nullable OnTutorialStateListener stateListener) {
        this.containerStub = containerStub;
        containerStub.setLayoutResource(R.layout.tutorial_container);

        this.stateListener = stateListener;
    }

    private void updateBackPressSupplier() {
        boolean enabled = currentTutorial != null || isShowing();
        backPressSupplier.set(enabled);
    }

    /**
     * Returns true when the press was consumed. A visible root with no current tutorial still
     * reports true, even though hide then does nothing. The finally block refreshes the supplier
     * on every path.
     */
    private boolean onBackPressed() {
        try {
            if (currentTutorial != null) {
                // 튜토리얼이 있으면 백버튼을 튜토리얼에 전달한 뒤 튜토리얼을 닫음.
                currentTutorial.onBackPressed();
                hide();
                return true;
            } else if (!isShowing()) {
                // 튜토리얼이 안보이고있으면 아무 처리도 하지 않음.
                return false;
            }
            hide();
            return true;
        } finally {
            updateBackPressSupplier();
        }
    }

    @UiThread
    public void hide() {
        // Acts only while a tutorial is current. The state listener runs before currentTutorial is
        // cleared, and clearing it together with hiding the root turns the supplier false.
        if (tutorialContainer != null && currentTutorial != null) {
            if (tutorialContainer.getChildCount() > 0) {
                tutorialContainer.removeAllViews();
            }
            currentTutorial.onHidden();
            rootView.setVisibility(View.GONE);
            if (stateListener != null) {
                stateListener.onTutorialHidden();
            }
            currentTutorial = null;
            updateBackPressSupplier();
        }
    }

    /**
     * The stub can be inflated only once. On success its reference is dropped, so later calls
     * return null and show relies on rootView already being set.
     */
    public final ViewGroup inflateContainer() {
        if (containerStub == null) {
            return null;
        }
        View container = containerStub.inflate();
        if (container instanceof ViewGroup) {
            containerStub = null;
            return (ViewGroup) container;
        }
        return null;
    }

    public final boolean isRootVisible() {
        return rootView != null && rootView.getVisibility() == View.VISIBLE;
    }

    public boolean isShowing() {
        return isRootVisible();
    }

    public void destroy() {
    }

    /**
     * Stays true until show has stored this key as shown.
     */
    public boolean shouldShowTutorial(@NonNull String pref_key) {
        return !WhalePreferenceManager.getInstance().isTutorialShown(pref_key);
    }

    /**
     * Forwards the change only while the root is visible and a tutorial is set.
     */
    public void notifyConfigurationChanged(Configuration newConfig) {
        if (isShowing() && currentTutorial != null) {
            currentTutorial.onConfigurationChanged(newConfig);
        }
    }

    @UiThread
    public void show(@NonNull Tutorial tutorial) {
        // The first call builds the overlay. The root is made clickable, and both the close button
        // and the container itself close the tutorial.
        if (rootView == null) {
            ViewGroup container = inflateContainer();
            if (container == null) {
                return;
            }
            rootView = container;
            rootView.setClickable(true);

            tutorialContainer = rootView.findViewById(R.id.tutorial_container);
            if (tutorialContainer == null) {
                return;
            }

            final View.OnClickListener closeListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hide();
                }
            };
            rootView.findViewById(R.id.close_tutorial).setOnClickListener(closeListener);
            tutorialContainer.setOnClickListener(closeListener);
        }
        int layoutRes = tutorial.getLayoutRes();
        // A negative layout id skips showing entirely and leaves any current tutorial in place.
        if (layoutRes >= 0) {
            if (tutorialContainer.getChildCount() > 0) {
                tutorialContainer.removeAllViews();
            }
            // Inflates with attachToRoot false, so bindView works on the content before it is
            // added. The container still supplies the layout params.
            View content = LayoutInflater.from(rootView.getContext())
                    .inflate(layoutRes, tutorialContainer, false);
            tutorial.bindView(content);

            tutorialContainer.addView(content);
            // Stores the key before onShown, so the tutorial counts as shown as soon as its
            // content is added, even if the user closes it at once.
            WhalePreferenceManager.getInstance().setTutorialShown(tutorial.getPrefKey());
            rootView.setVisibility(View.VISIBLE);
            tutorial.onShown();
            if (stateListener != null) {
                stateListener.onDimColorChanged(tutorial.getDimColor());
            }

            currentTutorial = tutorial;
            updateBackPressSupplier();
        }
    }

    @Override
    public int handleBackPress() {
        // Maps a consumed press to 0 and an unconsumed one to 1.
        boolean intercepted = onBackPressed();
        return intercepted ? 0 : 1;
    }

    @Override
    public ObservableSupplier<Boolean> getHandleBackPressChangedSupplier() {
        return backPressSupplier;
    }
}
