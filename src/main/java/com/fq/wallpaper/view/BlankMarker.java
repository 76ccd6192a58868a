/*
 * Memberless final class; it declares no fields, methods or constructors.
 */
package com.fq.wallpaper.view;

public final class BlankMarker {}
