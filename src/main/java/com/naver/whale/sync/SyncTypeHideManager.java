/*
 * Turns off, on a SyncService whose Ec() check passes, each sync type id in hideTypeIds that is
 * currently in its tc() set.
 */
package com.naver.whale.sync;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.Set;

import org.chromium.components.sync.SyncService;


public class SyncTypeHideManager {
    public static final List<String> hideTypeNames = List.of(
            "sync_payments_integration",
            "sync_reading_list"
    );

    public static final List<Integer> hideTypeIds = List.of(11,8);

    /**
     * Ids that are not in tc() are skipped, so hc is never called for them.
     */
    public static void hideTypes(@NonNull SyncService syncService) {
        if (!syncService.Ec())
            return;
        Set<Integer> selectedTypeIds = syncService.tc();
        for (int id : hideTypeIds) {
            if (selectedTypeIds.contains(id))
                syncService.hc(id, false);
        }
    }
}
