package com.fq.wallpaper.view;

public final class VoidMarker {}
