/*
 * A dialog at the bottom of the screen that lays out the subclass's columns side by side under a
 * confirm button. The columns are built in onCreate, and each is first set to the default time, so
 * setDefaultTime only takes effect if called before the dialog is first created. Confirming
 * dismisses the dialog, then hands the same column objects to the listener, which reads the picked
 * values from them.
 */
package app.common.wheel;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvilio.base.R;

import java.util.Calendar;
import java.util.List;

/**
 * A picker dialog at the bottom of the screen: the columns of getWheels side by side, and a
 * confirm button that hands the columns (with their picked values) to the result listener.
 */
public abstract class WheelProvider extends Dialog {

    public interface OnResultListener {
        void onResult(List<WheelItem> data);
    }

    /**
     * Starts as the current time at construction; setDefaultTime overwrites it in place.
     */
    private final Calendar defaultTime = Calendar.getInstance();
    private OnResultListener resultListener;
    /**
     * Kept so that confirming hands over exactly the columns that were shown, rather than calling
     * getWheels again.
     */
    private List<WheelItem> wheels;

    public WheelProvider(Context context) {
        super(context);
    }

    public abstract List<WheelItem> getWheels();

    public void setDefaultTime(long millis) {
        defaultTime.setTimeInMillis(millis);
    }

    public void setOnResultListener(OnResultListener listener) {
        this.resultListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be removed before setContentView; requesting a window feature
        // after content is added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        TextView confirm = new TextView(getContext());
        // 12 dp truncated to pixels: at density 2.0 this gives 24 px on each side.
        int padding = (int) (12 * getContext().getResources().getDisplayMetrics().density);
        confirm.setPadding(padding, padding, padding, padding);
        confirm.setGravity(Gravity.END);
        confirm.setText(R.string.bs_ok);
        confirm.setTextColor(getContext().getColor(R.color.bs_title_bar_item));
        root.addView(confirm);

        LinearLayout columns = new LinearLayout(getContext());
        columns.setOrientation(LinearLayout.HORIZONTAL);
        columns.setGravity(Gravity.CENTER);
        wheels = getWheels();
        for (WheelItem wheel : wheels) {
            wheel.setTime(defaultTime);
            columns.addView(wheel.getView());
        }
        root.addView(columns, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The listener is optional; without one, confirm only closes the dialog.
                if (resultListener != null) {
                    resultListener.onResult(wheels);
                }
            }
        });
        Window window = getWindow();
        if (window != null) {
            // Sets the window to full width and places it at the bottom edge.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
