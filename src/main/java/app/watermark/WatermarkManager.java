/*
 * Draws a text watermark of the logged-in user's name and one contact value over a view group, or
 * removes it. applyWatermark turns the settings entity's font size and transparency into a pixel
 * size and a color resource, gets the text from getWatermarkText, and passes everything to the
 * shared WaterMarkBuilder, which attaches the watermark. Removal also goes through that builder,
 * whether it comes from applyWatermark with isOpen false or from removeWatermark.
 */
package app.watermark;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.impl.meeting.entity.WatermarkSettingEntity;
import com.lanvilio.yltalk.R;

import app.common.base.AppContext;
import app.log.Logger;
import base.watermark.WaterMarkBuilder;
import app.common.util.DensityUtil;

public class WatermarkManager {
    public static WatermarkManager instance;
    /**
     * The instance is created on the first call, and every later call returns that same object.
     */
    public static WatermarkManager getInstance() {
        if (instance == null) {
            instance = new WatermarkManager();
        }
        return instance;
    }

    /**
     * When isOpen is false, the watermark is removed and entity is never read. When isOpen is
     * true, entity must be non-null because its getters are called.
     */
    public void applyWatermark(ViewGroup viewGroup, boolean isOpen, WatermarkSettingEntity entity) {
        if (viewGroup ==null){
            return;
        }
        if(!isOpen){
            WaterMarkBuilder.getInstance().remove(viewGroup);
            return;
        }

        // This 16dp default is kept for any font-size value that none of the cases below match.
        int fontSize = DensityUtil.dp2px(AppContext.getContext(), 16);
        switch (entity.getFontSize()) {
            case Big:
                fontSize = DensityUtil.dp2px(AppContext.getContext(), 20);
                break;
            case Medium:
            case Invalid:
                fontSize = DensityUtil.dp2px(AppContext.getContext(), 16);
                break;
            case Small:
                fontSize = DensityUtil.dp2px(AppContext.getContext(), 12);
                break;
        }
        // The medium-gray color likewise stays for any transparency value that none of the cases
        // match.
        int color =  AppContext.getResources().getColor(R.color.ycom_gray_9_33);
        switch (entity.getTransparency()) {
            case Invalid:
            case Medium:
                color = AppContext.getResources().getColor(R.color.ycom_gray_9_33);
                break;
            case Dark:
                color = AppContext.getResources().getColor(R.color.ycom_gray_9_40);
                break;
            case Light:
                color = AppContext.getResources().getColor(R.color.ycom_gray_9_1A);
                break;
        }

        String text = getWatermarkText();
        // If there is no login info, the text is empty and the method returns here without
        // attaching anything or removing an existing watermark.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Each setter returns the builder, so the chain configures the shared builder and then
        // attachTo applies the watermark to the view group.
        WaterMarkBuilder.getInstance().setText(text).setTextColor(color).setTextSize(fontSize).setLineHeight(AppContext.getResources().getDimensionPixelOffset(R.dimen.water_mark_line_height))
                .setLineWidth(AppContext.getResources().getDimensionPixelOffset(R.dimen.water_mark_line_width))
                .setRotation(AppContext.getResources().getInteger(R.integer.water_mark_rotation))
                .setSpacing(35).attachTo(viewGroup);

    }

    public final String getWatermarkText() {
        // A missing login info or missing subject gives an empty string, which makes
        // applyWatermark skip the view.
        if(ServiceManager.getAccountService().getCurLoginInfo() == null || ServiceManager.getAccountService().getCurLoginInfo().getSubject() == null) {
            Logger.e("WaterMarkManager", "ServiceManager.getAccountService().getCurLoginInfo()==null");
            return "";
        }

        String name = ServiceManager.getAccountService().getCurLoginInfo().getSubject().getName();
        String phoneNumbber = ServiceManager.getAccountService().getCurLoginInfo().getSubject().getMobile();
        String email = ServiceManager.getAccountService().getCurLoginInfo().getSubject().getEmail();
        String account = ServiceManager.getAccountService().getCurLoginInfo().getAccount().getPrinciple();
        // Only whether each value is present is logged, never the values themselves.
        Logger.e("WaterMarkManager", "phone:" + !TextUtils.isEmpty(phoneNumbber) + "email:" + !TextUtils.isEmpty(email) + "account:" + !TextUtils.isEmpty(account));
        String number;
        // The sales pattern prefers the e-mail address over the mobile number
        if (!ServiceManager.getAccountService().isByUserSalesPattern()) {
            if(!TextUtils.isEmpty(phoneNumbber)) {
                // Both branches fall back to the account principle when the mobile and email are
                // both empty. The leading space separates the chosen value from the name, so name
                // "N" with only email "e" gives "N e" in either mode.
                number = " " + phoneNumbber;
            } else if(!TextUtils.isEmpty(email)) {
                number = " " + email;
            } else {
                number = " " + account;
            }
        } else {
            if(!TextUtils.isEmpty(email)) {
                number = " " + email;
            } else if(!TextUtils.isEmpty(phoneNumbber)) {
                number = " " + phoneNumbber;
            } else {
                number = " " + account;
            }
        }
        return name + number;
    }

    /**
     * A null view group is ignored; otherwise the shared builder removes the watermark from it.
     */
    public void removeWatermark(ViewGroup viewGroup){
        if (viewGroup ==null){
            return;
        }

        WaterMarkBuilder.getInstance().remove(viewGroup);

    }
}
