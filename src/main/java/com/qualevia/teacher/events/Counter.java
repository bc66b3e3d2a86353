/*
 * Holds one integer count, reachable both as a public field and through the accessors.
 */
package com.qualevia.teacher.events;

public class Counter {
    public int count;

    public Counter(int count) {
        this.count = count;
    }


    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
