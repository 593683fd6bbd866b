package app.core.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

/**
 * A dialog made from a layout (getLayoutId). The window is built at once and kept across dismisses,
 * so what a subclass filled in before show is what shows; it is built again on the next show only
 * after releaseDialog let it go. On dismiss, a subclass that is a DialogInterface.OnDismissListener
 * is told and onDestroy runs.
 */
public abstract class BaseDialog {
    public final Context context;
    public Dialog dialog;

    public BaseDialog(Context context) {
        this.context = context;
        createDialog();
    }

    public abstract int getLayoutId();

    /**
     * Finds the views of a new window's layout.
     */
    public void bindViews(View dialogView) {
    }

    /**
     * Sets up the views of a new window's layout, after bindViews.
     */
    public void initViews(View dialogView) {
    }

    /**
     * The dialog was dismissed.
     */
    public void onDestroy() {
    }

    private void createDialog() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(getLayoutId(), null, false);
        dialog.setContentView(view);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (BaseDialog.this instanceof DialogInterface.OnDismissListener) {
                    ((DialogInterface.OnDismissListener) BaseDialog.this).onDismiss(dialogInterface);
                }
                onDestroy();
            }
        });
        bindViews(view);
        initViews(view);
    }

    public void releaseDialog() {
        dialog = null;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public Context getContext() {
        return context;
    }

    public void show() {
        if (dialog == null) {
            createDialog();
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
}
