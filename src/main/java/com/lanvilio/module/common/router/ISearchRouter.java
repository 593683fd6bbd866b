/*
 * Lets other modules open the search module's page through ARouter without depending on that
 * module.
 */
package com.lanvilio.module.common.router;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The search module (route "/ylsearch/router").
 */
public interface ISearchRouter extends IProvider {

    void launchSearch(Activity activity);
}
