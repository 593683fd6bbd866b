package app.common.module.ui.view.tab;

/**
 * Told when a tab of a tab bar becomes selected and when it stops being selected.
 */
public interface TabSelectListener {
    void onTabSelected(int index);

    void onTabUnselected(int index);
}
