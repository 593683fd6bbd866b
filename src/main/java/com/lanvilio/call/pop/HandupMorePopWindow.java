/*
 * A more-options menu holding only the refuse-all item (id 201), shown in red, after clearing any
 * inherited items.
 */
package com.lanvilio.call.pop;

import com.lanvilio.module.common.view.menu.PopWindow;
import com.lanvilio.yltalk.R;

import app.common.base.AppContext;

public class HandupMorePopWindow extends PopWindow {

    public HandupMorePopWindow() {
        items.clear();
        PopWindow.MenuItem deny = new PopWindow.MenuItem(AppContext.getString(R.string.tk_member_refuse_all), 201);
        deny.textColor = R.color.tk_member_mic_red;
        addItem(deny);
        refreshItems();
    }
}
