/*
 * Builds a new list from the given fields, leaving the input collection untouched, ordered first
 * by name and then by type relations. nameComparator is also usable on its own.
 */
package app.reflect;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FieldOrdering {

	public static final Comparator<Field> nameComparator = new Comparator<Field>() {
		@Override
		public int compare(final Field first, final Field second) {
			return first.getName().compareTo(second.getName());
		}
	};

	// Sorts by name, then moves each field behind the last later field whose type is a subtype of its own.
	public static List<Field> orderFields(final Collection<? extends Field> src) {
		final List<Field> toSort = new ArrayList<>(src);
		Collections.sort(toSort, nameComparator);
		var i = 0;
		// i only advances when the field at i needs no move; after a move, another field occupies
		// i and is checked next. Example: a:Object and b:String sort to [a, b]. Object is a
		// supertype of String, so a moves to index 1, giving [b, a]; then b finds no subtype and i
		// advances, which ends the loop.
		while (i < toSort.size() - 1) {
			final var field = toSort.get(i);
			final var type = field.getType();
			final var start = i + 1;
			var breakPoint = i;
			for (var j = start; j < toSort.size(); j++) {
				final var outsideType = toSort.get(j).getType();
				// Equal types are skipped, so fields of the same type keep their name order.
				if (type != outsideType && type.isAssignableFrom(outsideType)) {
					breakPoint = j;
				}
			}
			if (breakPoint != i) {
				toSort.remove(i);
				toSort.add(breakPoint, field);
			} else {
				i++;
			}
		}
		return toSort;
	}

}
