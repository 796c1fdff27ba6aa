package android.support.v4.app;

/**
 * Stands in for the support library's Fragment, which ARouter's route compiler (arouter-compiler 1.5.2) looks up by
 * name while it sorts the routes; the app's fragments are androidx ones and none has a route.
 */
public class Fragment {
}
