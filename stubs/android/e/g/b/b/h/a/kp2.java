// Stand-in for the Google Mobile Ads SDK (minified name of the task that reports the status to the
// init listener).
package e.g.b.b.h.a;

import e.g.b.b.a.z.c_2;

public class kp2 implements Runnable {
    private final ip2 manager;
    private final c_2 listener;

    public kp2(ip2 manager, c_2 listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(manager.h);
    }
}
