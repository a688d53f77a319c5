// Stand-in for Chromium's org.chromium.components.search_engines.TemplateUrlService (the engine's
// native search-engine store): the prepopulated engines the app's code names, the default one, the
// user's selected engines by 1-based position, the user's own (custom) engines added, edited and
// removed, load (told after it, on the UI thread) and change listeners. Kept in memory.
// Callers use R8 names too; each delegates to the readable member.
package org.chromium.components.search_engines;

import android.os.Handler;
import android.os.Looper;

import org.chromium.base.ObserverList;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class TemplateUrlService {
    /** Told once the engines are loaded. */
    public interface LoadListener {
        void onTemplateUrlServiceLoaded();
    }

    /** Told when the engines or the default change. */
    public interface TemplateUrlServiceObserver {
        void onTemplateURLServiceChanged();
    }

    private final List<TemplateUrl> templateUrls = new ArrayList<>();
    private final TreeMap<Integer, String> selectedKeywords = new TreeMap<>();
    private final ObserverList<LoadListener> loadListeners = new ObserverList<>();
    private final ObserverList<TemplateUrlServiceObserver> observers = new ObserverList<>();
    private TemplateUrl defaultSearchEngine;
    private boolean loaded;
    private boolean loading;

    public TemplateUrlService() {
        templateUrls.add(new TemplateUrl("NAVER", "naver.com",
                "https://search.naver.com/search.naver?query={searchTerms}", 24));
        templateUrls.add(new TemplateUrl("Google", "google.com",
                "https://www.google.com/search?q={searchTerms}", 14));
        templateUrls.add(new TemplateUrl("Daum", "daum.net",
                "https://search.daum.net/search?q={searchTerms}", 9));
        templateUrls.add(new TemplateUrl("Bing", "bing.com",
                "https://www.bing.com/search?q={searchTerms}", 7));
        defaultSearchEngine = templateUrls.get(0);
        selectedKeywords.put(1, defaultSearchEngine.getKeyword());
    }

    public boolean isLoaded() { return loaded; }

    /** Loads the engines; like the native store, it tells its load listeners afterwards, on the UI thread. */
    public void load() {
        if (loaded || loading) return;
        loading = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            loading = false;
            loaded = true;
            for (LoadListener listener : new ArrayList<>(toList(loadListeners))) {
                listener.onTemplateUrlServiceLoaded();
            }
        });
    }

    public void registerLoadListener(LoadListener listener) { loadListeners.addObserver(listener); }
    public void unregisterLoadListener(LoadListener listener) { loadListeners.removeObserver(listener); }
    public void addObserver(TemplateUrlServiceObserver observer) { observers.addObserver(observer); }
    public void removeObserver(TemplateUrlServiceObserver observer) { observers.removeObserver(observer); }

    public List<TemplateUrl> getTemplateUrls() { return new ArrayList<>(templateUrls); }

    public TemplateUrl getDefaultSearchEngineTemplateUrl() { return defaultSearchEngine; }

    public boolean doesDefaultSearchEngineExist() { return defaultSearchEngine != null; }

    /** No policy manages the default here. */
    public boolean isDefaultSearchManaged() { return false; }

    /** The prepopulated id of the engine with this keyword, -1 if there is none. */
    public int getPrepopulatedIdForKeyword(String keyword) {
        TemplateUrl url = find(keyword);
        return url == null ? -1 : url.getPrepopulatedId();
    }

    /** The user's selected engines in the order of their positions. */
    public List<TemplateUrl> getSelectedTemplateUrls() {
        List<TemplateUrl> selected = new ArrayList<>();
        for (String keyword : selectedKeywords.values()) {
            TemplateUrl url = find(keyword);
            if (url != null) selected.add(url);
        }
        return selected;
    }

    /** Selects the engine with this keyword at a 1-based position; position 1 is the default. */
    public void setSelectedSearchEngine(int position, String keyword) {
        TemplateUrl url = find(keyword);
        if (url == null) return;
        selectedKeywords.put(position, keyword);
        if (position == 1) defaultSearchEngine = url;
        notifyChanged();
    }

    public void clearSelectedSearchEngine(int position) {
        if (selectedKeywords.remove(position) != null) notifyChanged();
    }

    /** Adds a custom (not prepopulated) engine, as a site's or the user's own engine is added. */
    public void addSearchEngine(String shortName, String keyword, String url) {
        if (find(keyword) != null) return;
        templateUrls.add(new TemplateUrl(shortName, keyword, url, 0));
        notifyChanged();
    }

    /** Gives the engine with this keyword a new name and search URL ({searchTerms} for the query). */
    public void editSearchEngine(String keyword, String shortName, String url) {
        TemplateUrl old = find(keyword);
        if (old == null) return;
        TemplateUrl edited = new TemplateUrl(shortName, keyword, url, old.getPrepopulatedId());
        templateUrls.set(templateUrls.indexOf(old), edited);
        if (defaultSearchEngine == old) defaultSearchEngine = edited;
        notifyChanged();
    }

    /** Removes the engine with this keyword; the engines in use after it move up a position. */
    public void removeSearchEngine(String keyword) {
        TemplateUrl url = find(keyword);
        if (url == null || url == defaultSearchEngine) return;
        templateUrls.remove(url);
        List<String> kept = new ArrayList<>(selectedKeywords.values());
        kept.remove(keyword);
        selectedKeywords.clear();
        for (int i = 0; i < kept.size(); i++) selectedKeywords.put(i + 1, kept.get(i));
        notifyChanged();
    }

    private TemplateUrl find(String keyword) {
        for (TemplateUrl url : templateUrls) {
            if (url.getKeyword().equals(keyword)) return url;
        }
        return null;
    }

    private void notifyChanged() {
        for (TemplateUrlServiceObserver observer : new ArrayList<>(toList(observers))) {
            observer.onTemplateURLServiceChanged();
        }
    }

    private static <T> List<T> toList(ObserverList<T> list) {
        List<T> out = new ArrayList<>();
        for (T t : list) out.add(t);
        return out;
    }

    public void A(int position) { clearSelectedSearchEngine(position); }
    public void G(int position, String keyword) { setSelectedSearchEngine(position, keyword); }
    public void H(LoadListener listener) { unregisterLoadListener(listener); }
    public void b(TemplateUrlServiceObserver observer) { addObserver(observer); }
    public TemplateUrl e() { return getDefaultSearchEngineTemplateUrl(); }
    public int g(String keyword) { return getPrepopulatedIdForKeyword(keyword); }
    public List<TemplateUrl> k() { return getTemplateUrls(); }
    public List<TemplateUrl> p() { return getSelectedTemplateUrls(); }
    public boolean q() { return doesDefaultSearchEngineExist(); }
    public boolean r() { return isDefaultSearchManaged(); }
    public boolean s() { return isLoaded(); }
    public void w() { load(); }
    public void y(LoadListener listener) { registerLoadListener(listener); }
    public void z(TemplateUrlServiceObserver observer) { removeObserver(observer); }

    /** Runs the task once the engines are loaded, now if they are (obfuscated name of runWhenLoaded). */
    public void B(Runnable task) {
        if (loaded) {
            task.run();
            return;
        }
        registerLoadListener(new LoadListener() {
            @Override
            public void onTemplateUrlServiceLoaded() {
                unregisterLoadListener(this);
                task.run();
            }
        });
        load();
    }

    /** Makes the engine with this keyword the default (obfuscated name of setSearchEngine). */
    public void E(String keyword) {
        for (TemplateUrl templateUrl : templateUrls) {
            if (templateUrl.getKeyword().equals(keyword)) defaultSearchEngine = templateUrl;
        }
    }
}
