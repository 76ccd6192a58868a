package editor

import com.fq.widget.vo.WidgetVO

/**
 * An edit panel of the widget editor: it shows the values of the widget being edited and sends
 * the user's changes to the preview through the [BackgroundEditor].
 */
interface BackgroundWidgetView {

    fun setEditor(editor: BackgroundEditor)

    fun setWidget(widget: WidgetVO)
}
