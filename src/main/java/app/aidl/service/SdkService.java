/*
 * Declares a Binder interface whose single call, sendBundle, passes a Bundle across processes.
 * Stub.asInterface hands back the in-process object when the binder has one, or otherwise wraps
 * the binder in a Proxy. The Proxy writes the bundle into a Parcel and sends it as transaction
 * code 1. If the remote side does not handle that transaction, the Proxy falls back to a static
 * default implementation.
 */
package app.aidl.service;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface SdkService extends IInterface {
    public void sendBundle(Bundle bundle) throws RemoteException;

    public static abstract class Stub extends Binder implements SdkService {
        public static SdkService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iInterfaceQueryLocalInterface = binder.queryLocalInterface("com.mcs.aidl.IMcsSdkService");
            // A null or foreign local interface means the binder lives in another process, so
            // calls must go through a Proxy.
            if (iInterfaceQueryLocalInterface == null || !(iInterfaceQueryLocalInterface instanceof SdkService)) {
                return new Proxy(binder);
            }
            return (SdkService) iInterfaceQueryLocalInterface;
        }

        public static SdkService getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        private static class Proxy implements SdkService {
            public static SdkService sDefaultImpl;
            public IBinder remote;

            public Proxy(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public void sendBundle(Bundle bundle) throws RemoteException {
                Parcel parcelObtain = Parcel.obtain();
                Parcel parcelObtain2 = Parcel.obtain();
                try {
                    parcelObtain.writeInterfaceToken("com.mcs.aidl.IMcsSdkService");
                    if (bundle != null) {
                        // The leading 1 or 0 tells the receiver whether a bundle follows, so a
                        // null bundle is sent as a bare 0.
                        parcelObtain.writeInt(1);
                        bundle.writeToParcel(parcelObtain, 0);
                    } else {
                        parcelObtain.writeInt(0);
                    }
                    // transact returns false when the remote has no handler, and the call is
                    // retried on sDefaultImpl only if one was set. Otherwise readException
                    // rethrows any exception the remote side reported.
                    if (!this.remote.transact(1, parcelObtain, parcelObtain2, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().sendBundle(bundle);
                        return;
                    }
                    parcelObtain2.readException();
                } finally {
                    parcelObtain2.recycle();
                    parcelObtain.recycle();
                }
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
