/*
 * Null-tolerant list checks: a null list and a list of size 0 both count as empty.
 */
package com.fq.common.util;

import java.util.List;

public class CollectionUtil {
    public static <V> boolean isEmpty(List<V> object) {
        return object == null ? true : object.size() == 0;
    }

    public static <V> boolean isNotEmpty(List<V> object) {
        return !isEmpty(object);
    }

}
