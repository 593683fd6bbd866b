package lib.app.module.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;

import com.lanvilio.base.R;
import com.lanvilio.ylservice.ServiceManager;

/**
 * The anti-fraud notice. With "do not remind me again" ticked, confirming turns the notice off
 * for good: the one shown at start and in meetings (share type below 0, the default), or the one
 * shown before sharing (share type 0 for the screen, 1 for the whiteboard).
 */
public class PreventFraudDialog extends Dialog {

    public interface PreventFraudListener {
        void onConfirm();
    }

    private PreventFraudListener listener;
    private int shareType = -1;

    public PreventFraudDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.bs_dialog_prevent_fraud);
        setCancelable(false);
        final CheckBox noRemind = findViewById(R.id.bs_fraud_no_remind);
        findViewById(R.id.bs_fraud_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noRemind.isChecked()) {
                    if (shareType < 0) {
                        ServiceManager.getSettingsService().setShowPreventDefraudAgain(false);
                    } else {
                        ServiceManager.getSettingsService().setShowSharePreventDefraud(false);
                    }
                }
                dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
    }

    public void setClickListener(PreventFraudListener listener) {
        this.listener = listener;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public int getShareType() {
        return shareType;
    }

    public void present() {
        show();
    }
}
