package app.contact.picker.delegate;

import android.app.Activity;
import android.view.View;

/**
 * The screen a picker delegate runs in: its activity and title bar (item 1 the left button, 2 the
 * right one).
 */
public interface DelegateHost {
    Activity getActivity();

    void finish();

    void setTitle(String title);

    void setButtonText(int item, String text);

    void setButtonTextColor(int item, int colorRes);

    void setButtonListener(int item, View.OnClickListener listener);

    void setButtonEnabled(int item, boolean enabled);

    void showLoadingDelayed(long delayMillis);

    void hideLoading();
}
