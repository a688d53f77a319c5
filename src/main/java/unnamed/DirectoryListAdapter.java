package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import gen.base_module.R;

import com.naver.whale.download.ui.DirectoryExplorerActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The folders inside the directory explorer's current folder, by name; a tap opens one. Each move
 * tells the adapter's observers, so the explorer rebuilds its path bar.
 */
public final class DirectoryListAdapter extends RecyclerView.Adapter<DirectoryListAdapter.FolderHolder> {
    public final DirectoryExplorerActivity activity;
    public File currentDirectory;
    public final List<File> folders = new ArrayList<>();

    public DirectoryListAdapter(DirectoryExplorerActivity activity, File currentDirectory) {
        this.activity = activity;
        this.currentDirectory = currentDirectory;
        loadFolders();
    }

    /** Opens a folder: the list then shows the folders inside it. */
    public final void openDirectory(File directory) {
        currentDirectory = directory;
        loadFolders();
        notifyDataSetChanged();
    }

    private void loadFolders() {
        folders.clear();
        File[] children = currentDirectory.listFiles(file -> file.isDirectory() && !file.isHidden());
        if (children == null) return;
        Arrays.sort(children, (a, b) -> a.getName().compareToIgnoreCase(b.getName()));
        folders.addAll(Arrays.asList(children));
    }

    @NonNull
    @Override
    public FolderHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.directory_explorer_item, parent, false);
        return new FolderHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FolderHolder holder, int position) {
        File folder = folders.get(position);
        holder.nameText.setText(folder.getName());
        holder.itemView.setOnClickListener(view -> openDirectory(folder));
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    public static final class FolderHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;

        public FolderHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.directory_name);
        }
    }
}
