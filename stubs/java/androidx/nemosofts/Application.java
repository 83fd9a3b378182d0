// Stand-in for the androidx.nemosofts base Application (not served by any registry):
// only the two abstract members the app overrides; no licence check.
package androidx.nemosofts;

public abstract class Application extends android.app.Application {
    public abstract String setProductID();

    public abstract String setApplicationID();
}
