package app.core;

import android.text.TextUtils;

import com.fq.wallpaper.vo.PetDetailVO;

import java.util.Collection;

/**
 * Checks on lists and on the account's data: empty lists, and whether a pet is a real one.
 */
public class AccountUtils {

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isListEmpty(Collection<?> list) {
        return isEmpty(list);
    }

    public static boolean isNotEmpty(Collection<?> list) {
        return !isEmpty(list);
    }

    /** A pet exists when it is given and has an id. */
    public static boolean isPetValid(PetDetailVO pet) {
        return pet != null && !TextUtils.isEmpty(pet.getId());
    }
}
