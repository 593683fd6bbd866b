/*
 * Keeps the addresses of the service's web pages in one H5UrlBean built from the terminal
 * configuration query. getServiceInfoByRegion replaces that bean on a successful reply.
 * switchServiceOwnership changes the region through Entry and then runs the same fetch. The
 * getters read whichever bean is current and turn null into an empty string.
 * queryDomainConfigureInfo is a separate query that only passes its string answer to the callback.
 */
package com.lanvilio.ylservice.h5;

import com.lanvilio.aqua.common.types.ServiceOwnership;
import com.lanvilio.aqua.commoninfo.CommonInfo;
import com.lanvilio.aqua.commoninfo.callbacks.CommonInfoListTerminalConfigureInfoCallback;
import com.lanvilio.aqua.commoninfo.callbacks.CommonInfoStringCallback;
import com.lanvilio.aqua.commoninfo.types.ListTerminalConfigureInfo;
import com.lanvilio.aqua.entry.Entry;
import com.lanvilio.ylservice.AbsService;
import com.lanvilio.ylservice.account.bean.PartyInfoModel;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.model.H5UrlBean;
import com.lanvilio.ylservice.utils.ModelUtil;

import app.core.base.callback.ResultCallback;

/**
 * The web pages of the service (register, agreements, resources, WeChat binding ...): their
 * addresses come from the terminal configuration of the region the app serves.
 */
public class H5Service extends AbsService {
    private static final String TAG = "H5Service";

    /**
     * Marked volatile so that a bean set in the query callback is seen by getters on any thread.
     * Each write swaps the whole bean, so a reader gets one reply's addresses, never a mix. It
     * starts as a bean built from null, so getters have something to read before the first fetch.
     */
    private volatile H5UrlBean mUrls = new H5UrlBean(null);

    @Override
    public String getTag() {
        return TAG;
    }

    /**
     * Fetches the page addresses of the current region; the callback gets them too.
     */
    public void getServiceInfoByRegion(final ResultCallback<H5UrlBean, BizCodeModel> callback) {
        CommonInfo.queryTerminalConfigureInfo(new CommonInfoListTerminalConfigureInfoCallback() {
            @Override
            public void onCommonInfoListTerminalConfigureInfoCallback(int bizCode, String message, ListTerminalConfigureInfo data) {
                // On failure the old bean stays, so the callback below gets the last good
                // addresses (or the initial bean built from null) along with the failing code.
                if (isReqSucc(bizCode)) {
                    mUrls = new H5UrlBean(data);
                }
                handleCallback("getServiceInfoByRegion", callback, bizCode, message, mUrls);
            }
        });
    }

    /**
     * The domain suffix that enterprise domains of the given region end with.
     */
    public void queryDomainConfigureInfo(PartyInfoModel.ServiceOwnership ownership, final ResultCallback<String, BizCodeModel> callback) {
        CommonInfo.queryDomainConfigureInfo(ModelUtil.convert(ownership), new CommonInfoStringCallback() {
            @Override
            public void onCommonInfoStringCallback(int bizCode, String message, String data) {
                handleCallback("queryDomainConfigureInfo", callback, bizCode, message, data);
            }
        });
    }

    /**
     * Serves another region from now on and fetches its page addresses.
     */
    public void switchServiceOwnership(PartyInfoModel.ServiceOwnership ownership, ResultCallback<H5UrlBean, BizCodeModel> callback) {
        ServiceOwnership owner = ModelUtil.convert(ownership);
        logI("switchServiceOwnership", "owner", owner);
        // The region is set before the fetch, so the query started below runs after the switch.
        Entry.setServiceOwnership(owner);
        getServiceInfoByRegion(callback);
    }

    /**
     * Lets each getter return an empty string instead of null; for example, a missing register
     * address gives "".
     */
    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    public String getMobileBindingWechat() {
        return orEmpty(mUrls.getMobileBindingWechat());
    }

    public String getMobileEnterpriseResources() {
        return orEmpty(mUrls.getMobileEnterpriseResources());
    }

    public String getMobileHelpCenter() {
        return orEmpty(mUrls.getMobileHelpCenter());
    }

    public String getMobileMyResources() {
        return orEmpty(mUrls.getMobileMyResources());
    }

    public String getMobilePrivacyPolicy() {
        return orEmpty(mUrls.getMobilePrivacyPolicy());
    }

    public String getMobileRegister() {
        return orEmpty(mUrls.getMobileRegister());
    }

    public String getMobileUserAgreement() {
        return orEmpty(mUrls.getMobileUserAgreement());
    }

    public String getMobileConferenceRoom() {
        return orEmpty(mUrls.getMobileConferenceRoom());
    }
}
