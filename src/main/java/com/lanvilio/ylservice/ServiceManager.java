/*
 * Static access point for the app's services. Each getter creates its service on first call with
 * double-checked locking and keeps it in a static field for the life of the process. Every lock is
 * the ServiceManager class itself, so first creations of different services wait on one another.
 * The active call, media-device, co-op and phone-history getters create nothing here. They ask the
 * call service each time, which getCallService creates on first need.
 */
package com.lanvilio.ylservice;

import com.lanvilio.ylservice.account.AccountService;
import com.lanvilio.ylservice.call.CallService;
import com.lanvilio.ylservice.call.ICallService;
import com.lanvilio.ylservice.call.ICoopService;
import com.lanvilio.ylservice.call.IHandlerGroup;
import com.lanvilio.ylservice.call.IPhoneHistoryService;
import com.lanvilio.ylservice.call.devicemedia.IMediaDeviceService;
import com.lanvilio.ylservice.contact.ContactService;
import com.lanvilio.ylservice.h5.H5Service;
import com.lanvilio.ylservice.history.JoinHistoryService;
import com.lanvilio.ylservice.log.LogService;
import com.lanvilio.ylservice.schedule.ScheduleService;
import com.lanvilio.ylservice.settings.ISettingsService;
import com.lanvilio.ylservice.settings.SettingsService;
import com.lanvilio.ylservice.ytms.YtmsService;

/**
 * The one entry to the services. Each service is made on first use and lives for the process.
 * The call service owns the services of the call layer (media devices, co-op share, phone
 * history), so those are handed out through it.
 */
public class ServiceManager {

    /**
     * The fields are volatile so that a thread passing the unlocked check sees a fully built
     * service, not one still being constructed.
     */
    private static volatile ISettingsService sSettingsService;
    private static volatile AccountService sAccountService;
    private static volatile ContactService sContactService;
    private static volatile ICallService sCallService;
    private static volatile ScheduleService sScheduleService;
    private static volatile YtmsService sYtmsService;
    private static volatile JoinHistoryService sJoinHistoryService;
    private static volatile LogService sLogService;
    private static volatile H5Service sH5Service;

    /**
     * A private constructor, since the class is used only through its static getters.
     */
    private ServiceManager() {
    }

    public static ISettingsService getSettingsService() {
        // The unlocked check is the fast path once a service exists. The check repeated inside the
        // lock stops two racing threads from both creating one. The other getters follow the same
        // pattern.
        if (sSettingsService == null) {
            synchronized (ServiceManager.class) {
                if (sSettingsService == null) {
                    sSettingsService = new SettingsService();
                }
            }
        }
        return sSettingsService;
    }

    public static AccountService getAccountService() {
        if (sAccountService == null) {
            synchronized (ServiceManager.class) {
                if (sAccountService == null) {
                    sAccountService = new AccountService();
                }
            }
        }
        return sAccountService;
    }

    public static ContactService getContactService() {
        if (sContactService == null) {
            synchronized (ServiceManager.class) {
                if (sContactService == null) {
                    sContactService = new ContactService();
                }
            }
        }
        return sContactService;
    }

    /**
     * The call service is held by its interface, while the other services are held by their
     * concrete classes.
     */
    public static ICallService getCallService() {
        if (sCallService == null) {
            synchronized (ServiceManager.class) {
                if (sCallService == null) {
                    sCallService = new CallService();
                }
            }
        }
        return sCallService;
    }

    /**
     * The call or meeting in progress, or an empty group when there is none.
     */
    public static IHandlerGroup getActiveCall() {
        return getCallService().getActiveCall();
    }

    /**
     * These three call-layer services are not cached here; each call goes through getCallService.
     */
    public static IMediaDeviceService getMediaDeviceService() {
        return getCallService().getMediaDeviceService();
    }

    public static ICoopService getCoopService() {
        return getCallService().getCoopService();
    }

    public static IPhoneHistoryService getCallogService() {
        return getCallService().getPhoneHistoryService();
    }

    public static ScheduleService getScheduleService() {
        if (sScheduleService == null) {
            synchronized (ServiceManager.class) {
                if (sScheduleService == null) {
                    sScheduleService = new ScheduleService();
                }
            }
        }
        return sScheduleService;
    }

    public static YtmsService getYtmsService() {
        if (sYtmsService == null) {
            synchronized (ServiceManager.class) {
                if (sYtmsService == null) {
                    sYtmsService = new YtmsService();
                }
            }
        }
        return sYtmsService;
    }

    public static JoinHistoryService getJoinHistoryService() {
        if (sJoinHistoryService == null) {
            synchronized (ServiceManager.class) {
                if (sJoinHistoryService == null) {
                    sJoinHistoryService = new JoinHistoryService();
                }
            }
        }
        return sJoinHistoryService;
    }

    public static LogService getLogService() {
        if (sLogService == null) {
            synchronized (ServiceManager.class) {
                if (sLogService == null) {
                    sLogService = new LogService();
                }
            }
        }
        return sLogService;
    }

    public static H5Service getH5Service() {
        if (sH5Service == null) {
            synchronized (ServiceManager.class) {
                if (sH5Service == null) {
                    sH5Service = new H5Service();
                }
            }
        }
        return sH5Service;
    }
}
