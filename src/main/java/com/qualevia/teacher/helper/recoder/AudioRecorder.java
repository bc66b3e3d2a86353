/*
 * Defines the recorder lifecycle the button drives: prepare a file, start, sample amplitude, stop,
 * then optionally delete.
 */
package com.qualevia.teacher.helper.recoder;

public interface AudioRecorder {

    void prepare();

    void deleteRecording();

    double getAmplitude();

    String getFilePath();

    void start();

    void stop();


}
