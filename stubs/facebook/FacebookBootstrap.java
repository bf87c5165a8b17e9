// Stand-in for the facebook module's bootstrap class: the Facebook sign-in and sharing module is not rebuilt, and
// the V8 runtime only needs its bootstrap class to be packaged with the app.
package facebook;

public final class FacebookBootstrap {
}
