/*
 * Exposes the inherited Meizu push receiver in this package, adding no behavior.
 */
package com.fq.push.receiver;

import org.android.agoo.mezu.MeizuPushReceiver;

public class MfrMzMessageReceiver extends MeizuPushReceiver {
}
