package lib.core.service.support.dialog;

import android.content.Context;

import lib.common.base.dialog.ConfirmDialog;

/**
 * Confirm dialog set up from resources: a title and the confirm button's text.
 */
public class CallStateManager extends ConfirmDialog {

    public CallStateManager(Context context) {
        super(context);
    }

    public void setTitleRes(int titleRes) {
        setTitle(titleRes);
    }

    public void setButtonRes(int textRes) {
        setConfirmText(textRes);
    }
}
