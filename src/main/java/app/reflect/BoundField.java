/*
 * Pairs a reflective Field with the object it is read from and written to, and rejects a null for
 * either at construction. Reads go through a FieldAccessor that getAccessor creates on first use
 * and caches, while setValue goes straight to FieldWriter.set without it. Equality and hashing
 * combine the field with the instance's own equals and hashCode, so bindings of one field on two
 * equal objects count as equal.
 */
package app.reflect;

import app.checks.NullChecks;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;

public class BoundField {

    public final Object instance;
    public final Field field;
    public FieldAccessor accessor;

    public BoundField(Field field, Object instance) {
        this.field = NullChecks.checkNotNull(field, "field");
        this.instance = NullChecks.checkNotNull(instance, "instance");
    }

    public Field getField() {
        return field;
    }

    public boolean hasAnnotation(Class<? extends Annotation> annotationClass) {
        return field.isAnnotationPresent(annotationClass);
    }
    public <A extends Annotation> A getAnnotation(Class<A> annotationClass) {
        return field.getAnnotation(annotationClass);
    }

    /**
     * Even this check creates and caches the accessor if it does not exist yet.
     */
    public boolean isAccessible() {
        return getAccessor().isAccessible();
    }
    public boolean isSynthetic() {
        return field.isSynthetic();
    }
    public final FieldAccessor getAccessor() {
        if (accessor == null) {
            this.accessor = new FieldAccessor(instance, field);
        }
        return accessor;
    }

    public String getName() {
        return field.getName();
    }

    public Object getValue() {
        return getAccessor().read();
    }

    public void setValue(Object value) {
        FieldWriter.set(instance, field, value);
    }

    @Override
    public String toString() {
        return getName();
    }

    @Override public boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        if (another == null || getClass() != another.getClass()) {
            return false;
        }
        final BoundField that = (BoundField) another;
        return this.field.equals(that.field) && this.instance.equals(that.instance);
    }

    @Override public int hashCode() {
        // 31 times the field hash plus the instance hash, covering the same two parts equals
        // compares; int overflow simply wraps.
        return (field.hashCode() * 31) + instance.hashCode();
    }
}
