/*
 * Gathers account IDs into a map in which each ID starts with the status "n"; onResult only defers
 * to the parent callback, so entries are not changed here.
 */
package com.navercorp.nid.login.api.callback;

import android.content.Context;

import com.navercorp.nid.login.api.model.ResponseData;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class CheckConfidentIdCallback extends CommonConnectionCallBack {
    public final HashMap idStatusMap;

    public CheckConfidentIdCallback(Context context) {
        this.idStatusMap = new HashMap<>();
    }

    /**
     * A repeated ID overwrites its entry, which stays "n".
     */
    public void addIds(List<String> list) {
        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            this.idStatusMap.put(it.next(), "n");
        }
    }

    @Override
    public void onResult(ResponseData responseData) {
        super.onResult(responseData);
    }
}
