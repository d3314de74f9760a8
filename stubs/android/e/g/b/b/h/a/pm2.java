// Stand-in for the Google Mobile Ads SDK (minified name of the flag reader): j.f.a(flag) gives
// the flag's value.
package e.g.b.b.h.a;

public class pm2 {
    public static final pm2 j = new pm2();
    public final Flags f = new Flags();

    public static class Flags {
        public <T> T a(y<T> flag) {
            return flag.value;
        }
    }
}
