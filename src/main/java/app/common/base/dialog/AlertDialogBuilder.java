/*
 * Builds and shows the app's alert dialog in one of three shapes, chosen by DialogType: title,
 * content and two buttons; an input field with two buttons; or title, content and a single bottom
 * button. Builder setters only store values. create hands the Builder itself to the dialog.
 * onCreate reads those values when the dialog is first shown and binds the views. Each click
 * handler dismisses the dialog and then passes the input text to the DialogListener.
 */
package app.common.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvilio.base.R;
import com.lanvilio.base.dialog.DialogType;

/**
 * The app's alert dialog (layout bs_alert_dialog), made with its Builder. A button click
 * dismisses the dialog first, then goes to the listener.
 */
public class AlertDialogBuilder extends Dialog {
    /**
     * This holds the Builder itself, not a copy, so setters called after create but before the
     * first show still reach the views. The one exception is cancelable, which the constructor
     * reads at once.
     */
    private final Builder params;
    private EditText inputView;

    /**
     * Private, so a dialog can only come from Builder.create or build.
     */
    private AlertDialogBuilder(Builder params) {
        super(params.context);
        this.params = params;
        setCancelable(params.cancelable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before setContentView, because the window refuses new features once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.bs_alert_dialog);
        // At most one of these flags is true. The default type leaves both false, which gives the
        // content text and the two-button row.
        boolean input = params.type == DialogType.INPUT_LEFT_RIGHT_BTN;
        boolean bottom = params.type == DialogType.TITLE_CONTENT_BOTTOM_BTN;

        TextView titleView = findViewById(R.id.bs_alert_title);
        titleView.setText(params.title);
        // The title is hidden when the caller turned it off or gave no text. For example,
        // setTitle(null) with titleVisible left true still hides it.
        titleView.setVisibility(params.titleVisible && !TextUtils.isEmpty(params.title) ? View.VISIBLE : View.GONE);

        TextView contentView = findViewById(R.id.bs_alert_content);
        contentView.setText(params.content);
        // The input shape shows the field in place of the content text, even when content was set.
        contentView.setVisibility(!input && !TextUtils.isEmpty(params.content) ? View.VISIBLE : View.GONE);

        inputView = findViewById(R.id.bs_alert_input);
        inputView.setVisibility(input ? View.VISIBLE : View.GONE);
        inputView.setHint(params.hint);
        // A maxInputLength of 0, the default, or a negative value adds no length limit.
        if (params.maxInputLength > 0) {
            inputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(params.maxInputLength)});
        }
        if (params.passwordMode) {
            inputView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }

        // The bottom shape hides the whole two-button row. The other shapes hide the bottom button
        // on the next lines.
        findViewById(R.id.bs_alert_two_buttons).setVisibility(bottom ? View.GONE : View.VISIBLE);
        TextView left = findViewById(R.id.bs_alert_left);
        TextView right = findViewById(R.id.bs_alert_right);
        TextView bottomButton = findViewById(R.id.bs_alert_bottom);
        bottomButton.setVisibility(bottom ? View.VISIBLE : View.GONE);
        // A null text leaves the label the layout already gives the button.
        if (params.leftText != null) {
            left.setText(params.leftText);
        }
        if (params.rightText != null) {
            right.setText(params.rightText);
        }
        // A color of 0 is taken as unset and keeps the layout's color.
        if (params.rightColor != 0) {
            right.setTextColor(params.rightColor);
        }
        if (params.bottomText != null) {
            bottomButton.setText(params.bottomText);
        }
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first lets the listener open another dialog straight away. The input
                // view is kept, so getInput still reads the typed text afterwards.
                dismiss();
                if (params.listener != null) {
                    params.listener.onLeftBtnClick(getInput());
                }
            }
        });
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (params.listener != null) {
                    params.listener.onRightBtnClick(getInput());
                }
            }
        });
        bottomButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (params.listener != null) {
                    params.listener.onBottomBtnClick(getInput());
                }
            }
        });
    }

    private String getInput() {
        // Before onCreate has bound the views, inputView is null and the input reads as "". A
        // dialog with a hidden input field also gives "" unless text was typed earlier.
        return inputView == null ? "" : inputView.getText().toString();
    }

    public void showDialog() {
        show();
    }

    public void dismissDialog() {
        dismiss();
    }

    public boolean isDialogShowing() {
        return isShowing();
    }

    /**
     * Collects the dialog's settings; create (or build) makes the dialog.
     */
    public static class Builder {
        private final Context context;
        /**
         * Defaults give the title, content and left/right button shape, cancelable by back press
         * or outside touch.
         */
        private DialogType type = DialogType.TITLE_CONTENT_LEFT_RIGHT_BTN;
        private String title;
        private boolean titleVisible = true;
        private String content;
        private String hint;
        private int maxInputLength;
        private boolean passwordMode;
        private String leftText;
        private String rightText;
        private int rightColor;
        private String bottomText;
        private boolean cancelable = true;
        private DialogListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setDialogType(DialogType type) {
            this.type = type;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTitleVisible(boolean visible) {
            this.titleVisible = visible;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setHint(String hint) {
            this.hint = hint;
            return this;
        }

        public Builder setMaxInputLength(int maxInputLength) {
            this.maxInputLength = maxInputLength;
            return this;
        }

        public Builder setPasswordMode(boolean passwordMode) {
            this.passwordMode = passwordMode;
            return this;
        }

        public Builder setLeftBtnText(String text) {
            this.leftText = text;
            return this;
        }

        public Builder setRightBtnText(String text) {
            this.rightText = text;
            return this;
        }

        public Builder setRightButtonText(String text) {
            return setRightBtnText(text);
        }

        public Builder setRightBtnColor(int color) {
            this.rightColor = color;
            return this;
        }

        public Builder setBottomBtnText(String text) {
            this.bottomText = text;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setListener(DialogListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setClickListener(DialogListener listener) {
            return setListener(listener);
        }

        /**
         * Each call makes a new dialog that shares this Builder's values.
         */
        public AlertDialogBuilder create() {
            return new AlertDialogBuilder(this);
        }

        public AlertDialogBuilder build() {
            return create();
        }
    }
}
