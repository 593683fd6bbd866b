package com.vc.logic;

import android.app.Application;
import android.os.Handler;

/**
 * The Java side that the native engine calls back into: the app, its main-thread handler, the
 * work directory and the tool that logs and converts models to and from JSON. It is filled before
 * the native library is loaded (NativeInit).
 */
public class JavaInterface {

    /**
     * Logging and JSON conversion, as the app provides them.
     */
    public interface IToolProxy {
        void logI(String tag, String content);

        void logE(String tag, String content);

        String convertModel2Json(Object object);

        <T> T convertJson2Model(String content, Class<T> clazz);
    }

    private static final JavaInterface INSTANCE = new JavaInterface();

    private volatile IToolProxy tool;
    private Application application;
    private Handler mainHandler;
    private String workDir;

    private JavaInterface() {
    }

    public static JavaInterface getInstance() {
        return INSTANCE;
    }

    public void setTool(IToolProxy tool) {
        this.tool = tool;
    }

    public void init(Application application, Handler mainHandler) {
        this.application = application;
        this.mainHandler = mainHandler;
    }

    public void setWorkDir(String workDir) {
        this.workDir = workDir;
    }
}
