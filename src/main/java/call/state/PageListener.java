/*
 * Callbacks that report a page index when a page is selected or scrolled.
 */
package call.state;

public interface PageListener {
    void onPageSelected(int page);

    void onPageScrolled(int page);
}
