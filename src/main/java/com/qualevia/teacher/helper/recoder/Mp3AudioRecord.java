/*
 * Records to an MP3 file through the MP3Recorder library, using the same time-based naming and
 * Record folder as the AAC recorder. prepare must run first: it picks the name and creates an
 * MP3Recorder bound to that file. start, stop and getAmplitude then all call that object. No
 * recording flag is kept, so each call goes straight to the library.
 */
package com.qualevia.teacher.helper.recoder;

import com.qualevia.teacher.MobileApplication;

import com.czt.mp3recorder.MP3Recorder;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Mp3AudioRecord implements AudioRecorder {

    MP3Recorder mp3Recorder;
    private String fileName;
    private  String recordDir = MobileApplication.getInstance().getDefaultStoragePath() + "/Record";

    private String createFileName() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy_MM_dd_HHmmss");
        String laterDate = sdf.format(new Date(System.currentTimeMillis()));
        return laterDate;
    }

    @Override
    public void prepare() {
        File directory = new File(recordDir);
        if (!directory.exists()) {
            directory.mkdir();
        }
        fileName = createFileName();
        // getFilePath reads fileName, so the name must be assigned on the line above before this
        // runs.
        mp3Recorder = new MP3Recorder(new File(getFilePath()));
    }

    @Override
    public void deleteRecording() {
        File file = new File(recordDir + "/" + fileName + ".mp3");
        file.delete();
    }


    @Override
    public double getAmplitude() {
        return mp3Recorder.getRealVolume();
    }

    @Override
    public String getFilePath() {
        return recordDir + "/" + fileName + ".mp3";
    }

    @Override
    public void start() {
        try {
            mp3Recorder.start();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public void stop() {
        mp3Recorder.stop();
    }


}
