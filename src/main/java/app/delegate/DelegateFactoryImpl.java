/*
 * Default factory that builds title-bar and status-bar delegates straight from the given activity
 * or fragment.
 */
package app.delegate;

import com.lanvilio.base.framework.YlCompatActivity;
import com.lanvilio.base.framework.YlCompatFragment;
import com.lanvilio.base.framework.YlStatusBarActivity;
import com.lanvilio.base.framework.YlStatusBarFragment;
import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.base.framework.YlTitleBarFragment;

public class DelegateFactoryImpl implements DelegateFactory {

    /**
     * Each call creates a new delegate around the given component; nothing is cached or shared
     * between calls.
     */
    @Override
    public TitleBarDelegate createTitleBarFragmentDelegate(YlTitleBarFragment fragment) {
        return new TitleBarDelegate(fragment);
    }

    @Override
    public ActivityDelegate createCompatActivityDelegate(YlCompatActivity activity) {
        return null;
    }

    @Override
    public StatusBarDelegate createStatusBarActivityDelegate(YlStatusBarActivity activity) {
        return new StatusBarDelegate(activity);
    }

    @Override
    public FragmentDelegate createCompatFragmentDelegate(YlCompatFragment fragment) {
        return null;
    }

    @Override
    public StatusBarDelegate createStatusBarFragmentDelegate(YlStatusBarFragment fragment) {
        return new StatusBarDelegate(fragment);
    }

    @Override
    public TitleBarDelegate createTitleBarActivityDelegate(YlTitleBarActivity activity) {
        return new TitleBarDelegate(activity);
    }
}
