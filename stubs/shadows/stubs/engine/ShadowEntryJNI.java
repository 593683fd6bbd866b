// Stand-in for libaqua's entry module (entryJNI): starting the engine. See Engine.
package stubs.engine;

import com.lanvilio.aqua.entry.types.EntryStartCallbackClass;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;

@Implements(className = "com.lanvilio.aqua.entry.types.entryJNI", isInAndroidSdk = false)
public class ShadowEntryJNI {

    /**
     * each test starts with a fresh engine and server, and is a new run of the app: the services
     * and the SDK start (NativeInit), which live for the process, are made again by its start
     */
    @Resetter
    public static void reset() {
        Engine.reset();
        MeetingRoom.reset();
        PhoneBook.instance().reset();
        ScheduleBook.instance().reset();
        ChatServer.reset();
        ShadowYtmsJNI.reset();
        clearStatics("com.lanvilio.ylservice.ServiceManager");
        clearStatics("com.lanvilio.ylservice.NativeInit");
        clearStatics("com.lanvilio.ylservice.BroadcastObserver");
        clearStatics("com.raizlabs.android.dbflow.config.FlowManager");
        clearStatics("app.call.flow.CallUiController2");
        clearStatics("app.talk.push.TalkPushHelper");
        clearStatics("app.core.base.util.ClickGuard");
        clearStatics("app.annotate.bar.BarManager");
        clearStatics("app.call.phone.AudioRouteManager");
        clearStatics("com.lanvilio.ylservice.double_screen.service_client.MultiDisplayService");
        clearStatics("com.lanvilio.ylservice.double_screen.manager.MultiDisplayDeviceManager");
    }

    /** a class's static state as in a new process: fields back to null/false/0, lists emptied */
    private static void clearStatics(String className) {
        try {
            Class<?> type = Class.forName(className, false, ShadowEntryJNI.class.getClassLoader());
            for (Field field : type.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers())) {
                    continue;
                }
                field.setAccessible(true);
                Object value = field.get(null);
                if (value instanceof Collection) {
                    ((Collection<?>) value).clear();
                } else if (field.getType() == boolean.class) {
                    field.setBoolean(null, false);
                } else if (field.getType() == long.class || field.getType() == int.class) {
                    field.set(null, field.getType() == long.class ? (Object) 0L : (Object) 0);
                } else if (!field.getType().isPrimitive()) {
                    field.set(null, null);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(className, e);
        }
    }

    /** the engine loads its configuration: it is ready at once */
    @Implementation
    protected static long entry_init(long callbackPtr, EntryStartCallbackClass callback) {
        Engine.reply(callback, Engine.OK, "init");
        return Natives.record("Result", "bizCode", Engine.OK);
    }

    /** the engine starts its services */
    @Implementation
    protected static long entry_start(long callbackPtr, EntryStartCallbackClass callback) {
        Engine.reply(callback, Engine.OK, "start");
        return Natives.record("Result", "bizCode", Engine.OK);
    }

    /** the engine stops: the session ends with it */
    @Implementation
    protected static long entry_stop() {
        Engine.setCurrent(null);
        return Natives.record("Result", "bizCode", Engine.OK);
    }
}
