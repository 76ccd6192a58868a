package com.fq.wallpaper.vo

/**
 * The parts of a theme that the user applies one by one: home-screen and lock-screen wallpaper,
 * app icons and widgets.
 */
enum class ThemeModule {
    WALLPAPER_DESKTOP,
    WALLPAPER_LOCK_SCREEN,
    APP,
    WIDGET
}
