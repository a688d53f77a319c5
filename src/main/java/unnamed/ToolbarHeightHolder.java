package unnamed;

/** The bottom toolbar's last height, kept where other views can read it (written from its call). */
public class ToolbarHeightHolder {
    public static int height;
}
