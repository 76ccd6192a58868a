/*
 * Reads and writes the single required argument of the search result screen, searchKeyword, kept
 * in a raw HashMap. fromBundle and fromSavedStateHandle build an instance from incoming state.
 * They throw IllegalArgumentException when the key is missing or holds null. toBundle and
 * toSavedStateHandle write the keyword back out. Builder starts from a keyword or from an existing
 * instance and hands its map to the public constructor in build.
 */
package com.fq.wallpaper.module.wallpager.search;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SearchResultFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    /**
     * Used only by the two static readers, which fill the map after checking the keyword.
     */
    private SearchResultFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public SearchResultFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static SearchResultFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SearchResultFragmentArgs __result = new SearchResultFragmentArgs();
        // The class loader is set before reading so the bundle can unparcel its values with this
        // app's classes.
        bundle.setClassLoader(SearchResultFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("searchKeyword")) {
            String searchKeyword;
            searchKeyword = bundle.getString("searchKeyword");
            if (searchKeyword == null) {
                throw new IllegalArgumentException("Argument \"searchKeyword\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("searchKeyword", searchKeyword);
        } else {
            // There is no default value, so a bundle without the key fails instead of yielding a
            // null keyword.
            throw new IllegalArgumentException("Required argument \"searchKeyword\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static SearchResultFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        SearchResultFragmentArgs __result = new SearchResultFragmentArgs();
        if (savedStateHandle.contains("searchKeyword")) {
            String searchKeyword;
            searchKeyword = savedStateHandle.get("searchKeyword");
            if (searchKeyword == null) {
                throw new IllegalArgumentException("Argument \"searchKeyword\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("searchKeyword", searchKeyword);
        } else {
            throw new IllegalArgumentException("Required argument \"searchKeyword\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSearchKeyword() {
        return (String) arguments.get("searchKeyword");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __outBundle = new Bundle();
        // Only a present key is written. An instance built by fromBundle always has it, so
        // toBundle followed by fromBundle gives an equal instance.
        if (arguments.containsKey("searchKeyword")) {
            String searchKeyword = (String) arguments.get("searchKeyword");
            __outBundle.putString("searchKeyword", searchKeyword);
        }
        return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
        // Mirrors toBundle for a SavedStateHandle, which fromSavedStateHandle reads back.
        if (arguments.containsKey("searchKeyword")) {
            String searchKeyword = (String) arguments.get("searchKeyword");
            __outSavedStateHandle.set("searchKeyword", searchKeyword);
        }
        return __outSavedStateHandle;
    }

    @Override
    @SuppressWarnings("unused")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SearchResultFragmentArgs that = (SearchResultFragmentArgs) object;
        // Unlike the navigation action, equality here depends on the keyword alone, with no action
        // id.
        if (arguments.containsKey("searchKeyword") != that.arguments.containsKey("searchKeyword")) {
            return false;
        }
        if (getSearchKeyword() != null ? !getSearchKeyword().equals(that.getSearchKeyword()) : that.getSearchKeyword() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: keyword "a" gives 31 * 1 + "a".hashCode(), that is 31 + 97 = 128; a null
        // keyword gives 31.
        result = 31 * result + (getSearchKeyword() != null ? getSearchKeyword().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SearchResultFragmentArgs{"
                + "searchKeyword=" + getSearchKeyword()
                + "}";
    }

    public static final class Builder {
        public final HashMap arguments = new HashMap();

        /**
         * Copies the original's entries, so later setter calls on the Builder leave the original
         * unchanged.
         */
        public Builder(@NonNull SearchResultFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public Builder(@NonNull String searchKeyword) {
            if (searchKeyword == null) {
                throw new IllegalArgumentException("Argument \"searchKeyword\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("searchKeyword", searchKeyword);
        }

        @NonNull
        public SearchResultFragmentArgs build() {
            // The constructor copies this map into its own, so reusing the Builder after build
            // does not change the built instance.
            SearchResultFragmentArgs result = new SearchResultFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setSearchKeyword(@NonNull String searchKeyword) {
            if (searchKeyword == null) {
                throw new IllegalArgumentException("Argument \"searchKeyword\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("searchKeyword", searchKeyword);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getSearchKeyword() {
            return (String) arguments.get("searchKeyword");
        }
    }
}
