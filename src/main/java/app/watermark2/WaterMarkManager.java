/*
 * Lazily created single instance that puts a text watermark over a view group during screen
 * sharing. apply removes the watermark when not sharing; otherwise it builds a "name contact"
 * string from the logged-in account and, if that is non-empty, configures the shared
 * WaterMarkBuilder with resource-defined colour, text size, line spacing and rotation before
 * attaching it. remove only detaches.
 */
package app.watermark2;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.lanvilio.ylmodulemeetinglayout.R;
import com.lanvilio.ylservice.ServiceManager;

import app.common.base.AppContext;
import app.log.Logger;
import base.watermark.WaterMarkBuilder;

public class WaterMarkManager {
    public static WaterMarkManager instance;

    public static WaterMarkManager getInstance() {
        if (instance == null) {
            instance = new WaterMarkManager();
        }
        return instance;
    }

    public void apply(ViewGroup parent, boolean isShare) {
        if (parent == null) {
            return;
        }
        // Leaving share mode removes any existing watermark and stops there.
        if (!isShare) {
            WaterMarkBuilder.getInstance()
                    .remove(parent);
            return;
        }

        String waterMarkText = buildWaterMarkText();
        // An empty string, such as when no login info exists, attaches nothing and leaves any
        // current watermark in place.
        if (!TextUtils.isEmpty(waterMarkText)) {
            WaterMarkBuilder.getInstance()
                    .setText(waterMarkText)
                    .setTextColor(AppContext.getContext().getColor(R.color.layout_tk_water_mark))
                    .setTextSize(AppContext.getResources().getDimensionPixelSize(R.dimen.layout_water_mark_text_size))
                    .setLineHeight(AppContext.getResources().getDimensionPixelOffset(R.dimen.layout_water_mark_line_height))
                    .setLineWidth(AppContext.getResources().getDimensionPixelOffset(R.dimen.layout_water_mark_line_width))
                    .setRotation(AppContext.getResources().getInteger(R.integer.layout_water_mark_rotation))
                    .attachTo(parent);
        }
    }

    public final String buildWaterMarkText() {
        // Without login info or its subject there is nothing to show, so an empty string is
        // returned.
        if (ServiceManager.getAccountService().getCurLoginInfo() == null || ServiceManager.getAccountService().getCurLoginInfo().getSubject() == null) {
            Logger.print("WaterMarkManager", "ServiceManager.getAccountService().getCurLoginInfo()==null");
            return "";
        }

        String userName = ServiceManager.getAccountService().getCurLoginInfo().getSubject().getName();
        String phone = ServiceManager.getAccountService().getCurLoginInfo().getSubject().getMobile();
        String email = ServiceManager.getAccountService().getCurLoginInfo().getSubject().getEmail();
        String account = ServiceManager.getAccountService().getCurLoginInfo().getAccount().getPrinciple();
        Logger.print("WaterMarkManager", "phone:" + phone + "email:" + email + "account:" + account);
        String userString;
        // By default the contact is the phone, then the email, then the account principal; in the
        // by-user sales pattern the email comes before the phone. Example: an empty phone and a
        // set email give "name email" in either mode. A null name is concatenated as the text
        // "null".
        if (!ServiceManager.getAccountService().isByUserSalesPattern()) {
            if (!TextUtils.isEmpty(phone)) {
                userString = userName + " " + phone;
            } else {
                if (!TextUtils.isEmpty(email)) {
                    userString = userName + " " + email;
                } else {
                    userString = userName + " " + account;
                }
            }
        } else {
            if (!TextUtils.isEmpty(email)) {
                userString = userName + " " + email;
            } else {
                if (!TextUtils.isEmpty(phone)) {
                    userString = userName + " " + phone;
                } else {
                    userString = userName + " " + account;
                }
            }
        }

        return userString;
    }

    public void remove(ViewGroup parent) {
        if (parent != null) {
            WaterMarkBuilder.getInstance().remove(parent);
        }
    }
}
