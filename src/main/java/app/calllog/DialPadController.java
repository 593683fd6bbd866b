/*
 * Drives an on-screen dial pad. Each key press plays a DTMF tone and feeds a key-down event into
 * the dial field, so the field's own editing rules insert or delete characters. Showing and hiding
 * run slide animations on the container and a fade on an optional anchor button. The animation end
 * callbacks update panelShown and animating, and showPanel and hidePanel check both flags to
 * refuse overlapping animations. A long press on star opens a popup whose dot, star and at choices
 * come back through the PadActionListener methods. release undoes the login registration the
 * constructor makes and frees the tone player.
 */
package app.calllog;

import android.support.v7.widget.AppCompatImageView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvilio.calllog.view.DialerContainer;
import com.lanvilio.ylcalllog.R;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.account.listener.AccountLoginListener;
import com.lanvilio.ylservice.model.AccountConstant;

import app.common.base.AppContext;
import app.log.Logger;
import app.core.base.util.DtmfPlayer;
import app.core.base.util.InputMethodUtils;
import app.core.calllog.popup.DialPadPopup;

public class DialPadController implements View.OnClickListener, View.OnLongClickListener, DialPadPopup.PadActionListener {

    public EditText dialText;
    public TextView callNumText;
    public AppCompatImageView deleteButton;
    /**
     * Starts true because the panel is laid out visible, so showPanel does nothing until a hide
     * has finished.
     */
    public boolean panelShown = true;
    /**
     * Set when an animated show or hide starts and cleared in that animation's end callback; while
     * set, animated requests are refused.
     */
    public boolean animating;
    public Animation showAnim, hideAnim;
    public Animation btHideAnim, btShowAnim;
    public DtmfPlayer dtmfPlayer;
    /**
     * Optional button that reopens the panel; it stays null with the single-argument constructor,
     * so every use checks for null.
     */
    public View anchorView;
    public DialerContainer dialerContainer;
    /**
     * May be null; every callback through it is guarded.
     */
    public DialPadListener listener;
    public DialPadPopup popup;
    /**
     * Rebuilds the caller-number label (label string plus the account's phone number) on login and
     * on user info change, matching what the constructor writes at startup.
     */
    public AccountLoginListener loginListener = new AccountLoginListener() {
        @Override
        public void onLoginSuccess() {
            callNumText.setText(AppContext.getString(R.string.calllog_phone_call_log_num) + ServiceManager.getAccountService().getPhoneNumber());
        }

        @Override
        public void onUserInfoChange() {
            callNumText.setText(AppContext.getString(R.string.calllog_phone_call_log_num) + ServiceManager.getAccountService().getPhoneNumber());
        }
    };

    /**
     * Also wires an anchor button. It starts invisible because the panel starts shown, and tapping
     * it calls showPanel(true).
     */
    public DialPadController(DialerContainer container, View anchorView) {
        this(container);
        this.anchorView = anchorView;
        this.anchorView.setVisibility(View.INVISIBLE);
        this.anchorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPanel(true);
            }
        });
    }

    /**
     * Looks up every key in the container and routes all clicks to onClick, but only star, 0 and
     * delete get long-press handling. The login listener is registered here and must be removed
     * through release.
     */
    public DialPadController(DialerContainer container) {
        dialerContainer = container;
        ServiceManager.getAccountService().addLoginListener(loginListener);
        LinearLayout number0 = (LinearLayout) dialerContainer.findViewById(R.id.number0);
        LinearLayout number1 = (LinearLayout) dialerContainer.findViewById(R.id.number1);
        LinearLayout number2 = (LinearLayout) dialerContainer.findViewById(R.id.number2);
        LinearLayout number3 = (LinearLayout) dialerContainer.findViewById(R.id.number3);
        LinearLayout number4 = (LinearLayout) dialerContainer.findViewById(R.id.number4);
        LinearLayout number5 = (LinearLayout) dialerContainer.findViewById(R.id.number5);
        LinearLayout number6 = (LinearLayout) dialerContainer.findViewById(R.id.number6);
        LinearLayout number7 = (LinearLayout) dialerContainer.findViewById(R.id.number7);
        LinearLayout number8 = (LinearLayout) dialerContainer.findViewById(R.id.number8);
        LinearLayout number9 = (LinearLayout) dialerContainer.findViewById(R.id.number9);
        LinearLayout star = (LinearLayout) dialerContainer.findViewById(R.id.star);
        LinearLayout pound = (LinearLayout) dialerContainer.findViewById(R.id.pound);
        ImageView delete = (ImageView) dialerContainer.findViewById(R.id.iv_dial_pan_put_away);
        dialText = dialerContainer.findViewById(R.id.edit_text);
        deleteButton = dialerContainer.findViewById(R.id.delete);
        callNumText = (TextView) dialerContainer.findViewById(R.id.callnum);
        callNumText.setText(AppContext.getString(R.string.calllog_phone_call_log_num) + ServiceManager.getAccountService().getPhoneNumber());

        delete.setOnClickListener(this); // 隐藏号码盘

        number0.setOnClickListener(this);
        number1.setOnClickListener(this);
        number2.setOnClickListener(this);
        number3.setOnClickListener(this);
        number4.setOnClickListener(this);
        number5.setOnClickListener(this);
        number6.setOnClickListener(this);
        number7.setOnClickListener(this);
        number8.setOnClickListener(this);
        number9.setOnClickListener(this);
        star.setOnClickListener(this);
        star.setOnLongClickListener(this);

        number0.setOnLongClickListener(this);// 长按显示+号
        deleteButton.setOnLongClickListener(this);// 长按清空输入框
        pound.setOnClickListener(this);

        deleteButton.setOnClickListener(this);
        // Touches the container reports close the soft keyboard attached to the dial field.
        dialerContainer.setIHandleTouchEvent(new DialerContainer.IHandleTouchEvent() {
            @Override
            public void handleTouchEvent() {
                InputMethodUtils.hideSoftInput(dialerContainer.getContext(), dialText);
            }
        });
        dtmfPlayer = new DtmfPlayer(dialerContainer.getContext());
        popup = new DialPadPopup(dialerContainer.getContext());
        // Popup choices return through onDotClick, onStarClick and onAtClick.
        popup.setPadActionListener(this);

        this.loadAnimations();
    }

    /**
     * false does nothing. true animates in only when the panel is hidden and no animation is
     * running. The container is made visible before the animation starts; flags change in the
     * show listener's end callback.
     */
    public void showPanel(boolean b) {
        if (b && !animating && !panelShown) {
            animating = true;
            dialerContainer.setVisibility(View.VISIBLE);
            dialerContainer.startAnimation(showAnim);
            if (anchorView != null) {
                anchorView.startAnimation(btHideAnim);
            }
        }
    }

    /**
     * Animates out only when animate is true, nothing is animating and the panel is shown; flags
     * and visibility then change in the hide listener's end callback. Every other case hides at
     * once. For example, hidePanel(true) during a running show animation takes the else branch: it
     * clears animating, marks the panel hidden, sets the container GONE and dismisses the star
     * popup.
     */
    public void hidePanel(boolean animate) {
        if (animate && !animating && panelShown) {
            animating = true;
            dialerContainer.startAnimation(hideAnim);
            if (anchorView != null) {
                anchorView.startAnimation(btShowAnim);
            }
        } else {
            animating = false;
            panelShown = false;
            dialerContainer.setVisibility(View.GONE);
            popup.dismiss();
        }
    }

    /**
     * The dial field got text: the delete key turns dark.
     */
    public void onInputEntered() {
        showDeleteIconBlack();
    }

    /**
     * The dial field was emptied: the delete key turns back to grey.
     */
    public void onInputCleared() {
        showDeleteIcon();
    }

    public void showDeleteIconBlack() {
        deleteButton.setImageResource(R.drawable.calllog_icon_delete_black);
    }

    public void showDeleteIcon() {
        deleteButton.setImageResource(R.drawable.calllog_icon_delete);
    }

    /**
     * Builds the listeners that own the state changes. Show end makes the container visible, hides
     * and disables the anchor, then sets panelShown and clears animating; hide end does the
     * reverse. The two anchor fade animations get no listener, so only the container animations
     * drive the flags.
     */
    public final void loadAnimations() {
        Animation.AnimationListener showListener = new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (listener != null)
                    listener.onShowStart();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dialerContainer.setVisibility(View.VISIBLE);
                if (anchorView != null) {
                    anchorView.setVisibility(View.GONE);
                    anchorView.setEnabled(false);
                }
                if (listener != null)
                    listener.onShowEnd();
                // The flags change after onShowEnd, so code in that callback still sees animating
                // as true.
                panelShown = true;
                animating = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        };
        Animation.AnimationListener hideListener = new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (listener != null)
                    listener.onHideStart();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dialerContainer.setVisibility(View.GONE);
                if (anchorView != null) {
                    anchorView.setEnabled(true);
                    anchorView.setVisibility(View.VISIBLE);
                }
                if (listener != null)
                    listener.onHideEnd();
                // As with show, onHideEnd runs while animating is still true.
                panelShown = false;
                animating = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        };
        hideAnim = AnimationUtils.loadAnimation(dialerContainer.getContext(), R.anim.dialer_hide_by_trans);
        showAnim = AnimationUtils.loadAnimation(dialerContainer.getContext(), R.anim.dialer_show_by_trans);
        btHideAnim = AnimationUtils.loadAnimation(dialerContainer.getContext(), R.anim.dialer_bt_hide_by_alpha);
        btShowAnim = AnimationUtils.loadAnimation(dialerContainer.getContext(), R.anim.dialer_bt_show_by_alpha);

        showAnim.setAnimationListener(showListener);
        hideAnim.setAnimationListener(hideListener);
    }

    public boolean isAnimating() {
        return animating;
    }

    public boolean isPanelShown() {
        return panelShown;
    }

    /**
     * Digit keys play the tone numbered like the digit; star uses tone 10 and pound tone 11.
     * Delete plays no tone and only sends KEYCODE_DEL, so the field removes a character as a
     * hardware delete key would.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.number0) {
            dtmfPlayer.playTone(0);
            sendKeyEvent(KeyEvent.KEYCODE_0);
        } else if (id == R.id.number1) {
            dtmfPlayer.playTone(1);
            sendKeyEvent(KeyEvent.KEYCODE_1);
        } else if (id == R.id.number2) {
            dtmfPlayer.playTone(2);
            sendKeyEvent(KeyEvent.KEYCODE_2);
        } else if (id == R.id.number3) {
            dtmfPlayer.playTone(3);
            sendKeyEvent(KeyEvent.KEYCODE_3);
        } else if (id == R.id.number4) {
            dtmfPlayer.playTone(4);
            sendKeyEvent(KeyEvent.KEYCODE_4);
        } else if (id == R.id.number5) {
            dtmfPlayer.playTone(5);
            sendKeyEvent(KeyEvent.KEYCODE_5);
        } else if (id == R.id.number6) {
            dtmfPlayer.playTone(6);
            sendKeyEvent(KeyEvent.KEYCODE_6);
        } else if (id == R.id.number7) {
            dtmfPlayer.playTone(7);
            sendKeyEvent(KeyEvent.KEYCODE_7);
        } else if (id == R.id.number8) {
            dtmfPlayer.playTone(8);
            sendKeyEvent(KeyEvent.KEYCODE_8);
        } else if (id == R.id.number9) {
            dtmfPlayer.playTone(9);
            sendKeyEvent(KeyEvent.KEYCODE_9);
        } else if (id == R.id.star) {
            dtmfPlayer.playTone(10);
            // IS_USE_STAR decides whether the star key types a star or a period; the long-press
            // popup offers both either way.
            int code = AccountConstant.IS_USE_STAR ? KeyEvent.KEYCODE_STAR : KeyEvent.KEYCODE_PERIOD;
            sendKeyEvent(code);
        } else if (id == R.id.pound) {
            dtmfPlayer.playTone(11);
            sendKeyEvent(KeyEvent.KEYCODE_POUND);
        } else if (id == R.id.delete) {
            sendKeyEvent(KeyEvent.KEYCODE_DEL);
        } else if (id == R.id.iv_dial_pan_put_away) {
            // If an animation is already running, hidePanel hides the panel at once instead of
            // animating.
            hidePanel(true);
        }
    }

    /**
     * Only a down event is sent, straight to the field's onKeyDown, so the field edits at its
     * cursor without needing focus or an input method; no up event follows. A null field is logged
     * and the key is dropped.
     */
    public final void sendKeyEvent(int keycode) {
        KeyEvent keyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, keycode);
        if (null != dialText) {
            Logger.e("DialerPan", "onFunctionKey. keycode:" + keycode + ", mEtDialTel:" + dialText);
            dialText.onKeyDown(keycode, keyEvent);
        } else {
            Logger.e("DialerPan", "mEtDialTel is null");
        }
    }

    /**
     * Returns true for every view, so the long press is consumed and the key's normal click does
     * not also fire.
     */
    @Override
    public boolean onLongClick(View v) {
        int id = v.getId();
        if (id == R.id.star) {
            // A long press while the popup is already showing does nothing.
            if (!popup.isShowing()) {
                int[] location = new int[2];
                v.getLocationOnScreen(location);
                // Puts the popup's top-left at the key's screen x and one popup height above the
                // key's top. A key at y=900 with a 240-pixel popup shows the popup at y=660.
                popup.showAtLocation(v, Gravity.NO_GRAVITY, location[0], location[1] - popup.getHeight());
            }
        } else if (id == R.id.delete) {
            if (dialText != null) {
                dialText.setText("");
            }
        } else if (id == R.id.number0) {
            // Long-pressing 0 types a plus sign, using tone 10 like the star key.
            dtmfPlayer.playTone(10);
            sendKeyEvent(KeyEvent.KEYCODE_NUMPAD_ADD);
        }
        return true;
    }

    /**
     * Cancels all four animations, frees the tone player and unregisters the login listener. Call
     * it once, when the pad is discarded.
     */
    public void release() {
        hideAnim.cancel();
        showAnim.cancel();
        btHideAnim.cancel();
        btShowAnim.cancel();

        if (dtmfPlayer != null) {
            dtmfPlayer.release();
        }

        ServiceManager.getAccountService().removeLoginListener(loginListener);
    }

    /**
     * Each popup choice plays tone 10 like the star key, types its character into the field and
     * then closes the popup.
     */
    @Override
    public void onDotClick() {
        dtmfPlayer.playTone(10);
        sendKeyEvent(KeyEvent.KEYCODE_PERIOD);
        popup.dismiss();

    }

    @Override
    public void onStarClick() {
        dtmfPlayer.playTone(10);
        sendKeyEvent(KeyEvent.KEYCODE_STAR);
        popup.dismiss();
    }

    /**
     * Same pattern as the dot and star choices, typing an at sign.
     */
    @Override
    public void onAtClick() {
        dtmfPlayer.playTone(10);
        sendKeyEvent(KeyEvent.KEYCODE_AT);
        popup.dismiss();
    }

    /**
     * Lets the host react to panel animations. Each method is called from the start or end
     * callback of the matching show or hide animation; the end calls come before the flags change.
     */
    public interface DialPadListener {
        void onShowStart();

        void onShowEnd();

        void onHideEnd();

        void onHideStart();
    }
}
