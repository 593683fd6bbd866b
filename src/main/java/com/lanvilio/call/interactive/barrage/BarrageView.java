package com.lanvilio.call.interactive.barrage;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvilio.call.interactive.barrage.barragelist.BarrageAdapter;
import com.lanvilio.ylservice.call.impl.chat.entity.MeetingChatMessage;
import com.lanvilio.ylservice.call.impl.meeting.entity.BarrageEntity;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.yltalk.R;

import java.util.List;

import app.call.flow.CallUiController2;
import app.call.state.ActiveBaseState;
import app.common.util.DensityUtil;
import app.core.base.callback.ResultCallback;
import meeting.barrage.BarrageManager;

/**
 * The meeting's barrage: public chat messages scrolling over the video, and under them the input
 * bar to send one to everyone. Messages that arrive while the barrage is folded wait and are shown
 * when it opens again. Sending follows the chat permission of the local role.
 */
public class BarrageView extends LinearLayout implements BarrageManager.BarrageDataListener {

    public interface ViewChangeListener {
        /**
         * The user folded the barrage.
         */
        void onViewChanged();
    }

    public final BarrageManager manager = new BarrageManager();
    public final RecyclerView listRv;
    public final BarrageAdapter adapter = new BarrageAdapter();
    public final LinearLayout bottomBar;
    public final EditText inputView;
    public final TextView sendButton;
    public final TextView foldButton;
    public ViewChangeListener viewChangeListener;
    public ActiveBaseState controller;
    private final ResultCallback.Analyzer releasable = new ResultCallback.Analyzer();

    public BarrageView(Context context) {
        this(context, null);
    }

    public BarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        listRv = new RecyclerView(context) {
            @Override
            public boolean onTouchEvent(MotionEvent e) {
                // rows with nothing to scroll let a drag through to the video beneath (its pages)
                return (canScrollVertically(1) || canScrollVertically(-1)) && super.onTouchEvent(e);
            }
        };
        listRv.setLayoutManager(new LinearLayoutManager(context));
        listRv.setAdapter(adapter);
        addView(listRv, new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil.dp2px(context, 160)));

        bottomBar = new LinearLayout(context);
        bottomBar.setOrientation(HORIZONTAL);
        bottomBar.setGravity(Gravity.CENTER_VERTICAL);
        inputView = new EditText(context);
        inputView.setSingleLine(true);
        inputView.setImeOptions(EditorInfo.IME_ACTION_SEND);
        inputView.setTextColor(0xFFFFFFFF);
        inputView.setHintTextColor(0x99FFFFFF);
        inputView.setOnEditorActionListener((v, actionId, event) -> {
            send();
            return true;
        });
        sendButton = createButton(context, R.string.tk_barrage_send);
        sendButton.setOnClickListener(v -> send());
        foldButton = createButton(context, R.string.tk_barrage_fold);
        foldButton.setOnClickListener(v -> {
            clearInputFocus();
            if (viewChangeListener != null) {
                viewChangeListener.onViewChanged();
            }
        });
        bottomBar.addView(inputView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bottomBar.addView(sendButton);
        bottomBar.addView(foldButton);
        bottomBar.setBackgroundColor(0x991D2128);
        addView(bottomBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        manager.listener = this;
    }

    private static TextView createButton(Context context, int textRes) {
        TextView button = new TextView(context);
        int padding = DensityUtil.dp2px(context, 10);
        button.setPadding(padding, padding, padding, padding);
        button.setTextColor(0xFFFFFFFF);
        button.setText(textRes);
        return button;
    }

    public void bindController(ActiveBaseState controller) {
        this.controller = controller;
        refreshChatMode();
    }

    public void setViewChangeListener(ViewChangeListener listener) {
        this.viewChangeListener = listener;
    }

    /**
     * The input follows who may send now, and its hint says so.
     */
    public void refreshChatMode() {
        if (!CallUiController2.getInstance().getCurrentCall().getMeeting().isInit()) {
            return;
        }
        boolean canSend = manager.canSendMessage();
        inputView.setEnabled(canSend);
        sendButton.setEnabled(canSend);
        inputView.setHint(manager.getSendTip("MEETING_ACTIVITY"));
    }

    /**
     * @param paused the barrage is folded: the message waits until it opens again
     */
    public void addChatMessage(MeetingChatMessage message, boolean paused) {
        manager.addMessage(message, paused);
    }

    /**
     * Shows the messages that waited while the barrage was folded.
     */
    public void showBarrage() {
        while (!manager.getPendingList().isEmpty()) {
            manager.flushPending();
        }
    }

    public void resetBarrageState() {
        showBarrage();
        refreshChatMode();
    }

    /**
     * Starts over with an empty list, as after a rotation.
     */
    public void reset() {
        manager.barrageList.clear();
        manager.clearPending();
        adapter.setData(manager.getBarrageList());
        adapter.notifyDataSetChanged();
    }

    public void updateOrientation(int orientation) {
        LayoutParams params = (LayoutParams) listRv.getLayoutParams();
        params.height = DensityUtil.dp2px(getContext(), orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE ? 100 : 160);
        listRv.setLayoutParams(params);
    }

    public View getBottomBar() {
        return bottomBar;
    }

    public RecyclerView getListRv() {
        return listRv;
    }

    public void clearInputFocus() {
        inputView.clearFocus();
        setEmojiPanelShow(false);
    }

    public void setDraft(String draft) {
        inputView.setText(draft == null ? "" : draft);
        inputView.setSelection(inputView.getText().length());
    }

    public boolean hasDraftToSend() {
        return !TextUtils.isEmpty(inputView.getText().toString().trim());
    }

    /**
     * The input panel is the soft keyboard: false hides it.
     */
    public void setEmojiPanelShow(boolean show) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        if (show) {
            inputView.requestFocus();
            imm.showSoftInput(inputView, 0);
        } else {
            imm.hideSoftInputFromWindow(inputView.getWindowToken(), 0);
        }
    }

    /**
     * Whether a point on the screen (raw coordinates) falls inside this view.
     */
    public boolean isInside(float x, float y) {
        Rect rect = new Rect();
        if (!getGlobalVisibleRect(rect)) {
            return false;
        }
        return rect.contains((int) x, (int) y);
    }

    /**
     * Sends the input to everyone as a public message and empties it.
     */
    public void send() {
        if (!hasDraftToSend() || !manager.canSendMessage()) {
            return;
        }
        String content = inputView.getText().toString().trim();
        inputView.setText("");
        CallUiController2.getInstance().getCurrentCall().getChat().sendPublicMessageEx(content, 1,
                new ResultCallback<MeetingChatMessage, BizCodeModel>(releasable) {
                });
    }

    public void release() {
        releasable.release();
        manager.listener = null;
        manager.barrageList.clear();
        manager.clearPending();
    }

    @Override
    public void onBarrageReset(List<BarrageEntity> barrage) {
        adapter.setData(barrage);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBarrageAdded(List<BarrageEntity> barrage) {
        // Only the new row is bound: a row bound again has played, and hides.
        adapter.getData().add(barrage.get(barrage.size() - 1));
        adapter.notifyItemInserted(barrage.size() - 1);
        listRv.scrollToPosition(Math.max(0, barrage.size() - 1));
    }
}
