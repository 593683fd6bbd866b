package common.core.appcenter.host;

import android.app.Dialog;
import android.view.View;

import com.lanvilio.module.common.web.WebViewActivity;

import app.util.ConfigHolder;

/**
 * The permission helper of a mini app's host screen, which also holds what the mini app may
 * change there: the title, the navigation (title) bar, and the loading and time picker dialogs it
 * opened, which it may close again.
 */
public class MiniHostUiController extends ConfigHolder {
    private final WebViewActivity host;
    private Dialog loadingDialog;
    private Dialog timePicker;

    public MiniHostUiController(WebViewActivity host) {
        super(host);
        this.host = host;
    }

    public void setLoadingDialog(Dialog dialog) {
        this.loadingDialog = dialog;
    }

    public Dialog getLoadingDialog() {
        return loadingDialog;
    }

    public void registerDialog(Dialog dialog) {
        this.timePicker = dialog;
    }

    public Dialog getTimePicker() {
        return timePicker;
    }

    public void setTitle(String title) {
        host.setWebTitle(title);
    }

    public void showNavigationBar() {
        setBarVisibility(View.VISIBLE);
    }

    public void hideNavigationBar() {
        setBarVisibility(View.GONE);
    }

    private void setBarVisibility(int visibility) {
        if (host.getTitleBar() != null && host.getTitleBar().getBarView() != null) {
            host.getTitleBar().getBarView().setVisibility(visibility);
        }
    }
}
