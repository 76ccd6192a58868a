/*
 * Registers an audio file in MediaStore as a ringtone and makes it the default ringtone. It
 * replaces any MediaStore row for the same path by deleting and re-inserting it, then passes the
 * new row's URI to RingtoneManager. Failures are only logged, and the caller gets no result.
 */
package com.fq.wallpaper.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.File;

public class RingtoneUtils {

    public static void setRingtoneFromPath(Context context, String audioPath) {
        try {
            File file = new File(audioPath);

            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
            values.put(MediaStore.MediaColumns.TITLE, file.getName());
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/*");
            values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
            values.put(MediaStore.Audio.Media.IS_ALARM, false);
            values.put(MediaStore.Audio.Media.IS_MUSIC, false);

            // Chooses the internal or external audio table depending on where the path lives.
            Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
            Uri newUri = null;

            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(uri, null, MediaStore.MediaColumns.DATA + "=?", new String[]{audioPath}, null);

                if (cursor.moveToFirst()) {
                    String id = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
                }
                // Deleting first keeps a single row for the file; the insert then returns a fresh
                // URI carrying the flags set above.
                context.getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[]{file.getAbsolutePath()});
                newUri = context.getContentResolver().insert(uri, values);
            } catch (Exception e) {
                e.printStackTrace();
                // If the query, delete or insert throws, including on a null cursor, the ringtone
                // is not set.
                return;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

            try {
                // This needs permission to write system settings; if it throws, the success toast
                // is skipped and the error is only logged.
                RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, newUri);
                Toast.makeText(context, "设置来电铃声成功！", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
