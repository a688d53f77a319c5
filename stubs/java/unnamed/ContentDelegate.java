// Stand-in for the browser engine's overscroll delegate of a page's view (ContentView.delegate), under
// the name its callers use.
package unnamed;

public interface ContentDelegate {
}
