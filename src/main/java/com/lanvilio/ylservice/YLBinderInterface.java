/*
 * Defines a one-method binder contract: a caller in one process sends a request string and gets a
 * reply string back. Stub is the receiving side, and asInterface returns the local object when the
 * binder lives in this process or wraps a remote binder in Proxy. Proxy.request writes the
 * interface token and the argument into a parcel and transacts; onTransact checks the token, calls
 * request and writes the reply in the order Proxy reads it.
 */
package com.lanvilio.ylservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The binder interface between the app's processes (what aidl makes of
 * "interface YLBinderInterface { String request(String request); }"): one JSON request in, one
 * JSON reply out.
 */
public interface YLBinderInterface extends IInterface {

    String request(String request) throws RemoteException;

    abstract class Stub extends Binder implements YLBinderInterface {
        private static final String DESCRIPTOR = "com.lanvilio.ylservice.YLBinderInterface";
        /**
         * Code of the only custom call; sender and receiver must use the same value or onTransact
         * falls through to Binder's default handling.
         */
        static final int TRANSACTION_request = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            // Registering the descriptor lets queryLocalInterface return this object, so callers
            // in the same process skip parceling.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * The local object when the binder lives in this process, else a proxy that sends the calls.
         */
        public static YLBinderInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof YLBinderInterface) {
                return (YLBinderInterface) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == TRANSACTION_request) {
                // Throws SecurityException when the parcel's token is not this descriptor, so a
                // parcel written for another interface is rejected before its string is read.
                data.enforceInterface(DESCRIPTOR);
                String result = request(data.readString());
                // The no-exception marker must come before the result because Proxy calls
                // readException before readString.
                reply.writeNoException();
                reply.writeString(result);
                return true;
            }
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements YLBinderInterface {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public String request(String request) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(request);
                    mRemote.transact(TRANSACTION_request, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    // Both parcels return to the pool even when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
