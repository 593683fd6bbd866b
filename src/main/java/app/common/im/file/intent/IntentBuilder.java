package app.common.im.file.intent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lanvilio.ylim.media.FileExplorerActivity;

/**
 * Builds the intent that opens the file explorer. The bundle goes in as the "KEY_BUNDLE" extra,
 * which the explorer hands to its fragment as arguments; "entrance_type" picks its state.
 */
public class IntentBuilder {
    public final Context context;
    public final Bundle bundle = new Bundle();

    public IntentBuilder(Context context) {
        this.context = context;
    }

    public void setEntranceType(int entranceType) {
        bundle.putInt("entrance_type", entranceType);
    }

    public Intent build() {
        Intent intent = new Intent(context, FileExplorerActivity.class);
        intent.putExtra("KEY_BUNDLE", bundle);
        return intent;
    }

    public void start() {
        Intent intent = build();
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
