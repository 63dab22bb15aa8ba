package app.store.dispatch;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.room.MultiInstanceInvalidationService$b;

public abstract class InvalidationServiceStub extends Binder implements IInterface {
    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 1598968902) {
                        return super.onTransact(i, parcel, parcel2, i2);
                    }
                    parcel2.writeString("androidx.room.IMultiInstanceInvalidationService");
                    return true;
                }
                // enforceInterface throws SecurityException for a parcel written with a different
                // descriptor.
                parcel.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
                // These casts require that the only subclass of this stub is
                // MultiInstanceInvalidationService$b.
                MultiInstanceInvalidationService$b multiInstanceInvalidationService$b = (MultiInstanceInvalidationService$b) this;
                multiInstanceInvalidationService$b.G(parcel.readInt(), parcel.createStringArray());
                return true;
            }
            parcel.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
            // Reads must follow the caller's write order: the binder first, then the int id.
            InvalidationCallback asInterface = InvalidationCallback.Stub.asInterface(parcel.readStrongBinder());
            int readInt = parcel.readInt();
            MultiInstanceInvalidationService$b multiInstanceInvalidationService$b2 = (MultiInstanceInvalidationService$b) this;
            // Both removals happen under one lock on o, so the callback list and the id map never
            // disagree.
            synchronized (multiInstanceInvalidationService$b2.this$0.o) {
                multiInstanceInvalidationService$b2.this$0.o.unregister(asInterface);
                multiInstanceInvalidationService$b2.this$0.n.remove(Integer.valueOf(readInt));
            }
            // The no-exception header must come before any result, so the caller's readException
            // succeeds.
            parcel2.writeNoException();
            return true;
        }
        parcel.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
        InvalidationCallback asInterface2 = InvalidationCallback.Stub.asInterface(parcel.readStrongBinder());
        String readString = parcel.readString();
        MultiInstanceInvalidationService$b multiInstanceInvalidationService$b3 = (MultiInstanceInvalidationService$b) this;
        int H = multiInstanceInvalidationService$b3.H(asInterface2, readString);
        parcel2.writeNoException();
        parcel2.writeInt(H);
        return true;
    }

    public InvalidationServiceStub() {
        // Attaching itself lets asInterface in the same process return this object without a
        // proxy.
        attachInterface(this, "androidx.room.IMultiInstanceInvalidationService");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
