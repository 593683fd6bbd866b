package lib.common.module.ui.mvp.view;

import com.lanvilio.module.common.mvp.activity.BaseActivity;

/**
 * A screen that a presenter drives as its view.
 */
public abstract class BaseView extends BaseActivity {
}
