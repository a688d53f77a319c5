package unnamed;

import android.view.View;

import com.naver.whale.signin.WhaleAccountManageFragment;

import kotlin.jvm.functions.Function1;

/**
 * The account page's row for a settings search result's key (the rows the search catalogue names on that page), for
 * SettingsHighlighter to point out; null for a key the page has no row for.
 */
public final class AccountSummaryCallback implements Function1<String, View> {
    private final WhaleAccountManageFragment page;

    public AccountSummaryCallback(WhaleAccountManageFragment page) {
        this.page = page;
    }

    @Override
    public View invoke(String key) {
        if ("search_sync_settings".equals(key)) return page.syncSettingRow;
        if ("search_profile_settings".equals(key)) return page.profileSettingRowContainer;
        return null;
    }
}
