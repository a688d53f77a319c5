package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/** A recommendation popup: a dialog fragment shown as a PopupDialog. */
public class BaseRecommendationPopup extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new PopupDialog(requireContext(), getTheme());
    }
}
