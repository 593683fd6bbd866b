/*
 * Sends Logger.Delegate calls to Android's Log until NativeInit reports initialization, and to the
 * service-manager log service after that. The init check runs on every call, so output changes
 * destination as soon as native setup completes. On the service path a throwable is turned into
 * stack-trace text, because only tag and message strings are passed to the service.
 */
package app.main;

import android.util.Log;

import app.log.Logger;

import com.lanvilio.ylservice.NativeInit;
import com.lanvilio.ylservice.ServiceManager;

public class LogBridge implements Logger.Delegate {
	/**
	 * The two-line output below happens only on the service path; before init the throwable goes
	 * to Log.w as is.
	 */
	@Override
	public void w(String tag, String msg, Throwable throwable) {
		if (!NativeInit.isInited()) {
			Log.w(tag, msg, throwable);
		} else {
			ServiceManager.getLogService().w(tag, msg);
			// The throwable, if any, goes out as a second line holding its stack trace.
			if (throwable != null) {
				ServiceManager.getLogService().w(tag, Log.getStackTraceString(throwable));
			}
		}
	}

	@Override
	public void e(String tag, String msg, Throwable throwable) {
		if (!NativeInit.isInited()) {
			Log.e(tag, msg, throwable);
		} else {
			ServiceManager.getLogService().e(tag, msg);
			// As in the warning overload, a null throwable sends only the message line.
			if (throwable != null) {
				ServiceManager.getLogService().e(tag, Log.getStackTraceString(throwable));
			}
		}
	}

	@Override
	public void d(String tag, String msg) {
		if (!NativeInit.isInited()) {
			Log.d(tag, msg);
		} else {
			ServiceManager.getLogService().d(tag, msg);
		}
	}

	@Override
	public void e(String tag, String msg) {
		if (!NativeInit.isInited()) {
			Log.e(tag, msg);
		} else {
			ServiceManager.getLogService().e(tag, msg);
		}
	}

	@Override
	public void i(String tag, String msg) {
		if (!NativeInit.isInited()) {
			Log.i(tag, msg);
		} else {
			ServiceManager.getLogService().i(tag, msg);
		}
	}

	@Override
	public void w(String tag, String msg) {
		if (!NativeInit.isInited()) {
			Log.w(tag, msg);
		} else {
			ServiceManager.getLogService().w(tag, msg);
		}
	}
}
