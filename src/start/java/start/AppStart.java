package start;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvilio.ylservice.NativeInit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start under Robolectric (README): creates the Application from the manifest, opens
 * the launcher activity, or the activity named by -Dstart.activity with the string extras of
 * -Dstart.extras=key=value,key=value, the way an Intent would; then prints the texts on the screen
 * and writes a PNG screenshot under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Activity activity = open(System.getProperty("start.activity", ""),
                System.getProperty("start.extras", ""));
        System.out.println("== " + activity.getClass().getName());
        for (String text : texts(activity)) {
            System.out.println(text);
        }
        File png = screenshot(activity, new File("target", "start-" + activity.getClass().getSimpleName() + ".png"));
        System.out.println("== screenshot " + png.getPath());
    }

    /** Opens the named activity (the launcher when empty) and lets the main looper run. */
    public static Activity open(String activityName, String extras) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent;
        if (activityName == null || activityName.isEmpty()) {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (intent == null) {
                throw new IllegalStateException("the manifest declares no launcher activity");
            }
        } else {
            intent = new Intent(context, Class.forName(activityName));
        }
        for (String pair : extras == null ? new String[0] : extras.split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                intent.putExtra(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
            }
        }
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // the launcher hands on once the SDK is up, which starts on a background job
        for (int i = 0; i < 1000 && activity.isFinishing() && !NativeInit.isInited(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // a screen that finishes at once and hands on (the launcher) is followed to the next one
        Intent next;
        while (activity.isFinishing() && (next = shadowOf(activity).getNextStartedActivity()) != null) {
            Class<? extends Activity> nextClass = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(nextClass, next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    /** The texts of the visible TextViews (buttons and edit boxes too), in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Lays the window out at 1080 x 1920 and draws it into a PNG. */
    public static File screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        int width = 1080;
        int height = 1920;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        file.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        return file;
    }
}
