/*
 * Extends PopWindow only to run LayoutHelper.adjustLayout on the inherited contentView once
 * PopWindow's own initViews has finished.
 */
package com.lanvilio.call.pop;

import android.view.View;

import com.lanvilio.module.common.view.menu.PopWindow;

import app.call.support.LayoutHelper;

public class BaseTkWindow extends PopWindow {

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        LayoutHelper.adjustLayout(contentView, getContext());
    }

}
