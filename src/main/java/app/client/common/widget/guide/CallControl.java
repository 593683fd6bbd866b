package app.client.common.widget.guide;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanvilio.yltalk.R;

import app.client.common.widget.popup.TipsPopupWindow;

/**
 * Which guide tips of the meeting's bottom bar have been shown: the invite tip, the
 * interpretation tip and the AI transcription tip. The flags hold for one meeting screen. The
 * invite tip is also remembered across meetings: once shown, it is suppressed from then on.
 */
public class CallControl {
    private static final String PREFS = "call_guide_tips";
    private static final String KEY_INVITE_SEEN = "invite_tips_seen";
    private static CallControl instance;

    private boolean inviteTipsShown;
    private boolean translationTipsShown;
    private boolean aiTipsShown;
    private Context context;

    public static synchronized CallControl getInstance() {
        if (instance == null) {
            instance = new CallControl();
        }
        return instance;
    }

    /**
     * Inflates a tip from layoutRes with the text textRes in its tv_tips view, and hands the view to
     * binder.
     */
    public static TipsPopupWindow createTips(Context context, boolean outsideTouchable, int textRes, int layoutRes,
                                             TipsPopupWindow.ViewBinder binder) {
        getInstance().context = context.getApplicationContext();
        View view = LayoutInflater.from(context).inflate(layoutRes, null, false);
        TextView text = view.findViewById(R.id.tv_tips);
        if (text != null) {
            text.setText(textRes);
        }
        if (binder != null) {
            binder.bind(view, 0);
        }
        return new TipsPopupWindow(context, view, outsideTouchable);
    }

    public boolean isInviteTipsShown() {
        return inviteTipsShown;
    }

    /**
     * Marking the invite tip shown also records it for later meetings.
     */
    public void setInviteTipsShown(boolean shown) {
        inviteTipsShown = shown;
        if (shown && context != null) {
            prefs().edit().putBoolean(KEY_INVITE_SEEN, true).apply();
        }
    }

    public boolean isInviteTipsSuppressed() {
        return context != null && prefs().getBoolean(KEY_INVITE_SEEN, false);
    }

    public boolean isTranslationTipsShown() {
        return translationTipsShown;
    }

    public void setTranslationTipsShown(boolean shown) {
        translationTipsShown = shown;
    }

    public boolean isAiTipsShown() {
        return aiTipsShown;
    }

    public void setAiTipsShown(boolean shown) {
        aiTipsShown = shown;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
