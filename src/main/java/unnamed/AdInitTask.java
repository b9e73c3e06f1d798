/*
 * Runnable that calls startInitTimer on its InitHelperRunner owner, passing the stored
 * Application, access PEM string and AdListener. The constructor only stores the four references,
 * so any null is caught when run is called.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

public final class AdInitTask implements Runnable {
    public final InitHelperRunner owner;
    public final Application app;
    public final String accessPem;
    public final AdListener adListener;

    /**
     * The constructor takes the listener before the PEM, while startInitTimer takes the PEM before
     * the listener.
     */
    public AdInitTask(InitHelperRunner owner, Application application, AdListener adListener, String accessPem) {
        this.owner = owner;
        this.app = application;
        this.accessPem = accessPem;
        this.adListener = adListener;
    }

    @Override
    public final void run() {
        InitHelperRunner initHelperRunner = owner;
        Application application = app;
        String pem = accessPem;
        AdListener adListener2 = adListener;
        // Each check throws if its reference is null, so startInitTimer is reached only after all
        // four have passed.
        Intrinsics.checkNotNullParameter(initHelperRunner, "this$0");
        Intrinsics.checkNotNullParameter(application, "$app");
        Intrinsics.checkNotNullParameter(pem, "$accessPem");
        Intrinsics.checkNotNullParameter(adListener2, "$adListener");
        initHelperRunner.startInitTimer(application,pem,adListener2);
    }
}
