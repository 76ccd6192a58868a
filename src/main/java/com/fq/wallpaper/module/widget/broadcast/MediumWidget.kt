package com.fq.wallpaper.module.widget.broadcast

/**
 * The 4X2 home-screen widget. Its size comes from its appwidget-provider info; drawing is
 * [BaseWidget]'s.
 */
class MediumWidget : BaseWidget()
