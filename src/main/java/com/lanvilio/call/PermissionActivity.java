/*
 * Transparent call-flow page used for permission checks. Once the base class reports loading done,
 * it runs CheckPermissionStep on the shared call controller and closes. Outside developer mode
 * every finish exits the pre-meeting and phone states; in developer mode the step also reruns on
 * each resume. A state listener closes the page when a meeting or phone call becomes established.
 */
package com.lanvilio.call;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import com.lanvilio.call.model.MeetingState;
import com.lanvilio.call.model.PhoneState;
import com.lanvilio.yltalk.R;

import app.log.Logger;
import call.state.CallStateAdapter;
import call.state.CallStateListener;
import app.call.flow.CallUiController2;
import app.call.flow.CheckPermissionStep;
import app.gate.FeatureGate;
import app.lib.module.core.page.CallPageInterface;

public class PermissionActivity extends BaseCallActivity implements CallPageInterface {

    public String logTag = "PermissionActivity";

    @Override
    public void onBeforeInit() {
        finish();
    }

    @Override
    public void onCreateDelegate(Bundle savedInstanceState) {
        super.onCreateDelegate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        // Colour 0 is fully transparent and a dim of 0 removes the window shade, so the screen
        // underneath stays visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setDimAmount(0f);
        setContentView(R.layout.tk_permission_activity);
        CallUiController2.getInstance().addStateListener(meetingStateListener);
    }

    @Override
    public void onAfterLoad() {
        Logger.log(logTag, "onAfterApplyAllPermission checkPermission pass");
        // The step runs before finish(), which outside developer mode exits the pre-meeting and
        // phone states.
        CallUiController2.getInstance().runStep(new CheckPermissionStep());
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.log(logTag, "onActivityResult requestCode=" + requestCode + ",resultCode=" + resultCode + "data=" + (data == null ? "null" : data.toString()));
        // Results go only to the base config; super is not called here.
        getConfig().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void finish() {
        // Every close path passes through here, including the state listener's finish on meeting
        // or call establishment.
        if (!FeatureGate.isDeveloperMode(this)) {
            Logger.log(logTag, "exitMeetingState When finish PermissionActivity!");
            CallUiController2.getInstance().exitPreMeetingState();
            CallUiController2.getInstance().exitPhoneState();
        }
        super.finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (FeatureGate.isDeveloperMode(this)) {
            Logger.log(logTag, "onResume checkPermission pass");
            CallUiController2.getInstance().runStep(new CheckPermissionStep());
        }
    }

    public CallStateListener meetingStateListener = new CallStateAdapter() {
        @Override
        public void onMeetingStateChanged(MeetingState state) {
            if (MeetingState.IN_MEETING.equals(state)) {
                finish();
            }
        }

        @Override
        public void onPhoneStateChanged(PhoneState state) {
            if (PhoneState.PHONE_ESTABLISH.equals(state)) {
                finish();
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateDelegate so the singleton controller drops this
        // page's listener.
        CallUiController2.getInstance().removeStateListener(meetingStateListener);
    }
}
