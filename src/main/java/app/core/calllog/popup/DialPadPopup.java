/*
 * A small PopupWindow built in code, with three square keys in a row (".", "*" and "@"), each
 * reporting its tap to one PadActionListener.
 */
package app.core.calllog.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * The symbol picker that a long press on the dial pad's star key opens: ".", "*" and "@".
 */
public class DialPadPopup extends PopupWindow implements View.OnClickListener {

    public interface PadActionListener {
        void onDotClick();

        void onStarClick();

        void onAtClick();
    }

    /**
     * Set after construction and read on each tap, so it can be swapped while the popup shows.
     */
    private PadActionListener padActionListener;
    private final TextView dotView;
    private final TextView starView;
    private final TextView atView;

    public DialPadPopup(Context context) {
        super(context);
        // Pixels per dp, which makes each key 48 dp on any screen: at density 3.0 a key is 144 px
        // and the popup is 432 by 144 px.
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setBackgroundColor(Color.WHITE);
        dotView = newKey(context, ".");
        starView = newKey(context, "*");
        atView = newKey(context, "@");
        int keySize = (int) (48 * density);
        root.addView(dotView, new LinearLayout.LayoutParams(keySize, keySize));
        root.addView(starView, new LinearLayout.LayoutParams(keySize, keySize));
        root.addView(atView, new LinearLayout.LayoutParams(keySize, keySize));
        setContentView(root);
        // Fixed size, so the caller can place the popup above the key from getHeight().
        setWidth(keySize * 3);
        setHeight(keySize);
        // Focusable and outside-touchable, with a background drawable, so a touch outside or the
        // back key closes the popup.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    private TextView newKey(Context context, String text) {
        TextView key = new TextView(context);
        key.setText(text);
        key.setGravity(Gravity.CENTER);
        key.setTextColor(Color.BLACK);
        key.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        // These are replaced by the 48 dp square LayoutParams given to addView.
        key.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        key.setOnClickListener(this);
        return key;
    }

    public void setPadActionListener(PadActionListener listener) {
        this.padActionListener = listener;
    }

    @Override
    public void onClick(View v) {
        // A key tap doesn't close the popup. With no listener it does nothing; otherwise the key
        // is matched by view identity and the listener is told which one it was.
        if (padActionListener == null) {
            return;
        }
        if (v == dotView) {
            padActionListener.onDotClick();
        } else if (v == starView) {
            padActionListener.onStarClick();
        } else if (v == atView) {
            padActionListener.onAtClick();
        }
    }
}
