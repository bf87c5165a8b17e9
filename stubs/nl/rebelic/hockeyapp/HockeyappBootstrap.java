// Stand-in for the nl.rebelic.hockeyapp module's bootstrap class: the HockeyApp crash-report module is not rebuilt, and
// the V8 runtime only needs its bootstrap class to be packaged with the app.
package nl.rebelic.hockeyapp;

public final class HockeyappBootstrap {
}
