/*
 * Final class with no members, state or behavior defined here.
 */
package com.fq.wallpaper.view;

public final class EmptyMarker {}
