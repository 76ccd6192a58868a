package app.target;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.transition.Transition;

/**
 * A {@link Target} whose resource is never displayed; it clears itself once its request is complete.
 *
 * @see PreloadTarget#of(com.bumptech.glide.RequestManager, int, int)
 *
 * @param <Z> The type of resource that will not be displayed.
 */
public final class PreloadTarget<Z> extends FixedSizeTarget<Z> {
  public static final int WHAT_CLEAR = 1;

  public static final Handler HANDLER = new Handler(Looper.getMainLooper(), new Handler.Callback() {
    @Override
    public boolean handleMessage(Message message) {
      // Clearing is posted to the main looper.
      if (message.what == WHAT_CLEAR) {
        ((PreloadTarget) message.obj).clearFromManager();
        return true;
      } else {
        // Returning false for any other what value lets the Handler fall through to its own
        // handleMessage.
        return false;
      }
    }
  });

  public final com.bumptech.glide.RequestManager requestManager;

  /**
   * Returns a new {@link PreloadTarget} for the given dimensions.
   */
  public static <Z> PreloadTarget<Z> of(com.bumptech.glide.RequestManager requestManager, int width, int height) {
    return new PreloadTarget<>(requestManager, width, height);
  }

  public PreloadTarget(com.bumptech.glide.RequestManager requestManager, int width, int height) {
    super(width, height);
    this.requestManager = requestManager;
  }

  @Override
  public void onResourceReady(@NonNull Z resource, @Nullable Transition<? super Z> glideAnimation) {
    Request request = getRequest();
    // Only a complete request is cleared; with no request, or one still running, the target is
    // left alone.
    if (request != null && request.isComplete()) {
      // Clearing is posted to the main-looper handler, so it runs on the main thread as a later
      // message and not inside this callback.
      HANDLER.obtainMessage(WHAT_CLEAR, this).sendToTarget();
    }
  }

  public void clearFromManager() {
    requestManager.clear(this);
  }

  /**
   * A failed load has nothing shown, so it is ignored.
   */
  @Override
  public void onLoadFailed(@Nullable Drawable errorDrawable) {
    // Do Nothing
  }
}
