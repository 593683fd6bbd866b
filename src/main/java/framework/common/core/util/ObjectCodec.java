package framework.common.core.util;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Hands objects between screens of one process through intents and saved state: encode keeps the
 * object in memory and returns a key string to put in the extra; decode of that key gives the
 * same object back. put and get do the same under a key the caller picks. Objects live until the
 * process ends, so a key read again after a screen is re-created still resolves.
 */
public class ObjectCodec {
    private static final ObjectCodec INSTANCE = new ObjectCodec();

    private final Map<String, Object> store = new HashMap<>();
    private final AtomicLong nextKey = new AtomicLong();

    public static ObjectCodec getInstance() {
        return INSTANCE;
    }

    /**
     * A null object gives a null key.
     */
    public synchronized String encode(Object object) {
        if (object == null) {
            return null;
        }
        String key = "object-codec:" + nextKey.incrementAndGet();
        store.put(key, object);
        return key;
    }

    /**
     * The object encoded under key, or null for a null or unknown key.
     */
    public synchronized Object decode(String key) {
        return key == null ? null : store.get(key);
    }

    public String toJson(Object object) {
        return encode(object);
    }

    public Object fromJson(String key) {
        return decode(key);
    }

    public synchronized void put(String key, Object object) {
        store.put(key, object);
    }

    public synchronized Object get(String key) {
        return store.get(key);
    }
}
