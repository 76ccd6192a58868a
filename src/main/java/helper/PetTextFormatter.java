package helper;

import com.fq.wallpaper.util.StringUtils;
import com.fq.wallpaper.vo.PetDetailVO;

/**
 * The texts the pet and idol screens show: a pet's display name, its sex, and full image
 * addresses for paths the server sends.
 */
public final class PetTextFormatter {

    private PetTextFormatter() {
    }

    public static boolean isEmpty(CharSequence text) {
        return StringUtils.isEmpty(text);
    }

    public static boolean isNotEmpty(CharSequence text) {
        return StringUtils.isNotEmpty(text);
    }

    /**
     * The pet's nickname when useNickName is set and it has one, else its name; "" for no pet.
     */
    public static String getPetName(PetDetailVO pet, boolean useNickName) {
        if (pet == null) {
            return "";
        }
        if (useNickName && StringUtils.isNotEmpty(pet.getPetNickName())) {
            return pet.getPetNickName();
        }
        return pet.getName() == null ? "" : pet.getName();
    }

    public static String formatName(PetDetailVO pet, boolean useNickName) {
        return getPetName(pet, useNickName);
    }

    /** "1" is a male pet, "2" a female one; any other text is shown as it is. */
    public static String formatSex(String sex) {
        if ("1".equals(sex)) {
            return "公";
        }
        if ("2".equals(sex)) {
            return "母";
        }
        return sex == null ? "" : sex;
    }

    /** The full address of an image path the server sends. */
    public static String format(String url) {
        return StringUtils.getFullUrl(url);
    }

    public static String getBackgroundUrl(String url) {
        return StringUtils.getFullUrl(url);
    }
}
