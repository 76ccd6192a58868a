package app.target;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.FixedSizeDrawable;
import com.bumptech.glide.request.target.ViewTarget;

/**
 * A base {@link Target} for displaying resource in an {@link ImageView}.
 */
public abstract class ImageViewTarget<T> extends ViewTarget<ImageView, T> {

  /**
   * Creates a target for the given view.
   */
  public ImageViewTarget(ImageView view) {
    super(view);
  }

  /**
   * Creates a target for the given view; {@code waitForLayout} is passed on to the parent.
   */
  @Deprecated
  public ImageViewTarget(ImageView view, boolean waitForLayout) {
    super(view, waitForLayout);
  }

  /**
   * Shows the resource in the {@link ImageView}; when the view's layout params give a positive
   * width and height, the drawable is wrapped to that size.
   */
  public void setResource(@Nullable T resource) {
    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
    // setResource accepts null, so resourceToDrawable must cope with a null resource.
    Drawable drawable = resourceToDrawable(resource);
    // Only positive sizes are used; MATCH_PARENT (-1) and WRAP_CONTENT (-2) are negative, so such
    // views get the drawable unwrapped.
    if (layoutParams != null && layoutParams.width > 0 && layoutParams.height > 0) {
      drawable = new FixedSizeDrawable(drawable, layoutParams.width, layoutParams.height);
    }
    view.setImageDrawable(drawable);
  }

  /** Returns a drawable given a resource. */
  public abstract Drawable resourceToDrawable(T resource);
}
