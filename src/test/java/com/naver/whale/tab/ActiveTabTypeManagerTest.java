package com.naver.whale.tab;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Which of the split screen's tabs is active, as the tab listeners hear it. */
public class ActiveTabTypeManagerTest {
    @Test
    public void rawTypesMapToActiveTabsAndOnlyChangesAreAnnounced() {
        ActiveTabTypeManager manager = new ActiveTabTypeManager();
        List<String> heard = new ArrayList<>();
        ActiveTabTypeManager.OnTabActivatedListener listener = new ActiveTabTypeManager.OnTabActivatedListener() {
            @Override
            public void onActiveTabChanged(int tabType) {
                heard.add("changed " + tabType);
            }

            @Override
            public void onTabTouched(int touchedTabType) {
                heard.add("touched " + touchedTabType);
            }
        };
        manager.addOnTabActivatedListener(listener);
        manager.addOnTabActivatedListener(listener);

        manager.setActiveTabType(5);
        manager.setActiveTabType(5);
        manager.setActiveTabType(3); // not a tab type: ignored
        manager.removeOnTabActivatedListener(listener);
        manager.setActiveTabType(1);

        assertEquals(List.of("touched 4", "changed 4", "touched 4"), heard);
        assertEquals(ActiveTabTypeManager.ActiveTab.ACTIVE_TAB_2, manager.getActiveTabType());
    }
}
