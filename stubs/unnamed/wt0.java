// Stands in for androidx.compose.foundation.pager.PagerState under the onboarding's name (k currentPage): the pages' contents and the current page.
package unnamed;

public final class wt0 {
    final vq1[] pages;
    private final MutableValueState page = new MutableValueState(0);

    public wt0(vq1... pages) {
        this.pages = pages;
    }

    public int k() {
        return (Integer) page.getValue();
    }

    public int pageCount() {
        return pages.length;
    }

    /** scrollToPage: no animation here, the page changes at once. */
    public void scrollToPage(int index) {
        page.setValue(Math.max(0, Math.min(index, pages.length - 1)));
    }
}
