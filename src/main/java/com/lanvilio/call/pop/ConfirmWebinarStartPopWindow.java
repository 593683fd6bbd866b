/*
 * Shows a confirm-or-cancel overlay before a webinar starts; confirming closes it and asks the
 * active meeting to start the webinar. The fragment registers with PopWindowManager in onCreate.
 * showDialog adds it with a tag and no container, initViews attaches its layout to the activity's
 * content view, and onDestroyView removes that view. isDismissed keeps showDialog and dismiss from
 * running twice in a row.
 */
package com.lanvilio.call.pop;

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
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.yltalk.R;

import app.core.base.callback.ResultCallback;
import app.log.Logger;
import app.shared.call.pop.PopWindowManager;

public class ConfirmWebinarStartPopWindow extends YlCompatFragment implements PopWindowManager.PopWindow, View.OnClickListener, View.OnTouchListener {

    public View rootView;
    public ViewGroup contentContainer;
    public boolean isDismissed = true;//标记窗口当前是否不可见
    public TextView cancelButton;
    public TextView confirmButton;

    @Override
    public int getLayoutId() {
        return R.layout.ytalk_view_webinar_prepare_confirm_start;
    }

    @Override
    public void initViews(View rootView) {
        rootView.setOnClickListener(this);
        rootView.setOnTouchListener(this);
        this.rootView = rootView;
        contentContainer = (ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
        contentContainer.addView(this.rootView);
        cancelButton = (TextView) rootView.findViewById(R.id.cancel);
        cancelButton.setOnClickListener(this);
        confirmButton = (TextView) rootView.findViewById(R.id.confirm);
        confirmButton.setOnClickListener(this);
    }

    @Override
    public boolean isInitialized() {
        dismiss();
        return super.isInitialized();
    }

    /**
     * The flag is set before the FragmentManager check, so a second call returns at once.
     * Transaction exceptions are only printed, and unregistering from PopWindowManager still runs.
     */
    public void dismiss() {
        if (isDismissed) {//窗口已经是不可见状态，不做其他处理
            return;
        }
        isDismissed = true;

        if (getFragmentManager() == null) {
            Logger.error("ConfirmWebinarStartPopWindow", "dismiss when FragmentManager is null !");//dismiss的时候FragmentManager为null，正常情况是不会走到这里的，所以打印error日志
            return;
        }

        try {
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.remove(ConfirmWebinarStartPopWindow.this);
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        PopWindowManager.getInstance().unregister(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Clicks on input_pwd_layer are ignored, so only the cancel and confirm buttons close this
        // window.
        if (id != R.id.input_pwd_layer) {
            if (id == R.id.confirm) {
                // Dismissed before the request is sent, so the window closes whatever the outcome.
                dismiss();
                //开始webinar会议
                ServiceManager.getActiveCall().getMeeting().startWebinar(new ResultCallback<Void, BizCodeModel>(getNavigator()){
                    @Override
                    public void onSuccess(Void data) {
                        super.onSuccess(data);
                    }

                    @Override
                    public void onFailure(BizCodeModel reason) {
                        super.onFailure(reason);

                    }
                });
            } else if (id == R.id.cancel) {
                dismiss();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister at the end of dismiss.
        PopWindowManager.getInstance().register(this);
    }

    @Override
    public void onDestroyView() {
        if (contentContainer != null && rootView != null) {
            contentContainer.removeView(rootView);
        }
        super.onDestroyView();
    }

    /**
     * The flag is cleared before the asynchronous commit, so a repeated call returns early and the
     * fragment is added only once, under the literal tag below.
     */
    public void showDialog(FragmentManager fragmentManager) {
        if (!isDismissed) {//窗口仍然可见，直接返回
            return;
        }
        isDismissed = false;
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(ConfirmWebinarStartPopWindow.this, "ConfirmWebinarStartPopWindow");
        ft.commitAllowingStateLoss();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false lets taps continue to onClick.
        return false;
    }
}
