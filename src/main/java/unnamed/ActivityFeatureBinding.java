package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;

import java.util.function.BooleanSupplier;

/**
 * Binds the bookmark list's back step to the activity's back dispatcher: while the list can go
 * back (a sub-folder or selection mode), the activity's back press goes to it.
 */
public final class ActivityFeatureBinding extends OnBackPressedCallback {
    private final BooleanSupplier mCanGoBack;
    private final Runnable mAction;

    public ActivityFeatureBinding(OnBackPressedDispatcher dispatcher, BooleanSupplier canGoBack,
            Runnable action) {
        super(canGoBack.getAsBoolean());
        mCanGoBack = canGoBack;
        mAction = action;
        dispatcher.addCallback(this);
    }

    /** The list moved: the binding takes back presses only while the list can go back. */
    public void update() {
        setEnabled(mCanGoBack.getAsBoolean());
    }

    @Override
    public void handleOnBackPressed() {
        mAction.run();
        update();
    }
}
