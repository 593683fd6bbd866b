/*
 * Floating menu view with a left and a right button. It inflates its layout into itself, wires
 * both children to its own click handler, and forwards clicks to the Callback set through
 * setCallback. Touch listeners and clickability are applied to both children together. Attach,
 * detach and visibility changes are logged through PUtils.screenCaptureMenu.
 */
package com.lanvilio.view.overlayWindow;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.lanvilio.ylservice.utils.PUtils;
import com.lanvilio.yltalk.R;

/**
 * 悬浮窗菜单视图，包含左右两个按钮
 */
public class OverlayWindowView extends FrameLayout implements View.OnClickListener {

    public Callback callback;
    public View leftView, rightView;

    public interface Callback {
        void onLeftClicked();

        void onRightClicked();
    }

    public OverlayWindowView(Context context) {
        // Each constructor chains to the three-argument one, so initChildViews runs however the
        // view is created.
        this(context, null);
    }

    public OverlayWindowView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OverlayWindowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initChildViews();
    }

    public final void initChildViews() {
        // With attachToRoot set to true, the inflated children are added to this FrameLayout. If
        // the layout lacked ll_left or ll_right, setOnClickListener below would throw a
        // NullPointerException.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_overlay_menu, this, true);
        leftView = findViewById(R.id.ll_left);
        rightView = findViewById(R.id.ll_right);

        leftView.setOnClickListener(this);
        rightView.setOnClickListener(this);
    }

    /**
     * The clickable children consume the touches that land on them, so a listener meant to see
     * those touches has to be set on them rather than on this frame.
     */
    public void setChildViewsTouchListener(OnTouchListener listener) {
        leftView.setOnTouchListener(listener);
        rightView.setOnTouchListener(listener);
    }

    public void setChildViewsClickable(boolean clickable) {
        leftView.setClickable(clickable);
        rightView.setClickable(clickable);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Clicks are ignored until a callback is set, and any id other than the two buttons is
        // ignored.
        if (callback != null) {
            if(id == R.id.ll_left){
                callback.onLeftClicked();
            }else if(id == R.id.ll_right){
                callback.onRightClicked();
            }
        }

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        PUtils.screenCaptureMenu("[overlayWindow] onAttached To Window");
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        PUtils.screenCaptureMenu("[overlayWindow] onDetached From Window");
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Only VISIBLE logs true; INVISIBLE and GONE both log false.
        PUtils.screenCaptureMenu("[overlayWindow]", "Visibility -> " + (visibility == View.VISIBLE));
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
