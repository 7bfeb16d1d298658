package com.bradevik.sak.utils;

/**
 * A queue of at most maxSize values kept in a ring: adding to a full queue drops the oldest
 * value. Reading is a separate pass: reset() moves the cursor to the oldest value, and while
 * has() is true, take() returns the next value, oldest first, without removing it.
 */
public class LoopQueue<T> {

    private final Object[] items;
    /**
     * Index of the oldest value.
     */
    private int head;
    private int size;
    /**
     * How many values the current read pass has returned.
     */
    private int read;

    public LoopQueue(int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("maxSize must be > 0: " + maxSize);
        }
        items = new Object[maxSize];
    }

    /**
     * Appends value as the newest; when the queue is full the oldest value is dropped.
     */
    public synchronized void add(T value) {
        int tail = (head + size) % items.length;
        items[tail] = value;
        if (size < items.length) {
            size++;
        } else {
            head = (head + 1) % items.length;
        }
    }

    public int maxSize() {
        return items.length;
    }

    public synchronized int size() {
        return size;
    }

    /**
     * Starts a new read pass at the oldest value.
     */
    public synchronized void reset() {
        read = 0;
    }

    public synchronized boolean has() {
        return read < size;
    }

    /**
     * Returns the next value of the read pass. Call only while has() is true.
     */
    @SuppressWarnings("unchecked")
    public synchronized T take() {
        if (read >= size) {
            throw new java.util.NoSuchElementException();
        }
        T value = (T) items[(head + read) % items.length];
        read++;
        return value;
    }
}
