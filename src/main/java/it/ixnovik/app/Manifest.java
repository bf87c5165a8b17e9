package it.ixnovik.app;

/*
 * Names of the custom permissions declared by the application.
 */
public final class Manifest {

    /**
     * Each name is prefixed with the application id returned by FaiAppInfo.getId.
     */
    public static final class permission {
        public static final String C2D_MESSAGE = "it.ixnovik.app.permission.C2D_MESSAGE";
        public static final String MAPS_RECEIVE = "it.ixnovik.app.permission.MAPS_RECEIVE";
    }
}
