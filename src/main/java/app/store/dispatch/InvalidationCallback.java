/*
 * Binder interface through which a process is told that database tables changed, given as an array
 * of table names. Stub is the receiving side: it registers under a descriptor string and turns an
 * incoming code-1 transaction into an onInvalidated call. Proxy is the sending side and writes the
 * same descriptor and array into a parcel. asInterface chooses between the two, so any non-null
 * binder yields an InvalidationCallback whether the object is local or remote.
 */
package app.store.dispatch;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface InvalidationCallback extends IInterface {

    abstract class Stub extends Binder implements InvalidationCallback {
        public static final int TRANSACTION_CODE;

        static {
            TRANSACTION_CODE = 0;
        }

        public Stub() {
            // attachInterface links the descriptor to this object, which lets queryLocalInterface
            // in asInterface return it directly within the same process.
            attachInterface(this, "androidx.room.IMultiInstanceInvalidationCallback");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // Any other code goes to Binder's own handling, which returns false for codes it does
            // not recognise.
            if (i != 1) {
                return super.onTransact(i, parcel, parcel2, i2);
            }
            // Code 1 is the one-way onInvalidated call that Proxy writes.
            parcel.enforceInterface("androidx.room.IMultiInstanceInvalidationCallback");
            // No reply is written here. The array is null if the sender wrote a null array.
            onInvalidated(parcel.createStringArray());
            return true;
        }

        public static class Proxy implements InvalidationCallback {
            public IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onInvalidated(String[] strArr) throws RemoteException {
                // Parcels come from a shared pool. Recycling in finally returns this one even when
                // transact throws RemoteException.
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationCallback");
                    obtain.writeStringArray(strArr);
                    // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is passed and the sender
                    // does not wait for onInvalidated to run.
                    if (!this.remote.transact(1, obtain, null, 1)) {
                        int i = Stub.TRANSACTION_CODE;
                    }
                } finally {
                    obtain.recycle();
                }
            }
        }

        public static InvalidationCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("androidx.room.IMultiInstanceInvalidationCallback");
            // A null binder gives null. A local object registered under this descriptor but of
            // another type is not cast; it is wrapped in a Proxy, just like a remote binder.
            return (queryLocalInterface == null || !(queryLocalInterface instanceof InvalidationCallback)) ? new Proxy(iBinder) : (InvalidationCallback) queryLocalInterface;
        }
    }

    void onInvalidated(String[] strArr) throws RemoteException;
}
