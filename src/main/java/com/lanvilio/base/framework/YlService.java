/*
 * Service base that logs its construction and each lifecycle callback under the "BaseService" tag,
 * prefixed with the instance's toString, and otherwise keeps the platform's default behavior.
 * onBind returns null, so no binder is offered to clients.
 */
package com.lanvilio.base.framework;

import android.app.Service;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.IBinder;
import android.support.annotation.Nullable;

import app.log.Logger;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public class YlService extends Service {

    public YlService() {
        // Runs before onCreate, so this log line comes before the service's context is ready.
        logEvent("construction");
    }

    public void logEvent(String event) {
        Logger.debug("BaseService", toString() + " " + event);
    }

    @Override
    public void dump(FileDescriptor fd, PrintWriter writer, String[] args) {
        super.dump(fd, writer, args);
        logEvent("dump");
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        logEvent("onBind");
        return null;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        logEvent("onConfigurationChanged");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        logEvent("onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        logEvent("onDestroy");
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        logEvent("onLowMemory");
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
        logEvent("onRebind");
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        logEvent("onStart");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Logged before super, so the returned start mode is whatever the platform default gives.
        logEvent("onStartCommand flags " + flags + " startId" + startId);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        logEvent("onTaskRemoved");
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        logEvent("onTrimMemory");
    }

    @Override
    public boolean onUnbind(Intent intent) {
        logEvent("onUnbind");
        // The default result is false, so onRebind is not called for later binds unless a subclass
        // returns true.
        return super.onUnbind(intent);
    }
}
