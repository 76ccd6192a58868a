/*
 * Describes the navigation from the search record screen to the search result screen under the
 * action id action_searchRecord_to_searchResult, carrying one required string, searchKeyword. The
 * factory method creates the action object. The keyword lives in a raw HashMap and is copied into
 * a fresh Bundle each time getArguments is called, which the navigation library reads when the
 * action is used.
 */
package com.fq.wallpaper.module.wallpager.search;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fq.wallpaper.R;

import java.util.HashMap;

public class SearchRecordFragmentDirections {
    @NonNull
    public static ActionSearchRecordToSearchResult actionSearchRecordToSearchResult(
            @NonNull String searchKeyword) {
        return new ActionSearchRecordToSearchResult(searchKeyword);
    }

    public static class ActionSearchRecordToSearchResult implements NavDirections {
        /**
         * Holds the arguments by name; the constructor and the setter both reject a null keyword
         * before putting it here.
         */
        public final HashMap arguments = new HashMap();

        public ActionSearchRecordToSearchResult(@NonNull String searchKeyword) {
            // @NonNull is only an annotation, so a null from Java callers is rejected here at run
            // time with IllegalArgumentException.
            if (searchKeyword == null) {
                throw new IllegalArgumentException("Argument \"searchKeyword\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("searchKeyword", searchKeyword);
        }

        @NonNull
        public String getSearchKeyword() {
            return (String) arguments.get("searchKeyword");
        }

        @NonNull
        public ActionSearchRecordToSearchResult setSearchKeyword(@NonNull String searchKeyword) {
            if (searchKeyword == null) {
                throw new IllegalArgumentException("Argument \"searchKeyword\" is marked as non-null but was passed a null value.");
            }
            // Replaces the keyword in place and returns this, so calls can be chained.
            this.arguments.put("searchKeyword", searchKeyword);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("searchKeyword")) {
                String searchKeyword = (String) arguments.get("searchKeyword");
                __outBundle.putString("searchKeyword", searchKeyword);
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_searchRecord_to_searchResult;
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
            ActionSearchRecordToSearchResult that = (ActionSearchRecordToSearchResult) object;
            // Two actions are equal only when both hold or both lack the keyword, the keywords
            // match and the action ids match.
            if (arguments.containsKey("searchKeyword") != that.arguments.containsKey("searchKeyword")) {
                return false;
            }
            if (getSearchKeyword() != null ? !getSearchKeyword().equals(that.getSearchKeyword()) : that.getSearchKeyword() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Uses the same fields as equals; for example, with a null keyword the result is 31 *
            // 31 + the action id.
            result = 31 * result + (getSearchKeyword() != null ? getSearchKeyword().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionSearchRecordToSearchResult(actionId=" + getActionId() + "){"
                    + "searchKeyword=" + getSearchKeyword()
                    + "}";
        }
    }
}
