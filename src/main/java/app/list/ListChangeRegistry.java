/*
 * Lets callers subscribe to notifications that the current list has been replaced by a new one.
 */
package app.list;

import androidx.annotation.NonNull;

public interface ListChangeRegistry<T> {

    /**
     * Registers a listener that is told whenever the current list changes.
     *
     * @param listener Listener to receive updates.
     */
    void addOnCurrentListChangedListener(
            @NonNull OnCurrentListChangedListener<T> listener);
}
