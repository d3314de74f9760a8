// Stand-in for the Google Mobile Ads SDK (minified name of LoadAdError): a: the code, b: the message.
package e.g.b.b.a;

public class o {
    public final int a;
    public final String b;

    public o(int code, String message) {
        this.a = code;
        this.b = message;
    }

    @Override
    public String toString() {
        return "Code: " + a + " Message: " + b;
    }
}
