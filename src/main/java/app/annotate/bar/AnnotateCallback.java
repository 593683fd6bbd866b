/*
 * Callbacks BarManager sends to each registered annotation listener.
 */
package app.annotate.bar;

public interface AnnotateCallback {
    void onAnnotateReset();

    void onWidthChange(int position);

    void onPageSelected(int position);

    void onOpenChange(boolean isOpen);
}
