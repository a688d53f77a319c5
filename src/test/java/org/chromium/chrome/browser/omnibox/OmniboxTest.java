package org.chromium.chrome.browser.omnibox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.browserlock.BrowserLock;
import com.naver.whale.omnibox.UrlBarWhale;
import com.naver.whale.omnibox.WhaleSuggestionClipboardView;
import com.naver.whale.omnibox.WhaleSuggestionSettingView;
import com.naver.whale.omnibox.suggestions.OmniboxBookmarkAdapter;
import com.naver.whale.omnibox.suggestions.OmniboxBookmarkCoordinator;
import com.naver.whale.omnibox.suggestions.OmniboxClipboardCoordinator;

import org.chromium.base.supplier.OneshotSupplierImpl;
import org.chromium.chrome.browser.app.ChromeActivity;
import org.chromium.chrome.browser.bookmarks.BookmarkModel;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.components.bookmarks.BookmarkId;
import org.chromium.components.omnibox.AutocompleteMatch;
import org.chromium.url.GURL;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import unnamed.ContextMenuStrings;

/** The omnibox's text classification and its model of suggestions. */
@RunWith(RobolectricTestRunner.class)
public class OmniboxTest {
    private static AutocompleteMatch match(int type, String text, String url) {
        List<AutocompleteMatch.MatchClassification> none = new ArrayList<>();
        return new AutocompleteMatch(type, null, true, 0, 1, text, none, text, none, null, 0,
                null, new GURL(url), GURL.emptyGURL(), null, false, null, null, -1, null, false,
                null, false, null, null, null);
    }

    @Test
    public void typedTextIsClassifiedAsEmptySearchOrUrl() {
        LocationBarSearchTypeProvider provider = new LocationBarSearchTypeProvider();
        UrlBarCoordinator urlBar = new UrlBarCoordinator();
        provider.setUrlBarCoordinator(urlBar);

        urlBar.setUserText("weather today");
        assertTrue(provider.updateSearchTypeForMatch(null));
        assertEquals(LocationBarSearchTypeProvider.SearchType.SEARCH, provider.getSearchType());

        urlBar.setUserText("example.com/news");
        assertTrue(provider.updateSearchTypeForMatch(null));
        assertEquals(LocationBarSearchTypeProvider.SearchType.URL, provider.getSearchType());
        assertFalse(provider.updateSearchTypeForMatch(null));

        urlBar.setUserText("");
        assertTrue(provider.updateSearchTypeForMatch(null));
        assertEquals(LocationBarSearchTypeProvider.SearchType.EMPTY, provider.getSearchType());
    }

    @Test
    public void modelKeepsFiveKeywordsAndSortsByKind() {
        OmniboxModelWhale model = new OmniboxModelWhale(RuntimeEnvironment.getApplication());
        model.addSuggestion("news", match(1, "news today", "https://search.example/?q=news"));
        for (int i = 0; i < 6; i++) {
            model.addKeywordSuggestion("news", match(0, "news " + i, "https://news" + i + ".example/"));
        }
        model.sortSuggestions();

        List<OmniboxResultItem> items = model.getSuggestions();
        assertEquals(6, items.size());
        for (int i = 0; i < 5; i++) {
            assertEquals(OmniboxResultItem.Type.KEYWORD, items.get(i).getType());
        }
        assertEquals(OmniboxResultItem.Type.SEARCH_SUGGESTION, items.get(5).getType());
        assertTrue(model.getHasSuggestions());

        model.clearAllSuggestions();
        assertFalse(model.getHasSuggestions());
    }

    @Test
    public void copiedTextIsOfferedUntilTakenAndHandedOnWhenTapped() {
        Context context = RuntimeEnvironment.getApplication();
        ClipboardManager clipboard =
                (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        WhaleSuggestionClipboardView card = new WhaleSuggestionClipboardView(context, null);
        OmniboxClipboardCoordinator coordinator = new OmniboxClipboardCoordinator(context, card);
        List<String> taken = new ArrayList<>();
        coordinator.setDelegate(new OmniboxClipboardCoordinator.Delegate() {
            @Override public Boolean isFocused() { return false; }
            @Override public Boolean isIncognito() { return false; }
            @Override public Tab getCurrentTab() { return null; }
            @Override public UrlBarCoordinator getUrlBarCoordinator() { return null; }
            @Override public void onClipboardUrlSelected(String text) { taken.add(text); }
        });

        clipboard.setPrimaryClip(ClipData.newPlainText("", "weather today"));
        coordinator.refresh();
        assertEquals(View.GONE, card.getVisibility());

        clipboard.setPrimaryClip(ClipData.newPlainText("", "https://example.com/"));
        coordinator.refresh();
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals("https://example.com/", card.clipboardTextView.getText().toString());

        card.performClick();
        assertEquals(List.of("https://example.com/"), taken);
        assertEquals(View.GONE, card.getVisibility());

        coordinator.saveClipboardUrl();
        coordinator.refresh();
        assertEquals(View.GONE, card.getVisibility());
    }

    @Test
    public void suggestionSettingsSaveWhatChangedOnlyOnOk() {
        Context context = RuntimeEnvironment.getApplication();
        WhalePreferenceManager prefs = WhalePreferenceManager.getInstance();
        boolean historyWas = prefs.isHistorySuggestionEnabled();
        List<Integer> toggled = new ArrayList<>();
        List<String> closed = new ArrayList<>();

        WhaleSuggestionSettingView dialog = new WhaleSuggestionSettingView(context, null,
                (type, enabled) -> toggled.add(type), false, () -> closed.add("cancel"));
        assertEquals(historyWas, dialog.historySwitch.isChecked());
        dialog.historySwitch.performClick();
        dialog.cancelButton.performClick();
        assertEquals(List.of("cancel"), closed);
        assertEquals(historyWas, prefs.isHistorySuggestionEnabled());
        assertTrue(toggled.isEmpty());

        dialog = new WhaleSuggestionSettingView(context, null,
                (type, enabled) -> toggled.add(type), false, () -> closed.add("ok"));
        dialog.historySwitch.performClick();
        dialog.okButton.performClick();
        assertEquals(!historyWas, prefs.isHistorySuggestionEnabled());
        assertEquals(List.of(WhaleSuggestionSettingView.SettingChangedType.HISTORY), toggled);
        assertEquals(List.of("cancel", "ok"), closed);
    }

    @Test
    public void addressBarShowsPagesWithoutSchemeAndTheNewTabPageAsItsHint() {
        Context context = RuntimeEnvironment.getApplication();
        UrlBarWhale bar = new UrlBarWhale(context, null);
        List<Boolean> urlShown = new ArrayList<>();
        bar.setDelegate(new UrlBar.UrlBarDelegate() {
            @Override public Tab getTab() { return null; }
            @Override public void setUrlTextShown(boolean shown) { urlShown.add(shown); }
        });

        bar.setUrl("https://www.example.com/news", "https://www.example.com/news");
        assertEquals("example.com/news", bar.getText().toString());

        bar.setUrl("chrome://settings/", "chrome://settings/");
        assertEquals("whale://settings", bar.getText().toString());

        bar.setUrl(ChromeActivity.NTP_URL, ChromeActivity.NTP_URL);
        assertEquals("", bar.getText().toString());
        assertEquals(context.getString(ContextMenuStrings.search_or_type_url),
                bar.getHint().toString());
        assertEquals(List.of(true, true, false), urlShown);
    }

    @Test
    public void bookmarkSectionListsFiveBookmarksOfItsFolderAndLoadsATappedOne() {
        Context context = RuntimeEnvironment.getApplication();
        // The browser lock's set-up step of the application's start (its lock state is read).
        BrowserLock.init(context);
        Profile profile = ProfileManager.getLastUsedRegularProfile();
        BookmarkModel model = BookmarkModel.getForProfile(profile);
        // The section lists the folder new bookmarks go to.
        BookmarkId folder = model.getDefaultFolderId();
        for (int i = 0; i < 6; i++) {
            model.addBookmark(folder, i, "Site " + i, new GURL("https://site" + i + ".example/"));
        }
        OneshotSupplierImpl<Profile> profileSupplier = new OneshotSupplierImpl<>();
        profileSupplier.set(profile);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView empty = new TextView(context);
        OmniboxBookmarkCoordinator section = new OmniboxBookmarkCoordinator(
                new OneshotSupplierImpl<>(), profileSupplier, new FrameLayout(context),
                new TextView(context), new TextView(context), new View(context), list, empty,
                new View(context), new TextView(context), new TextView(context));
        List<String> loaded = new ArrayList<>();
        section.initView(new OmniboxDelegateWhale() {
            @Override public boolean isIncognito() { return false; }
            @Override public boolean isQuickSearch() { return false; }
            @Override public void loadUrl(String url) { loaded.add(url); }
            @Override public void openUrl(String url, String postBody) {}
            @Override public void setKeyboardVisible(boolean visible) {}
            @Override public void openBookmarkFolder(String folderId) {}
            @Override public UrlBarCoordinator getUrlBarCoordinator() { return null; }
            @Override public Tab getCurrentTab() { return null; }
        });

        section.attach();
        assertEquals(5, section.adapter.getItemCount());
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, empty.getVisibility());

        OmniboxBookmarkAdapter.OmniboxBookmarkViewHolder row =
                section.adapter.onCreateViewHolder(list, 0);
        section.adapter.onBindViewHolder(row, 2);
        assertEquals("Site 2", row.siteTitle.getText().toString());
        row.itemView.performClick();
        assertEquals(List.of("https://site2.example/"), loaded);
    }
}
