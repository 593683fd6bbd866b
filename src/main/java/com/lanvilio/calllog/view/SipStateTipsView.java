package com.lanvilio.calllog.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.lanvilio.ylcalllog.R;
import com.lanvilio.ylservice.account.bean.AccountState;

/**
 * A bar over the call log that tells when the phone line is not registered, so calls to phone
 * numbers can't be placed. It is hidden while the line is registered.
 */
public class SipStateTipsView extends TextView {

    public SipStateTipsView(Context context) {
        super(context);
    }

    public SipStateTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void updateState(AccountState state) {
        if (state == null || AccountState.REGED.equals(state)) {
            setVisibility(View.GONE);
        } else if (AccountState.REGING.equals(state)) {
            setText(R.string.calllog_sip_registering);
            setVisibility(View.VISIBLE);
        } else {
            setText(R.string.calllog_sip_unregistered);
            setVisibility(View.VISIBLE);
        }
    }
}
