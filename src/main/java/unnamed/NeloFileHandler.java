/*
 * Persists log events for one app id in a file-backed FileQueue and drains them back. The
 * constructor builds the queue only when that app's NeloConfig exists and is enabled; if setup
 * fails the queue stays null, and every other method then logs a warning and does nothing.
 * saveNeloEventToDevice writes an event together with all pending events of the same type from the
 * shared NeloLog.loggerConfig queue. checkExistingLog and clearLog both empty the file queue, the
 * former returning the events it read.
 */
package unnamed;

import android.os.Environment;
import android.util.Log;

import com.navercorp.nelo2.android.exception.Nelo2Exception;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class NeloFileHandler {
    /**
     * Null until the constructor succeeds and reset to null on any setup failure, so each method
     * checks it before use.
     */
    public FileQueue neloFileQueue = null;
    public final boolean appendMode;

    public NeloFileHandler(String appId, boolean keepLogState) {
        this.appendMode = keepLogState;
        String filePath = null;
        try {
            NeloConfig neloConfig = (NeloConfig) NeloLog.getInstanceMap().get(appId);
            if (neloConfig == null || !neloConfig.enabled) {
                return;
            }
            StringBuilder sb = new StringBuilder();
            sb.append(appId);
            sb.append("_");
            // The name key is appId, an underscore and the instance's source name; "nelo2" is
            // handed to orDefault as the fallback, and an instance that is not initialized
            // supplies no source name.
            sb.append(StringDefaults.orDefault(!NeloLog.isInitialized(appId) ? "" : NeloLog.getInstance(appId).sourceName, "nelo2"));
            String hashedName = FileNameHasher.hash(sb.toString());
            String str;
            try {
                // Uses the instance's storage directory when it is initialized, otherwise the
                // device data directory.
                str = NeloLog.isInitialized(appId) ? NeloLog.getInstance(appId).getStorageDirectory() : Environment.getDataDirectory().getAbsolutePath();
            } catch (Exception e) {
                // Fall back to a "nelo" folder on external storage
                str = StringBuilderUtil.appendAndBuild(new StringBuilder().append(Environment.getExternalStorageDirectory().getPath()), File.separator, "nelo");
            }
            // E.g. directory /data and hashed name h give /data/h.1_0.nelolog.
            filePath = str + File.separator + hashedName + ".1_0.nelolog";
            File file = new File(filePath);
            this.neloFileQueue = new FileQueue(file, new LogFormat(), this.appendMode);
            Objects.toString(this.neloFileQueue.header);
        } catch (Exception e) {
            // Any setup failure leaves the handler without a queue and deletes the target file if
            // it exists; a failure while deleting is only logged.
            Log.e("[NELO2]", "[FileHandler] init failed : " + e.toString() + " / message : " + e.getMessage());
            this.neloFileQueue = null;
            if (filePath != null) {
                try {
                    File file2 = new File(filePath);
                    if (file2.exists()) {
                        file2.delete();
                    }
                } catch (Exception e2) {
                    ErrorLogger.log(e2, new StringBuilder("[FileHandler] init failed and failed to delete file : "), "[NELO2]");
                }
            }
        }
    }

    /**
     * Size is read once, then each pass peeks the head, keeps it when non-null and removes it
     * either way, so null entries are dropped. If peek throws, remove is skipped for that pass and
     * the error is logged; e.g. three entries with a null middle one yield two events and an empty
     * queue.
     */
    public final List checkExistingLog() {
        boolean z = false;
        FileQueue fileQueue = this.neloFileQueue;
        if (fileQueue != null && fileQueue.size() >= 1) {
            z = true;
        }
        if (!z) {
            Log.w("[NELO2]", "[FileHandler] checkExistingLog neloFileQueue is not initialized or empty");
            return Collections.emptyList();
        }
        FileQueue fileQueue2 = this.neloFileQueue;
        int size = fileQueue2.size();
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < size; i++) {
            try {
                NeloEvent event = fileQueue2.peek();
                if (event != null) {
                    arrayList.add(event);
                    fileQueue2.remove();
                } else {
                    fileQueue2.remove();
                }
            } catch (Nelo2Exception e) {
                Log.e("[NELO2]", "[FileHandler] checkExistingLog error occur : " + e.toString());
            }
        }
        return arrayList;
    }

    /**
     * E.g. pending [A crash, B info, C crash] while saving a crash event: the file gets the event,
     * A and C, and the pending queue becomes [B]. Type matching ignores case.
     */
    public final void saveNeloEventToDevice(NeloEvent neloEvent) {
        FileQueue fileQueue = this.neloFileQueue;
        try {
            if (fileQueue == null) {
                Log.w("[NELO2]", "[FileHandler] saveNeloEventToDevice neloFileQueue is not initialized");
                return;
            }
            fileQueue.add(neloEvent);
            EventQueue eventQueue = NeloLog.loggerConfig;
            eventQueue.size();
            ArrayList arrayList = new ArrayList();
            // Move pending events of the same type into the file queue, keep the rest
            while (eventQueue.size() != 0) {
                NeloEvent poll = eventQueue.poll();
                if (neloEvent.type.equalsIgnoreCase(poll.type)) {
                    fileQueue.add(poll);
                } else {
                    arrayList.add(poll);
                }
            }
            // Kept events are re-added only after the loop, in their original order; adding them
            // inside the loop would let it poll them again and never empty the queue.
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                eventQueue.add((NeloEvent) it.next());
            }
            fileQueue.size();
            int count = fileQueue.header.count;
            FileQueue fileQueue2 = this.neloFileQueue;
            if (fileQueue2 != null) {
                int length = fileQueue2.header.length;
            }
        } catch (Nelo2Exception e) {
            Log.e("[NELO2]", "[FileHandler] saveNeloEventToDevice error occur : " + e.toString());
        }
    }

    /**
     * Removes the entries present at the start, head first; an entry whose peek throws is logged
     * and not removed.
     */
    public final void clearLog() {
        FileQueue fileQueue = this.neloFileQueue;
        if (fileQueue != null && fileQueue.size() >= 1) {
            int size = fileQueue.size();
            for (int i = 0; i < size; i++) {
                try {
                    fileQueue.peek();
                    fileQueue.remove();
                } catch (Nelo2Exception e) {
                    Log.e("[NELO2]", "[FileHandler] checkExistingLog error occur : " + e.toString());
                }
            }
            fileQueue.size();
            return;
        }
        Log.w("[NELO2]", "[FileHandler] clearLog neloFileQueue is not initialized or empty");
    }

    public final String toString() {
        return "FileHandler{neloFileQueue=" + this.neloFileQueue + '}';
    }
}
