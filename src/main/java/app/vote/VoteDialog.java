/*
 * A full-screen dialog that shows the vote layout. It hands close clicks and teardown to a
 * VoteHelper. Dismissing the dialog releases the helper and clears the inherited dialog reference,
 * and isDismissed reads that cleared reference as its signal.
 */
package app.vote;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.lanvilio.yltalk.R;

import app.core.common.dialog.BaseDialog;

public class VoteDialog extends BaseDialog implements View.OnClickListener, DialogInterface.OnDismissListener {

    public Activity activity;
    public VoteHelper helper;
    public TextView closeButton;

    public VoteDialog(Activity act) {
        super(act);
        activity = act;
        // The helper gets both the dialog and this object, so it can act on the window and call
        // back here; it is built before the window is sized and typed.
        helper = new VoteHelper(activity, getDialog(),this);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG);
    }

    @Override
    public int getLayoutId() {
        return R.layout.tk_vote_activity;
    }

    @Override
    public void initViews(View view) {
        closeButton = (TextView) view.findViewById(R.id.tv_vote_close);
        closeButton.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The superclass teardown runs first, and then the helper is destroyed.
        helper.destroy();
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * This becomes true once releaseDialog has set dialog to null.
     */
    public boolean isDismissed() {
        return dialog == null;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_vote_close) {
            helper.onCloseClick();
        }
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        releaseDialog();
    }

    /**
     * The helper is released before the dialog reference is dropped, so it still sees the dialog
     * while it releases.
     */
    public void releaseDialog() {
        helper.release();
        dialog = null;
    }
}
