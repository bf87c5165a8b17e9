// Stand-in for the ti.map module's bootstrap class: the Google Maps module is not rebuilt, and
// the V8 runtime only needs its bootstrap class to be packaged with the app.
package ti.map;

public final class MapBootstrap {
}
