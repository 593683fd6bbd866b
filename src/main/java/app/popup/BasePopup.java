/*
 * Template for popups. The first call to show or init builds the window once through the
 * PopupDelegate hooks in a fixed order: content view, stored anchor, listeners, views, then the
 * window itself. Later calls reuse that window. show runs onBeforeShow before each display,
 * logging any failure rather than throwing it. It then places the window by the direction string;
 * "showAtLocation" also uses offsetX, offsetY and adjustForHeight. Subclasses call the
 * SelectListener themselves.
 */
package app.popup;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import app.log.LogHelper;

import java.util.Map;

public abstract class BasePopup implements PopupDelegate {

    /**
     * Null until the first show or init.
     */
    @Nullable
    public PopupWindow popupWindow;
    public View contentView;
    @Nullable
    public SelectListener listener;
    public int offsetX;
    public int offsetY;
    public boolean adjustForHeight = true;
    public String direction = "up";
    @NonNull
    public View anchorView;

    public void show(View anchor) {
        // The anchor is stored only on the first build, but showAt always places the window
        // against the anchor passed to this call.
        if (popupWindow == null) {
            contentView = createContentView(anchor.getContext());
            anchorView  = anchor;
            setupListeners(contentView);
            setupViews(contentView);
            popupWindow = createWindow(contentView);
        }
        // Returns early while visible, so onBeforeShow and the placement do not run twice.
        if (popupWindow.isShowing()) return;
        // A failing onBeforeShow is logged, and the popup is still shown.
        try {
            onBeforeShow();
        } catch (Exception e) {
            LogHelper.logError("BasePopup", "execute: beforeShow init failed");
        }
        if (contentView != null && popupWindow != null) {
            showAt(popupWindow, contentView, anchor);
        }
    }

    /**
     * The measured size stays 0 until the view is measured, which init does and showAt does for
     * most directions.
     */
    public int getContentHeight() {
        if (contentView == null) {
            return 0;
        }
        return contentView.getMeasuredHeight();
    }

    public int getContentWidth() {
        if (contentView == null) {
            return 0;
        }
        return contentView.getMeasuredWidth();
    }

    /**
     * 提前创建
     */
    public void init(View anchor) {
        if (popupWindow == null) {
            contentView = createContentView(anchor.getContext());
            // Measuring with zero specs means UNSPECIFIED, so the content takes its natural size
            // and getContentWidth/Height work before the first show.
            contentView.measure(0, 0);
            anchorView = anchor;
            setupListeners(contentView);
            setupViews(contentView);
            popupWindow = createWindow(contentView);
        }
    }

    public boolean isShowing() {
        if (popupWindow == null) {
            return false;
        }
        return popupWindow.isShowing();
    }

    public void setListener(SelectListener listener) {
        this.listener = listener;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setPosition(@NonNull String direction, int x, int y) {
        setDirection(direction);
        this.offsetX = x;
        this.offsetY = y;
    }

    public void showAt(@NonNull PopupWindow popupWindow, @NonNull View contentView, @NonNull View anchor) {
        switch (direction) {
            case "bottom_left":
                // Aligns the right edges: an anchor 300 wide with content 120 wide gives x = 180.
                contentView.measure(0, 0);
                popupWindow.showAsDropDown(anchor,
                        anchor.getWidth() - contentView.getMeasuredWidth(), 0);
                break;
            case "bottom":
                popupWindow.showAsDropDown(anchor);
                break;
            case "up_middle":
                contentView.measure(0, 0);
                // Centres the popup over the anchor. Lifting it by the anchor height plus the
                // content height moves it from below the anchor to above it. An anchor of 300x40
                // with content of 100x60 gives (100, -100).
                popupWindow.showAsDropDown(anchor, (anchor.getWidth() - contentView.getMeasuredWidth())/2,
                        -(anchor.getHeight() + contentView.getMeasuredHeight()));
                break;
            case "showAtLocation":
                contentView.measure(0, 0);
                int height = 0;
                if (adjustForHeight) {
                    height = contentView.getMeasuredHeight();
                }
                // The drop-down origin is the anchor's bottom edge. Subtracting the anchor height
                // reaches its top, offsetY moves down from there, and the content height lifts the
                // popup above that point. Height 40, offsetY 10 and content height 60 give -90.
                popupWindow.showAsDropDown(anchor, offsetX, -(anchor.getHeight() - offsetY + height));
                break;
            case "screen_center":
                // Centres the popup on the screen and ignores the offsets.
                popupWindow.showAtLocation(anchor, Gravity.CENTER,0, 0);
                break;
            case "up":
            // Any unknown direction falls through to this: left-aligned and directly above the
            // anchor.
            default:
                contentView.measure(0, 0);
                popupWindow.showAsDropDown(anchor,
                        0, -(anchor.getHeight() + contentView.getMeasuredHeight()));
                break;
        }
    }

    public interface SelectListener {
        void onSelect(Map<String, Object> map);
    }
}
