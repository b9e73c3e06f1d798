/*
 * Binder interface skeleton. Stub extends Binder and is declared to implement IRemoteService. Its
 * nested Proxy wraps a remote IBinder and returns it from asBinder.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IRemoteService extends IInterface {
    abstract static class Stub extends Binder implements IRemoteService {

        public static final int transactionId = 0;

        public static final class Proxy implements IRemoteService {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final IBinder asBinder() {
                return remote;
            }

        }
    }
}
