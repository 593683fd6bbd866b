package app.biz;

import android.content.Context;
import android.text.TextUtils;

import com.lanvilio.base.R;
import com.lanvilio.ylservice.model.BizCodeModel;

import app.common.base.AppContext;

/**
 * The text shown to the user for a biz (error) code: the string resource named
 * "bizcode_<code>" when the app has one, else the message that came with the code, else the
 * generic error text with the code.
 */
public class BizCodeMessages {

    public static String getMessage(int bizCode) {
        Context context = AppContext.getContext();
        int resId = context.getResources().getIdentifier("bizcode_" + bizCode, "string", context.getPackageName());
        if (resId != 0) {
            return context.getString(resId);
        }
        return context.getString(R.string.bs_biz_code_error, bizCode);
    }

    public static String getMessage(BizCodeModel model) {
        Context context = AppContext.getContext();
        boolean ownText = context.getResources().getIdentifier("bizcode_" + model.getBizCode(), "string", context.getPackageName()) != 0;
        return ownText || TextUtils.isEmpty(model.getMsg()) ? getMessage(model.getBizCode()) : model.getMsg();
    }

    public static String messageFor(BizCodeModel model) {
        return getMessage(model);
    }

    public static String fromModel(BizCodeModel model) {
        return getMessage(model);
    }

    public static String fromBizCode(int bizCode) {
        return getMessage(bizCode);
    }
}
