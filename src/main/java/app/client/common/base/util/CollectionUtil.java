package app.client.common.base.util;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Null-safe collection checks.
 */
public class CollectionUtil {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * Sorts the list in place; a null or empty list is left alone.
     */
    public static <T> void sort(List<T> list, Comparator<? super T> comparator) {
        if (!isEmpty(list)) {
            Collections.sort(list, comparator);
        }
    }
}
