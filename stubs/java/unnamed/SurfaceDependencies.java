package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the engine's set of what a page surface depends on (the renderer is not rebuilt): the
 * activity it lives in and its observers, kept in priority order (lower first).
 */
public class SurfaceDependencies {
    public final ActivityContext context;
    public final List<SurfaceObserver> observers = new ArrayList<>();
    private final List<Integer> priorities = new ArrayList<>();

    public SurfaceDependencies(ActivityContext context) {
        this.context = context;
    }

    public void addObserver(SurfaceObserver observer, int priority) {
        int i = 0;
        while (i < priorities.size() && priorities.get(i) <= priority) i++;
        observers.add(i, observer);
        priorities.add(i, priority);
    }
}
