/*
 * Receiving side of a Binder service through which clients register invalidation callbacks,
 * unregister them and announce changed tables. onTransact reads each call's arguments in the order
 * the caller wrote them and passes them to one of three abstract methods that a subclass
 * implements. Codes 1 and 2 write a no-exception marker to the reply, and code 1 also writes the
 * client id. Code 3 writes nothing back.
 */
package app.store.dispatch;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class InvalidationServiceStub extends Binder implements IInterface {
    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // The nested checks are unwound from the inside out: the descriptor query and code 3 are
        // handled first below, then code 2, then code 1 at the end.
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 1598968902) {
                        return super.onTransact(i, parcel, parcel2, i2);
                    }
                    // For code 1598968902 the stub replies with its descriptor string and does not
                    // call enforceInterface.
                    parcel2.writeString("androidx.room.IMultiInstanceInvalidationService");
                    return true;
                }
                // enforceInterface compares the caller's token with this descriptor before any
                // argument is read, and throws SecurityException if they differ.
                parcel.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
                // The client id is read before the table array, matching the order in which the
                // sender writes them.
                broadcastInvalidation(parcel.readInt(), parcel.createStringArray());
                return true;
            }
            parcel.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
            // A null binder becomes a null callback, which is passed to unregisterCallback as is.
            InvalidationCallback asInterface = InvalidationCallback.Stub.asInterface(parcel.readStrongBinder());
            int readInt = parcel.readInt();
            unregisterCallback(asInterface, readInt);
            parcel2.writeNoException();
            return true;
        }
        parcel.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
        InvalidationCallback asInterface2 = InvalidationCallback.Stub.asInterface(parcel.readStrongBinder());
        String readString = parcel.readString();
        // The id returned by registerCallback is written after the no-exception marker, because
        // the reading side expects that marker first.
        int H = registerCallback(asInterface2, readString);
        parcel2.writeNoException();
        parcel2.writeInt(H);
        return true;
    }

    /** Registers callback under name and returns the client id it gets. */
    public abstract int registerCallback(InvalidationCallback callback, String name) throws RemoteException;

    /** Drops callback and the name kept for clientId. */
    public abstract void unregisterCallback(InvalidationCallback callback, int clientId) throws RemoteException;

    /** Tells every other client that tables changed. */
    public abstract void broadcastInvalidation(int clientId, String[] tables) throws RemoteException;

    public InvalidationServiceStub() {
        attachInterface(this, "androidx.room.IMultiInstanceInvalidationService");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
