package common.core.base.router.builder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Builds the intent of a screen step by step, then starts it. Subclasses fill intent and may
 * adjust it in prepareIntent just before the start. The entrance type travels in the bundle
 * under "KEY_BUNDLE".
 */
public class BaseIntentBuilder {
    public static final String KEY_BUNDLE = "KEY_BUNDLE";
    public static final String KEY_ENTRANCE_TYPE = "entrance_type";

    protected final Context context;
    protected final Intent intent = new Intent();
    private final Bundle bundle = new Bundle();

    public BaseIntentBuilder(Context context) {
        this.context = context;
    }

    public Intent getIntent() {
        return intent;
    }

    public BaseIntentBuilder setEntranceType(int type) {
        bundle.putInt(KEY_ENTRANCE_TYPE, type);
        return this;
    }

    public Intent prepareIntent(Context context, Intent intent) {
        return intent;
    }

    private Intent build(Context context) {
        intent.putExtra(KEY_BUNDLE, bundle);
        return prepareIntent(context, intent);
    }

    public void start() {
        Intent target = build(context);
        if (!(context instanceof Activity)) {
            target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(target);
    }

    public void startForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(build(activity), requestCode);
    }
}
