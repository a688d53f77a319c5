package org.chromium.chrome.browser.search_engines.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.preferences.SearchPreferencesWhale;

import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.chrome.browser.search_engines.TemplateUrlServiceFactory;
import org.chromium.chrome.browser.settings.SettingsActivity;
import org.chromium.components.search_engines.TemplateUrl;
import org.chromium.components.search_engines.TemplateUrlService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.SettingsIntentFactory;

/**
 * The search-engine page, opened from the search settings' engine row: an added engine joins the
 * engines in use, and removing the first makes the next one the default; an engine of the user's
 * own is edited in its dialog, which refuses a URL without the query's %s.
 */
@RunWith(RobolectricTestRunner.class)
public class WhaleSearchEngineSettingsTest {
    @Test
    public void addingAndRemovingEnginesChangesTheDefault() {
        RecyclerView list = openEnginePage();
        TemplateUrlService service =
                TemplateUrlServiceFactory.getForProfile(ProfileManager.getLastUsedRegularProfile());
        assertEquals(List.of("NAVER"), names(service.getSelectedTemplateUrls()));

        action(list, "Google").performClick();
        assertEquals(List.of("NAVER", "Google"), names(service.getSelectedTemplateUrls()));

        action(list, "NAVER").performClick();
        assertEquals(List.of("Google"), names(service.getSelectedTemplateUrls()));
        assertEquals("Google", service.getDefaultSearchEngineTemplateUrl().getShortName());

        // The profile's service outlives the test: NAVER is the default again.
        service.setSelectedSearchEngine(1, "naver.com");
    }

    @Test
    public void anEngineOfTheUsersOwnIsEditedInItsDialog() {
        TemplateUrlService service =
                TemplateUrlServiceFactory.getForProfile(ProfileManager.getLastUsedRegularProfile());
        service.addSearchEngine("Example", "example.org", "https://example.org/find?q={searchTerms}");
        service.setSelectedSearchEngine(2, "example.org");
        RecyclerView list = openEnginePage();

        ((View) action(list, "Example").getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(unnamed.R.id.edit_engine_name);
        EditText url = dialog.findViewById(unnamed.R.id.edit_engine_url);
        assertEquals("https://example.org/find?q=%s", url.getText().toString());
        // An engine in use is not removed here.
        assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getVisibility());

        url.setText("example.net/find");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(dialog.isShowing());
        assertEquals(View.VISIBLE, dialog.findViewById(unnamed.R.id.edit_engine_url_error).getVisibility());

        name.setText("");
        assertFalse(dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());
        name.setText("Example 2");
        url.setText("example.net/find?q=%s");
        assertEquals(View.INVISIBLE, dialog.findViewById(unnamed.R.id.edit_engine_url_error).getVisibility());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        TemplateUrl edited = service.getSelectedTemplateUrls().get(1);
        assertEquals("Example 2", edited.getShortName());
        assertEquals("http://example.net/find?q={searchTerms}", edited.getURL());
        assertNotNull(action(list, "Example 2"));

        service.clearSelectedSearchEngine(2);
        service.removeSearchEngine("example.org");
    }

    /** The engine page, opened from the search settings' engine row. */
    private static RecyclerView openEnginePage() {
        SettingsActivity search = Robolectric.buildActivity(SettingsActivity.class,
                SettingsIntentFactory.createIntent(RuntimeEnvironment.getApplication(),
                        SearchPreferencesWhale.class.getName(), null)).setup().get();
        ((SearchPreferencesWhale) search.getMainFragment()).findPreference("search_engine").performClick();
        Intent opened = shadowOf(search).getNextStartedActivity();
        assertEquals(WhaleSearchEngineSettings.class.getName(),
                opened.getStringExtra(SettingsIntentFactory.EXTRA_SHOW_FRAGMENT));

        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return ((WhaleSearchEngineSettings) activity.getMainFragment()).recyclerView;
    }

    private static List<String> names(List<TemplateUrl> urls) {
        List<String> names = new ArrayList<>();
        for (TemplateUrl url : urls) names.add(url.getShortName());
        return names;
    }

    /** The add or remove button of the row showing this engine. */
    private static View action(RecyclerView list, String engine) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(unnamed.R.id.search_engine_item_name);
            if (name != null && engine.contentEquals(name.getText())) {
                View action = list.getChildAt(i).findViewById(unnamed.R.id.search_engine_item_action);
                assertNotNull(action);
                return action;
            }
        }
        throw new AssertionError("no row for " + engine);
    }
}
