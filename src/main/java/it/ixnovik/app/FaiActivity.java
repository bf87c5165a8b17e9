package it.ixnovik.app;

import org.appcelerator.titanium.TiRootActivity;

/*
 * A trivial subclass of the Titanium Activity. This is the portal of the
 * application.
 */
public final class FaiActivity extends TiRootActivity {}
