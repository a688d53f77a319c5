// Stand-in for the browser engine's overscroll delegate of a page's view: whether the page glows when
// it is scrolled past its side or its top and bottom edges (no page is drawn here).
package unnamed;

public class ContentDelegateImpl implements ContentDelegate {
    public boolean horizontalOverscroll = true;
    public boolean verticalOverscroll = true;
}
