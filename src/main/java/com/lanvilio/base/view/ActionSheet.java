/*
 * Builds a bottom choice sheet in code: initViews fills the inflated LinearLayout with a title
 * row, one clickable row per item and a cancel row. It then adds a dimmed mask and the sheet to
 * the activity's content frame. Item taps report their index, and cancel paths set the cancelled
 * flag. Both end in dismiss, which tells the listeners once. onDestroyView removes the mask and
 * sheet from that frame.
 */
package com.lanvilio.base.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvilio.base.R;
import com.lanvilio.base.dialog.YBaseSheet;

/**
 * A sheet of choices at the bottom of the screen over a dimmed page: an optional title, one row
 * per item and a cancel row. Made with its Builder; shown with show(FragmentManager).
 */
public class ActionSheet extends YBaseSheet {

    /**
     * Each event goes to this listener first and then to the ActionSheetListener; either, both or
     * neither may be set.
     */
    public interface Listener {
        void onItemClick(ActionSheet actionSheet, int position);

        void onCancel(ActionSheet actionSheet);

        void onShow(ActionSheet actionSheet);

        void onDismiss(ActionSheet actionSheet, boolean cancelled);
    }

    /**
     * Same events as Listener, with the cancel event named onCancelClick.
     */
    public interface ActionSheetListener {
        void onItemClick(ActionSheet actionSheet, int position);

        void onCancelClick(ActionSheet actionSheet);

        void onShow(ActionSheet actionSheet);

        void onDismiss(ActionSheet actionSheet, boolean cancelled);
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    private String title;
    private String cancelText;
    /**
     * Empty by default, so with no items only the title and cancel rows are built.
     */
    private String[] items = new String[0];
    private boolean showCancel = true;
    private boolean outsideCancelable = true;
    private Listener listener;
    private ActionSheetListener sheetListener;
    private ViewGroup rootView;
    private View maskView;
    private View sheetView;
    /**
     * Set only by cancel(); item picks leave it false, and onDismiss reports it.
     */
    private boolean cancelled;

    @Override
    public int getLayoutId() {
        return R.layout.bs_action_sheet;
    }

    @Override
    public void initViews(View view) {
        Context context = getActivity();
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout sheet = (LinearLayout) view;
        // Clears rows already in the layout, so building again does not double them.
        sheet.removeAllViews();
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = row(context, title, density);
            titleView.setTextColor(0xFF8A8F99);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            sheet.addView(titleView);
        }
        for (int i = 0; i < items.length; i++) {
            // Copied into a final local so each click listener keeps its own index; for example,
            // the third row reports 2.
            final int position = i;
            TextView item = row(context, items[i], density);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(ActionSheet.this, position);
                    }
                    if (sheetListener != null) {
                        sheetListener.onItemClick(ActionSheet.this, position);
                    }
                    // Listeners hear the pick before dismiss, so they see onItemClick and then
                    // onDismiss with cancelled false.
                    dismiss();
                }
            });
            sheet.addView(item);
        }
        if (showCancel) {
            // Uses the builder's cancel text, or the library's bs_cancel string when none was set.
            TextView cancel = row(context, cancelText != null ? cancelText : context.getString(R.string.bs_cancel), density);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // An 8 dp gap sets the cancel row apart from the items, for example 24 px at density
            // 3.
            params.topMargin = (int) (8 * density);
            cancel.setLayoutParams(params);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancel();
                }
            });
            sheet.addView(cancel);
        }
        maskView = new View(context);
        // Alpha 136 of 255, about 53 percent black over the page.
        maskView.setBackgroundColor(Color.argb(136, 0, 0, 0));
        maskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With outside cancel off, a mask tap does nothing, yet the clickable mask still
                // takes the tap from the page.
                if (outsideCancelable) {
                    cancel();
                }
            }
        });
        FrameLayout.LayoutParams sheetParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        sheetView = sheet;
        // The mask is added first so the sheet draws over it; the sheet's params pin it to the
        // bottom at full width.
        rootView = getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
        rootView.addView(maskView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rootView.addView(sheetView, sheetParams);
        // onShow fires when initViews has added the views.
        if (listener != null) {
            listener.onShow(this);
        }
        if (sheetListener != null) {
            sheetListener.onShow(this);
        }
    }

    private static TextView row(Context context, String text, float density) {
        TextView row = new TextView(context);
        row.setText(text);
        row.setGravity(Gravity.CENTER);
        row.setBackgroundColor(Color.WHITE);
        row.setTextColor(0xFF1F2329);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        row.setMinHeight((int) (52 * density));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Leaves a 1 px gap under every row.
        params.bottomMargin = 1;
        row.setLayoutParams(params);
        return row;
    }

    private void cancel() {
        // Set before dismiss so the dismiss event reports a cancel.
        cancelled = true;
        if (listener != null) {
            listener.onCancel(this);
        }
        if (sheetListener != null) {
            sheetListener.onCancelClick(this);
        }
        dismiss();
    }

    @Override
    public void dismiss() {
        // dismissed is read before and after the base dismiss. Listeners fire only on the call
        // that turns it from false to true, so repeated dismisses tell them once.
        boolean wasShown = !dismissed;
        super.dismiss();
        if (wasShown && dismissed) {
            if (listener != null) {
                listener.onDismiss(this, cancelled);
            }
            if (sheetListener != null) {
                sheetListener.onDismiss(this, cancelled);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // The mask and sheet were added to the activity's frame by hand, so they are removed by
        // hand; the null check covers views never built.
        if (rootView != null) {
            rootView.removeView(maskView);
            rootView.removeView(sheetView);
        }
        super.onDestroyView();
    }

    /**
     * Collects the sheet's settings; build makes it.
     */
    public static class Builder {
        private final Context context;
        /**
         * Exists from the builder's start; every setter writes into it, and build returns this
         * same instance each time.
         */
        private final ActionSheet sheet = new ActionSheet();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            sheet.title = title;
            return this;
        }

        public Builder setCancelText(int textRes) {
            // Takes a string resource id, resolved at once with the builder's context.
            sheet.cancelText = context.getString(textRes);
            return this;
        }

        public Builder setItems(String... items) {
            // Stores the caller's array itself.
            sheet.items = items;
            return this;
        }

        public Builder setShowCancel(boolean showCancel) {
            sheet.showCancel = showCancel;
            return this;
        }

        /**
         * Whether a tap on the dimmed page cancels the sheet.
         */
        public Builder setOutsideCancelable(boolean cancelable) {
            sheet.outsideCancelable = cancelable;
            return this;
        }

        public Builder setOutsideTouchable(boolean touchable) {
            return setOutsideCancelable(touchable);
        }

        /**
         * Whether a tap outside cancels the sheet.
         */
        public Builder setCancelable(boolean cancelable) {
            return setOutsideCancelable(cancelable);
        }

        public Builder setListener(Listener listener) {
            sheet.listener = listener;
            return this;
        }

        /**
         * Stored apart from the Listener field, so both kinds can be set at once.
         */
        public Builder setListener(ActionSheetListener listener) {
            sheet.sheetListener = listener;
            return this;
        }

        public ActionSheet build() {
            return sheet;
        }
    }
}
