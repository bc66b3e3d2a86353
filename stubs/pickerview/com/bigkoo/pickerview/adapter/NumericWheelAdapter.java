/*
 * Stand-in for Android-PickerView's adapter.NumericWheelAdapter (no registry serves the 2.x/3.x library): only the members
 * the app calls.
 */
package com.bigkoo.pickerview.adapter;

/** The numbers min..max, both included. */
public class NumericWheelAdapter implements WheelAdapter<Integer> {

    private final int min;
    private final int max;

    public NumericWheelAdapter(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public int getItemsCount() {
        return max - min + 1;
    }

    @Override
    public Integer getItem(int index) {
        return index >= 0 && index < getItemsCount() ? min + index : 0;
    }
}
