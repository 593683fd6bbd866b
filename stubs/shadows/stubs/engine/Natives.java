// Stand-in for the native engines behind the SWIG bridges (com.lanvilio.aqua.*.types.*JNI and the
// naface render engine): the generic part of the in-memory engine. Records made with new_X keep the
// fields that were set (X_field_set / X_field_get), std::vector wrappers keep their elements,
// observers that are added are kept for the engine's events, and the module calls without an
// explicit shadow (set/get of a setting, commands) are answered from what was stored. The jobs'
// own calls (log-in, meetings, mute, chat...) are shadows beside this class, over Engine.
package stubs.engine;

import java.lang.invoke.MethodType;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Imitates the native side of the SWIG bridges in memory: a native pointer is a key into a map of
 * records, handed out upward in steps of eight, and call routes each native method by its name and
 * signature. The routes lead to record construction, field get and set, std::vector operations, or
 * a generic module answer built from stored settings. Module calls without their own handling
 * answer with the success code. reset clears records, directors and settings, so pointers kept
 * from before it then find nothing.
 */
public final class Natives {

    /** the engine's success code */
    public static final int OK = 900200;

    /** A native object: a struct's fields, or a vector's elements. */
    public static final class Rec {
        public final String type;
        public final Map<String, Object> fields = new HashMap<>();
        public final List<Object> list;

        Rec(String type, boolean isList) {
            this.type = type;
            this.list = isList ? new ArrayList<>() : null;
        }
    }

    private static final Map<Long, Rec> RECORDS = new ConcurrentHashMap<>();
    private static final Map<Long, Object> DIRECTORS = new ConcurrentHashMap<>();
    private static final Map<String, Object> SETTINGS = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT = new AtomicLong(0x10000);

    private Natives() {
    }

    /** forgets every object and setting (a fresh engine) */
    public static void reset() {
        RECORDS.clear();
        DIRECTORS.clear();
        SETTINGS.clear();
    }

    // ---- records

    public static long newRecord(String type) {
        long ptr = NEXT.getAndAdd(8);
        RECORDS.put(ptr, new Rec(type, type.startsWith("List")));
        return ptr;
    }

    public static Rec rec(long ptr) {
        return RECORDS.get(ptr);
    }

    /** a new record of the type with the given fields (name, value pairs) */
    public static long record(String type, Object... fieldValues) {
        long ptr = newRecord(type);
        for (int i = 0; i + 1 < fieldValues.length; i += 2) {
            RECORDS.get(ptr).fields.put((String) fieldValues[i], fieldValues[i + 1]);
        }
        return ptr;
    }

    /** a field of a record as the engine stored it (null when unset) */
    public static Object field(long ptr, String name) {
        Rec rec = RECORDS.get(ptr);
        return rec == null ? null : rec.fields.get(name);
    }

    public static String string(long ptr, String name) {
        Object value = field(ptr, name);
        return value == null ? "" : value.toString();
    }

    public static void set(long ptr, String name, Object value) {
        Rec rec = RECORDS.get(ptr);
        if (rec != null) {
            rec.fields.put(name, value);
        }
    }

    /** a list record holding the given elements */
    public static long list(String type, List<?> elements) {
        long ptr = newRecord(type);
        RECORDS.get(ptr).list.addAll(elements);
        return ptr;
    }

    /** a copy, as C++ copies a struct or a vector by value */
    public static long copy(long ptr) {
        Rec source = RECORDS.get(ptr);
        if (source == null) {
            return 0;
        }
        long copyPtr = newRecord(source.type);
        Rec copy = RECORDS.get(copyPtr);
        for (Map.Entry<String, Object> e : source.fields.entrySet()) {
            copy.fields.put(e.getKey(), e.getValue() instanceof Embedded ? new Embedded(copy(((Embedded) e.getValue()).ptr)) : e.getValue());
        }
        if (source.list != null) {
            for (Object element : source.list) {
                copy.list.add(element instanceof Embedded ? new Embedded(copy(((Embedded) element).ptr)) : element);
            }
        }
        return copyPtr;
    }

    /** a struct held by value inside another struct or a vector */
    public static final class Embedded {
        public final long ptr;

        public Embedded(long ptr) {
            this.ptr = ptr;
        }
    }

    /** the struct held in a field (made empty on first read, as a C++ member always exists) */
    public static long struct(long ptr, String name, String type) {
        Rec rec = RECORDS.get(ptr);
        if (rec == null) {
            return 0;
        }
        Object value = rec.fields.get(name);
        if (!(value instanceof Embedded)) {
            value = new Embedded(newRecord(type));
            rec.fields.put(name, value);
        }
        return ((Embedded) value).ptr;
    }

    public static void putStruct(long ptr, String name, long valuePtr) {
        set(ptr, name, new Embedded(valuePtr));
    }

    public static List<Object> elements(long listPtr) {
        Rec rec = RECORDS.get(listPtr);
        return rec == null || rec.list == null ? new ArrayList<>() : rec.list;
    }

    /** the records of a struct vector */
    public static List<Long> structs(long listPtr) {
        List<Long> out = new ArrayList<>();
        for (Object element : elements(listPtr)) {
            out.add(element instanceof Embedded ? ((Embedded) element).ptr : (Long) element);
        }
        return out;
    }

    public static void addStruct(long listPtr, long elementPtr) {
        elements(listPtr).add(new Embedded(elementPtr));
    }

    public static Object directorOf(long cptr) {
        return DIRECTORS.get(cptr);
    }

    public static Map<String, Object> settings() {
        return SETTINGS;
    }

    // ---- the dispatcher that the class handler calls

    public static Object call(Class<?> jni, String name, MethodType type, Object[] args) {
        return coerce(dispatch(jni, name, type, args), type.returnType());
    }

    /** a value as an argument of the given type: numbers converted, anything else unfit read as zero */
    static Object fit(Object value, Class<?> type) {
        if (value instanceof Embedded) {
            value = ((Embedded) value).ptr;
        }
        Object v = coerce(value, type);
        if (v == null) {
            return defaultValue(type);
        }
        if (type == boolean.class) {
            return v instanceof Boolean ? v : false;
        }
        if (type.isPrimitive()) {
            return v instanceof Number ? v : defaultValue(type);
        }
        return type.isInstance(v) ? v : defaultValue(type);
    }

    /** a stored number read back through a native of another width */
    private static Object coerce(Object value, Class<?> ret) {
        if (!(value instanceof Number) || !ret.isPrimitive()) {
            return value;
        }
        Number n = (Number) value;
        if (ret == long.class) {
            return n.longValue();
        }
        if (ret == int.class) {
            return n.intValue();
        }
        if (ret == short.class) {
            return n.shortValue();
        }
        if (ret == byte.class) {
            return n.byteValue();
        }
        if (ret == float.class) {
            return n.floatValue();
        }
        if (ret == double.class) {
            return n.doubleValue();
        }
        return value;
    }

    private static Object dispatch(Class<?> jni, String name, MethodType type, Object[] args) {
        Class<?>[] params = type.parameterArray();
        Class<?> ret = type.returnType();
        // Module initialisation does nothing here, whereas SWIG's generated swig_module_init looks
        // up the director upcall methods for the native side.
        if (name.equals("swig_module_init")) {
            return null;
        }
        if (name.startsWith("new_")) {
            return newObject(name.substring(4).replaceAll("__SWIG_\\d+$", ""), params, args);
        }
        if (name.startsWith("delete_")) {
            // delete_ only drops this map entry, and records embedded in it as fields or elements
            // stay in the map, whereas C++ destroys by-value members together with their owner.
            RECORDS.remove((Long) args[0]);
            return null;
        }
        if (name.endsWith("_director_connect")) {
            DIRECTORS.put((Long) args[1], args[0]);
            return null;
        }
        if (name.endsWith("_change_ownership")) {
            // Ownership changes are ignored here, whereas SWIG switches the director's Java
            // reference between weak and strong.
            return null;
        }
        // X_member(long cptr, X self, ...): a field or a method of a record
        if (params.length >= 2 && params[0] == long.class && !params[1].isPrimitive()
                && name.startsWith(params[1].getSimpleName() + "_")) {
            String member = name.substring(params[1].getSimpleName().length() + 1);
            long ptr = (Long) args[0];
            Rec rec = RECORDS.get(ptr);
            if (rec == null && params[1].getSimpleName().startsWith("List")) {
                // a list gone with a reset of the engine (a worker of the last test still reading
                // it) is empty: its iterator ends with an IndexOutOfBoundsException, not for ever
                rec = new Rec(params[1].getSimpleName(), true);
            }
            if (rec != null && rec.list != null) {
                return listOp(rec, member, params, args, ret);
            }
            if (member.endsWith("_set") && params.length >= 3) {
                String field = member.substring(0, member.length() - 4);
                if (rec != null) {
                    rec.fields.put(field, params.length == 4 && params[2] == long.class && !params[3].isPrimitive()
                            ? new Embedded(copy((Long) args[2])) : args[2]);
                }
                return null;
            }
            if (member.endsWith("_get") && params.length == 2) {
                return get(jni, params[1], ptr, member.substring(0, member.length() - 4), ret);
            }
            // A record method other than a field accessor runs nothing here and returns zero,
            // false, an empty string or null, where the native method would run its C++ body.
            return defaultValue(ret);
        }
        return module(jni, name, params, args, ret);
    }

    private static Object newObject(String type, Class<?>[] params, Object[] args) {
        long ptr = newRecord(type);
        Rec rec = RECORDS.get(ptr);
        if (rec.list != null && args.length == 2 && params[0] == long.class) {
            // copy constructor
            Long source = (Long) args[0];
            rec.list.addAll(RECORDS.get(copy(source)).list);
        } else if (rec.list != null && args.length >= 2 && params[0] == int.class) {
            // n copies of a value
            for (int i = 0; i < (Integer) args[0]; i++) {
                rec.list.add(args.length == 3 ? new Embedded(copy((Long) args[1])) : args[1]);
            }
        }
        return ptr;
    }

    private static Object get(Class<?> jni, Class<?> recordClass, long ptr, String field, Class<?> ret) {
        Rec rec = RECORDS.get(ptr);
        Object value = rec == null ? null : rec.fields.get(field);
        if (value instanceof Embedded) {
            return ((Embedded) value).ptr;
        }
        if (value != null) {
            return value;
        }
        if (ret == long.class) {
            // a struct member: the setter takes (cptr, self, valuePtr, value); a record the engine
            // never filled (an empty answer) reads as zero-initialised, its structs empty
            for (Method m : jni.getDeclaredMethods()) {
                if (m.getName().equals(recordClass.getSimpleName() + "_" + field + "_set") && m.getParameterCount() == 4
                        && !m.getParameterTypes()[3].isPrimitive()) {
                    String type = m.getParameterTypes()[3].getSimpleName();
                    return rec != null ? struct(ptr, field, type) : newRecord(type);
                }
            }
        }
        if (ret == int.class) {
            return firstEnumValue(recordClass, field);
        }
        return defaultValue(ret);
    }

    /** an unset enum field reads as the enum's first constant, as a C++ zero-initialised one */
    private static int firstEnumValue(Class<?> recordClass, String field) {
        String getter = "get" + Character.toUpperCase(field.charAt(0)) + field.substring(1);
        for (Method m : recordClass.getMethods()) {
            if (m.getName().equalsIgnoreCase(getter) && m.getParameterCount() == 0 && m.getReturnType().isEnum()) {
                try {
                    Object first = m.getReturnType().getEnumConstants()[0];
                    Method swigValue = m.getReturnType().getMethod("swigValue");
                    return (Integer) swigValue.invoke(first);
                } catch (ReflectiveOperationException | ArrayIndexOutOfBoundsException e) {
                    return 0;
                }
            }
        }
        return 0;
    }

    private static Object listOp(Rec rec, String op, Class<?>[] params, Object[] args, Class<?> ret) {
        List<Object> list = rec.list;
        boolean structs = params.length >= 4 && params[params.length - 2] == long.class && !params[params.length - 1].isPrimitive();
        Object value = structs ? new Embedded(copy((Long) args[args.length - 2])) : args[args.length - 1];
        switch (op) {
            case "size":
            case "doSize":
                return ret == long.class ? (Object) (long) list.size() : (Object) list.size();
            // Capacity always equals the size and reserve is ignored, unlike std::vector, where
            // reserve(n) raises the capacity to at least n.
            case "capacity":
                return (long) list.size();
            case "reserve":
                return null;
            case "isEmpty":
                return list.isEmpty();
            case "clear":
                list.clear();
                return null;
            case "add":
            case "doAdd__SWIG_0":
                list.add(value);
                return null;
            case "doAdd__SWIG_1":
                list.add((Integer) args[2], value);
                return null;
            case "get":
            case "doGet":
                return unwrap(list.get((Integer) args[2]));
            case "set":
            case "doSet":
                return unwrap(list.set((Integer) args[2], value));
            case "doRemove":
                return unwrap(list.remove((int) (Integer) args[2]));
            case "doRemoveRange":
                list.subList((Integer) args[2], (Integer) args[3]).clear();
                return null;
            default:
                return defaultValue(ret);
        }
    }

    private static Object unwrap(Object element) {
        return element instanceof Embedded ? ((Embedded) element).ptr : element;
    }

    // ---- module calls without a shadow of their own

    private static Object module(Class<?> jni, String name, Class<?>[] params, Object[] args, Class<?> ret) {
        String op = name.substring(name.indexOf('_') + 1);
        Object callback = null;
        List<Object> values = new ArrayList<>();
        for (int i = 0; i < args.length; i++) {
            if (params[i] == long.class && i + 1 < args.length && !params[i + 1].isPrimitive() && params[i + 1] != String.class) {
                Object obj = args[i + 1];
                if (obj != null && params[i + 1].getName().contains("Callback")) {
                    callback = obj;
                } else if (obj != null && params[i + 1].getName().contains("Observer")) {
                    values.add(obj);
                } else {
                    values.add(new Embedded(copy((Long) args[i])));
                }
                i++;
            } else {
                values.add(args[i]);
            }
        }
        String key = name.substring(0, name.indexOf('_') + 1);
        if (key.equals("meetingchat_") && (op.startsWith("send") || op.contains("History") || op.contains("Messages"))) {
            return chat(op, values, callback, ret);
        }
        if (op.matches("(add|remove|del)[A-Za-z]*Observer")) {
            Engine.observer(op.startsWith("add"), values.isEmpty() ? null : values.get(0));
            return result(ret, null, false);
        }
        // Any set call is accepted and its arguments are stored under the module prefix plus the
        // name, with no value checked, and a callback always gets the success code.
        if (op.startsWith("set") && !values.isEmpty()) {
            SETTINGS.put(key + op.substring(3), values.size() == 1 ? values.get(0) : values);
            if (callback != null) {
                Engine.reply(callback, OK, "");
            }
            return result(ret, null, false);
        }
        if (op.startsWith("get") || op.startsWith("is") || op.startsWith("query")) {
            String setting = op.startsWith("is") ? op.substring(2) : op.startsWith("get") ? op.substring(3) : op.substring(5);
            Object stored = SETTINGS.get(key + setting);
            if (callback != null) {
                Engine.reply(callback, OK, "", stored instanceof Embedded ? copy(((Embedded) stored).ptr) : stored);
            }
            return result(ret, stored, true);
        }
        if (callback != null) {
            Engine.reply(callback, OK, "");
        }
        return result(ret, null, false);
    }

    /**
     * the meeting chat: send* (meeting id[, receiver id], text[, content type]) stores the message
     * and tells the chat observers, the sender's too; the history calls give the meeting's messages
     */
    private static Object chat(String op, List<Object> values, Object callback, Class<?> ret) {
        Integer mid = null;
        Integer receiver = 0;
        Integer contentType = null;
        String content = null;
        for (Object value : values) {
            if (value instanceof Integer && mid == null) {
                mid = (Integer) value;
            } else if (value instanceof Integer && content == null) {
                receiver = (Integer) value;
            } else if (value instanceof Integer) {
                contentType = (Integer) value;
            } else if (value instanceof String && content == null) {
                content = (String) value;
            } else if (value instanceof Embedded && content == null) {
                content = string(((Embedded) value).ptr, "content");
                Object to = field(((Embedded) value).ptr, "receiverUserId");
                receiver = to instanceof Integer ? (Integer) to : receiver;
            }
        }
        Engine.Meeting meeting = mid == null ? null : Engine.meeting(mid);
        if (meeting == null) {
            if (callback != null) {
                Engine.reply(callback, Engine.ERR_MEETING_NOT_FOUND, "not in the meeting");
            }
            return defaultValue(ret);
        }
        if (op.startsWith("send")) {
            long message = Engine.chat(meeting, content == null ? "" : content, receiver, contentType);
            if (callback != null) {
                Engine.reply(callback, OK, "", copy(message));
            }
            long list = newRecord("ListMessage");
            addStruct(list, copy(message));
            for (String event : new String[] {"OnNewMessages", "OnNewMessage", "OnMessageReceived", "OnReceiveMessages"}) {
                Engine.event(event, mid, list);
            }
            return ret == long.class ? record("Response", "bizCode", OK, "message", "", "data", new Embedded(copy(message)))
                    : defaultValue(ret);
        }
        long list = newRecord("ListMessage");
        synchronized (Engine.class) {
            for (long message : meeting.chat) {
                addStruct(list, copy(message));
            }
        }
        if (callback != null) {
            Engine.reply(callback, OK, "", list);
        }
        return ret == long.class ? record("Response", "bizCode", OK, "message", "", "data", new Embedded(list)) : defaultValue(ret);
    }

    /** what a module call returns: a response record (bizCode, data) or a plain value */
    private static Object result(Class<?> ret, Object data, boolean withData) {
        if (ret == long.class) {
            long ptr = record("Response", "bizCode", OK, "message", "");
            if (withData && data != null) {
                set(ptr, "data", data instanceof Embedded ? new Embedded(copy(((Embedded) data).ptr)) : data);
            }
            return ptr;
        }
        return ret == void.class ? null : fit(data, ret);
    }

    static Object defaultValue(Class<?> type) {
        if (type == void.class) {
            return null;
        }
        if (type == boolean.class) {
            return false;
        }
        if (type == long.class) {
            return 0L;
        }
        if (type == int.class) {
            return 0;
        }
        if (type == short.class) {
            return (short) 0;
        }
        if (type == byte.class) {
            return (byte) 0;
        }
        if (type == float.class) {
            return 0f;
        }
        if (type == double.class) {
            return 0d;
        }
        if (type == char.class) {
            return (char) 0;
        }
        if (type == String.class) {
            return "";
        }
        return null;
    }

    /** the static SwigDirector_ upcall of a JNI class for the object's class and method */
    static Method director(Object target, String methodName) {
        Class<?> type = target.getClass();
        for (; type != null; type = type.getSuperclass()) {
            String pkg = type.getName().substring(0, Math.max(type.getName().lastIndexOf('.'), 0));
            if (!pkg.matches(".*\\.(types|callbacks|delegates)$")) {
                continue;
            }
            // a module's bridge: <module>.types.<module>JNI (some modules keep their callbacks and
            // observers beside types)
            String module = pkg.substring(0, pkg.lastIndexOf('.'));
            String jniName = module + ".types." + module.substring(module.lastIndexOf('.') + 1) + "JNI";
            try {
                Class<?> jni = Class.forName(jniName, false, type.getClassLoader());
                for (Method m : jni.getDeclaredMethods()) {
                    if (Modifier.isStatic(m.getModifiers()) && m.getName().startsWith("SwigDirector_" + type.getSimpleName() + "_")
                            && (methodName == null || m.getName().endsWith("_" + methodName))
                            && m.getParameterTypes()[0].isInstance(target)) {
                        return m;
                    }
                }
            } catch (ClassNotFoundException e) {
                // not a bridge class: try its parent
            }
        }
        return null;
    }
}
