/*
 * Provides the one-time login number, reading it from the NidLoginPreferenceManager singleton
 * cache and fetching a fresh one through NidRepository only when the cached one is not valid.
 * Whatever is fetched is saved back before the account check, so later calls reuse it while it
 * stays valid. The result is then matched against the caller's ids before being returned.
 * removeOneTimeLoginNumber clears the cache.
 */
package com.navercorp.nid.login.otn;

import android.content.Context;

import com.navercorp.nid.log.NidLog;
import com.navercorp.nid.login.network.repository.NidRepository;
import unnamed.OtnStatConverter;
import com.navercorp.nid.login.api.model.ResponseData;
import com.navercorp.nid.preference.LoginPreferenceManager;
import com.navercorp.nid.preference.NidLoginPreferenceManager;

public class OneTimeLoginNumberManager {

    public enum OneTimeNumberResponseStat {
        SUCCESS("SUCCESS"), FAIL("FAIL"), WRONG_AUTH("WRONG_AUTH"), ERROR("ERROR"), TIMESTAMP_EXPIRE("TIMESTAMP_EXPIRE"), NEEDLOGIN("NEEDLOGIN");

        public final String text;

        OneTimeNumberResponseStat(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }

        /**
         * Matches ignoring case, so "success" gives SUCCESS; null or any text with no match throws
         * IllegalArgumentException instead of returning null.
         */
        public static OneTimeNumberResponseStat fromText(String text) {
            if (text != null) {
                for (OneTimeNumberResponseStat status : OneTimeNumberResponseStat.values()) {
                    if (text.equalsIgnoreCase(status.text)) {
                        return status;
                    }
                }
            }
            throw new IllegalArgumentException("No constant with text " + text + " found");
        }
    }

    public boolean isSupported(Context context) {
        return true;
    }

    public OneTimeLoginNumber getOneTimeLoginNumber(Context context, String homeId, String callId, String id) {
        LoginPreferenceManager loginPreferenceManager = new LoginPreferenceManager(context);
        NidLoginPreferenceManager preferenceManager = NidLoginPreferenceManager.INSTANCE;

        OneTimeLoginNumber otn = preferenceManager.getOtn();
        if (!otn.isValid()) {
            String otnResponse = "";
            ResponseData response = new ResponseData();
            try {
                response = NidRepository.otnNumber(context, 8, true, null);
                otnResponse = response.mContent;
            } catch (Exception e) {
                // A failed request is only logged; otnResponse stays empty, and that empty
                // response is still turned into a number and cached below.
                NidLog.w("OneTimeLoginNumberManager", e);
            }
            otn = new OneTimeLoginNumber(otnResponse);
            // Saved before the id check, so a number fetched for another account stays cached even
            // when it is replaced by the placeholder below.
            preferenceManager.saveOtn(otn);
        }

        // A successful number whose id matches neither callId nor id (ignoring case) is cleared
        // and reported as WRONG_AUTH. It is never returned as SUCCESS for a different account.
        // (OneTimeLoginNumber keeps SUCCESS or FAIL only: the cleared number is the placeholder,
        // whose FAIL stands for WRONG_AUTH.)
        if (otn.stat == OtnStatConverter.SUCCESS && !otn.otnId.equalsIgnoreCase(callId) && !otn.otnId.equalsIgnoreCase(id)) {
            otn = new OneTimeLoginNumber();
        }

        return otn;
    }

    public void removeOneTimeLoginNumber(Context context) {
        LoginPreferenceManager loginPreferenceManager = new LoginPreferenceManager(context);
        NidLoginPreferenceManager preferenceManager = NidLoginPreferenceManager.INSTANCE;
        // Clears the number stored in the preference singleton.
        preferenceManager.removeOtn();
    }
}
