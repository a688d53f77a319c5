package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The packaged resources answer to the ids the code's holders give (pinned by public.xml, type bytes swapped). */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    @Test
    public void passwordDialogLayoutInflatesUnderTheAppThemeAndFindsItsViews() {
        // an AppCompatActivity starts only under an AppCompat theme: the manifest's application theme
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        View dialogView = LayoutInflater.from(activity).inflate(LayoutResources.works_on_dialog_edit_layout, null);

        assertTrue(dialogView.findViewById(ViewIds.description) instanceof TextView);
        assertTrue(dialogView.findViewById(ViewIds.edit) instanceof EditText);
        assertEquals("com.naver.whale:id/edit", activity.getResources().getResourceName(ViewIds.edit));
        // an app attr (type 0x7f0a after the swap) resolves through the theme to the app's colour
        TypedValue value = new TypedValue();
        assertTrue(activity.getTheme().resolveAttribute(R.attr.Wo_09, value, true));
        assertEquals(0xFF00B843, value.data);
    }

    @Test
    public void holdersReadTheAppsStringColourAndDimen() {
        Resources res = RuntimeEnvironment.getApplication().getResources();

        assertEquals("OK", res.getString(StringResourceIds.works_on_confirm));
        assertEquals(0x33000000, res.getColor(ColorResourceIds.works_on_chat_circle_progress_bg, null));
        assertEquals(72 * res.getDisplayMetrics().density,
                res.getDimension(DimenResourceIds.works_on_own_channel_profile_size), 0.01f);
        // a library's resource stands at the value the holder gives it
        assertEquals("com.naver.whale:style/Theme.AppCompat.Light",
                res.getResourceName(StyleResourceIds.Theme_AppCompat_Light));
    }
}
