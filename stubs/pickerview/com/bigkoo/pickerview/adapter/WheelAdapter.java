/*
 * Stand-in for Android-PickerView's adapter.WheelAdapter (no registry serves the 2.x/3.x library): only the members
 * the app calls.
 */
package com.bigkoo.pickerview.adapter;

/** What a WheelView reads its items from. */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
