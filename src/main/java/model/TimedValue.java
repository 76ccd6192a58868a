/*
 * Holds a mutable pair of a long value and an int count, exposed both as public fields and through
 * plain getters and setters.
 */
package model;

public class TimedValue {
    public long value;
    public int count;

    public TimedValue(long value, int count) {
        this.value = value;
        this.count = count;
    }

    public long getValue() {
        return value;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setValue(long value) {
        this.value = value;
    }

    public int getCount() {
        return count;
    }
}
