/*
 * Builds and drives the in-call interaction overlay: a barrage (scrolling public chat) that can
 * fold into a blinking button, chat bubbles, a subtitle strip, and a two-language interpreter
 * switch. attach inflates the layout into the host content view and registers meeting, chat,
 * settings, subtitle-hub and annotation listeners; detachView undoes each of these, so the two
 * must stay paired. Listener callbacks change shared flags (barrageFolded, blinking,
 * isInterpreter, interpreterInfo) that later drive the fade and blink animations. The chat show
 * mode picks whether incoming messages go to bubbles or to the barrage.
 */
package annotate;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lanvilio.aqua.meetingself.types.TranslationLanguage;
import com.lanvilio.call.chat.activity.ChatActivity;
import com.lanvilio.call.chat.activity.ChatPermissionActivity;
import com.lanvilio.call.interactive.barrage.BarrageView;
import com.lanvilio.call.interactive.bubble.BubbleView;
import com.lanvilio.call.interactive.voiceai.SubtitleView;
import com.lanvilio.call.model.ChatSimpleModel;
import com.lanvilio.call.model.MessageModel;
import com.lanvilio.call.view.TranslationView;
import com.lanvilio.module.common.utils.Oem;
import com.lanvilio.ylservice.ActivityStackManager;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.IHandlerGroup;
import com.lanvilio.ylservice.call.impl.chat.ChatLsnAdapter;
import com.lanvilio.ylservice.call.impl.chat.IChatListener;
import com.lanvilio.ylservice.call.impl.chat.entity.MeetingChatMessage;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingListener;
import com.lanvilio.ylservice.call.impl.meeting.MeetingLsnAdapter;
import com.lanvilio.ylservice.call.impl.meeting.entity.InterpreterInfoEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingChatSetting;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingInfoDatum;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberRole;
import com.lanvilio.ylservice.call.impl.meeting.entity.SubtitleEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.TranslationLanguageEntity;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.settings.ISettingsListener;
import com.lanvilio.ylservice.settings.SettingsLsnAdapter;
import com.lanvilio.ylservice.utils.ModelUtil;
import com.lanvilio.yltalk.R;

import app.common.base.AppContext;
import app.core.base.callback.ResultCallback;
import app.log.Logger;
import app.common.task.DebounceTask;
import app.common.util.DensityUtil;
import app.core.base.util.ToastUtil;
import app.call.bar.BaseCallBar;
import app.call.bar.StateListenerHub;
import app.call.state.ActiveBaseState;
import app.call.state.BarHost;
import app.call.flow.CallUiController2;
import app.annotate.bar.AnnotateCallback;
import app.annotate.bar.BarManager;
import app.annotate.bar.NoopAnnotateCallback;

import java.util.List;

/**
 * 互动bar
 */
public class InteractiveBar extends BaseCallBar implements TranslationView.OnClickCheckedListener {
    protected Context context;
    /**
     * Saved in attach before any relayout, so portrait relayout can re-add translationView with
     * its inflated params after landscape has replaced them.
     */
    ViewGroup.LayoutParams translationLayoutParams;
    private RelativeLayout barrageLayout;
    private BarrageView barrageView;
    private BubbleView bubbleView;
    private LinearLayout unfoldLayout;
    private LinearLayout unfoldBlinkLayout;
    private SubtitleView subtitleView;
    public TranslationView translationView;
    public ObjectAnimator translationAnimator;
    private ValueAnimator showAnimator;
    private ValueAnimator hideAnimator;
    public ValueAnimator blinkAnimator;
    private Handler handler;
    private ViewGroup contentView;
    private ViewGroup rootView;
    /**
     * True only while the barrage is collapsed into unfoldLayout; set by the barrage view-change
     * callback and cleared by restoreBarrageView.
     */
    private boolean barrageFolded = false;
    /**
     * Keeps the blink animator repeating; ResetBlinkTask clears it and the next repeat then
     * cancels the animation.
     */
    private boolean blinking = false;
    private IHandlerGroup meetingGroup;
    /**
     * Read by the show-fade start to decide whether translationView reappears, so clearing it
     * keeps the switch hidden on later fades.
     */
    private boolean isInterpreter;
    /**
     * Last known interpreter language pair; when null, refreshLanguage and syncActiveLanguage do
     * nothing.
     */
    private InterpreterInfoEntity interpreterInfo;
    /**
     * Hides the whole overlay while annotation is open and shows it again on close. In the lobby
     * it does nothing, so the root set GONE for the lobby is not made visible by closing
     * annotation.
     */
    private final AnnotateCallback annotateOpenListener = new NoopAnnotateCallback() {
        @Override
        public void onOpenChange(boolean isOpen) {
            if (null != meetingGroup && !meetingGroup.getMeeting().selfInLobby()) {
                if (isOpen) {
                    rootView.setVisibility(View.GONE);
                } else {
                    rootView.setVisibility(View.VISIBLE);
                }
            }

        }
    };

    /**
     * Posted 7000 ms after each bubbled chat message, replacing any earlier post, so chat bubbles
     * clear 7 s after the most recent one.
     */
    private ReminderTask reminderTask = new ReminderTask();

    /**
     * Built with 500L and triggered from onVisibilityChanged; its callback switches the
     * interpreter to the other language and shows a toast on success.
     */
    private DebounceTask refreshLanguageTask = new DebounceTask<>(500L, new DebounceTask.DebounceCallback() {
        @Override
        public void run() {
            Logger.e("InteractiveBar", "mRefreshLanguageTask run");
            refreshLanguage(true);
        }
    });

    /**
     * Reacts to the shared subtitle on/off broadcast; this bar's own notifyListeners(false) calls
     * also arrive here and hide the strip.
     */
    private StateListenerHub.StateListener subtitleListener = new StateListenerHub.StateListener() {
        @Override
        public void onStateChanged(boolean visible) {
            if (visible) {
                subtitleView.setVisibility(View.VISIBLE);
                subtitleView.updateVisibility();
            } else {
                subtitleView.stopListening();
                subtitleView.setVisibility(View.GONE);
            }
        }
    };

    private ResetBlinkTask resetBlinkTask = new ResetBlinkTask();

    private final IMeetingListener meetingListener = new MeetingLsnAdapter() {

        @Override
        public void onMeetingInfoChanged(int reason, MeetingInfoDatum oldInfo, MeetingInfoDatum newInfo) {
            // 字幕服务有效状态变化
            if (meetingGroup.getMeeting().isSubtitleAvailable()) {
                // Only a change in ASR service availability counts, and only while subtitles are
                // on; the toast text depends on whether self is host.
                if (oldInfo.isAsrServiceAvailable() != newInfo.isAsrServiceAvailable()) {
                    if (meetingGroup.getMeeting().selfIsHoster()) {
                        ToastUtil.showToast(AppContext.get(), R.string.tk_ai_host_expired_toast_tip);
                    } else {
                        ToastUtil.showToast(AppContext.get(), R.string.tk_ai_attendee_expired_toast_tip);
                    }
                    subtitleView.updateState();
                }
            }
        }

        @Override
        public void onEnableVoiceAiChanged(int reason, boolean isEnable) {
            Logger.e("InteractiveBar", "onEnableVoiceAiChanged: isEnable = " + isEnable);

            MeetingMemberRole role = meetingGroup.getMeeting().selfGetRole();
            // 语音AI关闭时关闭字幕并按角色提示
            if (!isEnable) {
                // HOST/CO_HOST and ATTENDEE/AUDIENCE differ only in the toast text; any other role
                // leaves subtitles untouched.
                switch (role) {
                    case HOST:
                    case CO_HOST:
                        meetingGroup.getMeeting().setSubtitleAvailable(false);
                        // Broadcasting false runs subtitleListener, which stops listening and
                        // hides the subtitle view.
                        StateListenerHub.getInstance().notifyListeners(false);
                        ToastUtil.showToast(AppContext.get(), R.string.tk_ai_transcribe_close_toast_tip);
                        break;
                    case ATTENDEE:
                    case AUDIENCE:
                        meetingGroup.getMeeting().setSubtitleAvailable(false);
                        StateListenerHub.getInstance().notifyListeners(false);
                        ToastUtil.showToast(AppContext.get(), R.string.tk_ai_attendee_transcribe_close_toast_tip);
                        break;
                    default:
                        break;
                }
            }
        }

        @Override
        public void onSelfRoleChange(int reason, MeetingMemberRole oldRole, MeetingMemberRole newRole, boolean shouldRefreshState) {
            // 字幕当前处于开启状态
            if (meetingGroup.getMeeting().isSubtitleAvailable()) {
                subtitleView.updateNoServiceText();
            }
            // 变成了听众，需要清除气泡列表
            if (newRole == MeetingMemberRole.AUDIENCE) {
                // Clears only meeting-chat bubbles, the tag used when bubbles are added in
                // chatListener.
                bubbleView.removeMessageByTag(MessageModel.TAG.TAG_MEETING_CHAT_MESSAGE);
            }
            // 聊天弹幕模式的变化
            barrageView.refreshChatMode();
        }

        @Override
        public void onSelfLobbyChange(int reason, boolean isInLobby) {
            // Leaving the lobby shows the overlay; entering it first turns subtitles off and
            // broadcasts that, then hides the root.
            if (!isInLobby) {
                rootView.setVisibility(View.VISIBLE);
            } else {
                if (meetingGroup.getMeeting().isSubtitleAvailable()) {
                    meetingGroup.getMeeting().setSubtitleAvailable(false);
                    StateListenerHub.getInstance().notifyListeners(false);
                }
                rootView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onInterpreterCancelled(int reason, boolean shouldRefreshState) {
            // Hiding here and clearing isInterpreter keeps the next show fade from bringing the
            // switch back.
            translationView.setVisibility(View.GONE);
            isInterpreter = false;
        }

        @Override
        public void onChatSettingChanged(int reason, MeetingChatSetting oldSettings, MeetingChatSetting newSetting) {
            // 聊天弹幕模式的变化
            barrageView.refreshChatMode();
        }

        @Override
        public void onSelfInterpretationUpdate(int reason, InterpreterInfoEntity interpreterInfoEntity, boolean isSpeaking) {
            applyInterpreterInfo(interpreterInfoEntity);
        }

        @Override
        public void onNotifyInterpretationFinish(int reason) {
            translationView.setVisibility(View.GONE);
            isInterpreter = false;
        }

        @Override
        public void onRealtimeSubtitleRefresh(int reason, List<SubtitleEntity> subtitles) {
            if (meetingGroup.getMeeting().isSubtitleAvailable()) {
                subtitleView.updateData(subtitles);
            }
        }

        @Override
        public void onSetActiveLanguageFailed(int reason, TranslationLanguage language) {
            Logger.e("InteractiveBar", "setActiveLanguage onFailure:" + language);
            ToastUtil.showToastText(context, context.getResources().getString(R.string.tk_translator_switch_failed_toast));
        }
    };

    private IChatListener chatListener = new ChatLsnAdapter() {
        @Override
        public void onGetNewChatMessages(int reason, List<MeetingChatMessage> newMessages) {
            // Null or empty lists return early; otherwise each message is routed by the chat show
            // mode read per message.
            if (null == newMessages || newMessages.size() <= 0) {
                return;
            }

            for (int i = 0; i < newMessages.size(); i++) {
                MeetingChatMessage message = newMessages.get(i);
                // Mode 1 routes to bubbles; any other mode routes public messages to the barrage.
                if (ServiceManager.getSettingsService().getChatShowMode() == 1) {
                    // 非IM页面气泡展示
                    boolean isInChatUi = false;
                    Activity topActivity = ActivityStackManager.getInstance().getTopActivity();
                    if (topActivity instanceof ChatActivity || topActivity instanceof ChatPermissionActivity) {
                        isInChatUi = true;
                    }
                    // Own messages, messages whose content type is not 1, and messages arriving
                    // while a chat screen is on top are not bubbled.
                    if (message.getSenderUserId() != meetingGroup.getMeeting().selfGetInfo().getUserId()
                            && message.getContentType() == 1 && !isInChatUi) {
                        ChatSimpleModel chat = new ChatSimpleModel(message.getSenderDisplayName(),
                                message.getContent(),
                                message.getSenderUserId(),
                                message.isPrivate());
                        chat.setSubjectId(message.getSenderInfo().getSubjectId());

                        // The Oem flag only suppresses the bubble itself; the reminder timer below
                        // is still reset.
                        if (!Oem.getInstance().isNoChatMsgToast()) {
                            MessageModel model = MessageModel.createWithPayload(
                                    message.getContent(),
                                    message.getSenderDisplayName(),
                                    chat,
                                    1,
                                    MessageModel.TAG.TAG_MEETING_CHAT_MESSAGE);
                            bubbleView.addMessage(model);
                        }

                        handler.removeCallbacks(reminderTask);
                        handler.postDelayed(reminderTask, 7000);
                    }
                } else {
                    // 公开消息进入弹幕
                    if (!message.isPrivate()) {
                        // Passing barrageFolded lets the barrage know it is collapsed, and
                        // startBlink then flashes the fold button.
                        barrageView.addChatMessage(message, barrageFolded);
                        startBlink();
                    }
                }
            }
        }
    };

    private ISettingsListener settingsListener = new SettingsLsnAdapter() {
        @Override
        public void onChatShowModeChange(int reason) {
            updateChatShowMode();
        }
    };

    /**
     * Blinks the fold button background for new barrage messages. A message during a running blink
     * only pushes the 1800 ms stop back; otherwise a fresh infinite animator starts and stops at
     * the first repeat after blinking turns false.
     */
    public void startBlink() {
        // barrageFolded is true only while the barrage is folded into unfoldLayout, so blinking
        // happens only in that folded state.
        if (!barrageFolded) {
            return;
        }

        if (null != blinkAnimator && blinkAnimator.isRunning()) {
            handler.removeCallbacks(resetBlinkTask);
            handler.postDelayed(resetBlinkTask, 3 * 600);
            return;
        } else {
            blinking = true;
        }
        resetBlinkState();
        // Value goes 0 to 255 each second; the update listener turns it into a triangle: 0..127
        // maps straight to alpha, 128..255 to 255 minus value, so 200 gives 55 and 255 gives 0.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 255);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setDuration(1000);
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();

                if (value > 127) {
                    unfoldBlinkLayout.getBackground().setAlpha((int) (255 - value));
                } else {
                    unfoldBlinkLayout.getBackground().setAlpha((int) value);
                }
            }
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                unfoldBlinkLayout.getBackground().setAlpha(0);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                unfoldBlinkLayout.getBackground().setAlpha(0);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                // Stops only on a cycle boundary, where alpha is back near 0; with the 1800 ms
                // reset a blink lasts two full 1000 ms cycles.
                if (!blinking) {
                    animation.cancel();
                }
            }
        });
        valueAnimator.start();
        this.blinkAnimator = valueAnimator;

        handler.removeCallbacks(resetBlinkTask);
        // Scheduled after start so a blink with no further messages ends about 2 s later.
        handler.postDelayed(resetBlinkTask, 3 * 600);
    }

    /**
     * Uses the shorter screen side so width is the same in both orientations. Example: a 1080x2340
     * display with margins of 32 and 48 px gives width 1080 - 32 - 48 = 1000.
     */
    private void layoutBubbleView() {
        WindowManager wm = ((Activity) context).getWindowManager();
        Display display = wm.getDefaultDisplay();
        Point pt = new Point();
        display.getSize(pt);
        int minWidth = pt.x;
        // Picks the smaller of width and height.
        if (pt.y < minWidth) {
            minWidth = pt.y;
        }
        int bubbleHeight = ((Activity) context).getResources().getDimensionPixelSize(R.dimen.bubble_view_height);

        int margin = ((Activity) context).getResources().getDimensionPixelSize(R.dimen.interactive_horizontal);
        int marginRight = ((Activity) context).getResources().getDimensionPixelSize(R.dimen.interactive_bubble_margin_right);

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) bubbleView.getLayoutParams();
        lp.width = minWidth - margin - marginRight;
        lp.leftMargin = margin;
        lp.height = bubbleHeight;
        bubbleView.setLayoutParams(lp);
    }

    /**
     * Same shorter-side rule as layoutBubbleView with equal side margins; 1080 wide and 32 px
     * margin gives 1080 - 64 = 1016.
     */
    private void layoutSubtitleView() {
        WindowManager wm = ((Activity) context).getWindowManager();
        Display display = wm.getDefaultDisplay();
        Point pt = new Point();
        display.getSize(pt);
        int minWidth = pt.x;
        if (pt.y < minWidth) {
            minWidth = pt.y;
        }
        int subtitleHeight = ((Activity) context).getResources().getDimensionPixelSize(R.dimen.subtitle_view_height);

        int margin = ((Activity) context).getResources().getDimensionPixelSize(R.dimen.interactive_horizontal);

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) subtitleView.getLayoutParams();
        lp.width = minWidth - 2 * margin;
        lp.leftMargin = margin;
        lp.height = subtitleHeight;
        subtitleView.setLayoutParams(lp);
    }

    @Override
    public void onOrientationChanged2(int orientation) {
        super.onOrientationChanged2(orientation);
        // Barrage is reset before its orientation is updated, then translationView moves to the
        // layout of the new orientation.
        barrageView.reset();
        barrageView.updateOrientation(orientation);

        relayoutTranslationView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 202 clears meeting-chat bubbles; 1000 carries the chat input screen result back into the
        // barrage.
        if (requestCode == 202) {
            bubbleView.removeMessageByTag(MessageModel.TAG.TAG_MEETING_CHAT_MESSAGE);
        } else if (requestCode == 1000) {
            barrageView.clearInputFocus();

            // 1001 only restores the draft; 1002 restores the draft and sends the text given as
            // send content.
            if (resultCode == 1001) {
                String draftContent = data.getStringExtra("KEY_RESULT_DRAFT");
                barrageView.setDraft(draftContent);
            } else if (resultCode == 1002) {
                String draftContent = data.getStringExtra("KEY_RESULT_DRAFT");
                String sendContent = data.getStringExtra("KEY_RESULT_SEND_CONTENT");
                barrageView.setDraft(draftContent);

                // Skips sending when the barrage reports no draft to send after the draft is
                // applied.
                if (!barrageView.hasDraftToSend()) {
                    return;
                }

                meetingGroup.getChat().sendPublicMessageEx(sendContent, 1, new ResultCallback<MeetingChatMessage, BizCodeModel>(host.getReleasable()) {
                    @Override
                    public void onSuccess(MeetingChatMessage success) {
                    }

                    @Override
                    public void onFailure(BizCodeModel failure) {
                        Logger.e("InteractiveBar", "sendPublicMessageEx onFailure:" + failure);
                        // On failure the unsent text becomes the draft again so it is not lost.
                        barrageView.setDraft(sendContent);
                    }
                });
            }
        }
    }

    /**
     * Must run before show, onResume and the listeners: it creates the handler, views and
     * animators they use. Listeners are registered after the views are found, since callbacks
     * touch them immediately.
     */
    @Override
    public void attach(BarHost host, ActiveBaseState controller, Bundle savedInstanceState) {
        super.attach(host, controller, savedInstanceState);
        meetingGroup = CallUiController2.getInstance().getCurrentCall();
        interpreterInfo = meetingGroup.getMeeting().getSelfInterpretInfo();
        Logger.e("InteractiveBar", "mInterpreterInfo： " + interpreterInfo);
        // A no-argument Handler binds to the calling thread's looper, so reminder and blink-reset
        // tasks run on that thread.
        handler = new Handler();
        contentView = host.getContentView();

        context = host.getActivity();
        rootView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.tk_meeting_interactive_bar, contentView, false);
        // inflate with attachToRoot false, then addView, so detachView can remove rootView from
        // contentView.
        contentView.addView(rootView);

        barrageLayout = rootView.findViewById(R.id.rl_barrage);
        translationView = rootView.findViewById(R.id.sw_translation);
        translationLayoutParams = translationView.getLayoutParams();
        translationView.setOnClickCheckedListener(this);

        barrageView = rootView.findViewById(R.id.barrage_view);

        unfoldLayout = rootView.findViewById(R.id.ll_unfold);
        unfoldBlinkLayout = rootView.findViewById(R.id.ll_unfold_blink);

        bubbleView = rootView.findViewById(R.id.bubble_view);

        subtitleView = rootView.findViewById(R.id.subtitle_view);

        // These animate no target view; their alpha values are copied into the bottom bar and
        // translationView by setupFadeAnimator.
        hideAnimator = ObjectAnimator.ofPropertyValuesHolder(
                PropertyValuesHolder.ofFloat("alpha", 1f, 0f));
        showAnimator = ObjectAnimator.ofPropertyValuesHolder(
                PropertyValuesHolder.ofFloat("alpha", 0f, 1f));

        setupFadeAnimator(hideAnimator, false);
        setupFadeAnimator(showAnimator, true);

        subtitleView.setVisibility(View.GONE);
        // Called after translationLayoutParams is saved so the portrait branch has the inflated
        // params to re-add with.
        relayoutTranslationView();
        layoutSubtitleView();
        subtitleView.initViews();

        bubbleView.setVisibility(View.GONE);
        layoutBubbleView();
        bubbleView.setupAdapter();

        // Starts the fold button with a transparent background so it shows nothing until a blink.
        resetBlinkState();

        barrageView.bindController(controller);
        barrageView.setViewChangeListener(new BarrageView.ViewChangeListener() {
            @Override
            public void onViewChanged() {
                // Folding: the barrage hides, the fold button appears with its blink reset, and
                // showBarrage is called on the now hidden barrage.
                barrageFolded = true;
                barrageView.setVisibility(View.GONE);
                unfoldLayout.setVisibility(View.VISIBLE);
                resetBlinkState();
                barrageView.showBarrage();
            }
        });
        // Unfolding cancels any fade in progress and forces the bottom bar fully opaque, since a
        // cancelled fade can leave it partly transparent.
        unfoldLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                restoreBarrageView();
                hideAnimator.cancel();
                showAnimator.cancel();
                barrageView.getBottomBar().setAlpha(1);
                controller.showBars();
                barrageView.resetBarrageState();
            }
        });

        StateListenerHub.getInstance().addListener(subtitleListener);

        // Applies the current chat show mode before listening for its changes.
        updateChatShowMode();
        // 会议
        ServiceManager.getCallService().addMeetingListener(meetingListener);
        // 聊天
        ServiceManager.getCallService().addChatListener(chatListener);
        // 会控设置变化
        ServiceManager.getSettingsService().addSettingsListener(settingsListener);
        // 标注
        BarManager.getInstance().addAnnotateListener(annotateOpenListener);

        // Joining while in the lobby keeps the overlay hidden from the start.
        if (meetingGroup.getMeeting().selfInLobby()) {
            rootView.setVisibility(View.GONE);
        }
    }


    /**
     * Clears the folded flag so startBlink ignores new messages, and resets the fold button
     * background.
     */
    private void restoreBarrageView() {
        barrageFolded = false;
        barrageView.setVisibility(View.VISIBLE);
        barrageView.getBottomBar().setVisibility(View.VISIBLE);
        unfoldLayout.setVisibility(View.GONE);
        resetBlinkState();
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        refreshLanguageTask.trigger();
    }

    /**
     * Switches to the language that is not active: if the second is active it picks the first, and
     * any other active id picks the second. On success it re-reads interpreter info from the
     * meeting and checks the switch when the second language is active.
     */
    public void refreshLanguage(boolean showToast) {
        if (null != interpreterInfo) {
            TranslationLanguageEntity activeLanguage = new TranslationLanguageEntity();
            TranslationLanguageEntity firstLanguage = interpreterInfo.getFirstLanguage();
            TranslationLanguageEntity secondLanguage = interpreterInfo.getSecondLanguage();
            // Compared by id only; with languages 1 and 2 and active 2, isSecond is true and
            // language 1 is requested.
            boolean isSecond = interpreterInfo.getActiveLanguage().getId() == secondLanguage.getId();
            activeLanguage.setId(isSecond ? firstLanguage.getId() : secondLanguage.getId());
            activeLanguage.setName(isSecond ? firstLanguage.getName() : secondLanguage.getName());
            Logger.e("InteractiveBar", "setActiveLanguage " + activeLanguage);
            meetingGroup.getMeeting().setActiveLanguage(activeLanguage,
                    new ResultCallback<Void, BizCodeModel>() {
                        @Override
                        public void onSuccess(Void s) {
                            Logger.e("InteractiveBar", "setActiveLanguage onSuccess:" + activeLanguage);

                            if (showToast) {
                                ToastUtil.showToastText(AppContext.get(), AppContext.getString(R.string.tk_translator_switch_toast, ModelUtil.convertLanguage(activeLanguage.getName())));
                            }
                            // Re-read instead of edited locally so the switch reflects what the
                            // meeting now reports.
                            interpreterInfo = meetingGroup.getMeeting().getSelfInterpretInfo();
                            translationView.setChecked(interpreterInfo.getActiveLanguage().getId() == interpreterInfo.getSecondLanguage().getId());
                        }
                    });
        }
    }

    /**
     * Cancels the blink and sets the fold button background alpha to 0, leaving it invisible.
     */
    public void resetBlinkState() {
        cancelBlinkAnimator();
        Drawable drawable = unfoldBlinkLayout.getBackground();
        drawable.setAlpha(0);
    }

    /**
     * Duration 200 ms; each frame copies alpha into the bottom bar and translationView together. A
     * show fade makes them visible at start (the switch only for interpreters); a hide fade closes
     * the emoji panel and hides them at end.
     */
    private void setupFadeAnimator(ValueAnimator animator, final boolean isShowing) {
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                barrageView.getBottomBar().setAlpha((float) animation.getAnimatedValue("alpha"));
                translationView.setAlpha((float) animation.getAnimatedValue("alpha"));
            }

        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (isShowing) {
                    barrageView.getBottomBar().setVisibility(View.VISIBLE);
                    translationView.setVisibility(isInterpreter ? View.VISIBLE : View.GONE);
                }
                // Runs at fade start in both directions so the list slides alongside the fade.
                slideBarrageList(isShowing);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!isShowing) {
                    barrageView.setEmojiPanelShow(false);
                    barrageView.getBottomBar().setVisibility(View.INVISIBLE);
                    translationView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Moves the barrage list by 36 dp: showing slides from offset to 0, hiding from 0 to offset.
     * With 36 dp as 108 px, hide goes 0 to 108 and show 108 to 0.
     */
    private void slideBarrageList(boolean isShowing) {
        int offset = DensityUtil.dp2px(36f);
        int fromOffset = isShowing ? offset : 0;
        int toOffset = offset - fromOffset;
        translationAnimator = ObjectAnimator.ofFloat(barrageView.getListRv(), "translationY", new float[]{fromOffset, toOffset});
        translationAnimator.setDuration(200);
        translationAnimator.start();
    }

    @Override
    public void show() {
        if (!attached) {
            return;
        }
        // Skips while a fade is running so the two fades never overlap.
        if (this.showAnimator == null || this.hideAnimator == null ||
                this.showAnimator.isRunning() || this.hideAnimator.isRunning()) {
            return;
        }
        // In the lobby the overlay is hidden outright instead of faded in.
        if (meetingGroup.getMeeting().selfInLobby()) {
            rootView.setVisibility(View.GONE);
        } else {
            this.showAnimator.start();
        }
    }

    /**
     * Listeners are removed after cancel so the cancel callback still resets alpha, but a
     * cancelled animator cannot restart the blink cycle.
     */
    public void cancelBlinkAnimator() {
        if (this.blinkAnimator == null) {
            return;
        }
        this.blinkAnimator.cancel();
        this.blinkAnimator.removeAllListeners();
    }

    private void updateChatShowMode() {
        // Mode 1 shows bubbles instead of the barrage; other modes show the barrage and unfold it.
        if (ServiceManager.getSettingsService().getChatShowMode() == 1) {
            barrageLayout.setVisibility(View.GONE);
            bubbleView.setVisibility(View.VISIBLE);
        } else {
            barrageLayout.setVisibility(View.VISIBLE);
            bubbleView.setVisibility(View.GONE);

            restoreBarrageView();
        }
    }

    /**
     * Sets the switch from the stored active language, then pushes that same language to the
     * meeting with no callback.
     */
    public void syncActiveLanguage() {
        if (null == interpreterInfo) {
            return;
        }
        TranslationLanguageEntity activeLanguage = new TranslationLanguageEntity();
        activeLanguage.setId(interpreterInfo.getActiveLanguage().getId());
        activeLanguage.setName(interpreterInfo.getActiveLanguage().getName());
        translationView.setChecked(interpreterInfo.getActiveLanguage().getId() == interpreterInfo.getSecondLanguage().getId());

        Logger.e("InteractiveBar", "setActiveLanguage " + activeLanguage + " mInterpreterInfo " + interpreterInfo);
        meetingGroup.getMeeting().setActiveLanguage(activeLanguage, null);
    }

    private void applyInterpreterInfo(InterpreterInfoEntity interpreterInfoEntity) {
        // Interpreter status comes from the active call's self info, not the entity, so a null
        // entity still updates visibility but keeps the old language pair.
        isInterpreter = ServiceManager.getCallService().getActiveCall().getMeeting().selfGetInfo().isInterpreter();
        // 同传译员显示同传控制界面
        translationView.setVisibility(isInterpreter ? View.VISIBLE : View.GONE);
        if (null != interpreterInfoEntity) {
            translationView.setLeftText(AppContext.getString(R.string.tk_translator_speak) + ModelUtil.convertLanguage(interpreterInfoEntity.getFirstLanguage().getName()));
            translationView.setRightText(AppContext.getString(R.string.tk_translator_speak) + ModelUtil.convertLanguage(interpreterInfoEntity.getSecondLanguage().getName()));
            this.interpreterInfo = interpreterInfoEntity;
            Logger.e("InteractiveBar", "mInterpreterInfo： " + interpreterInfo);
            syncActiveLanguage();
        }
    }

    @Override
    public void onResume() {
        if (!attached) {
            return;
        }
        // Same guards as show, but here the overlay fades out.
        if (this.showAnimator == null || this.hideAnimator == null ||
                this.showAnimator.isRunning() || this.hideAnimator.isRunning()) {
            return;
        }
        if (meetingGroup.getMeeting().selfInLobby()) {
            rootView.setVisibility(View.GONE);
        } else {
            this.hideAnimator.start();
        }
    }

    @Override
    public boolean isConsumingBack() {
        // Always true, for every state of the bar.
        return true;
    }

    /**
     * Portrait puts translationView in the linear root just before subtitleView; landscape puts it
     * centred at the bottom of the relative root with a fixed height.
     */
    private void relayoutTranslationView() {
        if (null == rootView) {
            return;
        }
        int orientation = translationView.getResources().getConfiguration().orientation;
        RelativeLayout rlRoot = rootView.findViewById(R.id.rl_root);
        LinearLayout llRoot = rootView.findViewById(R.id.ll_root);
        if (Configuration.ORIENTATION_PORTRAIT == orientation) {
            // Removing from both possible parents first is needed because addView throws when the
            // child already has a parent; removing a non-child does nothing.
            rlRoot.removeView(translationView);
            // subtitleView is taken out and re-added after translationView to keep it below the
            // switch.
            llRoot.removeView(subtitleView);
            llRoot.removeView(translationView);
            llRoot.addView(translationView, translationLayoutParams);
            llRoot.addView(subtitleView);
        } else {
            rlRoot.removeView(translationView);
            llRoot.removeView(translationView);
            // Landscape builds new params, which is why portrait relies on the saved
            // translationLayoutParams.
            int height = context.getResources().getDimensionPixelOffset(R.dimen.translation_view_height);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, height);
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
            rlRoot.addView(translationView, lp);
        }
    }

    @Override
    public void onTouch(MotionEvent event) {
        int action = event.getAction();
        // Only a down event outside the barrage closes the emoji panel; moves and ups are ignored.
        if (action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            if (!barrageView.isInside(x, y)) {
                barrageView.setEmojiPanelShow(false);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Refreshes subtitle state, layout and interpreter info from the active call.
        subtitleView.updateState();
        if (null != subtitleView) {
            relayoutTranslationView();
        }
        applyInterpreterInfo(ServiceManager.getCallService().getActiveCall().getMeeting().getSelfInterpretInfo());
    }

    /**
     * Mirrors attach: animator listeners, every registered listener, subtitle animations, the
     * barrage, and finally rootView are released.
     */
    @Override
    public void detachView() {
        showAnimator.removeAllListeners();
        showAnimator.removeAllUpdateListeners();
        hideAnimator.removeAllUpdateListeners();
        hideAnimator.removeAllListeners();

        ServiceManager.getCallService().removeMeetingListener(meetingListener);
        ServiceManager.getCallService().removeChatListener(chatListener);
        ServiceManager.getSettingsService().removeSettingsListener(settingsListener);
        StateListenerHub.getInstance().removeListener(subtitleListener);
        BarManager.getInstance().removeAnnotateListener(annotateOpenListener);

        subtitleView.cancelAnimationListeners();
        barrageView.release();
        if (null != contentView) {
            contentView.removeView(rootView);
        }
    }

    /**
     * Ends a blink at the next repeat of the blink animator rather than at once.
     */
    class ResetBlinkTask implements Runnable {
        @Override
        public void run() {
            blinking = false;
        }
    }

    /**
     * Clears meeting-chat bubbles once the 7 s reminder delay passes with no newer message.
     */
    class ReminderTask implements Runnable {
        @Override
        public void run() {
            bubbleView.removeMessageByTag(MessageModel.TAG.TAG_MEETING_CHAT_MESSAGE);
        }
    }

}
