// Stand-in for the ti.goosh module's bootstrap class: the push notification module is not rebuilt, and
// the V8 runtime only needs its bootstrap class to be packaged with the app.
package ti.goosh;

public final class TiGooshBootstrap {
}
