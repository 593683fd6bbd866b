/*
 * A more-options menu that replaces any inherited items with two: allow all (id 200) and refuse
 * all (id 201), shown in red.
 */
package com.lanvilio.call.pop;

import com.lanvilio.module.common.view.menu.PopWindow;
import com.lanvilio.yltalk.R;

import app.common.base.AppContext;

public class HallMorePopWindow extends PopWindow {

    public HallMorePopWindow() {
        items.clear();
        addItem(new PopWindow.MenuItem(AppContext.getString(R.string.tk_member_allow_all), 200));
        PopWindow.MenuItem deny = new PopWindow.MenuItem(AppContext.getString(R.string.tk_member_refuse_all), 201);
        deny.textColor = R.color.tk_member_mic_red;
        addItem(deny);
        refreshItems();
    }
}
