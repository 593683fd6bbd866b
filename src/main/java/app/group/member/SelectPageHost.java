package app.group.member;

import android.app.Activity;
import android.view.View;

/**
 * The screen a selection page runs in: its activity and its title bar (item 1 the left button,
 * 2 the right one, 3 the title).
 */
public interface SelectPageHost {
    Activity getActivity();

    void finish();

    void setTitle(String title);

    void setTitleView(int item, View view);

    void setNavText(int item, String text);

    void setNavRightColor(int item, int colorRes);

    void setNavEnabled(int item, boolean enabled);

    void setNavStyle(int item, int paddingLeft, int paddingRight);
}
