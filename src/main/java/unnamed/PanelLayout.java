package unnamed;

/** A panel whose height the bottom toolbar sets again when the orientation changes (written from its calls). */
public interface PanelLayout {
    int getPanelHeight();

    void setPanelHeight(int height);
}
