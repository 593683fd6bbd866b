/*
 * Shows live speech-to-text subtitles for the current meeting by switching among three panes: the
 * subtitle list, a listening placeholder and a no-service notice. initViews must run after
 * construction and before any update call, because it binds handlerGroup, creates the
 * SubtitleManager and adapter, and wires the buttons. New subtitles go through updateData into the
 * manager, whose listener pushes lists to the adapter and calls updateState on the first subtitle.
 * updateState checks the service and AI-voice flags, then either shows the placeholder or starts a
 * 200 ms fade whose end reveals the list.
 */
package com.lanvilio.call.interactive.voiceai;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvilio.call.voiceai.MeetingSummaryActivity;
import com.lanvilio.ylservice.call.IHandlerGroup;
import com.lanvilio.ylservice.call.impl.meeting.entity.SubtitleEntity;
import com.lanvilio.yltalk.R;

import app.common.base.AppContext;
import app.core.base.util.ClickGuard;
import app.call.flow.CallUiController2;
import meeting.subtitle.SubtitleManager;
import meeting.subtitle.ui.SubtitleAdapter;

import java.util.List;

/**
 * 字幕界面
 */
public class SubtitleView extends RelativeLayout {

    public Context context;
    public SubtitleAdapter adapter;
    public RelativeLayout rootLayout;
    public LinearLayout listeningLayout;
    public LinearLayout expireLayout;
    public RelativeLayout closeButton;
    public LinearLayout jumpLayout;
    public ListView listView;
    public ImageView loadingView;
    public TextView expireText;
    public SubtitleManager dataSource;
    public ValueAnimator fadeAnimator;
    public IHandlerGroup handlerGroup;


    public SubtitleView(Context context) {
        super(context);
        initLayout(context);
    }

    public SubtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context);
    }

    public SubtitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout(context);
    }

    /**
     * The constructors only inflate and look up views; the meeting, the data source and the
     * listeners are set later by initViews.
     */
    public final void initLayout(Context context) {
        inflate(context, R.layout.tk_subtitle_view, this);
        this.context = context;
        rootLayout = (RelativeLayout) findViewById(R.id.rl_content);
        listView = (ListView) findViewById(R.id.lv_subtitle_list);
        listeningLayout = (LinearLayout) findViewById(R.id.ll_listening);
        loadingView = findViewById(R.id.loading_iv);
        expireLayout = (LinearLayout) findViewById(R.id.ll_expire);
        expireText = (TextView) findViewById(R.id.tv_expire);
        closeButton = findViewById(R.id.btn_close);
        jumpLayout = findViewById(R.id.ll_click_jump);
        initAnimator();
    }

    public final void initAnimator() {
        // Fades the listening placeholder from alpha 1 to 0 over 200 ms; the end listener then
        // swaps in the subtitle list.
        fadeAnimator = ValueAnimator.ofFloat(1, 0).setDuration(200);
        fadeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                listeningLayout.setAlpha((Float) animation.getAnimatedValue());
            }
        });
        fadeAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Also runs when the fade is cancelled, since ValueAnimator.cancel reports an end,
                // so callers that cancel must set pane visibility afterwards.
                rootLayout.setVisibility(VISIBLE);
                listeningLayout.setVisibility(GONE);
                expireLayout.setVisibility(GONE);
            }
        });
    }

    public final void cancelAnimator() {
        if (fadeAnimator != null) {
            fadeAnimator.cancel();
        }

    }
    /**
     * After this, neither finishing nor cancelling the fade changes alpha or pane visibility;
     * fadeAnimator itself is kept.
     */
    public void cancelAnimationListeners() {
        if (fadeAnimator != null) {
            fadeAnimator.removeAllUpdateListeners();
            fadeAnimator.removeAllListeners();
        }
    }

    public void updateState() {

        // AI功能状态更新
        if (!handlerGroup.getMeeting().isAsrServiceAvailable()) {
            // Cancel comes first because a cancelled fade's end listener shows rootLayout; the
            // lines after it then force the no-service pane. Missing ASR service and disabled AI
            // voice both lead to this same pane.
            cancelAnimator();
            rootLayout.setVisibility(GONE);
            listeningLayout.setVisibility(GONE);
            expireLayout.setVisibility(VISIBLE);
            return;
        } else {
            if (!handlerGroup.getMeeting().isEnableAIVoice()) {
                cancelAnimator();
                rootLayout.setVisibility(GONE);
                listeningLayout.setVisibility(GONE);
                expireLayout.setVisibility(VISIBLE);
                return;
            }

            // If the data source does not exist yet, the panes are left as they are once the
            // service checks pass.
            if (dataSource == null) {
                return;
            }
            // With no subtitles the placeholder is shown, and its alpha is reset to 1 only when no
            // fade is running, so a fade in progress is not cut short.
            if (!dataSource.hasSubtitles()) {
                rootLayout.setVisibility(GONE);
                listeningLayout.setVisibility(VISIBLE);
                expireLayout.setVisibility(GONE);
                // 直接把透明度拉回来
                if (!fadeAnimator.isRunning()) {
                    listeningLayout.setAlpha(1);
                }
            } else {
                // Calling start on a fade that is already running restarts it from alpha 1.
                fadeAnimator.start();
            }
        }
    }

    /**
     * Makes the same pane choice as the end of updateState but has no service checks and no null
     * guard, so dataSource must already exist.
     */
    public void updateVisibility() {

        if (!dataSource.hasSubtitles()) {
            rootLayout.setVisibility(GONE);
            listeningLayout.setVisibility(VISIBLE);
            expireLayout.setVisibility(GONE);
            // 直接把透明度拉回来
            if (!fadeAnimator.isRunning()) {
                listeningLayout.setAlpha(1);
            }
        } else {
            fadeAnimator.start();
        }
    }

    public void updateData(List<SubtitleEntity> list) {
        // Updates that arrive before initViews are dropped.
        if (dataSource == null) return;
        dataSource.addSubtitles(list);
    }

    public void stopListening() {
        if (fadeAnimator != null) {
            fadeAnimator.cancel();
        }
        if (dataSource == null) {
            return;
        }
        dataSource.clearSubtitles();
    }

    public void initViews() {
        handlerGroup = CallUiController2.getInstance().getCurrentCall();
        dataSource = new SubtitleManager();
        dataSource.setOnDataChangeListener(new SubtitleManager.SubtitleListener() {
            @Override
            public void onSubtitlesChanged(List<SubtitleEntity> data) {
                // Each list from the manager replaces the adapter's items; the first subtitle also
                // triggers updateState, which swaps the placeholder for the list.
                adapter.setItems(data);
            }

            @Override
            public void onFirstSubtitle() {
                updateState();
            }
        });

        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 关闭字幕
                handlerGroup.getMeeting().setSubtitleAvailable(false);
                // Marks subtitles off on the meeting, cancels the fade and clears stored
                // subtitles, then hides this whole view.
                stopListening();
                setVisibility(View.GONE);
            }
        });

        jumpLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated quick taps are ignored so the summary screen does not open several
                // times.
                if (ClickGuard.isFastClick()) {
                    return;
                }
                MeetingSummaryActivity.start(context);
            }
        });

        // Stacking from the bottom together with the always-scroll transcript mode keeps the
        // newest subtitle line in view as items are added.
        listView.setStackFromBottom(true);

        listView.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        adapter = new SubtitleAdapter(context);
        listView.setAdapter(adapter);
    }


    /**
     * Chooses the no-service message by role: the host text when this user is host, the normal
     * text otherwise. It needs handlerGroup from initViews.
     */
    public void updateNoServiceText() {
        if (handlerGroup.getMeeting().selfIsHost()) {
            expireText.setText(AppContext.getString(R.string.tk_meeting_subtitle_host_no_service));
        } else {
            expireText.setText(AppContext.getString(R.string.tk_meeting_subtitle_normal_no_service));
        }
    }
}
