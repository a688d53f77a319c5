/*
 * Makes a list of radio-style preferences behave as one exclusive choice. A click on any member
 * first checks every entry with that member's key and unchecks the rest, then hands the click to a
 * shared listener. Selection state lives in each preference's checked field, which getSelected
 * reads back. attachClickListener wires only the members present when it is called, so entries
 * added later get no listener until it is called again.
 */
package com.naver.whale.preferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.Preference;

import java.util.ArrayList;
import java.util.ListIterator;

public class WhaleRadioPreferencesGroup {
    public ArrayList<WhaleRadioPreferences> preferences;

    /**
     * Null varargs entries are skipped here, while insert and add store whatever they are given.
     */
    public WhaleRadioPreferencesGroup(@NonNull WhaleRadioPreferences... prefs) {
        preferences = new ArrayList<>();

        for(WhaleRadioPreferences pref : prefs) {
            if(pref == null) continue;
            preferences.add(pref);
        }
    }

    public void attachClickListener(final Preference.OnPreferenceClickListener onClick) {
        ListIterator<WhaleRadioPreferences> prefs = getIterator();

        while(prefs.hasNext()) {
            final WhaleRadioPreferences pref = prefs.next();
            // Each lambda captures its own pref, so the group knows which member was clicked
            // regardless of the Preference argument.
            pref.setOnPreferenceClickListener((Preference p) -> {return onPreferenceClicked(pref ,onClick ,p);});
        }
    }

    public void insert(int index, WhaleRadioPreferences pref) {
        preferences.add(index, pref);
    }

    public void add(WhaleRadioPreferences pref) {
        preferences.add(pref);
    }

    public void clear() {
        preferences.clear();
    }

    @Nullable
    public WhaleRadioPreferences getSelected() {
        // Returns the first checked entry in list order, or null when none is checked.
        for(WhaleRadioPreferences pref : preferences) {
            if(pref.checked) {
                return pref;
            }
        }
        return null;
    }

    public ListIterator<WhaleRadioPreferences> getIterator() {
        return preferences.listIterator();
    }

    public void size() {
        preferences.size();
    }

    public final boolean onPreferenceClicked(WhaleRadioPreferences selectedPrefs, Preference.OnPreferenceClickListener onClick, Preference pref) {
        // Selection runs before the listener, so the listener sees the updated checked states; its
        // return value becomes the click result.
        select(selectedPrefs);
        return onClick.onPreferenceClick(pref);
    }

    /**
     * A null argument leaves every entry unchanged. Entries are matched by equal keys, so
     * several equal entries are all set to true.
     */
    public void select(@Nullable WhaleRadioPreferences selectedPrefs) {
        if (selectedPrefs == null) return;
        for (WhaleRadioPreferences pref : preferences) {
            if (pref.getKey().equals(selectedPrefs.getKey())) {
                pref.setChecked(true);
            } else {
                pref.setChecked(false);
            }
        }
    }

    /**
     * Unlike select, entries with the matching key keep their current state; only entries with a
     * different key are unchecked.
     */
    public final void deselectOthers(@Nullable WhaleRadioPreferences selectedPrefs) {
        if(selectedPrefs == null) return;
        for (WhaleRadioPreferences pref : preferences) {
            if (!pref.getKey().equals(selectedPrefs.getKey())) {
                pref.setChecked(false);
            }
        }
    }
}
