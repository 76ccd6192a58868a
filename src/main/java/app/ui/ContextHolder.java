/*
 * Wraps an Android Context in a ContextBase and sets the inherited mode field to 0.
 */
package app.ui;

import android.content.Context;

import app.common.ContextBase;

public class ContextHolder extends ContextBase {
    public ContextHolder(Context context) {
        super(context);
        mode = 0;
    }
}
