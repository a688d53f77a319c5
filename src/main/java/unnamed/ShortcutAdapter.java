package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.chromium.chrome.browser.toolbar.bottom.QuickbarShortcutContainer;

/**
 * The quick bar's shortcut page's rows (written from QuickbarShortcutContainer's calls): one title
 * a shortcut, a tap handing it to the page's listener.
 */
public class ShortcutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final QuickbarShortcutContainer container;

    public ShortcutAdapter(QuickbarShortcutContainer container) {
        this.container = container;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                LayoutResources.bottom_toolbar_phone_whale_shortcut_item, parent, false)) {};
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ShortcutData shortcut = (ShortcutData) container.mShortcuts.get(position);
        ((TextView) holder.itemView).setText(shortcut.title);
        holder.itemView.setOnClickListener(v -> {
            if (container.mShortcutListener != null) {
                container.mShortcutListener.onShortcutClicked(shortcut);
            }
        });
    }

    @Override
    public int getItemCount() {
        return container.mShortcuts.size();
    }
}
