/*
 * Callbacks for phone-number calls: error reporting and opening the call screen.
 */
package call.bizcode.handlers;

import com.lanvilio.ylservice.model.BizCodeModel;

/**
 * 手机号码拨号通知
 */
public interface PhoneCallCallback {

    void handleError(BizCodeModel bizCodeModel);

    void openPhoneCall();
}
