package app.target;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.transition.Transition;

/**
 * Receives a loaded resource and the events of its load.
 */
public interface Target<R> extends LifecycleListener {
  /**
   * Indicates that we want the resource at its original width.
   */
  int SIZE_ORIGINAL = Integer.MIN_VALUE;

  /** Called when the load is cleared. */
  void onLoadCleared(@Nullable Drawable placeholder);

  /** Called when a load starts. */
  void onLoadStarted(@Nullable Drawable placeholder);

  /**
   * On a successful load, called with the loaded resource.
   */
  void onResourceReady(@NonNull R resource, @Nullable Transition<? super R> transition);

  /**
   * Called when the load fails.
   */
  void onLoadFailed(@Nullable Drawable errorDrawable);

  /**
   * Get the {@link Request} currently associated with this {@link Target}.
   */
  @Nullable
  Request getRequest();

  /**
   * Pass the {@link Request} that is currently associated with this {@link Target}.
   */
  void setRequest(@Nullable Request request);

  /**
   * Get the sizes and call {@link SizeReadyCallback#onSizeReady(int, int)} when sizes are
   * loaded.
   *
   * @param cb The callback that should be called once the size is ready.
   */
  void getSize(@NonNull SizeReadyCallback cb);

  /**
   * Removes a callback that was passed to {@link #getSize(SizeReadyCallback)}.
   *
   * @param cb SizeReadyCallback
   */
  void removeCallback(@NonNull SizeReadyCallback cb);
}
