package com.fq.wallpaper.module.widget.broadcast

/**
 * The 1X1 home-screen widget. Its size comes from its appwidget-provider info; drawing is
 * [BaseWidget]'s.
 */
class Widget1X1 : BaseWidget()
