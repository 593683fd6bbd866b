/*
 * Builds a loading dialog in code rather than from a layout. A vertical layout on a background
 * resource holds the loading image and, only when the text is non-empty, a white caption below it.
 * The dialog comes back unshown, with its image animation already running.
 */
package lib.common.base.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvilio.base.R;

/**
 * The loading dialog: the turning loading image with an optional line of text under it.
 */
public class DialogUtils {

    /**
     * Both create and createDialog return exactly what createLoadingDialog returns for the same
     * arguments.
     */
    public static Dialog create(Context context, String text, boolean cancelable) {
        return createLoadingDialog(context, text, cancelable);
    }

    public static Dialog createDialog(Context context, String text, boolean cancelable) {
        return createLoadingDialog(context, text, cancelable);
    }

    public static Dialog createLoadingDialog(Context context, String text, boolean cancelable) {
        // Sizes are given in dp and scaled by density: at density 2.0 the padding is 32 px, the
        // image 80 by 80 px and the caption's top gap 16 px.
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        layout.setBackgroundResource(R.drawable.bg_dialog_loading);

        ImageView image = new ImageView(context);
        image.setImageResource(R.drawable.bs_loading);
        layout.addView(image, new LinearLayout.LayoutParams((int) (40 * density), (int) (40 * density)));
        if (!TextUtils.isEmpty(text)) {
            TextView textView = new TextView(context);
            textView.setText(text);
            textView.setTextColor(Color.WHITE);
            textView.setPadding(0, padding / 2, 0, 0);
            layout.addView(textView);
        }

        Dialog dialog = new Dialog(context);
        // Window features must be requested before setContentView, which is why this call comes
        // first.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        Window window = dialog.getWindow();
        if (window != null) {
            // Clears the window's own background so that only the layout's background resource
            // shows around the content.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(cancelable);
        // Touches outside never close the dialog; cancelable only decides whether the back key
        // can.
        dialog.setCanceledOnTouchOutside(false);
        // Only an AnimationDrawable image is started; any other drawable is shown still.
        if (image.getDrawable() instanceof AnimationDrawable) {
            ((AnimationDrawable) image.getDrawable()).start();
        }
        return dialog;
    }
}
