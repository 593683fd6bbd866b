/*
 * Hooks a popup supplies; BasePopup calls them to build and wire the content, create the window,
 * and prepare before each show.
 */
package app.popup;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

public interface PopupDelegate {
    View createContentView(Context context);

    void setupViews(View contentView);

    void setupListeners(View contentView);

    PopupWindow createWindow(View contentView);

    void onBeforeShow();
}
