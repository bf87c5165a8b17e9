package it.ixnovik.app;

import org.appcelerator.kroll.util.KrollAssetHelper;

/*
 * The asset crypt that FaiApplication installs before the runtime starts. This build ships no
 * encrypted assets, so it holds none.
 */
public final class AssetCryptImpl implements KrollAssetHelper.AssetCrypt {}
