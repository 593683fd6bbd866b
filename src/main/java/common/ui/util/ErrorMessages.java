package common.ui.util;

import android.content.Context;

import com.lanvilio.base.R;

import app.common.base.AppContext;

/**
 * The text shown for a chat or contact error code: the string resource named "im_error_<code>"
 * when the app has one, else the generic error text with the code.
 */
public class ErrorMessages {

    /**
     * withCode adds the code to a known message too ("... (123)").
     */
    public static String getErrorMessage(int code, boolean withCode) {
        Context context = AppContext.getContext();
        int resId = context.getResources().getIdentifier("im_error_" + code, "string", context.getPackageName());
        if (resId == 0) {
            return context.getString(R.string.bs_biz_code_error, code);
        }
        String message = context.getString(resId);
        return withCode ? message + " (" + code + ")" : message;
    }

    public static String getErrorMessage(Integer code) {
        return getErrorMessage(code == null ? 0 : code, false);
    }

    public static String getMessage(int code, boolean withCode) {
        return getErrorMessage(code, withCode);
    }

    /**
     * An error given as text: a number is looked up as a code, other text is shown as it is.
     */
    public static String getMessage(String error, boolean withCode) {
        if (error == null) {
            return getErrorMessage(0, withCode);
        }
        try {
            return getErrorMessage(Integer.parseInt(error.trim()), withCode);
        } catch (NumberFormatException e) {
            return error;
        }
    }
}
