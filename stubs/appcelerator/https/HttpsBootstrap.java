// Stand-in for the appcelerator.https module's bootstrap class: the HTTPS certificate pinning module is not rebuilt, and
// the V8 runtime only needs its bootstrap class to be packaged with the app.
package appcelerator.https;

public final class HttpsBootstrap {
}
