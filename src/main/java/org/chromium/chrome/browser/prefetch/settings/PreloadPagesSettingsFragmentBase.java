/*
 * Shares the setup for the preload settings pages. onCreatePreferences inflates the resource the
 * subclass names through getPreferencesResId, sets the page title on the shared
 * PreferenceEnvironment and calls the onBindPreferences hook. It then turns on the options menu,
 * whose single help item opens the targeted help for privacy.
 */
package org.chromium.chrome.browser.prefetch.settings;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import org.chromium.chrome.browser.settings.ChromeBaseSettingsFragment;

import unnamed.ContextMenuIds;
import unnamed.ContextMenuStrings;
import unnamed.DrawableRes;
import unnamed.HelpLauncherFactory;
import unnamed.IconLoader;
import unnamed.PreferenceEnvironment;

/**
 * Base fragment representing preload settings pages.
 */
public abstract class PreloadPagesSettingsFragmentBase extends ChromeBaseSettingsFragment {
    /**
     * Returned by getPageTitle, so callers see the title that onCreatePreferences sets on it.
     */
    public final PreferenceEnvironment adapter = new PreferenceEnvironment();

    public abstract int getPreferencesResId();

    public void onBindPreferences() {}

    @Override
    public final PreferenceEnvironment getPageTitle() {
        return adapter;
    }

    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(getPreferencesResId());
        adapter.setTitle(getString(ContextMenuStrings.prefs_section_preload_pages_title));
        // The hook runs after inflation, so subclasses can look up the preferences from the
        // resource.
        onBindPreferences();

        setHasOptionsMenu(true);
    }

    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing the menu first leaves the help item as its only entry.
        menu.clear();
        menu.add(Menu.NONE, ContextMenuIds.menu_id_targeted_help, Menu.NONE,
                        ContextMenuStrings.menu_help)
                .setIcon(IconLoader.load(
                        getResources(), DrawableRes.ic_help_and_feedback, getActivity().getTheme()));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Any other item returns false, so the framework keeps looking for a handler.
        if (item.getItemId() == ContextMenuIds.menu_id_targeted_help) {
            HelpLauncherFactory.create(C).show(
                    getActivity(), getString(ContextMenuStrings.help_context_privacy), null);
            return true;
        }
        return false;
    }
}
