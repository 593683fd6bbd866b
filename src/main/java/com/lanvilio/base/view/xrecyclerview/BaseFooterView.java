/*
 * Implements a pull-up footer for a list. A child view inflated from the subclass's layout is
 * revealed by growing its height up to its natural measured height, and any pull beyond that is
 * absorbed as bottom margin. onPull feeds finger movement into those two values and sets state 1
 * once the child is fully revealed, or 0 otherwise. On finger lift, tryLoad decides whether to
 * enter state 2 and report that loading should start; release and reset move back to state 0. All
 * height and margin changes go through the clamping setters, and the animate helpers tween toward
 * a target through those same setters.
 */
package com.lanvilio.base.view.xrecyclerview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.log.Logger;
import app.lib.base.view.pull.PullStateView;

public abstract class BaseFooterView extends LinearLayout implements PullStateView {
    public Context context;
    /**
     * Pull state. setState maps 0 to onNormal, 1 to onReady, 3 to onLoading, 2 and 4 to onRelease,
     * and any other value to onNormal.
     */
    public int state = 0;
    public View view;

    /**
     * Floor for the child's bottom margin: setMargin raises any smaller request to this value.
     */
    public int bottomMargin;
    /**
     * Natural height of the child, measured once in init. It is the ceiling for the visible height
     * and the threshold for entering state 1.
     */
    public int measureHeight;
    public final int animDuration = 300;
    /**
     * When false, and the state is not 3 or 4, pulling and lifting only move the margin and leave
     * the state and visible height alone.
     */
    public boolean needLoading;

    @LayoutRes
    @NonNull
    public abstract int getLoadMoreView();

    public BaseFooterView(Context context) {
        this(context, null);
    }

    public BaseFooterView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseFooterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        this.context = context;
        // The child is inflated without a parent and added with zero height, so the footer starts
        // hidden until it is pulled.
        this.view = LayoutInflater.from(context).inflate(getLoadMoreView(), null);
        setGravity(Gravity.TOP);
        setOrientation(LinearLayout.VERTICAL);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, 0);
        addView(view, lp);

        // Measuring with UNSPECIFIED in both directions gives the height the layout wants,
        // regardless of the zero-height params set just above.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        measureHeight = view.getMeasuredHeight();
    }

    public void onPull(float deltaY) {
        // States 3 and 4 only move the margin
        if (state == 3 || state == 4) {
            setMargin((int) (getMargin() + deltaY));
            return;
        }
        if (needLoading) {
            // Height grows first until the child is fully shown. For example, with measureHeight
            // 120, height 100 and deltaY 30, the request is 130, which setVisibleHeight caps at
            // 120; the check below then sets state 1.
            if (getVisibleHeight() < measureHeight) {
                setVisibleHeight((int) (getVisibleHeight() + deltaY));
            } else if (deltaY > 0) {
                setMargin((int) (getMargin() + deltaY));
            } else if (getMargin() > bottomMargin) {
                setMargin((int) (getMargin() + deltaY));
            } else {
                setVisibleHeight((int) (getVisibleHeight() + deltaY));
            }

            if (getVisibleHeight() >= measureHeight) {
                setState(1);
            } else {
                setState(0);
            }
        } else {
            setMargin((int) (getMargin() + deltaY));
        }
    }

    /**
     * Goes to state 0 and animates the height to zero. In state 3, setState ignores the change,
     * but the collapse still runs.
     */
    public void release() {
        setState(0);
        if (getVisibleHeight() > 0) {
            animateVisibleHeight(0);
        }
    }

    public void onLoading() {

    }

    public int getMargin() {
        // The cast relies on the child's params being the LinearLayout params set in init.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)view.getLayoutParams();
        return lp.bottomMargin;
    }

    public int getMeasureHeight() {
        return measureHeight;
    }

    public int getState() {
        return state;
    }

    public int getVisibleHeight() {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)view.getLayoutParams();
        return lp.height;
    }

    /**
     * Called on finger lift. Returns true only when loading is enabled and the footer is fully
     * revealed; otherwise it snaps the margin back or collapses the height.
     */
    public boolean tryLoad() {
        if (state == 3 || state == 4) {
            // A target of 0 is raised by setMargin to bottomMargin whenever bottomMargin is
            // larger.
            animateMargin(0);
            return false;
        }
        if (needLoading) {
            if (getVisibleHeight() >= measureHeight) {
                // Only moves up from state 0 or 1, so a later state is not overwritten.
                if (this.state < 2) {
                    setState(2);
                }
                animateMargin(bottomMargin);
                return true;
            } else {
                setState(0);
                animateVisibleHeight(0);
            }
        } else {
            animateMargin(bottomMargin);
        }
        return false;
    }

    public void reset() {
        setState(0);
    }

    public final void animateVisibleHeight(int height) {
        // Tweens from the current height over animDuration ms. Each frame goes through
        // setVisibleHeight, so values above measureHeight are capped.
        ValueAnimator heightAnimator = ValueAnimator.ofInt(getVisibleHeight(), height);
        heightAnimator.setDuration(animDuration).start();
        heightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setVisibleHeight((Integer) animation.getAnimatedValue());
            }
        });
    }

    public final void animateMargin(int margin) {
        ValueAnimator marginAnimator = ValueAnimator.ofInt(getMargin(), margin);
        marginAnimator.setDuration(animDuration).start();
        marginAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setMargin((Integer) animation.getAnimatedValue());
            }
        });
    }

    /**
     * The floor is set first so that the following setMargin is clamped against the new floor, not
     * the old one.
     */
    public void setBottomMargin(int margin) {
        bottomMargin = margin;
        setMargin(margin);
    }

    public void setMargin(int margin) {
        Logger.e("XRecyclerView", "footerView setMargin:" + margin);
        if (margin < bottomMargin) {
            margin = bottomMargin;
        }
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)view.getLayoutParams();
        lp.bottomMargin = margin;
        view.setLayoutParams(lp);
    }

    public void setNeedLoading(boolean flag) {
        needLoading = flag;
    }

    public void setState(int state) {
        // While in state 3, only a change to state 4 or above is accepted
        if (state == this.state || (this.state == 3 && state < 4)) {
            return;
        }
        // The hook runs before the field is assigned, so during the callback this.state still
        // holds the previous state.
        switch (state) {
            case 0:
                onNormal();
                break;
            case 1:
                onReady();
                break;
            case 3:
                onLoading();
                break;
            case 2:
            case 4:
                onRelease();
                break;
            default:
                onNormal();
                break;
        }
        this.state = state;
    }

    public void setVisibleHeight(int visibleHeight) {
        // Negative requests are dropped rather than clamped, leaving the previous height in place.
        if (visibleHeight < 0) {
            return;
        }
        if (visibleHeight > measureHeight) {
            visibleHeight = measureHeight;
        }
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)view.getLayoutParams();
        lp.height = visibleHeight;
        view.setLayoutParams(lp);
    }
}
