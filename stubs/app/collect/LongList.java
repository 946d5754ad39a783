// Plain stand-in for a growable list of longs under the name the code uses.
package app.collect;

public class LongList {
    private long[] values;
    private int size;

    public LongList(byte unused, int capacity) {
        values = new long[capacity];
    }

    public void add(long value) {
        if (size == values.length) {
            values = java.util.Arrays.copyOf(values, size * 2 + 1);
        }
        values[size++] = value;
    }

    public int size() {
        return size;
    }

    public long get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Invalid index " + index + ", size is " + size);
        }
        return values[index];
    }
}
