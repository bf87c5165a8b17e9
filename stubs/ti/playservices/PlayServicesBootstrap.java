// Stand-in for the ti.playservices module's bootstrap class: the Google Play services module is not rebuilt, and
// the V8 runtime only needs its bootstrap class to be packaged with the app.
package ti.playservices;

public final class PlayServicesBootstrap {
}
