/*
 * Fixed-size, synchronized stack that holds items by weak reference, so its entries do not keep
 * them alive. push returns false once the last slot is used. pop returns null when the stack is
 * empty, and also when the top item has been collected, though that slot is still removed.
 */
package app.common.util;

import java.lang.ref.WeakReference;

/**
 * 弱引用堆栈
 */

public final class WeakRefStack<T> {
    public WeakReference<T>[] items;
    public int top = -1;
    public int capacity;

    @SuppressWarnings("unchecked")
    public WeakRefStack(int capacity) {
        this.capacity = capacity;
        this.items = (WeakReference<T>[]) new WeakReference[capacity];
    }

    public synchronized boolean push(T item) {
        if (top == -1 || top < items.length - 1) {
            top++;
            items[top] = new WeakReference<>(item);
            return true;
        }
        return false;
    }

    public synchronized T pop() {
        if (top == -1 || top > items.length) {
            return null;
        }
        T ref = items[top].get();
        items[top] = null;
        top--;
        return ref;
    }
}
