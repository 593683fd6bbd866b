package app.lib.module.core.page;

/**
 * Marks a page that belongs to a call or meeting, as opposed to the app's other pages.
 */
public interface CallPageInterface {
}
