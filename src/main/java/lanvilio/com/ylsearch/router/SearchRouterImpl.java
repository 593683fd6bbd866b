/*
 * Exposes search through an ARouter route: launchSearch opens SearchActivity from the caller's
 * activity, and registerService initializes the ChatManager singleton.
 */
package lanvilio.com.ylsearch.router;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvilio.module.common.router.ISearchRouter;
import com.lanvilio.module.router.AbsRouter;

import app.common.base.AppContext;

import search.present.ChatManager;

import lanvilio.com.ylsearch.SearchActivity;

@Route(path = "/ylsearch/router")
public class SearchRouterImpl extends AbsRouter implements ISearchRouter {

    @Override
    public void launchSearch(Activity context) {
        Intent intent = new Intent(context, SearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void registerService() {
        // Initialization is given the context from AppContext rather than an activity, since this
        // method receives no activity.
        ChatManager.getInstance().init(AppContext.getContext());
    }
}
