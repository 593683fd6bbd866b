/*
 * Implements a pull-down header. A child view inflated from the subclass layout is revealed by
 * growing its height up to its measured height, and further pull is stored as top margin. onPull
 * maps finger movement onto height first, then margin, and switches between states 0 and 1 at the
 * full-height threshold. On release, tryRefresh either enters state 2 and holds the header at full
 * height, or collapses it. restoreView shows the header fully expanded at once, and reset
 * collapses it and returns to state 0.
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

public abstract class BaseHeaderView extends LinearLayout implements PullStateView {

    public View view = null;
    /**
     * Pull state, using the same mapping in setState: 0 onNormal, 1 onReady, 3 onLoading, 2 and 4
     * onRelease, anything else onNormal.
     */
    public int state = 0;
    /**
     * Natural height of the child, measured once in init. It caps the visible height and is the
     * threshold for states 1 and 2.
     */
    public int measureHeight;
    public Context context;

    /**
     * When false, and the state is not 3 or 4, pulling and release only move the top margin.
     */
    public boolean needRefresh;
    public final int animDuration = 300;

    @LayoutRes
    @NonNull
    public abstract int getRefreshView();

    public BaseHeaderView(Context context) {
        this(context, null);
    }

    public BaseHeaderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // init runs inside the constructor, before subclass field initialisers, so getRefreshView
        // must not depend on subclass instance fields.
        this.init(this.context);
    }

    public void init(Context context) {
        this.context = context;
        this.setOrientation(LinearLayout.VERTICAL);
        this.setGravity(Gravity.BOTTOM);
        view = LayoutInflater.from(this.context).inflate(getRefreshView(), null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0);
        this.addView(view, lp);

        // UNSPECIFIED specs measure the child's preferred height, even though its params were just
        // given height 0.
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

        if (needRefresh) {
            // Once the child is full height, positive pull goes to the margin, and negative pull
            // drains the margin to 0 before shrinking the height. For example, with measureHeight
            // 100, margin 20 and deltaY -30, the margin request is -10; setMargin clamps it to 0
            // and the height is untouched this step.
            if (getVisibleHeight() < measureHeight) {
                setVisibleHeight((int) (getVisibleHeight() + deltaY));
                // 控件高度映射到下拉控件上
            } else if (deltaY > 0) {
                // 根据控件状态设置下拉控件
                setMargin((int) (getMargin() + deltaY));
            } else if (getMargin() > 0) {
                // 根据控件状态设置下拉控件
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

    public void onLoading() {

    }

    public void release() {
        // In state 3 the header is left exactly as it is, so an in-progress load keeps its shown
        // header.
        if (state == 3) {
            return;
        }
        setState(0);
        if (getVisibleHeight() > 0) {
            animateVisibleHeight(0);
        }
    }

    public int getMargin() {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
        return lp.topMargin;
    }

    public int getMeasureHeight() {
        return measureHeight;
    }

    public int getState() {
        return state;
    }

    public int getVisibleHeight() {
        return view.getLayoutParams().height;
    }

    /**
     * Returns true only when refresh is enabled and the header was pulled to full height. It then
     * enters state 2, animates the margin to 0 and holds the height at measureHeight so the header
     * stays visible during the refresh.
     */
    public boolean tryRefresh() {
        if (state == 3 || state == 4) {
            // In states 3 and 4, only the extra margin is animated away and the shown height
            // stays.
            animateMargin(0);
            return false;
        }
        if (needRefresh) {
            if (getVisibleHeight() >= measureHeight) {
                setState(2);
                animateMargin(0);
                animateVisibleHeight(measureHeight);
                return true;
            }
            // Not pulled far enough: the header goes back to state 0 and fully collapses.
            setState(0);
            animateMargin(0);
            animateVisibleHeight(0);
        } else {
            animateMargin(0);
        }
        return false;
    }

    public void reset() {
        // The collapse starts before the state change. In state 3, setState(0) is ignored, so the
        // height animates away while the state stays 3.
        animateVisibleHeight(0);
        setState(0);
    }

    /**
     * Shows the header fully expanded with no extra margin, without animating, and makes the child
     * visible again if it was hidden.
     */
    public void restoreView() {
        setMargin(0);
        setVisibleHeight(measureHeight);
        if (view.getVisibility() != VISIBLE) {
            view.setVisibility(VISIBLE);
        }
    }

    public final void animateVisibleHeight(int height) {
        // Tweens from the current height over animDuration ms. Each frame passes through
        // setVisibleHeight, which clamps it to 0..measureHeight.
        ValueAnimator heightAnimator = ValueAnimator.ofInt(getVisibleHeight(), height);
        heightAnimator.setDuration(animDuration).start();
        heightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setVisibleHeight((Integer) animation.getAnimatedValue());
            }
        });
        heightAnimator.start();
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
        marginAnimator.start();
    }

    public void setIsNeedRefresh(boolean flag) {
        needRefresh = flag;
    }

    public void setMargin(int margin) {
        Logger.e("XRecyclerView", "headView setMargin:" + margin);
        // Negative margins become 0, so the top margin never goes below its resting value.
        if (margin < 0) {
            margin = 0;
        }
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
        lp.topMargin = margin;
        view.setLayoutParams(lp);
    }

    public void setState(int state) {
        // While in state 3, only a change to state 4 or above is accepted
        if (state == this.state || (this.state == 3 && state < 4)) {
            return;
        }
        // The callback runs before the field changes, so hooks still see the previous state in
        // this.state.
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
        // Unlike the footer, out-of-range values are clamped to 0..measureHeight rather than
        // ignored.
        if (visibleHeight < 0) {
            visibleHeight = 0;
        } else if (visibleHeight > measureHeight) {
            visibleHeight = measureHeight;
        }
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
        lp.height = visibleHeight;
        view.setLayoutParams(lp);
    }
}
