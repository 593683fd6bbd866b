/*
 * Shows a non-cancelable registration form that collects an email or phone number, with an
 * optional SMS code and country code, before a meeting join goes ahead. onCreateDelegate decodes
 * the retry parameters from the launching intent, copies the meeting and credential details into
 * fields, builds the form, then sets its title, hints and visible inputs from the business code.
 * The form's listener sends SMS codes and submits the input to one of three credential requests on
 * the call service. Success stores the input and credential on the shared call intent and runs the
 * join step; failure shows a toast or hands off to the meeting error step.
 */
package com.lanvilio.call.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.view.View;

import com.lanvilio.base.framework.YlCompatActivity;
import com.lanvilio.module.common.router.IMainRouter;
import com.lanvilio.module.common.utils.CallIntent;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.helper.YLogHelper;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingCredentialInfoEntity;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.model.CredentialModel;
import com.lanvilio.ylservice.utils.StringUtils;
import com.lanvilio.yltalk.R;

import app.core.base.callback.ResultCallback;
import app.log.Logger;
import app.core.common.util.EmailUtil;
import app.common.util.NetworkUtil;
import framework.common.core.util.ObjectCodec;
import app.core.base.util.ToastUtil;
import app.call.flow.CallUiController2;
import app.call.flow.ErrorRetryStep;
import app.call.flow.JoinMeetingStep;
import app.call.flow.MeetingErrorStep;
import app.core.call.widget.ApprovalFormView;
import app.biz.BizCodeMessages;
import app.lib.module.core.page.CallPageInterface;
import app.core.module.router.Router;

public class ApprovalActivity extends YlCompatActivity implements CallPageInterface {
    public ApprovalFormView registrationForm;
    public String meetingNumber;
    public String meetingPassword;
    public boolean needEmail;
    public boolean needMobile;
    /**
     * Holds the country code digits without a leading plus; the form always shows it with "+" put
     * in front. It is first filled from the form's country code in initRegistrationForm.
     */
    public String areaCode;
    public String webinarRegisterLink;
    /**
     * When non-empty, an email-mode submit sends this credential code instead of the meeting
     * number and password.
     */
    public String credentialCode;

    /**
     * Encodes the retry params into a string extra with ObjectCodec, and onCreateDelegate decodes
     * it back. NEW_TASK lets a non-activity context launch the screen, and REORDER_TO_FRONT brings
     * an existing instance forward instead of stacking a new one.
     */
    public static void start(Context context, ErrorRetryStep.ErrorRetryParams params) {
        Intent it = new Intent();
        it.putExtra("extra_arg1", ObjectCodec.getInstance().encode(params));
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        it.setClass(context, ApprovalActivity.class);
        context.startActivity(it);
    }


    @Override
    public void onCreateDelegate(Bundle savedInstanceState) {
        super.onCreateDelegate(savedInstanceState);
        // If decoding gives null, the method returns early: the activity stays open with no form
        // built and every field at its default.
        ErrorRetryStep.ErrorRetryParams params = (ErrorRetryStep.ErrorRetryParams) ObjectCodec.getInstance().decode(getIntent().getStringExtra("extra_arg1"));
        YLogHelper.logI("ApprovalActivity", "onCreateCustom", params);
        if (params == null) {
            return;
        }

        // The credential info is cast to the meeting entity type; its link and its email and
        // mobile flags drive the form setup below.
        MeetingCredentialInfoEntity credentialInfo = (MeetingCredentialInfoEntity) params.getCredentialInfo();
        meetingNumber = params.getMeetingNumber();
        meetingPassword = params.getMeetingPassword();
        credentialCode = params.getCredentialCode();
        webinarRegisterLink = credentialInfo.getWebinarRegisterLink();
        needEmail = credentialInfo.getNeedEmail();
        needMobile = credentialInfo.getNeedMobile();

        int bizCode = credentialInfo.getBizCode();

        // needEmail must already be set here, because initRegistrationForm passes it to
        // setEmailMode; both branches below only restyle the form that call has created and shown.
        initRegistrationForm();

        // 901375 and 901374 ask for the registration information; 901374 also hides the country code
        if (bizCode == 901375 || bizCode == 901374) {
            registrationForm.setTitle(getString(R.string.tk_webinar_registration_information));
            registrationForm.setRegisterHintVisibility(View.GONE);
            // Email mode hides the phone and SMS code inputs, so only the email field is left. For
            // example, 901374 with needEmail false gets the registration title, the phone hint and
            // a hidden country code, while the SMS code stays visible.
            if (needEmail) {
                registrationForm.setHint(getString(R.string.tk_webinar_enter_your_registered_Email));
                registrationForm.setPhoneVisibility(View.GONE);
                registrationForm.setCodeVisibility(View.GONE);
            } else {
                registrationForm.setHint(getString(R.string.tk_webinar_enter_your_phone));
            }
            if (bizCode == 901374) {
                registrationForm.setCountryCodeVisibility(View.GONE);
            }

        } else {
            // Any other business code uses the approval title and never shows the country code.
            registrationForm.setCountryCodeVisibility(View.GONE);
            registrationForm.setTitle(getString(R.string.tk_approval_mobile_number));
            if (needEmail) {
                registrationForm.setHint(getString(R.string.tk_webinar_enter_your_Email));
                registrationForm.setPhoneVisibility(View.GONE);
                registrationForm.setCodeVisibility(View.GONE);
            } else {
                registrationForm.setHint(getString(R.string.tk_webinar_enter_your_phone_number));
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only handles the country picker that onSelectCountry starts with request code 1000. The
        // chosen code is stored without a plus, shown with one, and the form is shown again.
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == 1000) {
            areaCode = data.getStringExtra("area_code");
            if (registrationForm != null) {
                registrationForm.setAreaCode("+" + areaCode);
                registrationForm.show();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The form has its own show/dismiss lifecycle, so it is dismissed here when the activity
        // is destroyed.
        if (registrationForm != null) {
            registrationForm.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the activity resumes, for example after the country picker, this puts the
        // stored area code back and shows the form again. If the form was never built, it does
        // nothing.
        if (registrationForm != null) {
            registrationForm.setAreaCode("+" + areaCode);
            registrationForm.show();
        }
    }

    /**
     * Static entry points used by the submit callbacks; they only forward to the instance
     * handlers.
     */
    public static void handleCredentialFailure(final ApprovalActivity activity, BizCodeModel model) {
        activity.handleRegisterFailure(model);
    }

    public static void handleCredentialSuccess(final ApprovalActivity activity, CredentialModel model) {
        activity.handleRegisterSuccess(model);
    }

    /**
     * Resets the button label from the checking text set on submit. It then writes the email flag,
     * area code, raw form input and credential onto the shared call intent before running
     * JoinMeetingStep, which reads them, and closes the screen.
     */
    public final void handleRegisterSuccess(CredentialModel model) {
        YLogHelper.logI("ApprovalActivity", "onSuccess", model);
        registrationForm.setButtonText(getResources().getString(R.string.tk_webinar_registration_continue));
        CallIntent callIntent = CallUiController2.getInstance().getIntent();
        callIntent.setNeedEmail(needEmail);
        callIntent.setAreaCode(areaCode);
        callIntent.setApprovalInput(registrationForm.getInput());
        CallUiController2.getInstance().getIntent().setCredential(model);
        CallUiController2.getInstance().runStep(new JoinMeetingStep());
        finish();
    }

    /**
     * Restores the button label and leaves the pre-meeting state. Each listed business code shows
     * a toast and keeps the form open for another try; any other code runs MeetingErrorStep with
     * the model.
     */
    public final void handleRegisterFailure(BizCodeModel bizCodeModel) {
        YLogHelper.logI("ApprovalActivity", "onFailure", bizCodeModel);
        registrationForm.setButtonText(getResources().getString(R.string.tk_webinar_registration_continue));
        CallUiController2.getInstance().exitPreMeetingState();
        switch (bizCodeModel.getBizCode()) {
            // For these two codes the toast wording depends on whether email or phone was asked
            // for.
            case 901374:
            case 901375:
                if (needEmail) {
                    showToast(R.string.tk_webinar_enabled_email_registered);
                } else {
                    showToast(R.string.tk_webinar_enabled_phone_registered);
                }
                break;
            case 901046:
                showToast(R.string.tk_webinar_email_format_is_incorrect);
                break;
            case 901024:
                showToast(R.string.tk_webinar_phone_format_is_incorrect);
                break;
            case 901053:
                showToast(R.string.err_901053);
                break;
            // This code reuses the message string named for 901014.
            case 901387:
                showToast(R.string.err_901014);
                break;
            default:
                MeetingErrorStep.MeetingErrorParams errorParams = new MeetingErrorStep.MeetingErrorParams();
                errorParams.setBizCodeModel(bizCodeModel);
                CallUiController2.getInstance().runStepWithParam(new MeetingErrorStep(), errorParams);
                break;
        }
    }

    public void showToast(@StringRes int textResId) {
        ToastUtil.showMessage(this, getString(textResId));
    }

    /**
     * The form is built and its listener attached only on the first call; later calls only show it
     * again. At the end, the area code field is always reset from the form's current country code,
     * parsed to an int and turned back into text.
     */
    public final void initRegistrationForm() {
        if (registrationForm == null) {
            registrationForm = new ApprovalFormView(getActivity2());
            // Not cancelable, so the screen is left only through the listener's cancel or sign-up
            // callbacks, or by a successful submit.
            registrationForm.setCancelable(false);
            registrationForm.setEmailMode(needEmail);
            registrationForm.setTitle(getResources().getString(R.string.tk_webinar_registration_information));
            registrationForm.setNotRegisteredText(getResources().getString(R.string.tk_webinar_not_yet_registered));
            registrationForm.setSignUpText(getResources().getString(R.string.tk_webinar_go_to_sign_up));
            registrationForm.setButtonText(getResources().getString(R.string.tk_webinar_registration_continue));
            registrationForm.setCloseIcon(R.drawable.chat_ic_close);
            registrationForm.setClickListener(new ApprovalFormView.ApprovalFormListener() {
                @Override
                public void onSendCode(String code, String phoneNumber) {
                    // Checked before any request; when offline, a toast is shown and nothing is
                    // sent.
                    if (!NetworkUtil.isNetworkAvailable(ApprovalActivity.this)) {
                        ToastUtil.showResource(ApprovalActivity.this, R.string.schedule_network_offline);
                        return;
                    }
                    // Numbers that contain a dot, or are empty, are sent as they are. Otherwise,
                    // unless the parsed code is 86, the code and a space go in front: a code
                    // parsing to 44 with "7700900" becomes "44 7700900".
                    if (!TextUtils.isEmpty(phoneNumber) && !phoneNumber.contains(".")) {
                        int areaCode = StringUtils.getIntValue(code);
                        if (areaCode != 86) {
                            phoneNumber = areaCode + " " + phoneNumber;
                        }
                    }
                    Logger.debug("ApprovalActivity", "requestSmsCode phoneNumber=" + phoneNumber);
                    ServiceManager.getCallService().sendSms(code, phoneNumber, new ResultCallback<Integer, BizCodeModel>() {
                        @Override
                        public void onFailure(BizCodeModel bizCodeModel) {
                            ToastUtil.showMessage(ApprovalActivity.this, BizCodeMessages.getMessage(bizCodeModel));
                        }

                        @Override
                        public void onSuccess(Integer value) {
                            ToastUtil.showResource(ApprovalActivity.this, R.string.send_success);
                            // The resend countdown starts only after the service reports success.
                            getRegistrationForm(ApprovalActivity.this).startCountdown();
                        }
                    });
                }

                @Override
                public void onSubmit(String smsCode, String phoneNumber, String emailInput) {
                    if (!NetworkUtil.isNetworkAvailable(ApprovalActivity.this)) {
                        ToastUtil.showResource(ApprovalActivity.this, R.string.schedule_network_offline);
                        return;
                    }
                    // Email mode checks the form's own input, not the emailInput argument. It
                    // picks the request by whether a credential code is present.
                    if (getNeedEmail(ApprovalActivity.this)) {
                        if (!EmailUtil.isValidEmail(getRegistrationForm(ApprovalActivity.this).getInput())) {
                            showToast(R.string.tk_webinar_email_format_is_incorrect);
                            return;
                        }
                        if (!TextUtils.isEmpty(credentialCode)) {
                            ServiceManager.getCallService().getCredentialWithQueryParamAndApproval(
                                    credentialCode, getNeedEmail(ApprovalActivity.this), getRegistrationForm(ApprovalActivity.this).getInput(), smsCode, new ResultCallback<CredentialModel, BizCodeModel>(getAnalyzer()) {

                                        @Override
                                        public void onSuccess(CredentialModel credentialModel) {
                                            handleCredentialSuccess(ApprovalActivity.this, credentialModel);
                                        }

                                        @Override
                                        public void onFailure(BizCodeModel bizCodeModel) {
                                            handleCredentialFailure(ApprovalActivity.this, bizCodeModel);
                                        }
                                    });
                        } else {
                            ServiceManager.getCallService().getCredentialWithApproval(getMeetingNumber(ApprovalActivity.this),
                                    getMeetingPassword(ApprovalActivity.this), getNeedEmail(ApprovalActivity.this), getRegistrationForm(ApprovalActivity.this).getInput(), smsCode, new ResultCallback<CredentialModel, BizCodeModel>(getAnalyzer()) {

                                        @Override
                                        public void onSuccess(CredentialModel credentialModel) {
                                            handleCredentialSuccess(ApprovalActivity.this, credentialModel);
                                        }

                                        @Override
                                        public void onFailure(BizCodeModel bizCodeModel) {
                                            handleCredentialFailure(ApprovalActivity.this, bizCodeModel);
                                        }
                                    });
                        }
                    } else {
                        // Phone mode accepts a number that StringUtils judges domestic or foreign.
                        // The request then sends the listener's emailInput and phoneNumber
                        // arguments rather than the form input.
                        if (!(StringUtils.isPhoneNumber(getRegistrationForm(ApprovalActivity.this).getInput()) || StringUtils.isForeignPhoneNumber(getRegistrationForm(ApprovalActivity.this).getInput()))) {
                            showToast(R.string.tk_webinar_phone_format_is_incorrect);
                            return;
                        }
                        ServiceManager.getCallService().getIdentifyResult(getMeetingNumber(ApprovalActivity.this), getMeetingPassword(ApprovalActivity.this),
                                emailInput, smsCode, phoneNumber, new ResultCallback<CredentialModel, BizCodeModel>() {

                                    @Override
                                    public void onSuccess(CredentialModel credentialModel) {
                                        // Unlike the email branches, this callback is built
                                        // without an analyzer, and it calls the base methods
                                        // before the handlers.
                                        super.onSuccess(credentialModel);
                                        handleCredentialSuccess(ApprovalActivity.this, credentialModel);
                                    }

                                    @Override
                                    public void onFailure(BizCodeModel bizCodeModel) {
                                        super.onFailure(bizCodeModel);
                                        handleCredentialFailure(ApprovalActivity.this, bizCodeModel);
                                    }
                                });
                    }
                    // Runs right after a request is issued, so the checking label shows while
                    // waiting; the success and failure handlers set it back.
                    getRegistrationForm(ApprovalActivity.this).setButtonText(getResources().getString(R.string.tk_webinar_checking));
                }

                @Override
                public void onCancel() {
                    CallUiController2.getInstance().exitPreMeetingState();
                    finish();
                }

                @Override
                public void onSignUp() {
                    // Opens the registration page with the link taken from the credential info,
                    // then leaves the pre-meeting state and closes this screen.
                    WebinarRegisterActivity.start(ApprovalActivity.this.getActivity2(), getWebinarRegisterLink(ApprovalActivity.this));
                    CallUiController2.getInstance().exitPreMeetingState();
                    finish();
                }

                @Override
                public void onSelectCountry() {
                    // If no router is registered at that path, the tap does nothing. Request code
                    // 1000 is the one matched in onActivityResult.
                    IMainRouter mMainService = (IMainRouter) Router.get("/ylmain/router");
                    if (mMainService != null) {
                        mMainService.selectAreaCode(getActivity2(), 1000);
                    }
                }
            });
        }
        if (!registrationForm.isShowing()) {
            registrationForm.show();
        }
        areaCode = "" + StringUtils.getIntValue(registrationForm.getCountryCode());
    }

    /**
     * Static accessors that the anonymous listener uses to read this activity's state.
     */
    public static ApprovalFormView getRegistrationForm(ApprovalActivity activity) {
        return activity.registrationForm;
    }

    public static String getMeetingNumber(ApprovalActivity activity) {
        return activity.meetingNumber;
    }

    public static String getMeetingPassword(ApprovalActivity activity) {
        return activity.meetingPassword;
    }

    public static boolean getNeedEmail(ApprovalActivity activity) {
        return activity.needEmail;
    }

    public static String getWebinarRegisterLink(ApprovalActivity activity) {
        return activity.webinarRegisterLink;
    }


}
