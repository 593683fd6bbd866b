/*
 * An invite menu whose items are rebuilt each time the view is created. Invite from contacts (id
 * 300) appears when showContact is set, invite by other means (id 301) always appears, and share
 * (id 302) appears only when showShare is set and the Oem setting returns 1. All items share the
 * same text colour, icon padding and horizontal padding.
 */
package com.lanvilio.call.pop;

import android.view.Gravity;
import android.view.View;

import com.lanvilio.module.common.utils.Oem;
import com.lanvilio.module.common.view.menu.PopWindow;
import com.lanvilio.yltalk.R;

import app.common.base.AppContext;

public class InviteWindow extends BaseTkWindow {

    /**
     * Both flags are read only in buildMenuItems, so they must be set before initViews runs to
     * take effect.
     */
    public boolean showShare = true;
    public boolean showContact = true;

    @Override
    public void initViews(View rootView) {
        // The list is rebuilt before the base initialization, so the items are in place when that
        // runs.
        buildMenuItems();
        super.initViews(rootView);
    }

    public final void buildMenuItems() {
        // Clearing first means a rebuilt view does not collect duplicate items.
        items.clear();
        if (showContact) {
            PopWindow.MenuItem item = new PopWindow.MenuItem(AppContext.getString(R.string.tk_invite_contact), 300, R.drawable.tk_invite_contacts, Gravity.CENTER_VERTICAL | Gravity.LEFT);
            item.textColor = R.color.bs_text_dark;
            item.drawablePadding = AppContext.getDimensionPixelSize(R.dimen.tk_more_drawable_padding);
            item.horizontalPadding = AppContext.getDimensionPixelSize(R.dimen.com_item_horizontal_margin);
            addItem(item);
        }

        PopWindow.MenuItem itemSms = new PopWindow.MenuItem(AppContext.getString(R.string.tk_invite_other), 301, R.drawable.tk_invite_other, Gravity.CENTER_VERTICAL | Gravity.LEFT);
        itemSms.textColor = R.color.bs_text_dark;
        itemSms.drawablePadding = AppContext.getDimensionPixelSize(R.dimen.tk_more_drawable_padding);
        itemSms.horizontalPadding = AppContext.getDimensionPixelSize(R.dimen.com_item_horizontal_margin);
        addItem(itemSms);

        if (showShare && Oem.getInstance().getShowInviteIntoMeetingDialog() == 1) {
            PopWindow.MenuItem itemCopy = new PopWindow.MenuItem(AppContext.getString(R.string.tk_invite_share), 302, R.drawable.tk_copy_link, Gravity.CENTER_VERTICAL | Gravity.LEFT);
            itemCopy.textColor = R.color.bs_text_dark;
            itemCopy.drawablePadding = AppContext.getDimensionPixelSize(R.dimen.tk_more_drawable_padding);
            itemCopy.horizontalPadding = AppContext.getDimensionPixelSize(R.dimen.com_item_horizontal_margin);
            addItem(itemCopy);
        }
    }

}
