// Stand-in for libaqua's entry module (entryJNI): starting the engine. See Engine.
package stubs.engine;

import com.lanvilio.aqua.entry.types.EntryStartCallbackClass;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(className = "com.lanvilio.aqua.entry.types.entryJNI", isInAndroidSdk = false)
public class ShadowEntryJNI {

    /** each test starts with a fresh engine and server */
    @Resetter
    public static void reset() {
        Engine.reset();
        PhoneBook.instance().reset();
        ScheduleBook.instance().reset();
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
