/*
 * Shows a live meeting transcript: a SubtitlePresenter loads history and appends incoming
 * subtitles, and its DataChangeListener callbacks switch between the loading, empty and list views
 * and fill the adapter. Meeting events from the registered listener refresh the tip banner, pass
 * subtitles to the presenter, or close the page when the meeting ends or the user is sent to the
 * lobby. Search text and a speaker selection returned from SubtitleSpeakerFilterActivity narrow
 * what the presenter reports. The shared flags dataLoaded and autoScrollEnabled, together with the
 * scroll listener, decide whether new rows are scrolled into view and whether the go-to-bottom
 * button shows.
 */
package com.lanvilio.call.voiceai;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.call.voiceai.recordlist.VoiceTransRecordAdapter;
import com.lanvilio.module.common.view.SearchResultEdit;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.IHandlerGroup;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingListener;
import com.lanvilio.ylservice.call.impl.meeting.MeetingLsnAdapter;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingFinishEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingInfoDatum;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;
import com.lanvilio.ylservice.call.impl.meeting.entity.SubtitleEntity;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.yltalk.R;

import app.common.base.AppContext;
import app.core.base.callback.ResultCallback;
import app.log.Logger;
import app.core.base.util.ClickGuard;
import app.core.base.util.InputMethodUtils;
import framework.common.core.util.ObjectCodec;
import app.core.base.util.ToastUtil;
import app.call.bar.StateListenerHub;
import app.call.flow.CallUiController2;
import app.meeting.subtitle.SubtitlePresenter;
import app.lib.module.core.page.CallPageInterface;

import java.util.List;

public class MeetingSummaryActivity extends YlTitleBarActivity implements CallPageInterface {
    public String tag = "MeetingSummaryActivity";

    public SearchResultEdit searchEdit;
    public LinearLayout filterLayout;
    public RecyclerView recordList;
    public LinearLayout tipLayout;
    public TextView tipText;

    public LinearLayout goBottomLayout;
    public LinearLayout noneLayout;
    public LinearLayout loadingLayout;
    public ImageView loadingImage;
    public Animation loadingAnimation;

    public VoiceTransRecordAdapter recordAdapter;
    public LinearLayoutManager layoutManager;

    public IHandlerGroup handlerGroup;
    /**
     * The tip banner is hidden only while both this and asrAvailable are true.
     */
    public boolean voiceAiEnabled;
    public boolean asrAvailable;
    /**
     * Zero in both coordinates means no gesture is being tracked; they are reset after a swipe
     * hides the keyboard or on ACTION_UP.
     */
    public float touchDownX = 0;
    public float touchDownY = 0;
    public SubtitlePresenter subtitleManager;
    /**
     * Set when rendered data already ends at the bottom; the next onScrolled consumes it once and
     * skips the go-to-bottom update for that scroll.
     */
    public boolean dataLoaded = false;
    /**
     * Recomputed on every onScrolled; false while the adapter's last row is not fully visible, so
     * new subtitles do not pull the user away from older rows.
     */
    public boolean autoScrollEnabled = true;

    /**
     * Registered at the end of onCreateDelegate and removed in onDestroy; each callback runs
     * against views set up in onCreateDelegate.
     */
    public final IMeetingListener meetingListener = new MeetingLsnAdapter() {
        @Override
        public void onEnableVoiceAiChanged(int screen, boolean isEnable) {
            Logger.e(tag, "onEnableVoiceAiChanged: isEnable = " + isEnable);
            voiceAiEnabled = isEnable;
            updateTipText();
        }

        @Override
        public void onMeetingInfoChanged(int screen, MeetingInfoDatum meetingStatus, MeetingInfoDatum currentStatus) {
            // The flag is always stored, but the banner is rebuilt only when availability actually
            // changed.
            asrAvailable = currentStatus.isAsrServiceAvailable();
            if (meetingStatus.isAsrServiceAvailable() != currentStatus.isAsrServiceAvailable()) {
                updateTipText();
            }
        }

        @Override
        public void onSelfInfoChange(int screen, MeetingMemberInfo oldMember, MeetingMemberInfo newMember) {
            // Host and co-host get a different tip than other roles, so a role change needs a
            // refresh.
            if (oldMember.getRole() != newMember.getRole()) {
                updateTipText();
            }
        }

        @Override
        public void onSelfLobbyChange(int screen, boolean isWaiting) {
            if (isWaiting) {
                finish();
            }
        }

        @Override
        public void onMeetingFinished(int screen, int terminalId, String nickName, MeetingFinishEntity finishEntity) {
            finish();
        }

        @Override
        public void onMeetingFinishedByBeforeHost(int screen, int terminalId, String nickName, int termType) {
            finish();
        }

        @Override
        public void onMeetingFinishedByConflict(int screen, int terminalId, String nickName, String sourceCompany) {
            finish();
        }

        @Override
        public void onNewSubtitles(int screen, List<SubtitleEntity> list) {
            // The presenter merges these and reports back through onDataAdded.
            subtitleManager.addData(list);
        }

        @Override
        public void onSubtitleHistoryLoad(int screen) {
            subtitleManager.loadHistory();
        }
    };

    @Override
    public void onCreateDelegate(Bundle savedInstanceState) {
        super.onCreateDelegate(savedInstanceState);
        setContentView(R.layout.tk_meeting_summary);
        searchEdit = findViewById(R.id.et_search_result);
        filterLayout = findViewById(R.id.ll_filter);
        recordList = findViewById(R.id.rv_voice_trans_record_list);
        goBottomLayout = findViewById(R.id.ll_go_bottom);
        noneLayout = findViewById(R.id.ll_none);
        loadingLayout = findViewById(R.id.ll_loading);
        loadingImage = findViewById(R.id.iv_loading);

        tipLayout = findViewById(R.id.ll_tip);
        tipText = findViewById(R.id.tv_tip);

        // Assumes a current call exists; getMeeting() is used without a null check here and in
        // updateTipText.
        handlerGroup = CallUiController2.getInstance().getCurrentCall();
        voiceAiEnabled = handlerGroup.getMeeting().isEnableAIVoice();
        asrAvailable = handlerGroup.getMeeting().isAsrServiceAvailable();

        subtitleManager = new SubtitlePresenter(getAnalyzer());

        subtitleManager.setOnDataChangeListener(new SubtitlePresenter.DataChangeListener() {
            @Override
            public void onSubtitlesLoaded(List<SubtitleEntity> list, int maxSeq) {
                Logger.e(tag, "onFilterList list size：" + list.size());
                showSubtitles(list, maxSeq);
            }

            @Override
            public void onDataAdded(List<SubtitleEntity> newList, int oldSize) {
                Logger.e(tag, "onAddData newList size：" + newList.size());
                // The first batch after an empty list replaces the loading or empty view with the
                // list.
                if (oldSize == 0 && newList.size() > 0) { // 首次进来，渲染字幕列表
                    updateListVisibility(newList);
                }
                // Checked before setData: if the old last row (oldSize - 1, e.g. row 9 for oldSize
                // 10) is fully visible the user was at the bottom, so the scroll caused by this
                // append should not show the go-to-bottom button.
                if (isLastItemVisible(oldSize)) { //新数据是否追加到最后
                    dataLoaded = true;
                }
                recordAdapter.setData(newList);
                if (autoScrollEnabled) {
                    scrollToBottom();
                }
            }

            @Override
            public void onError() {
                Logger.e(tag, "onInitLoadFailed");
                // On failure the list, empty and loading views are all hidden and the spinner
                // stopped.
                recordList.setVisibility(View.GONE);
                noneLayout.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.GONE);
                loadingImage.clearAnimation();
            }

            @Override
            public void onLoading() {
                Logger.e(tag, "onInitLoading");

                recordList.setVisibility(View.GONE);
                noneLayout.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.VISIBLE);
                loadingImage.startAnimation(loadingAnimation);
            }

            @Override
            public void onHistoryLoaded(List<SubtitleEntity> initList, int lastSeq) {
                Logger.e(tag, "onInitLoadSuccess list size：" + initList.size());
                showSubtitles(initList, lastSeq);
            }

            @Override
            public void onSearchResult(List<SubtitleEntity> searchList, int maxSeq) {
                Logger.e(tag, "onSearchList list size：" + searchList.size());
                recordAdapter.setData(searchList);
                // A negative maxSeq means no target row; otherwise the list scrolls so row maxSeq
                // - 1 is brought into view.
                if (maxSeq >= 0) {
                    scrollToLastItem(maxSeq);
                }
            }
        });

        searchEdit.setOnSearchResultEditListener(new SearchResultEdit.OnSearchResultEditListener() {
            @Override
            public void onSearchClicked(String content) {
                Logger.e(tag, "onSearchClicked" + content);
                if (null != subtitleManager) {
                    subtitleManager.setSearchText(content);
                }
            }

            @Override
            public void onClearAll() {
                Logger.e(tag, "onClearAll");
                if (null != subtitleManager) {
                    // Passing null clears the search so the presenter reports the unfiltered list
                    // again.
                    subtitleManager.setSearchText(null);
                }
            }
        });

        goBottomLayout.setOnClickListener((v) -> {
            scrollToBottom();
        });

        filterLayout.setSelected(false);
        filterLayout.setOnClickListener(v -> {
            if (ClickGuard.isFastClick()) {
                return;
            }
            // The filter page opens only when there are subtitles; the presenter's speaker list is
            // sent as a JSON extra, and the chosen speakers return through onActivityResult with
            // result code 100.
            if (null == subtitleManager || subtitleManager.getSubtitleList().isEmpty()) {
                return;
            }
            //  list ---> json
            String jsonString = ObjectCodec.getInstance().toJson(subtitleManager.getSpeakers());

            // 携带json传递给SubtitleSpeakerFilterActivity
            Intent intent = new Intent();
            intent.putExtra("SAVED_SPEAKER_ENTITY_LIST", jsonString);
            intent.setClass(MeetingSummaryActivity.this, SubtitleSpeakerFilterActivity.class);
            startActivityForResult(intent, 0);
        });

        // These must run before loadHistory below, because loader callbacks use recordAdapter,
        // layoutManager and loadingAnimation.
        initTitleBar();
        initSearchInput();
        initRecordList();
        initLoadingAnimation();

        updateTipText();
        ServiceManager.getCallService().addMeetingListener(meetingListener);

        if (null != subtitleManager) {
            // The meeting start time is set on the presenter before the first history load.
            subtitleManager.initMeetingStartTime();
            subtitleManager.loadHistory();
        }
    }

    public final void initSearchInput() {
        searchEdit.getEditText().setInputType(InputType.TYPE_CLASS_TEXT);
        searchEdit.getEditText().setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Search text is capped at 16 characters.
        searchEdit.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
    }

    public final void initTitleBar() {
        setTitleBarIcons(1, null, null);
        setTitleBarText(1, AppContext.getString(R.string.bs_close));
        setTitle(R.string.tk_transcription_record);
    }

    public final void initRecordList() {
        layoutManager = new LinearLayoutManager(this);
        recordAdapter = new VoiceTransRecordAdapter();
        recordList.setLayoutManager(layoutManager);
        recordList.setAdapter(recordAdapter);
        recordList.addOnScrollListener(scrollListener);
        recordList.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    public final void initLoadingAnimation() {
        Context cx = getActivity2();
        loadingAnimation = AnimationUtils.loadAnimation(cx, R.anim.reconnect_loading);
        LinearInterpolator lin = new LinearInterpolator();
        // A linear interpolator keeps the loading animation at a constant rate.
        loadingAnimation.setInterpolator(lin);
    }

    /**
     * Hides the banner when ASR is available and voice AI is enabled; otherwise picks the text by
     * role: host or co-host with ASR get a clickable enable link, without ASR an expired notice,
     * and other roles get the attendee versions.
     */
    public final void updateTipText() {
        if (asrAvailable && voiceAiEnabled) {
            tipLayout.setVisibility(View.GONE);
        } else {
            tipLayout.setVisibility(View.VISIBLE);
            switch (handlerGroup.getMeeting().selfGetRole()) {
                case HOST:
                case CO_HOST:
                    if (asrAvailable) {
                        String defaultText = AppContext.getString(R.string.tk_ai_host_summary_transcribe_close_tip);
                        // The clickable span covers only the appended open text: with a 20-char
                        // tip and a 4-char link text it spans offsets 20 to 24.
                        String linkText = defaultText + AppContext.getString(R.string.tk_ai_host_summary_transcribe_open_txt);
                        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(linkText);
                        ClickableSpan clickSpan = new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                // On success this also marks subtitles available and notifies
                                // StateListenerHub, but only if they were not available already,
                                // then shows a toast.
                                handlerGroup.getMeeting().setEnableAIVoice(true,
                                        new ResultCallback<Void, BizCodeModel>() {
                                            @Override
                                            public void onSuccess(Void result) {
                                                super.onSuccess(result);
                                                Logger.e(tag, "set ai voice transcribe service success, enabled = true");

                                                if (!handlerGroup.getMeeting().isSubtitleAvailable()) {
                                                    handlerGroup.getMeeting().setSubtitleAvailable(true);
                                                    StateListenerHub.getInstance().notifyListeners(true);
                                                }
                                                ToastUtil.show(AppContext.getContext(), R.string.tk_ai_transcribe_open_toast_tip);
                                            }
                                        });
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(AppContext.getResources().getColor(R.color.colorPrimary));
                                ds.setUnderlineText(false);
                            }
                        };
                        spannableBuilder.setSpan(clickSpan, defaultText.length(), linkText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        // A zero-width space is added after the span, so the span no longer ends
                        // the text; with INCLUSIVE_EXCLUSIVE the appended character stays outside
                        // the span.
                        spannableBuilder.append("\u200B");
                        tipText.setHighlightColor(AppContext.getResources().getColor(R.color.tk_bg_ai_transcribe_open));
                        // LinkMovementMethod is required for the ClickableSpan to receive taps.
                        tipText.setMovementMethod(LinkMovementMethod.getInstance());
                        tipText.setText(spannableBuilder);
                    } else {
                        tipText.setText(AppContext.getString(R.string.tk_ai_host_expired_toast_tip));
                    }
                    break;
                default:
                    if (asrAvailable) {
                        tipText.setText(AppContext.getString(R.string.tk_ai_attendee_transcribe_close_toast_tip));
                    } else {
                        tipText.setText(AppContext.getString(R.string.tk_ai_attendee_expired_toast_tip));
                    }
                    break;
            }
        }
    }

    /**
     * True when the last fully visible position is size - 1; for size 0 this compares against -1,
     * which the layout manager returns when no item is fully visible.
     */
    public boolean isLastItemVisible(int size) {
        int comLastVP = layoutManager.findLastCompletelyVisibleItemPosition();
        Logger.e(tag, "comLastVP:" + comLastVP + "size:" + size);
        return comLastVP == size - 1;
    }

    /**
     * Hides the soft keyboard once a move strays 20 px or more from the down point on either axis,
     * then passes every event on unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchDownX = event.getX();
            touchDownY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // A down exactly at x or y 0 looks like no tracking, so that gesture never hides the
            // keyboard.
            if (touchDownX != 0 && touchDownY != 0) {
                float deltaX = event.getX() - touchDownX;
                float deltaY = event.getY() - touchDownY;

                // Moves under 20 px on both axes are treated as taps and ignored.
                if (Math.abs(deltaX) < 20 && Math.abs(deltaY) < 20) {

                } else {
                    // 滑动时收起软键盘
                    searchEdit.clearFocus();
                    InputMethodUtils.hideSoftInput(this, searchEdit);
                    // Resetting stops tracking, so the keyboard is hidden only once per gesture.
                    touchDownX = 0;
                    touchDownY = 0;
                }
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            touchDownX = 0;
            touchDownY = 0;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 100 is the filter page's success code; the speakers come back as JSON
        // decoded to a raw List.
        if (resultCode == 100) {
            String json = data.getStringExtra("SELECTED_SPEAKER_LIST");
            List speakers = (List) ObjectCodec.getInstance().fromJson(json);
            if (null == subtitleManager) {
                return;
            }
            subtitleManager.setSpeakers(speakers); //更新selected过的speakers

            // The filter button's selected state mirrors whether the presenter is now filtering by
            // speaker.
            if (subtitleManager.isFiltering()) {
                filterLayout.setSelected(true);
            } else {
                filterLayout.setSelected(false);
            }

            // Reloads subtitles for the chosen speakers; the result arrives through a
            // DataChangeListener callback.
            subtitleManager.loadSpeakerSubtitles();
        }
    }

    /**
     * The argument is a row count, not an index: 50 scrolls to row 49 and hides the go-to-bottom
     * button when the presenter holds 50 rows, while 30 scrolls to row 29 and leaves the button as
     * it is.
     */
    public void scrollToLastItem(int targetLastItemIndex) {
        // Posted so it runs after the current callback, which has already handed data to the
        // adapter.
        recordList.post(() -> {
            int lastIndex = targetLastItemIndex - 1;
            if (lastIndex >= 0) {
                // Stopping any fling first keeps it from overriding the jump.
                recordList.stopScroll();
                layoutManager.scrollToPosition(lastIndex);

                if (subtitleManager != null
                        && targetLastItemIndex == subtitleManager.getSubtitleList().size()) {
                    goBottomLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Uses the presenter's full list size, which can differ from the adapter's data while search
     * results are shown.
     */
    public void scrollToBottom() {
        if (subtitleManager == null) {
            return;
        }
        scrollToLastItem(subtitleManager.getSubtitleList().size());
    }

    /**
     * Launches the page with no extras; all state is read from the current call in
     * onCreateDelegate.
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MeetingSummaryActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        // The listener is removed and any running presenter load cancelled before the superclass
        // tears the activity down.
        ServiceManager.getCallService().removeMeetingListener(meetingListener);
        if (null != subtitleManager) {
            subtitleManager.cancelLoad();
        }

        super.onDestroy();
    }

    /**
     * A negative initMaxSeq means scroll to the bottom; otherwise scroll to row initMaxSeq - 1.
     * dataLoaded is set when the view will end at the bottom: for 40 rows and initMaxSeq 40 it is
     * set and row 39 shown, for initMaxSeq 25 it stays unset.
     */
    public final void showSubtitles(List<SubtitleEntity> list, int initMaxSeq) {
        updateListVisibility(list);
        if (initMaxSeq < 0 || initMaxSeq == list.size()) {
            dataLoaded = true;
        }
        recordAdapter.setData(list);
        if (initMaxSeq < 0) {
            scrollToBottom();
        } else {
            scrollToLastItem(initMaxSeq);
        }
    }

    /**
     * Always stops the loading spinner, then shows the list or the empty view depending on whether
     * any subtitles exist.
     */
    public final void updateListVisibility(List<SubtitleEntity> list) {
        loadingImage.clearAnimation();
        loadingLayout.setVisibility(View.GONE);
        if (list.size() == 0) {
            recordList.setVisibility(View.GONE);
            noneLayout.setVisibility(View.VISIBLE);
        } else {
            recordList.setVisibility(View.VISIBLE);
            noneLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Auto-scroll follows the adapter's item count, but the go-to-bottom button compares against
     * the presenter's full list size, so while searching the button can show even at the end of
     * the results.
     */
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            autoScrollEnabled = true;
            if (layoutManager.findLastCompletelyVisibleItemPosition() < layoutManager.getItemCount() - 1) {
                autoScrollEnabled = false;
            }

            // A set dataLoaded marks this scroll as caused by new data at the bottom; it is
            // consumed here and the button is left unchanged.
            if (dataLoaded) {
                dataLoaded = false;
            } else {
                if (!isLastItemVisible(subtitleManager.getSubtitleList().size())) {
                    // Visibility changes are posted rather than applied inside the scroll
                    // callback.
                    goBottomLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            goBottomLayout.setVisibility(View.VISIBLE);
                        }
                    });
                } else {
                    goBottomLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            goBottomLayout.setVisibility(View.GONE);
                        }
                    });
                }
            }
        }
    };
}
