package app.list;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Callback for when the current list is replaced by a new one.
 *
 * @param <T> Type of the list items being listened to.
 */
public interface OnCurrentListChangedListener<T> {
    /**
     * Called after the current list has been replaced.
     *
     * @param previousList The list that was displayed before.
     * @param currentList  The list now being displayed.
     */
    void onCurrentListChanged(@NonNull List<T> previousList, @NonNull List<T> currentList);
}
