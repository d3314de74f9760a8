// Stand-in for the Google Mobile Ads SDK (minified name of VideoController): a: its lock,
// b: the controller behind it (never set, since no ad is ever delivered).
package e.g.b.b.a;

public class t {
    public final Object a = new Object();
    public Controller b;

    public void b(Controller controller) {
        synchronized (a) {
            b = controller;
        }
    }

    /** Sets the video lifecycle callbacks; nothing ever plays, so they are never called. */
    public void a(a callbacks) {
    }

    /** The video lifecycle callbacks. */
    public static abstract class a {
        public a() {
        }

        public void a() {
        }
    }

    /** The controller that mutes the ad's video. */
    public interface Controller {
        void W4(boolean mute);
    }
}
