/*
 * Copies the values of non-static fields from one object into another, walking from the source's
 * runtime class up through each superclass to Object. For each field, an AccessGuard enables
 * access, ValueCopier does the copy, and the guard restores the field. The restore still runs when
 * the copy throws, because that throwable is swallowed.
 */
package app.reflect;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class FieldCopier {

	public ValueCopier copier = new ValueCopier();

	public final <T> void copyDeclaredFields(final T from, final T to, final Class<?> type) {
		final Field[] fields = type.getDeclaredFields();
		for (final Field field : fields) {
			if (!Modifier.isStatic(field.getModifiers())) {
				final AccessGuard agt = new AccessGuard();
				try {
					agt.enable(field);
					copier.copy(from, to, field);
				} catch (Throwable t) {
					// fields that cannot be copied are skipped
				}
				agt.restore(field);
			}
		}
	}

	public final <T> void copyHierarchy(final T from, final T to, Class<?> type) {
		while (type != Object.class) {
			copyDeclaredFields(from, to, type);
			type = type.getSuperclass();
		}
	}

	public <T> void copyState(final T from, final T to) {
		// copyState and copyProperties run the same walk, starting from the source's runtime
		// class.
		copyHierarchy(from, to, from.getClass());
	}

	public <T> void copyProperties(final T source, final T target) {
		copyHierarchy(source, target, source.getClass());
	}

}
