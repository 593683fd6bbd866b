/*
 * Implements every AnnotateCallback method with an empty body, so a subclass can override only the
 * events it handles.
 */
package app.annotate.bar;

public class NoopAnnotateCallback implements AnnotateCallback {

    @Override
    public void onAnnotateReset() {

    }

    @Override
    public void onWidthChange(int position) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onOpenChange(boolean isOpen) {

    }
}
