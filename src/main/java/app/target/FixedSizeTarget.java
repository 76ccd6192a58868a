package app.target;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.target.BaseTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.util.Util;

/**
 * A {@link Target} that is given the width/height of the desired resource explicitly.
 *
 * @see #SIZE_ORIGINAL
 */
@Deprecated
public abstract class FixedSizeTarget<Z> extends BaseTarget<Z> {
  public final int width;
  public final int height;

  /**
   * Constructor for a Target that uses {@link #SIZE_ORIGINAL} for both dimensions.
   */
  public FixedSizeTarget() {
    // SIZE_ORIGINAL is Integer.MIN_VALUE, a marker rather than a pixel count.
    this(SIZE_ORIGINAL, SIZE_ORIGINAL);
  }

  /**
   * Constructor for a Target with the given dimensions.
   *
   * @param width The width in pixels of the desired resource.
   * @param height The height in pixels of the desired resource.
   */
  public FixedSizeTarget(int width, int height) {
    this.width = width;
    this.height = height;
  }

  /** This FixedSizeTarget does nothing in response to this method because its size is fixed. */
  @Override
  public void removeCallback(@NonNull SizeReadyCallback cb) {
    // Do nothing.
  }

  /** Reports the fixed size, or throws if it is not a valid size. */
  @Override
  public final void getSize(@NonNull SizeReadyCallback cb) {
    // Sizes are checked here, when a size is asked for, not in the constructor, so a zero or
    // negative size only fails once the target is used.
    if (!Util.isValidDimensions(width, height)) {
      throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL,"
          + " but given width: " + width + " and height: " + height
          + ", either provide dimensions in the constructor or call override()");
    }
    // The callback is answered at once and never kept, so removeCallback has nothing to undo.
    cb.onSizeReady(width, height);
  }
}
