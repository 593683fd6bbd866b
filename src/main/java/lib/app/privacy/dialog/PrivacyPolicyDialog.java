/*
 * A dialog that cannot be cancelled, whose agree and disagree buttons each close it and then tell
 * the listener which one was pressed. The listener and policy model are plain fields set through
 * the setters, and onCreate wires both buttons from the bs_dialog_privacy_policy layout.
 */
package lib.app.privacy.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.lanvilio.base.R;
import com.lanvilio.ylservice.account.bean.PrivacyPolicyModel;

/**
 * Asks the user to agree to the privacy policy; it closes only through agree or disagree.
 */
public class PrivacyPolicyDialog extends Dialog {

    public interface OnPolicyClickListener {
        void onAgree();

        void onDisagree();
    }

    private OnPolicyClickListener listener;
    private PrivacyPolicyModel policyModel;

    public PrivacyPolicyDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature has to be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.bs_dialog_privacy_policy);
        // Neither the back key nor a touch outside the dialog closes it, so the two buttons are
        // the only way out.
        setCancelable(false);
        findViewById(R.id.bs_policy_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs, so the dialog is already
                // closed by the time the callback starts.
                dismiss();
                // With no listener set, the button still closes the dialog.
                if (listener != null) {
                    listener.onAgree();
                }
            }
        });
        findViewById(R.id.bs_policy_disagree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onDisagree();
                }
            }
        });
    }

    public void setPolicyModel(PrivacyPolicyModel policyModel) {
        this.policyModel = policyModel;
    }

    public void setOnClickListener(OnPolicyClickListener listener) {
        this.listener = listener;
    }
}
