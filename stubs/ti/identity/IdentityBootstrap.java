// Stand-in for the ti.identity module's bootstrap class: the device fingerprint and keychain module is not rebuilt, and
// the V8 runtime only needs its bootstrap class to be packaged with the app.
package ti.identity;

public final class IdentityBootstrap {
}
