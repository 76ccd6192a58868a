package helper;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.fq.wallpaper.R;
import com.fq.wallpaper.util.StringUtils;

/** The pictures of the pet screens: placeholders and a pet's image. */
public final class PetResources {
    private PetResources() {
    }

    /** Shown on the pet home when no pet is chosen. */
    public static int getHomePlaceholder() {
        return R.drawable.bg_pet_place_holder;
    }

    /** The pet screens' background when a pet has none. */
    public static int getDefaultBackground() {
        return R.drawable.bg_pet_home;
    }

    /** Loads the pet's image (a server path gets the photo domain) into the view. */
    public static void loadPetImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(StringUtils.getFullUrl(url))
                .placeholder(getHomePlaceholder())
                .error(getHomePlaceholder())
                .into(imageView);
    }
}
