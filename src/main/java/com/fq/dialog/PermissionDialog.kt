/*
 * Shows a full-screen permission prompt built on AlertDialog rather than BaseDialog. Its open
 * button reports to PermissionClickListener, and the tail of its message can be highlighted.
 */
package com.fq.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import log.Logger

class PermissionDialog(mContext:Context) : AlertDialog(mContext, R.style.BaseDialogStyle) {
    private var listener: PermissionClickListener? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_permission)

        // The tap only notifies the listener; nothing here closes the dialog.
        findViewById<Button>(R.id.open_btn)?.setOnClickListener { onOpenClick(it) }
    }


    private fun PermissionDialog.onOpenClick(view: View) {
        listener?.onOpen()
    }

    fun setClickListener(onClickListen: PermissionClickListener) {
        listener = onClickListen
    }

    override fun onStart() {
        super.onStart()
        // Applied on every start, after the content view exists.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    fun setHighlightedMessage(message: String) {
        val messageKey1 = context.getString(R.string.permission_float_pet_content_str)
        val builder = SpannableStringBuilder(message)

        val span = ForegroundColorSpan(Color.parseColor("#FF8D50"))
        if (!TextUtils.isEmpty(message)) {
            // Tints from the first match of the resource string to the end of the message: a match
            // at index 10 in a 25-character message colours characters 10–24. With no match, the
            // text is set plain.
            val index = message.indexOf(messageKey1)
            if (index != -1) builder.setSpan(
                span,
                index,
                message.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            Logger.log("index:$index\t")
        }

        // Looked up at call time; if the view is not found, the message is dropped.
        val tv = this@PermissionDialog.findViewById<TextView>(R.id.tips_textview)
        tv?.text = builder
    }


    interface PermissionClickListener {
        fun onOpen()
    }
}
