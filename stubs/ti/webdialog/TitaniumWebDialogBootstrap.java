// Stand-in for the ti.webdialog module's bootstrap class: the in-app browser dialog module is not rebuilt, and
// the V8 runtime only needs its bootstrap class to be packaged with the app.
package ti.webdialog;

public final class TitaniumWebDialogBootstrap {
}
