package unnamed;

/** A tile grid's tile helper (TileGridLayoutWhale.tileHelper); the first commit calls no member of it. */
public class TileHelper {
}
