// Stand-in for libaqua's commoninfo module (commoninfoJNI) where a job needs the server's answer:
// the terminal configuration, whose web pages (register, agreements, WeChat binding ...) the
// account server the app set (its dispatcher host) serves for the region the app chose (page(), which
// also gives the SSO and privacy policy pages of ShadowGrandAccountJNI). See Engine.
package stubs.engine;

import com.lanvilio.aqua.commoninfo.types.CommonInfoListTerminalConfigureInfoCallbackClass;
import com.lanvilio.aqua.common.types.ServiceOwnership;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.lanvilio.aqua.commoninfo.types.commoninfoJNI", isInAndroidSdk = false)
public class ShadowCommonInfoJNI {

    /** the pages the server publishes, by their configuration keys */
    private static final String[] PAGES = {"mobile-register", "mobile-user-agreement", "mobile-privacy-policy",
            "mobile-binding-wechat", "mobile-help-center", "mobile-my-resources", "mobile-enterprise-resources",
            "mobile-create-enterprise", "mobile-forget-password", "mobile-modify-password", "mobile-conference-room"};

    @Implementation
    protected static void commoninfo_queryTerminalConfigureInfo(long callbackPtr, CommonInfoListTerminalConfigureInfoCallbackClass callback) {
        if (page("") == null) {
            Engine.reply(callback, Engine.ERR_NOT_LOGGED_IN, "no server");
            return;
        }
        long list = Natives.newRecord("ListTerminalConfigureInfo");
        for (String page : PAGES) {
            // the pages take their parameters after the terminal's own ("&token=...")
            Natives.addStruct(list, Natives.record("TerminalConfigureInfo", "key", page, "value", page(page) + "?terminal=android"));
        }
        Engine.reply(callback, Engine.OK, "", list);
    }

    /** the address of a page on the account server the app set, for the region it chose; null with no server */
    static String page(String path) {
        Object host = Natives.settings().get("grandaccount_DispatcherHost");
        if (host == null || host.toString().isEmpty()) {
            return null;
        }
        Object region = Natives.settings().get("entry_ServiceOwnership");
        return "https://" + host + "/" + (region instanceof Integer
                ? ServiceOwnership.swigToEnum((Integer) region).name().toLowerCase() + "/" : "") + path;
    }
}
