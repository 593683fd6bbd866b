/*
 * Renders one barrage line as a highlighted "name: " prefix followed by the message, shows it once
 * and then fades it out. initView builds one reusable alpha animator per holder. bindData fills
 * the text, uses the entity's played flag to decide whether to run the fade, and registers the
 * text view for exposure tracking. onRecycled cancels the fade and unregisters the view, so each
 * bind is paired with one recycle.
 */
package com.lanvilio.call.interactive.barrage.barragelist;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.support.annotation.LayoutRes;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lanvilio.call.chat.activity.ChatActivity;
import com.lanvilio.module.common.adapter.BaseViewHolder;
import com.lanvilio.module.common.view.richtext.BarrageTextView;
import com.lanvilio.ylservice.call.impl.meeting.entity.BarrageEntity;
import com.lanvilio.yltalk.R;

import app.common.base.AppContext;
import app.log.Logger;
import app.lib.base.ui.exposure.ExposureManager;

public class BarrageViewHolder extends BaseViewHolder<BarrageEntity> {

    /**
     * Has no target object; the update listener reads the animated "alpha" value and applies it to
     * container by hand.
     */
    public ValueAnimator alphaAnimator;

    public BarrageTextView textView;

    public LinearLayout container;

    public BarrageViewHolder(ViewGroup parent, @LayoutRes int res) {
        super(parent, res);
    }

    @Override
    public void initView(View v) {
        super.initView(v);
        container = v.findViewById(R.id.ll_container);
        textView = v.findViewById(R.id.tv_content);
        alphaAnimator = ObjectAnimator.ofPropertyValuesHolder(PropertyValuesHolder.ofFloat("alpha", 1f, 0f));
        // The line stays fully opaque for 5000 ms, then fades from 1 to 0 over 2000 ms, so it is
        // on screen for about 7 seconds in total.
        alphaAnimator.setStartDelay(5000);
        alphaAnimator.setDuration(2000);
        alphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float alpha = (float) animation.getAnimatedValue("alpha");
                container.setAlpha(alpha);
            }
        });
        alphaAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Leaves the row invisible at alpha 0 whether the fade finishes or is cancelled,
                // since ValueAnimator.cancel also reports an end.
                container.setVisibility(View.INVISIBLE);
                container.setAlpha(0);
            }
        });
    }

    @Override
    public void bindData(final BarrageEntity entity, int position) {
        if (entity == null) {
            return;
        }
        // Visibility is reset first because a recycled holder may arrive still invisible from an
        // earlier fade.
        container.setVisibility(View.VISIBLE);
        if (entity.isEmpty()) {
            container.setVisibility(View.INVISIBLE);
            return;
        }
        String displayName = entity.getDisplayName();
        int maxLenth = 13;
        // Names longer than 13 characters are cut, so a 20-character name becomes its first 13
        // characters plus "...", 16 characters in all.
        if (displayName.length() > maxLenth) {
            displayName = displayName.substring(0, maxLenth) + "...";
        }
        String prefix = displayName + ": ";
        String content = entity.getContent();
        // The extra space makes the content start at prefix.length() + 1; only the range [0,
        // prefix.length()) gets the highlight color.
        SpannableString builder = new SpannableString(prefix + " " + content);
        builder.setSpan(new ForegroundColorSpan(AppContext.getContext().getColor(R.color.text_high_light_name)), 0, prefix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setStartPos(prefix.length());
        textView.setText(builder);

        // The played flag is set on first display, so rebinding the same entity, for example after
        // scrolling back, keeps it hidden instead of replaying the fade.
        if (!entity.getIsPlayed()) {
            // Cancel must come before visibility and alpha are restored, because cancelling a
            // running fade fires the end listener that hides the container.
            alphaAnimator.cancel();
            container.setVisibility(View.VISIBLE);
            container.setAlpha(1);
            entity.setIsPlayed(true);
            alphaAnimator.start();
        } else {
            container.setVisibility(View.INVISIBLE);
            container.setAlpha(0);
        }

        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.e("BarrageViewHolder", "barrage getContentType: " + entity.getContentType());
                // Only content type 1 opens the chat screen; taps on any other type are only
                // logged.
                if (entity.getContentType() == 1) {
                    ChatActivity.startChat((Activity) context, 1, 206);
                }
            }
        });

        ExposureManager.getInstance().register(textView);

    }

    @Override
    public void onRecycled() {
        super.onRecycled();
        // Stops a pending fade so it cannot hide the container after this holder is reused for
        // another entity.
        alphaAnimator.cancel();
        ExposureManager.getInstance().unregister(textView);
    }
}
