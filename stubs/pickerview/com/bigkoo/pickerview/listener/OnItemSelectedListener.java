/*
 * Stand-in for Android-PickerView's listener.OnItemSelectedListener (no registry serves the 2.x/3.x library): only the members
 * the app calls.
 */
package com.bigkoo.pickerview.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
