/*
 * Runs one of two queries against the WorkDatabase held by store, chosen by kind. Kind 0 reads
 * full work spec rows in two passes over one cursor: the first collects each id so the store can
 * batch-load tags and progress for all of them, and the second builds a WorkSpecInfo per row with
 * those lists attached. Any other kind reads a single boolean. finalize releases the bound query
 * whichever kind was used.
 */
package unnamed;

import android.database.Cursor;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Callable;

public final class WorkSpecQueryCallable implements Callable {
  public final int kind;
  public final MapProcessor store;
  public final BindingPool query;

  public WorkSpecQueryCallable(MapProcessor store, BindingPool query, int kind) {
    this.kind = kind;
    this.store = store;
    this.query = query;
  }

  @Override
  public final Object call() {
    switch (kind) {
      case 0: {
        WorkDatabase database = this.store.database;
        // Paired with g() in the outer finally, which runs whether or not the query succeeds; t()
        // is reached only when every row was read without an exception.
        database.c();
        ArrayList result;
        try {
          Cursor cursor = QueryHelper.query(database, this.query, true);

          try {
            HashMap tagsById = new HashMap();
            HashMap progressById = new HashMap();

            // First pass: one map entry with an empty list is made per distinct id, so repeated
            // ids share one list, and fetchTags and fetchProgress can fill them all in one call
            // each.
            while (cursor.moveToNext()) {
              String key = cursor.getString(0);
              if (!tagsById.containsKey(key)) {
                tagsById.put(key, new ArrayList());
              }

              key = cursor.getString(0);
              if (!progressById.containsKey(key)) {
                progressById.put(key, new ArrayList());
              }
            }

            // Rewinds to before the first row so that the second loop's first moveToNext lands on
            // row 0 again.
            cursor.moveToPosition(-1);
            this.store.fetchTags(tagsById);
            this.store.fetchProgress(progressById);
            // Sized to the row count, since each row yields exactly one WorkSpecInfo.
            result = new ArrayList(cursor.getCount());

            while (cursor.moveToNext()) {
              String id = cursor.getString(0);
              int state = WorkTypeConverters.intToState(cursor.getInt(1));
              WorkData input = WorkData.fromByteArray(cursor.getBlob(2));
              int runAttemptCount = cursor.getInt(3);
              int generation = cursor.getInt(4);
              // Columns are read by fixed index, not by name: 0 to 4, then 14 to 22, then 5 to 13
              // for the constraints, so the query's select list must keep this order.
              long lastEnqueueTime = cursor.getLong(14);
              long backoffDelayDuration = cursor.getLong(15);
              long periodStartTime = cursor.getLong(16);
              int backoffPolicy = WorkTypeConverters.intToBackoffPolicy(cursor.getInt(17));
              long intervalDuration = cursor.getLong(18);
              long flexDuration = cursor.getLong(19);
              int triggerCount = cursor.getInt(20);
              long schedule_requested_at = cursor.getLong(21);
              int stop_reason = cursor.getInt(22);
              int outOfQuotaPolicy = WorkTypeConverters.intToOutOfQuotaPolicy(cursor.getInt(5));
              NetworkSpec networkType = WorkTypeConverters.toNetworkSpec(cursor.getBlob(6));
              boolean requiresCharging = cursor.getInt(7) != 0;
              boolean requiresDeviceIdle = cursor.getInt(8) != 0;
              boolean requiresBatteryNotLow = cursor.getInt(9) != 0;
              boolean requiresStorageNotLow = cursor.getInt(10) != 0;
              long contentTriggerUpdateDelay = cursor.getLong(11);
              long contentTriggerMaxDelay = cursor.getLong(12);
              WorkConstraints constraints =
                  new WorkConstraints(
                      networkType,
                      outOfQuotaPolicy,
                      requiresCharging,
                      requiresDeviceIdle,
                      requiresBatteryNotLow,
                      requiresStorageNotLow,
                      contentTriggerUpdateDelay,
                      contentTriggerMaxDelay,
                      WorkTypeConverters.toContentUriTriggers(cursor.getBlob(13)));
              // Both lookups always find an entry, because the first pass added every id seen in
              // the cursor.
              ArrayList tags = (ArrayList) tagsById.get(cursor.getString(0));
              ArrayList progress = (ArrayList) progressById.get(cursor.getString(0));

              WorkSpecInfo workSpec = new WorkSpecInfo(
                      id,
                      state,
                      input,
                      lastEnqueueTime,
                      backoffDelayDuration,
                      periodStartTime,
                      constraints,
                      runAttemptCount,
                      backoffPolicy,
                      intervalDuration,
                      flexDuration,
                      triggerCount,
                      generation,
                      schedule_requested_at,
                      stop_reason,
                      tags,
                      progress);
              result.add(workSpec);
            }

            database.t();
          } finally {
            cursor.close();
          }
        } finally {
          database.g();
        }

        return result;
      }
      default: {
        WorkDatabase_Impl database = this.store.database;
        BindingPool query = this.query;
        Cursor cursor = QueryHelper.query(database, query, false);

        try {
          // An empty result gives false; otherwise any non-zero value in the first column of the
          // first row gives true, so 1 gives true and 0 gives false.
          return cursor.moveToFirst() ? Boolean.valueOf(cursor.getInt(0) != 0) : Boolean.FALSE;
        } finally {
          cursor.close();
        }
      }
    }
  }

  @Override
  public final void finalize() {
    // Both branches release the query, so the kind makes no difference here.
    switch (this.kind) {
      case 0:
        query.release();
        return;
      default:
        query.release();
    }
  }
}
