/*
 * Shared screen for entering an enterprise domain: the user types a prefix while a suffix label
 * comes from a server query, and subclasses decide what next step means. On create it binds views
 * and enables the button only while the input is non-empty. It then shows loading and asks the H5
 * service for the suffix, using Europe when the location is "international" and China otherwise.
 * Both callback outcomes end in updateAfterDomain, which picks the suffix, stores it in
 * afterDomain and pre-fills the input from the last saved domain.
 */
package com.lanvilio.main.login.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.main.R;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.account.bean.PartyInfoModel;
import com.lanvilio.ylservice.model.BizCodeModel;

import app.core.base.callback.ResultCallback;
import app.log.Logger;
import app.core.base.util.ToastUtil;
import app.biz.BizCodeMessages;

public abstract class BaseEnterpriseAuthActivity extends YlTitleBarActivity implements View.OnClickListener {

    public EditText domainEdit;
    public TextView afterDomainText;

    public TextView nextStepButton;

    /**
     * The trimmed suffix as displayed, which subclasses append to the typed prefix to form the
     * full domain.
     */
    public String afterDomain;

    @Override
    public void onCreateDelegate(Bundle savedInstanceState) {
        super.onCreateDelegate(savedInstanceState);
        setContentView(R.layout.activity_enterprise_authentication);

        domainEdit = (EditText) findViewById(R.id.et_enterprise_domain);
        afterDomainText = (TextView) findViewById(R.id.tv_after_domain);
        nextStepButton = (TextView) findViewById(R.id.tv_next_step);

        nextStepButton.setOnClickListener(this);

        domainEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Recomputed after every edit, so clearing the field disables next step again.
                nextStepButton.setEnabled(!TextUtils.isEmpty(editable));
            }
        });

        showLoading();
        if ("international".equals(ServiceManager.getSettingsService().getLocation())) {
            ServiceManager.getH5Service().queryDomainConfigureInfo(PartyInfoModel.ServiceOwnership.Europe, createDomainCallback());
        } else {
            ServiceManager.getH5Service().queryDomainConfigureInfo(PartyInfoModel.ServiceOwnership.China, createDomainCallback());
        }
    }

    public final ResultCallback<String, BizCodeModel> createDomainCallback() {
        return new ResultCallback<String, BizCodeModel>() {
            @Override
            public void onFailure(BizCodeModel data) {
                // A null suffix lets updateAfterDomain fall back to the value derived from the
                // dispatcher host.
                updateAfterDomain(null);
                ToastUtil.show(BaseEnterpriseAuthActivity.this, BizCodeMessages.getMessage(data));

                dismissLoading();
            }

            @Override
            public void onSuccess(String afterDomain) {
                updateAfterDomain(afterDomain);
            }
        };
    }

    public final void updateAfterDomain(String afterDomain) {
        dismissLoading();
        Logger.info("BaseEnterpriseAuthActivity", "afterDomain:" + afterDomain);

        String dispatcherHost = ServiceManager.getAccountService().getDispatcherHost();
        Logger.info("BaseEnterpriseAuthActivity", "dispatcherHost:" + dispatcherHost);

        // The fallback suffix depends on how the dispatcher host ends, with the third suffix for
        // an empty or unmatched host. A non-empty server value replaces it just below.
        if (!TextUtils.isEmpty(dispatcherHost) && dispatcherHost.endsWith("svc-one.example")) {
            afterDomainText.setText(".svc-one.example");

        } else if (!TextUtils.isEmpty(dispatcherHost) && dispatcherHost.endsWith("svc-two.example")) {
            afterDomainText.setText(".svc-two.example");

        } else {
            afterDomainText.setText(".svc-three.example");
        }

        if (!TextUtils.isEmpty(afterDomain)) {
            afterDomainText.setText(afterDomain);
        }

        // Read back from the label so that afterDomain always matches what the user sees,
        // whichever source set it.
        this.afterDomain = afterDomainText.getText().toString().trim();

        String partyDomainOrNumber = ServiceManager.getSettingsService().getInputPartyDomainOrNumber();
        // Strips the suffix from the last saved domain. For example, a saved
        // "acme.svc-one.example" with suffix ".svc-one.example" puts "acme" in the field. replace
        // removes every occurrence.
        if (!TextUtils.isEmpty(partyDomainOrNumber) && partyDomainOrNumber.contains(this.afterDomain)) {

            domainEdit.setText(partyDomainOrNumber.replace(this.afterDomain, ""));
        }
    }

    public abstract void onNextStep();

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_next_step) {
            onNextStep();
        }
    }
}
