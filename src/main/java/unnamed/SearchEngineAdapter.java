package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.chromium.chrome.browser.search_engines.settings.WhaleSearchEngineSettings;
import org.chromium.components.search_engines.TemplateUrl;
import org.chromium.components.search_engines.TemplateUrlService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The search-engine page's list: section headers, the engines in use (in their order, the first
 * being the default; a minus button removes one while more than one is in use, a long press drags
 * it), the engines that may be added (a plus button, disabled while four are in use) and a closing
 * line. A tap on an engine of the user's own opens its edit dialog. Each change is stored in the profile's TemplateUrlService, then the page rebuilds the list.
 */
public class SearchEngineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_IN_USE = 1;
    private static final int TYPE_AVAILABLE = 2;
    private static final int TYPE_DIVIDER = 3;

    public final List<Object> items = new ArrayList<>();
    private final WhaleSearchEngineSettings page;
    private boolean moved;

    public SearchEngineAdapter(WhaleSearchEngineSettings page) {
        this.page = page;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        if (item instanceof SectionHeader) return TYPE_HEADER;
        if (item instanceof InUseSearchEngine) return TYPE_IN_USE;
        if (item instanceof AvailableSearchEngine) return TYPE_AVAILABLE;
        return TYPE_DIVIDER;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        switch (viewType) {
            case TYPE_HEADER:
                view = inflater.inflate(LayoutResources.search_engine_select_section_header, parent, false);
                break;
            case TYPE_IN_USE:
                view = inflater.inflate(LayoutResources.search_engine_select_active_item, parent, false);
                break;
            case TYPE_AVAILABLE:
                view = inflater.inflate(LayoutResources.search_engine_select_available_item, parent, false);
                break;
            default:
                view = inflater.inflate(R.layout.search_engine_select_divider, parent, false);
        }
        return new RecyclerView.ViewHolder(view) {};
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        View view = holder.itemView;
        if (item instanceof SectionHeader) {
            ((TextView) view).setText(((SectionHeader) item).title);
        } else if (item instanceof InUseSearchEngine) {
            InUseSearchEngine engine = (InUseSearchEngine) item;
            ((TextView) view.findViewById(R.id.search_engine_item_name)).setText(engine.label);
            view.findViewById(R.id.search_engine_item_default)
                    .setVisibility(engine.isDefault ? View.VISIBLE : View.GONE);
            view.findViewById(R.id.search_engine_item_drag)
                    .setVisibility(engine.showIcon ? View.VISIBLE : View.INVISIBLE);
            View remove = view.findViewById(R.id.search_engine_item_action);
            remove.setVisibility(engine.showIcon ? View.VISIBLE : View.INVISIBLE);
            remove.setOnClickListener(v -> removeEngine(engine.engine));
            // The user's own engines (not prepopulated) open the edit dialog on a tap.
            TemplateUrl url = engine.engine;
            view.setOnClickListener(url.getIsPrepopulated() ? null
                    : v -> page.showEditSearchEngineDialog(url.getKeyword(), engine.label, url.getURL()));
        } else if (item instanceof AvailableSearchEngine) {
            AvailableSearchEngine engine = (AvailableSearchEngine) item;
            ((TextView) view.findViewById(R.id.search_engine_item_name)).setText(engine.label);
            ImageView add = view.findViewById(R.id.search_engine_item_action);
            add.setEnabled(engine.canAdd);
            add.setImageResource(engine.canAdd ? R.drawable.ic_search_engine_plus_circle_enable
                                               : R.drawable.ic_search_engine_plus_circle_disable);
            add.setOnClickListener(v -> addEngine(engine.engine));
        }
    }

    /** The position of the engine with this keyword, -1 when the list has none. */
    public int getPositionForKey(String key) {
        for (int i = 0; i < items.size(); i++) {
            TemplateUrl engine = engineAt(i);
            if (engine != null && engine.getKeyword().equals(key)) return i;
        }
        return -1;
    }

    /** Moves an engine in use to another engine-in-use position (a drag step). */
    public boolean moveEngine(int from, int to) {
        if (from < 0 || to < 0 || !(items.get(from) instanceof InUseSearchEngine)
                || !(items.get(to) instanceof InUseSearchEngine)) {
            return false;
        }
        Collections.swap(items, from, to);
        notifyItemMoved(from, to);
        moved = true;
        return true;
    }

    /** After a drag: the engines in use are stored in their new order. */
    public void saveOrderIfMoved() {
        if (!moved) return;
        moved = false;
        List<TemplateUrl> inUse = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof InUseSearchEngine) inUse.add(((InUseSearchEngine) item).engine);
        }
        saveInUse(inUse);
    }

    private void addEngine(TemplateUrl engine) {
        TemplateUrlService service = page.getTemplateUrlService();
        if (service == null) return;
        List<TemplateUrl> inUse = service.getSelectedTemplateUrls();
        inUse.add(engine);
        saveInUse(inUse);
    }

    private void removeEngine(TemplateUrl engine) {
        TemplateUrlService service = page.getTemplateUrlService();
        if (service == null) return;
        List<TemplateUrl> inUse = service.getSelectedTemplateUrls();
        inUse.removeIf(url -> url.getKeyword().equals(engine.getKeyword()));
        saveInUse(inUse);
    }

    /** Stores the engines in use at positions 1.. in this order (position 1 is the default). */
    private void saveInUse(List<TemplateUrl> inUse) {
        TemplateUrlService service = page.getTemplateUrlService();
        if (service == null) return;
        int stored = service.getSelectedTemplateUrls().size();
        for (int position = inUse.size() + 1; position <= stored; position++) {
            service.clearSelectedSearchEngine(position);
        }
        for (int i = 0; i < inUse.size(); i++) {
            service.setSelectedSearchEngine(i + 1, inUse.get(i).getKeyword());
        }
        page.rebuildSearchEngineList();
    }

    private TemplateUrl engineAt(int position) {
        Object item = items.get(position);
        if (item instanceof InUseSearchEngine) return ((InUseSearchEngine) item).engine;
        if (item instanceof AvailableSearchEngine) return ((AvailableSearchEngine) item).engine;
        return null;
    }
}
