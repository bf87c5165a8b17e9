// Stand-in for the bencoding.securely module's bootstrap class: the device security module is not rebuilt, and
// the V8 runtime only needs its bootstrap class to be packaged with the app.
package bencoding.securely;

public final class SecurelyBootstrap {
}
