package common.core.appcenter.manager;

import android.app.Activity;
import android.content.Context;

import com.lanvilio.ylappcenter.miniapp.MiniHostStarter;

import java.util.ArrayList;
import java.util.List;

/**
 * Where mini apps run: the host screen that shows a mini app, and the service (if any) that warms
 * up its process. Mini apps run in the app's own process, in MiniHostStarter, so nothing needs
 * warming up.
 */
public class MiniAppManager {
    private static final MiniAppManager MANAGER = new MiniAppManager();

    /**
     * One place a mini app can run: its host screen and its warm-up service (null for none).
     */
    public static class PreloadInfo {
        private final Class<? extends Activity> activityClass;
        private final Class<?> serviceClass;

        public PreloadInfo(Class<? extends Activity> activityClass, Class<?> serviceClass) {
            this.activityClass = activityClass;
            this.serviceClass = serviceClass;
        }

        public Class<? extends Activity> getActivityClass() {
            return activityClass;
        }

        public Class<?> getServiceClass() {
            return serviceClass;
        }
    }

    /**
     * Chooses the slot the next mini app runs in.
     */
    public static class Preloader {
        private final List<PreloadInfo> infos = new ArrayList<>();
        private int index;

        Preloader() {
            infos.add(new PreloadInfo(MiniHostStarter.class, null));
        }

        public int getIndex() {
            return index;
        }

        public PreloadInfo getInfo(int index) {
            return infos.get(index);
        }

        void next() {
            index = (index + 1) % infos.size();
        }
    }

    private final Preloader preloader = new Preloader();

    public static MiniAppManager getManager() {
        return MANAGER;
    }

    public static Preloader getPreloader() {
        return MANAGER.preloader;
    }

    /**
     * The slot to open the mini app at url in.
     */
    public PreloadInfo findPreloadInfo(String title, String url, boolean hideBar) {
        return preloader.getInfo(preloader.getIndex());
    }

    /**
     * Moves on to the next slot once one is taken, so the next mini app gets a fresh one.
     */
    public void preload(Context context) {
        preloader.next();
    }
}
