package com.lanvilio.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.lanvilio.main.guide.GuideActivity;
import com.lanvilio.module.common.LaunchSkipParser;
import com.lanvilio.module.common.router.ITalkRouter;
import com.lanvilio.module.common.utils.PushUriHelper;
import com.lanvilio.ylservice.NativeInit;
import com.lanvilio.ylservice.ServiceManager;

import app.core.module.router.Router;
import app.log.Logger;
import app.talk.push.TalkPushHelper;

/**
 * The app's entry, with no screen of its own. A pushed call or invite goes to TalkPushHelper, a
 * link (ymeeting://app/joinmeeting?number=...) goes to the guide page, which joins or signs in
 * once the privacy policy is agreed; otherwise the home page opens when signed in, else the guide
 * page. The pages ask the SDK as they open (the privacy policy, the notices, the account), so it
 * hands on once the SDK is up, the way TalkPushHelper waits for it.
 */
public class StartActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri uri = intent.getData();
        Bundle bundle = null;
        // while a call or meeting is up (a second call pushed as one rings), its screen stays on top
        final boolean busy = ((ITalkRouter) Router.getService("/yltalk/router")).isBusy();
        if (uri != null) {
            PushUriHelper push = new PushUriHelper(intent);
            switch (push.getType()) {
                case INCOMING:
                    TalkPushHelper.getInstance().handleIntent(intent);
                    break;
                case MEETING_INVITE:
                    TalkPushHelper.getInstance().handleIntent(intent);
                    TalkPushHelper.getInstance().handleMeetingInvite(this, push);
                    break;
                default:
                    bundle = new Bundle();
                    bundle.putParcelable("launchSkipParser_key", new LaunchSkipParser(uri));
                    break;
            }
        }
        final Bundle extras = bundle;
        if (NativeInit.isInited()) {
            handOn(this, busy, extras);
        } else {
            NativeInit.registerListener(new NativeInit.SdkInitListener() {
                @Override
                public void onNativeError(int nativeErrCode) {
                    onInitFinish();
                }

                @Override
                public void onInitFinish() {
                    NativeInit.unregisterListener(this);
                    handOn(getApplicationContext(), busy, extras);
                }

                @Override
                public void onWarning() {
                }
            });
        }
        // a screen without a UI finishes before its onResume
        finish();
    }

    private static void handOn(Context context, boolean busy, Bundle bundle) {
        if (busy) {
            Logger.info("StartActivity", "in a call: its screen stays");
        } else if (bundle == null && ServiceManager.getAccountService().isLogined()) {
            MainActivity.start(context, 0);
        } else {
            GuideActivity.startGuideNewTask(context, bundle);
        }
    }
}
