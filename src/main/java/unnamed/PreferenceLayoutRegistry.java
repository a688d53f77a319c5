package unnamed;

import java.util.Arrays;

/** The row layouts that settings screens register for their own preference rows. */
public final class PreferenceLayoutRegistry {
    public static int[] layoutIds = new int[0];

    private PreferenceLayoutRegistry() {}

    public static void registerLayout(int layoutId) {
        for (int id : layoutIds) {
            if (id == layoutId) return;
        }
        layoutIds = Arrays.copyOf(layoutIds, layoutIds.length + 1);
        layoutIds[layoutIds.length - 1] = layoutId;
    }
}
