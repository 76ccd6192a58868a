package app.image;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * The request manager that GlideHelper.with hands out. Glide's annotation processor would generate
 * it from ImageGlideModule; it is written here by hand because the Kotlin callers are compiled
 * before javac could run the processor. Glide builds it through the factory of
 * com.bumptech.glide.GeneratedAppGlideModuleImpl.
 */
public class GlideRequests extends RequestManager {
  public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
      @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
    super(glide, lifecycle, treeNode, context);
  }
}
