package com.lanvilio.module.common.view.menu;

import com.lanvilio.base.R;

import app.common.base.AppContext;

/**
 * The choice of muting members as they join: off (301), on (302), or on above six members (303).
 */
public class AutoMuteTypeWindow extends PopWindow {

    public AutoMuteTypeWindow() {
        addItem(new MenuItem(AppContext.getString(R.string.tk_qa_close), 301));
        addItem(new MenuItem(AppContext.getString(R.string.tk_text_open), 302));
        addItem(new MenuItem(AppContext.getString(R.string.tk_text_more_than_six), 303));
    }

    public void setOnItemClickListener(InnerListView.PopItemClickListener listener) {
        setItemClickListener(listener);
    }
}
