package unnamed;

import android.content.res.ColorStateList;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;

/** A bookmark page's colours, read from its context so that they follow the day/night theme. */
public final class FragmentColors {
    private FragmentColors() {}

    public static int getColor(int colorId, Fragment fragment) {
        return fragment.requireContext().getColor(colorId);
    }

    public static ColorStateList getColorStateList(int colorId, Fragment fragment) {
        return AppCompatResources.getColorStateList(fragment.requireContext(), colorId);
    }
}
