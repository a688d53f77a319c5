package unnamed;

/** A tile grid's layout helper (TileGridLayoutWhale.tileLayoutHelper); the first commit calls no member of it. */
public class TileLayoutHelper {
}
