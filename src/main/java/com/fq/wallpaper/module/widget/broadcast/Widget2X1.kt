package com.fq.wallpaper.module.widget.broadcast

/**
 * The 2X1 home-screen widget. Its size comes from its appwidget-provider info; drawing is
 * [BaseWidget]'s.
 */
class Widget2X1 : BaseWidget()
