package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.chromium.base.Callback;

import java.util.ArrayList;
import java.util.List;

/** The discovered search engines list: each engine's name and keyword, a tap and a delete button. */
public final class DiscoveredEnginesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<DiscoveredEngineItem> engines = new ArrayList<>();
    private final Callback<DiscoveredEngineItem> onTap;
    private final Callback<DiscoveredEngineItem> onDelete;

    public DiscoveredEnginesAdapter(
            Callback<DiscoveredEngineItem> onTap, Callback<DiscoveredEngineItem> onDelete) {
        this.onTap = onTap;
        this.onDelete = onDelete;
    }

    public void notifyChanged() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return engines.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.discovered_search_engine_item_whale, parent, false);
        return new RecyclerView.ViewHolder(row) {};
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DiscoveredEngineItem item = engines.get(position);
        View row = holder.itemView;
        ((TextView) row.findViewById(R.id.discovered_engine_name)).setText(item.name);
        ((TextView) row.findViewById(R.id.discovered_engine_keyword)).setText(item.engine.getKeyword());
        row.setEnabled(!item.excluded);
        row.setOnClickListener(v -> onTap.onResult(item));
        row.findViewById(R.id.discovered_engine_delete).setOnClickListener(v -> onDelete.onResult(item));
    }
}
