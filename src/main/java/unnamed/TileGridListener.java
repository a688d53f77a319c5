package unnamed;

/** Hears a tile grid's tiles (TileGridLayoutWhale.listener); the first commit calls no member of it. */
public interface TileGridListener {
}
