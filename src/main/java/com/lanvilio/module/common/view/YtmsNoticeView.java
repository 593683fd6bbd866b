package com.lanvilio.module.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.lanvilio.base.R;

/**
 * The notice bar of server messages: the scrolling text (id ScrollTextView) and a close button.
 * A tap on the text goes to the notice listener, a tap on the close button to the close listener.
 */
public class YtmsNoticeView extends FrameLayout {
    private final View contentView;
    private final View closeView;

    public YtmsNoticeView(Context context) {
        this(context, null);
    }

    public YtmsNoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.bs_ytms_notice_view, this, true);
        contentView = findViewById(R.id.ScrollTextView);
        closeView = findViewById(R.id.notice_close);
    }

    public void setNoticeClickListener(OnClickListener listener) {
        contentView.setOnClickListener(listener);
    }

    public void setCloseClickListener(OnClickListener listener) {
        closeView.setOnClickListener(listener);
    }
}
