// Stand-in for the ti.ga module's bootstrap class: the Google Analytics module is not rebuilt, and
// the V8 runtime only needs its bootstrap class to be packaged with the app.
package ti.ga;

public final class TigaBootstrap {
}
