/*
 * Routes to the screen that fits the current call UI state and closes itself right away: MEETING
 * opens MeetingCallActivity, PHONE opens PhoneCallActivity, and IDLE only logs an error. Each
 * handled case finishes so this screen does not stay in the back stack.
 */
package com.lanvilio.call;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.lanvilio.ylservice.call.helper.YLogHelper;

import app.call.flow.CallUiController2;
import app.lib.module.core.page.CallPageInterface;

public class TransferActivity extends Activity implements CallPageInterface {

    public String tag = "TransferActivity";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        switch (CallUiController2.getInstance().getUiState()) {
            case IDLE:
                YLogHelper.logE(tag, "", "error when state is Idle");
                finish();
                break;

            case MEETING:
                startActivity(new Intent(this, MeetingCallActivity.class));
                finish();
                break;

            case PHONE:
                startActivity(new Intent(this, PhoneCallActivity.class));
                finish();
                break;
        }
    }
}
