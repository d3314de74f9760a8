// Stand-in for the Google Mobile Ads SDK (minified name of the task that reports the status to the
// init listener).
package e.g.b.b.h.a;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class kp2 implements Runnable {
    private final ip2 manager;
    private final OnInitializationCompleteListener listener;

    public kp2(ip2 manager, OnInitializationCompleteListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onInitializationComplete(manager.h);
    }
}
