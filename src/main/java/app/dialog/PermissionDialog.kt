/*
 * Full-screen permission prompt on AlertDialog. onCreate sets the layout and routes the open
 * button through handleOpenClick to the registered OpenClickListener, and setMessage shows a
 * message whose tail is highlighted.
 */
package app.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import log.Logger
import com.fq.dialog.R

class PermissionDialog(context: Context) : AlertDialog(context, R.style.BaseDialogStyle) {

    /**
     * Stays null until setOnOpenClickListener is called; taps on the open button do nothing while
     * it is null.
     */
    private var openClickListener: OpenClickListener? = null

    companion object{
        fun handleOpenClick(permissionDialog: PermissionDialog,view:View){
            permissionDialog.openClickListener?.onOpenClick()
        }

    }

    // 设置消息
    fun setMessage(message: String) {
        val tips =context.getString(R.string.permission_float_pet_content_str)
        val spannableString = SpannableStringBuilder(message)
        val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#FF8D50"))

        if (!TextUtils.isEmpty(message)){
            // Highlighting runs from the first match of the resource string to the end of the
            // message. Example: a match at index 12 in a 40-character message colors 12..40; with
            // no match indexOf returns -1 and no span is set.
            val start:Int = message.indexOf(tips)
            if (start!=-1){
                spannableString.setSpan(foregroundColorSpan,
                    start,
                    message.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            }
            Logger.log("index:$start\t")

        }

        // The text is set only when tips_textview is found, so this must run after onCreate has
        // set the layout.
        findViewById<TextView>(R.id.tips_textview)?.apply {
            text=spannableString
        }

    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_permission)

        findViewById<Button?>(R.id.open_btn)?.apply {
            setOnClickListener{handleOpenClick(this@PermissionDialog,it)}
        }
    }

    override fun onStart() {
        super.onStart()
        // Reapplied on every start so the window fills the screen in both directions.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,  ViewGroup.LayoutParams.MATCH_PARENT)// 全屏显示

    }
    // 设置打开按钮的点击事件监听器
    fun setOnOpenClickListener(onClickListen: OpenClickListener) {
        this.openClickListener = onClickListen
    }



    interface OpenClickListener {
        fun onOpenClick()
    }
}
