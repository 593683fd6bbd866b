/*
 * Coalesces layout reload requests. Each trigger wraps its source code in a LoadIntent and submits
 * it to a DelayedUpdater, and the callback given to that updater folds the submissions into one
 * pending intent. When the update runs, the merged intent decides the action: if it matches the
 * flag value for the current layout mode, the layout is refreshed; otherwise the layout mode is
 * reset. getEventName turns an event type number into a readable name.
 */
package app.multidisplay.dispatch;

import android.support.annotation.Nullable;

import com.lanvilio.ylmodulemeetinglayout.layout.mode.LayoutModeEnum;
import com.lanvilio.ylservice.utils.PUtils;

import app.layout.LayoutModeManager;
import app.video.util.DelayedUpdater;

public class MemberLoader {

    private static final String TAG = "_MemberLoader";
    /**
     * The updater is named "MemberLoader" (the tag without its leading underscore) and is built
     * with 2000L. The anonymous callback below holds all of the merge and update logic.
     */
    public final DelayedUpdater<LoadIntent> loader = new DelayedUpdater<>(TAG.substring(1),
            2000L, new DelayedUpdater.Callback<LoadIntent>() {
        @Override
        public void onUpdate(@Nullable LoadIntent intent) {
            // 处理的是合并后的待处理 intent，而不是参数
            LoadIntent pendingIntent = pending;
            if (pendingIntent != null) {
                boolean needLoad = matchesLayoutFilter(pendingIntent);
                if (needLoad) {
                    PUtils.iLog(TAG, "load", "filter by share intent:" + pendingIntent.getDesc2());
                    LayoutModeManager.INSTANCE.refreshLayout(1);
                }
                // The intent is cleared on both branches, so the next batch starts empty even when
                // the layout is reset instead of refreshed.
                pendingIntent.clear();
                if (needLoad) {
                    return;
                }
            }
            PUtils.iLog(TAG, "load", "filter by default intent");
            LayoutModeManager.INSTANCE.resetLayoutMode();
        }

        @Override
        public void onMerge(@Nullable LoadIntent intent) {
            // A null incoming intent replaces the pending one and drops whatever had accumulated.
            // The first non-null intent is stored as it is, and later ones are merged into it.
            if (this.pending == null || intent == null) {
                this.pending = intent;
            } else {
                this.pending.merge(intent);
            }
        }

        public final boolean matchesLayoutFilter(LoadIntent intent) {
            // The flag value checked depends on whether the current mode is CUSTOM, so the same
            // intent can lead to a refresh in CUSTOM mode and a reset in another mode.
            return intent.hasFlag(LayoutModeManager.INSTANCE.getCurLayoutModeEnum() == LayoutModeEnum.CUSTOM ?
                    1048591 : 1048581);
        }
    });

    /**
     * from becomes the LoadIntent's source, while forceUpdate and a fixed false go straight to
     * submit.
     */
    public void trigger(boolean forceUpdate, int from) {
        LoadIntent intent = new LoadIntent(from);
        PUtils.iLog(TAG, "trigger", "force:" + forceUpdate + ", from:" + intent.getDesc2());
        loader.submit(forceUpdate, intent, false);
    }

    /**
     * Any value not listed returns an empty string. Two codes, 262144 and 1441792, return the same
     * name, onChooseMemberChanged.
     */
    public static String getEventName(int type) {
        switch (type) {
            case 1:
                return "onShareRecvStart";
            case 2:
                return "onShareRecvStop";
            case 4:
                return "onWhiteboardStart";
            case 8:
                return "onWhiteboardStop";
            case 16:
                return "onScreenCaptureStop";
            case 32:
                return "onGetAvailableIncentiveId";
            case 64:
                return "onSharerChanged";
            case 128:
                return "onInteractiveUserAdded";
            case 256:
                return "onInteractiveUserUpdated";
            case 512:
                return "onInteractiveUserDeleted";
            case 262144:
                return "onChooseMemberChanged";
            case 524288:
                return "onCameraMuteChanged";
            case 1048576:
                return "onProjectionShareStart";
            case 1441792:
                return "onChooseMemberChanged";
            case 2097152:
                return "reloadData";
            case 3276800:
                return "onRollcallUserChanged";
            case 4194304:
                return "onInitialize";
            case 8388608:
                return "onBackGroundToFront";
            case 16777216:
                return "onProjectionChanged";
            case 33554432:
                return "onProjectionInfoChange";
            case 67108864:
                return "onProjectionEstablished";
            case 134217728:
                return "onShareSendStop";
            case 268435456:
                return "onSelfInfoChange";
            case 536870912:
                return "onInteractiveUserCountChange";
            case 1073741824:
                return "onInteractiveUserFullyChanged";
        }
        return "";
    }
}
