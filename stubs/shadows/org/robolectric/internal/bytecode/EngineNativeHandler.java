// Stand-in for the native engines (libaqua's SWIG bridges, the naface render engine, the com.vc
// engine): a Robolectric class handler, registered through
// META-INF/services/org.robolectric.internal.bytecode.ClassHandler, that sends every native method
// of an engine bridge that has no @Implementation shadow to stubs.engine.Natives, the generic part
// of the in-memory engine (records, lists, observers, settings). It lives in this package because
// Robolectric loads the class handler outside the sandbox, which only this package allows.
package org.robolectric.internal.bytecode;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.List;

import javax.annotation.Priority;

import org.robolectric.pluginapi.MethodHandleDecorator;
import org.robolectric.sandbox.ShadowMatcher;

@Priority(0)
public class EngineNativeHandler extends ShadowWrangler {

    public EngineNativeHandler(ShadowMap shadowMap, ShadowMatcher shadowMatcher, Interceptors interceptors,
            List<MethodHandleDecorator> decorators) {
        super(shadowMap, shadowMatcher, interceptors, decorators);
    }

    /** the engine bridges: SWIG *JNI classes and the djinni proxies */
    static boolean isEngineBridge(Class<?> theClass) {
        String name = theClass.getName();
        return (name.startsWith("com.lanvilio.aqua.") || name.startsWith("com.lanvilio.naface.") || name.startsWith("com.vc."))
                && (name.endsWith("JNI") || name.endsWith("$CppProxy") || name.startsWith("com.vc.sdk."));
    }

    @Override
    public MethodHandle findShadowMethodHandle(Class<?> theClass, String name, MethodType type, boolean isStatic,
            boolean isNative) throws IllegalAccessException {
        MethodHandle handle = super.findShadowMethodHandle(theClass, name, type, isStatic, isNative);
        if (handle != null || !isNative || !isEngineBridge(theClass)) {
            return handle;
        }
        try {
            // the engine model runs inside the sandbox, beside the app's classes
            Class<?> natives = theClass.getClassLoader().loadClass("stubs.engine.Natives");
            MethodHandle call = MethodHandles.publicLookup().findStatic(natives, "call", MethodType.methodType(
                    Object.class, Class.class, String.class, MethodType.class, Object[].class));
            MethodType callType = isStatic ? type : type.insertParameterTypes(0, Object.class);
            return MethodHandles.insertArguments(call, 0, theClass, name, type)
                    .asCollector(Object[].class, callType.parameterCount())
                    .asType(callType);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("engine stand-in missing", e);
        }
    }
}
