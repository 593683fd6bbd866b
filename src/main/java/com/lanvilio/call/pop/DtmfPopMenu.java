/*
 * A dial-pad popup for sending DTMF tones during the active call. show() adds it as a fragment,
 * and initViews() attaches its root view directly to the activity's content frame, wires the
 * twelve keys and registers a meeting listener. Each key press plays an optional local tone, shows
 * the character and keeps it in inputBuffer, then sends it through the active call. A restorer can
 * hand back the saved buffer through onRestoreData before the views are built, so earlier input is
 * shown again. dismiss() and onDestroyView() undo the attachment and registrations.
 */
package com.lanvilio.call.pop;

import app.shared.call.pop.PopWindowManager;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvilio.base.framework.YlCompatFragment;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.IHandlerGroup;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingListener;
import com.lanvilio.ylservice.call.impl.meeting.MeetingLsnAdapter;
import com.lanvilio.yltalk.R;

import app.log.Logger;
import app.core.base.util.DtmfPlayer;
import app.shared.call.restore.FragmentRestorer;
import app.call.support.LayoutHelper;
import app.core.call.support.ResultCallback;

/**
 * Implements the pop-window contract so PopWindowManager can track it; it registers in onCreate
 * and unregisters in dismiss().
 */
public class DtmfPopMenu extends YlCompatFragment implements PopWindowManager.PopWindow, View.OnClickListener, View.OnTouchListener, FragmentRestorer.RestoreCallback<StringBuilder> {
    private static final String TAG = "DTMF_POPMENU";

    public View dtmfPanel;
    public TextView dtmfContentView;
    public IHandlerGroup handlerGroup;
    public DtmfPlayer dtmfPlayer;

    /**
     * Starts true so the first show() goes through; show() and dismiss() each flip it and return
     * early if it already has the target value, which stops a double add or double remove.
     */
    public boolean dismissed = true;

    public View rootView;
    public ViewGroup contentParent;

    /**
     * Static, so one setting covers every instance; it gates local key tones and is also passed,
     * inverted, to sendDTMF.
     */
    public static boolean toneEnabled;


    /**
     * Kept apart from the TextView so the typed sequence can be handed to and restored from
     * FragmentRestorer across recreation.
     */
    public StringBuilder inputBuffer = new StringBuilder();

    public final IMeetingListener meetingListener = new MeetingLsnAdapter() {
        @Override
        public void onSelfLobbyChange(int error, boolean inLobby) {
            // Closes the pad when the local user is moved into the lobby.
            if (inLobby) {
                dismiss();
            }
        }
    };

    public void show(FragmentManager manager) {
        if (!dismissed) {
            return;
        }
        dismissed = false;
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, getFragmentTag());
        // State-loss commit lets the pad open even after the activity has saved its state.
        ft.commitAllowingStateLoss();
    }

    public final void playKeyTone(int tone) {
        if (toneEnabled)
            dtmfPlayer.play(tone);
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    public int getLayoutId() {
        return R.layout.tk_dtmf_pop;

    }

    @Override
    public void initViews(View rootView) {
        handlerGroup = ServiceManager.getActiveCall();

        rootView.setOnClickListener(this);
        rootView.setOnTouchListener(this);

        this.rootView = rootView;

        View decorView = getActivity().getWindow().getDecorView();
        // The root view is added to the activity's content frame rather than a fragment container,
        // so onDestroyView has to remove it by hand.
        contentParent = (ViewGroup) decorView.findViewById(android.R.id.content);
        contentParent.addView(this.rootView);

        dtmfPanel = this.rootView .findViewById(R.id.dtmf_panel);

        dtmfContentView = (TextView) this.rootView .findViewById(R.id.dtmf_content);
        this.rootView .findViewById(R.id.dtmf_layer).setOnClickListener(this);
        this.rootView .findViewById(R.id.number0).setOnClickListener(this);
        this.rootView .findViewById(R.id.number1).setOnClickListener(this);
        this.rootView .findViewById(R.id.number2).setOnClickListener(this);
        this.rootView .findViewById(R.id.number3).setOnClickListener(this);
        this.rootView .findViewById(R.id.number4).setOnClickListener(this);
        this.rootView .findViewById(R.id.number5).setOnClickListener(this);
        this.rootView .findViewById(R.id.number6).setOnClickListener(this);
        this.rootView .findViewById(R.id.number7).setOnClickListener(this);
        this.rootView .findViewById(R.id.number8).setOnClickListener(this);
        this.rootView .findViewById(R.id.number9).setOnClickListener(this);
        this.rootView .findViewById(R.id.star).setOnClickListener(this);
        this.rootView .findViewById(R.id.pound).setOnClickListener(this);

        // Rebuilds the display from a buffer restored through onRestoreData, which runs before
        // initViews; the null check covers a null passed to setInputBuffer.
        if (inputBuffer != null) {
            dtmfContentView.setText("");
            dtmfContentView.append(inputBuffer);
        }

        dtmfPlayer = new DtmfPlayer(rootView.getContext());
        LayoutHelper.adjustLayout(dtmfPanel, getContext());

        // Set again here because a restored fragment reaches initViews without show() having
        // cleared the flag.
        dismissed = false;

        ServiceManager.getCallService().addMeetingListener(meetingListener);
    }

    @Override
    public boolean isInitialized() {
        dismiss();
        return super.isInitialized();
    }


    public void dismiss() {
        if (dismissed) {
            return;
        }
        // Marked dismissed before the manager check, so a missing FragmentManager still stops
        // later calls, though the window then stays registered.
        dismissed = true;
        if (getFragmentManager() == null) {
            Logger.e(TAG, "dismiss when FragmentManager is null !");
            return;
        }

        try {
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.remove(this);
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }

        PopWindowManager.getInstance().unregister(this);
    }

    @Override
    public boolean isShowing() {
        return isAdded();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    @Override
    public void onClick(View v) {
        // Digits map to tone codes 0 to 9, star to 10 and pound to 11; for example, pressing
        // number7 plays tone 7 and sends the character '7'.
        int id = v.getId();
        if (id == R.id.dtmf_layer) {
            dismiss();
            return;
        }
        if (id == R.id.number0) {
            playKeyTone(0);
            appendDigit('0', 0);
            return;
        }
        if (id == R.id.number1) {
            playKeyTone(1);
            appendDigit('1', 1);
            return;
        }
        if (id == R.id.number2) {
            playKeyTone(2);
            appendDigit('2', 2);
            return;
        }
        if (id == R.id.number3) {
            playKeyTone(3);
            appendDigit('3', 3);
            return;
        }
        if (id == R.id.number4) {
            playKeyTone(4);
            appendDigit('4', 4);
            return;
        }
        if (id == R.id.number5) {
            playKeyTone(5);
            appendDigit('5', 5);
            return;
        }
        if (id == R.id.number6) {
            playKeyTone(6);
            appendDigit('6', 6);
            return;
        }
        if (id == R.id.number7) {
            playKeyTone(7);
            appendDigit('7', 7);
            return;
        }
        if (id == R.id.number8) {
            playKeyTone(8);
            appendDigit('8', 8);
            return;
        }
        if (id == R.id.number9) {
            playKeyTone(9);
            appendDigit('9', 9);
            return;
        }
        if (id == R.id.star) {
            playKeyTone(10);
            appendDigit('*', 10);
            return;
        }
        if (id == R.id.pound) {
            playKeyTone(11);
            appendDigit('#', 11);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PopWindowManager.getInstance().register(this);
    }


    @Override
    public void onDestroyView() {
        if (contentParent != null && rootView != null) {
            // Undoes the addView from initViews; without it the dial pad would stay on screen
            // after the fragment is gone.
            contentParent.removeView(rootView);
        }
        if (dtmfPlayer != null) {
            dtmfPlayer.release();
        }
        // Pairs with the addMeetingListener in initViews so the callback cannot reach a destroyed
        // fragment.
        ServiceManager.getCallService().removeMeetingListener(meetingListener);

        super.onDestroyView();
    }

    public final void appendDigit(char ascii, int digit) {
        Logger.e(TAG, "onInput " + ascii);
        // Display, buffer and signalling are updated together so the shown text matches what was
        // sent; a fresh ResultCallback is made for each key.
        dtmfContentView.append(String.valueOf(ascii));
        inputBuffer.append(ascii);
        ResultCallback callback = new ResultCallback<>();
        handlerGroup.getCall().sendDTMF(ascii, !toneEnabled, callback);
    }

    @Override
    public void onRestore(Bundle bundle) {

    }

    @Override
    public void onRestoreData(StringBuilder inputBuffer) {
        // A null restored buffer is ignored so the existing empty buffer is kept.
        if (inputBuffer != null) {
            setInputBuffer(inputBuffer);
        }
    }

    public DtmfPopMenu setInputBuffer(StringBuilder inputBuffer) {
        this.inputBuffer = inputBuffer;
        return this;
    }


}
