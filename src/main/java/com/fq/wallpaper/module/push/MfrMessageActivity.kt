/*
 * Opens from a clicked push notification and turns it into app navigation. Both onCreate and
 * onNewIntent pass the incoming intent to the Umeng click helper, which reports the parsed message
 * through onMessage. There the activity logs the raw body and closes itself. It then lets
 * PushHelper route the message, or falls back to opening the app's launch screen.
 */
package com.fq.wallpaper.module.push

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.umeng.message.UmengNotifyClick
import com.umeng.message.entity.UMessage
import log.Logger
import navigation.IntentHelper
import push.PushHelper

class MfrMessageActivity : Activity() {
    private val notifyClickHandler = NotifyClickHandler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        notifyClickHandler.onCreate(this, intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        notifyClickHandler.onNewIntent(intent)
    }

     /**
      * This is an inner class so that onMessage can reach the enclosing activity for finishing,
      * for context and for the package name.
      */
     inner class NotifyClickHandler : UmengNotifyClick() {
        override fun onMessage(msg: UMessage) {
            val msgBody = msg.raw.toString()
            Logger.debug("msgBody：$msgBody")
            // finish only asks for the activity to close, so the activity is still usable as a
            // Context for the calls that follow.
            this@MfrMessageActivity.finish()

            // A false result from PushHelper.handle means the message was not routed, so the app's
            // launch intent is used instead.
            if (!PushHelper.handle(this@MfrMessageActivity, msg)) {
                this@MfrMessageActivity.startActivity(
                    IntentHelper.buildLaunchIntent(

                        this@MfrMessageActivity, this@MfrMessageActivity.packageName
                    )
                )
            }
        }


    }
}
