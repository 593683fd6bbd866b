/*
 * Builds a bottom-sheet dialog in code: a white column with an InnerListView of the items and a
 * cancel button under it. Items and both click listeners may be set before or after the view
 * exists. Listeners are kept in fields, copied into the list when initViews builds it, and pushed
 * straight to the list once it exists. Items added after that show only once refreshItems is
 * called. An item tap does not close the menu by itself; the cancel button does, or the listener
 * calling dismiss.
 */
package com.lanvilio.module.common.view.menu;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvilio.base.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A menu sheet at the bottom of the screen: its items (MenuItems, added before or while shown)
 * above a cancel button. A tap on an item goes to the menu listeners; the listener closes the
 * menu when it is done.
 */
public class PopWindow extends DialogFragment {

    /**
     * A menu entry: its text and number (id, also its type), and optionally an icon, the text's
     * gravity and its colour resource.
     */
    public static class ItemsBean {
        public String text;
        public int id;
        public int type;
        public int iconRes;
        public int gravity;
        /**
         * A colour resource id, not a colour value; 0 means the default colour.
         */
        public int textColor;
        /**
         * Pixel values; 0 leaves the row's own padding.
         */
        public int drawablePadding;
        public int horizontalPadding;
    }

    public static class MenuItem extends ItemsBean {
        public MenuItem(String text, int id) {
            this.text = text;
            this.id = id;
            // Items built through either constructor have type equal to id.
            this.type = id;
        }

        public MenuItem(String text, int id, int iconRes, int gravity) {
            this(text, id);
            this.iconRes = iconRes;
            this.gravity = gravity;
        }
    }

    public final List<MenuItem> items = new ArrayList<>();
    /**
     * The same list as items under a second name, so adding through either one changes both.
     */
    public final List<MenuItem> menuItems = items;
    public View contentView;
    /**
     * Null until initViews runs, which is why the setters check it.
     */
    private InnerListView listView;
    private InnerListView.OnMenuItemClickListener menuItemClickListener;
    private InnerListView.PopItemClickListener itemClickListener;

    public void addItem(MenuItem item) {
        items.add(item);
    }

    /**
     * Shows the current items (after changes made while the menu is up).
     */
    public void refreshItems() {
        if (listView != null) {
            listView.setItems(items);
        }
    }

    public void setOnMenuItemClickListener(InnerListView.OnMenuItemClickListener listener) {
        this.menuItemClickListener = listener;
        if (listView != null) {
            listView.setOnMenuItemClickListener(listener);
        }
    }

    public void setItemClickListener(InnerListView.PopItemClickListener listener) {
        this.itemClickListener = listener;
        if (listView != null) {
            listView.setPopItemClickListener(listener);
        }
    }

    public void show(FragmentManager fragmentManager) {
        if (!isAdded()) {
            // isAdded stops a second show of a menu that is already shown; the class name serves
            // as the fragment tag.
            show(fragmentManager, getClass().getName());
        }
    }

    /**
     * Closes the menu; one that was never shown has nothing to close.
     */
    @Override
    public void dismiss() {
        if (getFragmentManager() != null) {
            super.dismiss();
        }
    }

    public void showMenu(FragmentManager fragmentManager) {
        show(fragmentManager);
    }

    public void showDialog(FragmentManager fragmentManager) {
        show(fragmentManager);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Removes the dialog's title area so only the menu content shows.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        initViews(root);
        return root;
    }

    /**
     * Builds the menu into rootView; subclasses may adjust contentView afterwards.
     */
    public void initViews(View rootView) {
        contentView = rootView;
        ViewGroup root = (ViewGroup) rootView;
        listView = new InnerListView(rootView.getContext());
        listView.setItems(items);
        listView.setOnMenuItemClickListener(menuItemClickListener);
        listView.setPopItemClickListener(itemClickListener);
        // Wrap-content height lets the sheet grow with the number of rows.
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView cancel = new TextView(rootView.getContext());
        float density = rootView.getResources().getDisplayMetrics().density;
        cancel.setMinHeight((int) (52 * density));
        cancel.setGravity(Gravity.CENTER);
        cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        cancel.setText(R.string.bs_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // An 8 dp gap above the cancel button separates it from the list.
        params.topMargin = (int) (8 * density);
        root.addView(cancel, params);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // The window is styled here, after the dialog and its view have been created; getDialog
        // can be null when the fragment is not shown as a dialog.
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            // A transparent window background and a full-width, wrap-height layout at the bottom
            // make the white column sit as a sheet along the screen's bottom edge.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
}
