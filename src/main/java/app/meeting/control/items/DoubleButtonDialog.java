/*
 * Shows a two-button confirmation dialog and forwards each confirm or cancel press, together with
 * the dialog's type, to a ConfirmListener. The integer passed to showDialogType sets the title,
 * message, input field and button texts. Types 3, 10 and 11 show only a message. Type 5 shows a
 * name input capped at 16 characters and copies the trimmed input into the member's nickname on
 * confirm. Type 9 shows a removal message naming the member.
 */
package app.meeting.control.items;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.lanvilio.yltalk.R;

import app.common.base.AppContext;
import app.core.base.util.InputMethodUtils;
import app.core.base.util.ToastUtil;
import app.member.list.Member;
import app.core.common.ui.dialog.WatermarkDialog;

/**
 * 双按钮确认弹框
 */
public class DoubleButtonDialog extends WatermarkDialog<Member> implements WatermarkDialog.ConfirmCallback<Member>, WatermarkDialog.CancelCallback {
    /**
     * Receives confirm and cancel together with the current type. While it is null, both presses
     * return true without any callback, and release sets it back to null.
     */
    private ConfirmListener listener;

    /**
     * Holds the last type given to showDialogType. onConfirm uses it to decide whether to copy the
     * input into the nickname, and both callbacks pass it on.
     */
    private int dialogType;
    /**
     * Runs only the delayed focus-and-keyboard task of the rename type, on the main thread.
     * release clears anything still queued.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TextWatcher textWatcher;

    public DoubleButtonDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.com_double_bt_dialog;
    }

    @Override
    public void bindViews(View dialogView) {
        super.bindViews(dialogView);
        this.initTitleView(this);
        this.initButtonView(this);

        nameInput.addTextChangedListener(createTextWatcher());
    }

    /**
     * Builds the watcher on the first call and returns the cached one afterwards. bindViews adds
     * it and release removes it, so both must get the same object.
     */
    private TextWatcher createTextWatcher() {
        if (null == textWatcher) {
            textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Example: pasting 20 characters cuts the text to its first 16, moves the
                    // cursor to the end and shows the too-long toast. The setText call re-enters
                    // this method with length 16, which passes the check, so the truncation runs
                    // only once.
                    if (s.length() > 16) {
                        CharSequence newText = s.subSequence(0, 16);
                        nameInput.setText(newText);
                        nameInput.setSelection(newText.length());
                        ToastUtil.showToast(AppContext.getContext(), AppContext.getContext().getString(R.string.tk_member_content_too_long));
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            };
        }
        return textWatcher;
    }

    @Override
    public boolean onConfirm(@Nullable Member result) {
        if (null != listener) {
            // For the rename dialog, a non-null member gets the trimmed input as its nickname
            // before the listener runs.
            if (result != null && dialogType == 5) {
                result.setNickname(nameInput.getText().toString().trim());
            }
            return listener.onConfirmRequest(dialogType, result);
        }
        return true;
    }

    @Override
    public boolean onCancel() {
        if (null != listener) {
            return listener.onCancelRequest(dialogType);
        }
        return true;
    }

    /**
     * Clears the pending keyboard task, detaches the length watcher and drops the listener.
     * Confirm and cancel presses after this return true with no callback.
     */
    public void release() {
        handler.removeCallbacksAndMessages(null);
        nameInput.removeTextChangedListener(createTextWatcher());
        listener = null;
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * Cases 5 and 9 read the inherited member, which MemberControl.showDialog supplies through
     * setData right before showing these types. An unknown type shows the dialog with whatever
     * texts the previous type left.
     */
    public void showDialogType(int dialogType) {
        this.dialogType = dialogType;
        show();

        switch (dialogType) {
            case 11://解锁会议室
                titleView.setText(R.string.tk_now_can_not_invite_new_member);
                nameInput.setVisibility(View.GONE);
                messageView.setText(R.string.tk_meeting_is_locked_if_unlock_it);
                messageView.setVisibility(View.VISIBLE);
                cancelButton.setText(R.string.bs_cancel);
                confirmButton.setText(R.string.tk_unlock);
                break;
            case 3://全体静音
                titleView.setText(R.string.tk_member_mute_all);
                nameInput.setVisibility(View.GONE);
                messageView.setText(R.string.tk_confirm_all_mute);
                messageView.setVisibility(View.VISIBLE);
                cancelButton.setText(R.string.bs_cancel);
                confirmButton.setText(R.string.bs_confirm);
                break;
            case 10://全体解除静音
                titleView.setText(R.string.tk_un_mute_all);
                nameInput.setVisibility(View.GONE);
                messageView.setText(R.string.tk_confirm_all_un_mute);
                messageView.setVisibility(View.VISIBLE);
                cancelButton.setText(R.string.bs_cancel);
                confirmButton.setText(R.string.bs_confirm);
                break;
            case 5://成员修改名字
                titleView.setText(R.string.tk_modify_name_title);
                // A null member starts the field empty. The cursor is placed after the prefilled
                // name.
                nameInput.setText(member == null ? "" : member.getDisplayName());
                nameInput.setSelection(nameInput.getText().length());
                nameInput.setVisibility(View.VISIBLE);
                messageView.setVisibility(View.GONE);

                cancelButton.setText(R.string.bs_cancel);
                confirmButton.setText(R.string.bs_confirm);
                //延迟 300ms 后获取焦点并弹出键盘
                handler.postDelayed(new Runnable() {
                    public void run() {
                        nameInput.requestFocus();
                        InputMethodUtils.showSoftInput(getContext(), nameInput);
                    }
                }, 300);
                break;
            case 9://移除成员
                // Without a member there is no one to name in the message, so the dialog that was
                // just shown is dismissed at once.
                if (member == null) {
                    dismiss();
                } else {
                    titleView.setText(R.string.tk_remove_member);
                    nameInput.setVisibility(View.GONE);
                    messageView.setVisibility(View.VISIBLE);
                    messageView.setText(getContext().getString(R.string.tk_confirm_remove_someone, member.getDisplayName()));
                    cancelButton.setText(R.string.bs_cancel);
                    confirmButton.setText(R.string.bs_confirm);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Implemented by the dialog's owner. Each boolean answer is returned from onConfirm or
     * onCancel to the base dialog.
     */
    public interface ConfirmListener {
        boolean onConfirmRequest(int dialogType, @Nullable Member member);

        boolean onCancelRequest(int dialogType);
    }
}
