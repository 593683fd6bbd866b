/*
 * Logs a message with the milliseconds since the previous print or start call, measured against
 * curtime under the instance lock. CLOSE is true and is only set at its declaration, so both
 * methods return before logging.
 */
package com.lanvilio.ylservice.call.impl;

import app.log.Logger;

public class TimerPrinter {

    public long curtime = 0;

    public String TAG = "";

    private boolean CLOSE = true;


    public TimerPrinter(String tag) {
        TAG = tag;
    }

    public synchronized void print(String logString) {
        if (CLOSE) {
            return;
        }
        long printTime = System.currentTimeMillis();
        long testtime = printTime - curtime;
        curtime = printTime;
        Logger.e(TAG, logString + " : " + testtime);
    }

    public synchronized void start() {

        if (CLOSE) {
            return;
        }
        long printTime = System.currentTimeMillis();
        long testtime = printTime - curtime;
        curtime = printTime;
        Logger.e(TAG, "start" + " : " + testtime);

    }

}
