/*
 * Callback that receives an integer position each time it changes.
 */
package com.qualevia.teacher.audio;

public interface ProgressListener {
    public void onPositionChanged(int position);
}
