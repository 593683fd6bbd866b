/*
 * Hands the six kinds of base screen, three activity kinds and three fragment kinds, to one shared
 * DelegateFactoryImpl and returns its delegate unchanged. Callers reach it through getInstance.
 */
package lib.common.core;

import com.lanvilio.base.framework.YlCompatActivity;
import com.lanvilio.base.framework.YlCompatFragment;
import com.lanvilio.base.framework.YlStatusBarActivity;
import com.lanvilio.base.framework.YlStatusBarFragment;
import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.base.framework.YlTitleBarFragment;

import app.delegate.ActivityDelegate;
import app.delegate.DelegateFactory;
import app.delegate.DelegateFactoryImpl;
import app.delegate.FragmentDelegate;
import app.delegate.StatusBarDelegate;
import app.delegate.TitleBarDelegate;

/**
 * Gives the base screens their delegates through the app's DelegateFactory. A null answer means
 * the screen builds its plain default delegate.
 */
public class ComponentManager {
    /**
     * Created eagerly when the class loads, so getInstance needs no lock and always returns this
     * one object.
     */
    private static final ComponentManager INSTANCE = new ComponentManager();

    /**
     * One factory serves every screen for the life of the process, so any state it keeps is shared
     * among them.
     */
    private final DelegateFactory factory = new DelegateFactoryImpl();

    public static ComponentManager getInstance() {
        return INSTANCE;
    }

    public ActivityDelegate createDelegate(YlCompatActivity activity) {
        return factory.createCompatActivityDelegate(activity);
    }

    /**
     * Status-bar requests from activities and from fragments both give the StatusBarDelegate type,
     * and title-bar requests likewise share TitleBarDelegate; only the factory method called
     * differs.
     */
    public StatusBarDelegate createStatusBarDelegate(YlStatusBarActivity activity) {
        return factory.createStatusBarActivityDelegate(activity);
    }

    public TitleBarDelegate createTitleBarDelegate(YlTitleBarActivity activity) {
        return factory.createTitleBarActivityDelegate(activity);
    }

    public FragmentDelegate createFragmentDelegate(YlCompatFragment fragment) {
        return factory.createCompatFragmentDelegate(fragment);
    }

    public StatusBarDelegate createFragmentStatusBarDelegate(YlStatusBarFragment fragment) {
        return factory.createStatusBarFragmentDelegate(fragment);
    }

    public TitleBarDelegate createFragmentTitleBarDelegate(YlTitleBarFragment fragment) {
        return factory.createTitleBarFragmentDelegate(fragment);
    }
}
