/*
 * Argument-free callback fired after a new page list reaches the adapter.
 */
package app.call.pager.control;

public interface ChangeListener{
    void onChanged();
}
