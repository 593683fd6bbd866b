/*
 * Declares one factory method per framework base class, compat, status-bar and title-bar, each for
 * an activity and a fragment, so those components get their delegate without building a concrete
 * delegate class themselves.
 */
package app.delegate;

import com.lanvilio.base.framework.YlCompatActivity;
import com.lanvilio.base.framework.YlCompatFragment;
import com.lanvilio.base.framework.YlStatusBarActivity;
import com.lanvilio.base.framework.YlStatusBarFragment;
import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.base.framework.YlTitleBarFragment;

public interface DelegateFactory {

    TitleBarDelegate createTitleBarFragmentDelegate(YlTitleBarFragment fragment);

    ActivityDelegate createCompatActivityDelegate(YlCompatActivity activity);

    StatusBarDelegate createStatusBarActivityDelegate(YlStatusBarActivity activity);

    FragmentDelegate createCompatFragmentDelegate(YlCompatFragment fragment);

    StatusBarDelegate createStatusBarFragmentDelegate(YlStatusBarFragment fragment);

    TitleBarDelegate createTitleBarActivityDelegate(YlTitleBarActivity activity);
}
