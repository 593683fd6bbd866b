/*
 * A dialog form that collects either a phone number, with its country code and an SMS code, or an
 * email address, and reports each button tap to one ApprovalFormListener. The caller sets texts,
 * visibilities and the mode through setters after construction, and onClick reads the current
 * field values when a tap comes in. startCountdown locks the send-code button for a minute and
 * shows the seconds left, and dismiss stops that timer.
 */
package app.core.call.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.support.annotation.DrawableRes;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvilio.yltalk.R;

/**
 * The form a webinar guest fills in before joining: a phone number (with its country code and an
 * SMS code) or an email address. The buttons report to the listener.
 */
public class ApprovalFormView extends Dialog implements View.OnClickListener {

    public interface ApprovalFormListener {
        /** Sends an SMS code to the phone number, under the country code. */
        void onSendCode(String code, String phoneNumber);

        /**
         * One of phoneNumber and emailInput is always passed as an empty string, chosen by the
         * email mode; smsCode is the trimmed text of the code field.
         */
        void onSubmit(String smsCode, String phoneNumber, String emailInput);

        void onCancel();

        void onSignUp();

        void onSelectCountry();
    }

    /**
     * Length of the send-code lock, ticked every 1000 ms; each tick shows whole seconds left, so
     * 42,700 ms left shows "42".
     */
    private static final long COUNTDOWN_MS = 60_000;

    private final TextView titleView;
    private final TextView countryCodeView;
    private final EditText inputView;
    private final View phoneRow;
    private final TextView sendCodeButton;
    private final View codeRow;
    private final EditText codeInput;
    private final View registerHint;
    private final TextView notRegisteredView;
    private final TextView signUpView;
    private final TextView actionButton;
    private final ImageView closeView;
    private ApprovalFormListener listener;
    private CountDownTimer countDownTimer;
    private boolean emailMode;

    public ApprovalFormView(Context context) {
        super(context);
        setContentView(R.layout.tk_dialog_approval_form);
        titleView = findViewById(R.id.tv_approval_title);
        countryCodeView = findViewById(R.id.tv_approval_country_code);
        inputView = findViewById(R.id.et_approval_input);
        phoneRow = findViewById(R.id.ll_approval_phone);
        sendCodeButton = findViewById(R.id.tv_approval_send_code);
        codeRow = findViewById(R.id.ll_approval_code);
        codeInput = findViewById(R.id.et_approval_code);
        registerHint = findViewById(R.id.ll_approval_register_hint);
        notRegisteredView = findViewById(R.id.tv_approval_not_registered);
        signUpView = findViewById(R.id.tv_approval_sign_up);
        actionButton = findViewById(R.id.tv_approval_action);
        closeView = findViewById(R.id.iv_approval_close);
        // Only these five views report clicks, and onClick tells them apart by view id.
        countryCodeView.setOnClickListener(this);
        sendCodeButton.setOnClickListener(this);
        signUpView.setOnClickListener(this);
        actionButton.setOnClickListener(this);
        closeView.setOnClickListener(this);
    }

    public void setClickListener(ApprovalFormListener listener) {
        this.listener = listener;
    }

    public void setEmailMode(boolean emailMode) {
        this.emailMode = emailMode;
        // Only the keyboard changes here: a text keyboard for addresses in email mode, the phone
        // keyboard otherwise. The caller shows or hides the phone, code and country rows
        // separately.
        inputView.setInputType(emailMode ? InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_CLASS_TEXT
                : InputType.TYPE_CLASS_PHONE);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setHint(String hint) {
        inputView.setHint(hint);
    }

    public void setNotRegisteredText(String text) {
        notRegisteredView.setText(text);
    }

    public void setSignUpText(String text) {
        signUpView.setText(text);
    }

    public void setButtonText(String text) {
        actionButton.setText(text);
    }

    public void setCloseIcon(@DrawableRes int icon) {
        closeView.setImageResource(icon);
    }

    public void setRegisterHintVisibility(int visibility) {
        registerHint.setVisibility(visibility);
    }

    public void setPhoneVisibility(int visibility) {
        phoneRow.setVisibility(visibility);
    }

    public void setCodeVisibility(int visibility) {
        codeRow.setVisibility(visibility);
    }

    public void setCountryCodeVisibility(int visibility) {
        countryCodeView.setVisibility(visibility);
    }

    public void setAreaCode(String areaCode) {
        countryCodeView.setText(areaCode);
    }

    /**
     * The country code without "+".
     */
    public String getCountryCode() {
        // For example "+86 " becomes "86". Every "+" is removed, not just a leading one.
        return countryCodeView.getText().toString().replace("+", "").trim();
    }

    public String getInput() {
        return inputView.getText().toString().trim();
    }

    /**
     * The send button waits a minute before another code can be asked for.
     */
    public void startCountdown() {
        // Cancelling a running timer first keeps two timers from writing different numbers into
        // the button.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        sendCodeButton.setEnabled(false);
        // Captured so that onFinish can put back the text that was shown when this countdown
        // started.
        final CharSequence label = sendCodeButton.getText();
        countDownTimer = new CountDownTimer(COUNTDOWN_MS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds, rounded down by integer division.
                sendCodeButton.setText(String.valueOf(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                sendCodeButton.setEnabled(true);
                sendCodeButton.setText(label);
            }
        };
        countDownTimer.start();
    }

    @Override
    public void dismiss() {
        // Stops the timer so it no longer ticks or re-enables the button after the dialog is gone;
        // null then marks that no countdown is running.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        // The close icon only reports onCancel, and closing the dialog is left to the listener.
        // With no listener set, every tap does nothing.
        if (listener == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_approval_country_code) {
            listener.onSelectCountry();
        } else if (id == R.id.tv_approval_send_code) {
            listener.onSendCode(getCountryCode(), getInput());
        } else if (id == R.id.tv_approval_sign_up) {
            listener.onSignUp();
        } else if (id == R.id.tv_approval_action) {
            String input = getInput();
            listener.onSubmit(codeInput.getText().toString().trim(), emailMode ? "" : input, emailMode ? input : "");
        } else if (id == R.id.iv_approval_close) {
            listener.onCancel();
        }
    }
}
