package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.suggestions.TileGridLayoutWhale;
import com.naver.whale.suggestions.TileViewWhale;
import com.naver.whale.suggestions.TileWhale;

import java.util.ArrayList;
import java.util.List;

/** The tiles of a {@link TileGridLayoutWhale}: one {@link TileViewWhale} a tile. */
public class TileGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final TileGridLayoutWhale grid;
    public List<TileWhale> tiles = new ArrayList<>();

    public TileGridAdapter(TileGridLayoutWhale grid) {
        this.grid = grid;
    }

    public int countTiles(List<TileWhale> tiles) {
        return tiles == null ? 0 : tiles.size();
    }

    @Override
    public int getItemCount() {
        return countTiles(tiles);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TileViewWhale(parent.getContext(), null)) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TileViewWhale) holder.itemView).bind(tiles.get(position), position,
                position == tiles.size() - 1);
    }
}
