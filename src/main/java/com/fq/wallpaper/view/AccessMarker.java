/*
 * Memberless final class; LoadingStateManager's two-argument constructor accepts it and ignores
 * it.
 */
package com.fq.wallpaper.view;

public final class AccessMarker {}
