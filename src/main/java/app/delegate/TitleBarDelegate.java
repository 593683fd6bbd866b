package app.delegate;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvilio.base.R;
import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.base.framework.YlTitleBarFragment;

/**
 * The title bar of a title-bar activity or fragment (layout bs_title_bar). Its items are
 * addressed by number: 1 the left item (a back button by default), 2 the right item, 3 the
 * centre (the title). Each item shows a text view until setView puts a view of the caller's in
 * its place.
 */
public class TitleBarDelegate {
    public static final int ITEM_LEFT = 1;
    public static final int ITEM_RIGHT = 2;
    public static final int ITEM_CENTER = 3;

    public final Activity activityHost;
    public final YlTitleBarFragment fragment;
    public View titleBarView;

    public TitleBarDelegate(YlTitleBarActivity activity) {
        this.activityHost = activity;
        this.fragment = null;
    }

    public TitleBarDelegate(YlTitleBarFragment fragment) {
        this.activityHost = null;
        this.fragment = fragment;
    }

    private Context getContext() {
        return activityHost != null ? activityHost : fragment.getContext();
    }

    private Activity getActivity() {
        return activityHost != null ? activityHost : fragment.getActivity();
    }

    /**
     * Inflates a title bar of its own (for a fragment, which adds it to its view).
     */
    public View createView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.bs_title_bar, null, false);
        bind(view);
        return view;
    }

    /**
     * Binds to the title bar inside root (the bs_title_bar layout included in it) and returns it;
     * null when root holds none.
     */
    public View wrapWithTitleBar(View root) {
        View view = root == null ? null : root.findViewById(R.id.bs_title_bar);
        if (view != null) {
            bind(view);
        }
        return view;
    }

    private void bind(View view) {
        titleBarView = view;
        // on the left item's slot, so that a view a page puts there in its text view's place goes back too
        view.findViewById(R.id.bs_title_bar_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
        CharSequence title = getActivity() != null ? getActivity().getTitle() : null;
        if (activityHost != null && title != null) {
            getTitleTextView().setText(title);
        }
    }

    public View getTitleBarView() {
        return titleBarView;
    }

    public View getBarView() {
        return titleBarView;
    }

    /**
     * The centre slot (item 3), which holds the title.
     */
    public View getTitleLayout() {
        return getContainer(ITEM_CENTER);
    }

    public TextView getTitleView() {
        return getTitleTextView();
    }

    private ViewGroup getContainer(int itemId) {
        if (titleBarView == null) {
            return null;
        }
        switch (itemId) {
            case ITEM_LEFT:
                return titleBarView.findViewById(R.id.bs_title_bar_left);
            case ITEM_RIGHT:
                return titleBarView.findViewById(R.id.bs_title_bar_right);
            case ITEM_CENTER:
                return titleBarView.findViewById(R.id.bs_title_bar_center);
            default:
                return null;
        }
    }

    /**
     * The item's view: its text view, or the caller's view set in its place.
     */
    public View getItem(int itemId) {
        ViewGroup container = getContainer(itemId);
        return container == null || container.getChildCount() == 0 ? null : container.getChildAt(0);
    }

    private TextView getItemText(int itemId) {
        View item = getItem(itemId);
        return item instanceof TextView ? (TextView) item : null;
    }

    public TextView getTitleTextView() {
        return getItemText(ITEM_CENTER);
    }

    public void setView(int itemId, View view) {
        ViewGroup container = getContainer(itemId);
        if (container == null) {
            return;
        }
        container.removeAllViews();
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
        }
    }

    public void setItemVisible(int itemId, boolean visible) {
        setItemVisibility(itemId, visible ? View.VISIBLE : View.INVISIBLE);
    }

    public void setItemVisibility(int itemId, int visibility) {
        ViewGroup container = getContainer(itemId);
        if (container != null) {
            container.setVisibility(visibility);
        }
    }

    public void setTitle(CharSequence title) {
        TextView titleView = getTitleTextView();
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public void setTitleRes(int titleRes) {
        setTitle(getContext().getString(titleRes));
    }

    public void setText(int itemId, CharSequence text) {
        TextView item = getItemText(itemId);
        if (item != null) {
            item.setText(text);
            item.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            item.setVisibility(View.VISIBLE);
        }
    }

    public void setItemText(int itemId, String text) {
        setText(itemId, text);
    }

    public void setTextRes(int itemId, int textRes) {
        setText(itemId, getContext().getString(textRes));
    }

    /**
     * Shows the drawable instead of the item's text; 0 clears it.
     */
    public void setIcon(int itemId, int icon) {
        setIcons(itemId, icon == 0 ? null : getContext().getDrawable(icon), null);
    }

    public void setItemIcon(int itemId, int icon) {
        setIcon(itemId, icon);
    }

    /**
     * The item shows normalDrawable, and pressedDrawable while pressed (when given).
     */
    public void setIcons(int itemId, Drawable normalDrawable, Drawable pressedDrawable) {
        TextView item = getItemText(itemId);
        if (item == null) {
            return;
        }
        Drawable icon = normalDrawable;
        if (normalDrawable != null && pressedDrawable != null) {
            StateListDrawable states = new StateListDrawable();
            states.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
            states.addState(new int[]{}, normalDrawable);
            icon = states;
        }
        if (icon != null) {
            item.setText(null);
        }
        item.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
    }

    /**
     * colorRes is a colour or colour-selector resource for the item's text.
     */
    public void setBackground(int itemId, int colorRes) {
        TextView item = getItemText(itemId);
        if (item != null) {
            item.setTextColor(getContext().getColorStateList(colorRes));
        }
    }

    public void setItemBackground(int itemId, int color) {
        View item = getItem(itemId);
        if (item != null) {
            item.setBackgroundColor(color);
        }
    }

    public void setItemBackgroundRes(int itemId, int backgroundRes) {
        View item = getItem(itemId);
        if (item != null) {
            item.setBackgroundResource(backgroundRes);
        }
    }

    public void setTextColor(int itemId, ColorStateList color) {
        TextView item = getItemText(itemId);
        if (item != null) {
            item.setTextColor(color);
        }
    }

    public void setItemColor(int itemId, ColorStateList color) {
        setTextColor(itemId, color);
    }

    /**
     * sizeId is a dimension resource.
     */
    public void setItemTextSize(int itemId, int sizeId) {
        TextView item = getItemText(itemId);
        if (item != null) {
            item.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(sizeId));
        }
    }

    public void setClickListener(int itemId, View.OnClickListener listener) {
        View item = getItem(itemId);
        if (item != null) {
            item.setOnClickListener(listener);
        }
    }

    public void setPadding(int itemId, int left, int right) {
        View item = getItem(itemId);
        if (item != null) {
            item.setPaddingRelative(left, item.getPaddingTop(), right, item.getPaddingBottom());
        }
    }
}
