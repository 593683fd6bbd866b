/*
 * Connects push messages to the calling SDK. The singleton registers for SDK init and keeps a push
 * token, binding it once the SDK is initialised and an account is logged in. An incoming call or
 * meeting invite delivered by push waits in pendingCall until it can be acted on. When the SDK is
 * initialised, either at construction or in onInitFinish, the helper adds a login listener and a
 * call listener. The login listener binds the token and replays a stored invite, the call listener
 * passes ringing calls to CallUiController2, and onInitFinish also replays a stored incoming call.
 */
package app.talk.push;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.lanvilio.call.PhoneCallActivity;
import com.lanvilio.module.common.utils.CallIntent;
import com.lanvilio.module.common.utils.PushUriHelper;
import com.lanvilio.ylservice.ActivityStackManager;
import com.lanvilio.ylservice.NativeInit;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.account.bean.AccountState;
import com.lanvilio.ylservice.account.listener.AccountLoginListener;
import com.lanvilio.ylservice.call.CallLsnrAdapter;
import com.lanvilio.ylservice.call.ICallListener;
import com.lanvilio.ylservice.call.IPhoneHandler;
import com.lanvilio.ylservice.call.impl.CallSession;
import com.lanvilio.ylservice.call.helper.YLogHelper;
import com.lanvilio.ylservice.model.CredentialModel;

import app.common.base.AppContext;
import app.log.Logger;
import app.talk.call.WatermarkHelper;
import app.call.flow.CallUiController2;

public class TalkPushHelper implements NativeInit.SdkInitListener {
    /**
     * Set by setPushParams; pushBind and pushUnbind receive the token and the extra.
     */
    public String pushToken ="";
    public String pushTopic ="";
    public String pushExtra ="";
    public boolean pushEnabled = true;
    public static TalkPushHelper instance;
    /**
     * Shared by the incoming-call and invite paths, so a reset from either one clears both the
     * stored call id and the stored credential.
     */
    public PushData pendingCall;
    public AccountLoginListener loginListener = new AccountLoginListener() {

        @Override
        public void onLoginSuccess() {
            bindTalkPush();
            handleMeetingInvite(AppContext.getContext(), null);
        }
    };
    /**
     * A call that rings in opens the call flow's ringing screen; in the background the incoming
     * notification is shown as well, and opens that screen.
     */
    public ICallListener incomingListener = new CallLsnrAdapter() {

        @Override
        public void onRing(int cid) {
            IPhoneHandler call = ServiceManager.getCallService().getCall(cid).getCall();
            if (!IPhoneHandler.CallState.INCOMING.equals(call.getStatus())) {
                return;
            }
            CallSession session = call.getSession();
            CallIntent intent = new CallIntent();
            intent.setType(6);
            intent.setCallId(cid);
            intent.setNumber(session.getNumber());
            intent.setName(session.getDisplayName());
            intent.setCallMode(session.isEnableVideo() ? 0 : 1);
            CallUiController2.getInstance().prepare(intent);
            // The notification is posted only when no activity of the app is visible; a tap on it
            // opens PhoneCallActivity with the same CallIntent as an extra.
            if (!ActivityStackManager.getInstance().hasVisibleActivity()) {
                Intent open = new Intent(AppContext.getContext(), PhoneCallActivity.class).putExtra(CallIntent.EXTRA_CALL_INTENT, intent);
                TalkNotificationHelper.getInstance().showIncomingNotification(ServiceManager.getSettingsService().getProductName(),
                        session.getDisplayName(), open);
            }
        }
    };
    private static final String TAG ="TalkingPushHelp";
    public Handler mainHandler;
    public TalkPushHelper() {
        NativeInit.registerListener(this);
        pendingCall= new PushData();
        mainHandler = new Handler(Looper.getMainLooper());

        // When init has already finished, the login and incoming-call listeners are added here instead of in
        // onInitFinish.
        if (NativeInit.isInited()){
            ServiceManager.getAccountService().addLoginListener(loginListener);
            ServiceManager.getCallService().addCallListener(incomingListener);
        }
    }

    /**
     * Synchronized so that two first calls cannot each construct, and register, a separate helper.
     */
    public synchronized static TalkPushHelper getInstance() {
        if (instance == null) {
            instance = new TalkPushHelper();
        }
        return instance;
    }

    /**
     * Returns without binding unless the token is non-empty, the SDK is initialised and the
     * account is logged in; only the missing-token case is logged. Because onInitFinish and the
     * login listener call this again, a token set early is bound once both conditions are met.
     */
    public void bindTalkPush(){

        if (TextUtils.isEmpty(pushToken)){
            Logger.error(TAG,"bindTalkPush error token is null!");
            return;
        }
        if (!NativeInit.isInited()){
            return;
        }
        if (!ServiceManager.getAccountService().isLogined()){
            return;
        }
        ServiceManager.getAccountService().pushBind(pushToken,pushExtra);
    }

    public void unbindTalkPush(){

        if (NativeInit.isInited()){
            ServiceManager.getAccountService().pushUnbind(pushToken,pushExtra);
        }else {
            Logger.error(TAG,"bindTalkPush NativeInit false");
        }
    }

    /**
     * Only stores the values; nothing is bound until bindTalkPush runs.
     */
    public void setPushParams(String pushToken,String pushTopic,String pushExtra,boolean pushEnabled ){
        this.pushToken = pushToken;
        this.pushTopic = pushTopic;
        this.pushExtra = pushExtra;
        this.pushEnabled = pushEnabled;
    }

    /**
     * Decodes the push intent with PushUriHelper. INCOMING goes to handleIncomingCall,
     * MEETING_INVITE only runs the call controller's exit listener, and other types are ignored.
     */
    public void handleIntent(Intent intent) {
        PushUriHelper uriHelper = new PushUriHelper(intent);
        switch (uriHelper.getType()) {
            case INCOMING:
                handleIncomingCall(uriHelper.getCallId(), uriHelper.getState());
                break;
            case MEETING_INVITE:
                CallUiController2.getInstance().runExitListener();
                break;
            default:
                break;
        }

    }

    public void onNotificationClick(String intent) {
        YLogHelper.logI(TAG,"onNotificationClick",intent);
    }

    /**
     * State 1, the value PushData resets to, discards everything pending, including a stored
     * invite, and returns. Any other state is stored. If the SDK is initialised and the id is
     * non-empty, makeApnsCall places the call and the store is reset. Otherwise the call waits: a
     * push with id "abc" and state 0 that arrives before init is kept and replayed by
     * onInitFinish.
     */
    public void handleIncomingCall(String callId, int state) {
        YLogHelper.logI(TAG,"handleIncomingCall", "callId " + callId + ",state " + state);

        if (state == 1) {
            YLogHelper.logI(TAG,"handleIncomingCall", "return when state == 1");
            pendingCall.reset();
            return;
        }
        pendingCall.setCallId(callId);
        pendingCall.setState(state);
        YLogHelper.logI(TAG,"handleIncomingCall", pendingCall);
        if (NativeInit.isInited() && !TextUtils.isEmpty(pendingCall.getCallId())) {
            ServiceManager.getCallService().makeApnsCall(pendingCall.getCallId());
            pendingCall.reset();
        }
    }

    /**
     * uriHelper may be null, as it is from the login listener, to replay only what is already
     * stored. The invite goes to WatermarkHelper only when the SDK is initialised, a credential is
     * stored and the login state is REGED; otherwise it stays stored for the next login success.
     */
    public void handleMeetingInvite(Context context, PushUriHelper uriHelper) {

        YLogHelper.logI(TAG,"handleMeetingInvite", pendingCall);
        if (uriHelper != null) {
            CredentialModel model = new CredentialModel();
            model.setMeetingNumber(uriHelper.getMeetingNumber());
            model.setLocation(uriHelper.getLocation());
            model.setCredential(uriHelper.getCredential());
            pendingCall.setCredential(model);
            pendingCall.setInviteTransId(uriHelper.getInviteTransId());
        }

        if (NativeInit.isInited() && pendingCall.getCredential() != null &&
                AccountState.REGED.equals(ServiceManager.getAccountService().getLoginState())) {
            WatermarkHelper.handleInvite(context, pendingCall.getCredential(), pendingCall.getInviteTransId());
            pendingCall.reset();
        }

    }

    @Override
    public void onInitFinish() {

        ServiceManager.getAccountService().addLoginListener(loginListener);
        ServiceManager.getCallService().addCallListener(incomingListener);
        bindTalkPush();
        // Replays the stored call. When nothing is pending, its state is 1, so this is skipped and
        // a stored invite is kept.
        if (pendingCall.getState() != 1) {
            handleIncomingCall(pendingCall.getCallId(), pendingCall.getState());
        }
    }

    @Override
    public void onWarning() {

    }

    @Override
    public void onNativeError(int i) {

    }

    /**
     * Holds one push-delivered call (id and state) and one invite (credential and transaction id).
     * The constructor and reset both set state to 1 and clear the strings. The constructor leaves
     * credential and inviteTransId null, while reset sets inviteTransId to "".
     */
    public static class PushData {
        public String callId;
        public int state;
        public String gruu;
        public CredentialModel credential;
        public String inviteTransId;

        public PushData() {
            callId = "";
            state = 1;
            gruu = "";
        }

        public void reset() {
            callId = "";
            state = 1;
            gruu = "";
            credential = null;
            inviteTransId = "";
        }

        public String getCallId() {
            return callId;
        }

        public CredentialModel getCredential() {
            return credential;
        }

        public String getInviteTransId() {
            return inviteTransId;
        }

        public int getState() {
            return state;
        }

        public void setCallId(String callId) {
            this.callId = callId;
        }

        public void setCredential(CredentialModel credential) {
            this.credential = credential;
        }

        public void setInviteTransId(String inviteTransId) {
            this.inviteTransId = inviteTransId;
        }

        public void setState(int state) {
            this.state = state;
        }

        /**
         * Produces the text that the log calls print for pendingCall.
         */
        @Override
        public String toString() {
            return "PushNotificationData{" +
                    "callId='" + callId + '\'' +
                    ", state=" + state +
                    ", gruu='" + gruu + '\'' +
                    ", credentialModel=" + credential +
                    ", invitetransid='" + inviteTransId + '\'' +
                    '}';
        }
    }


}
