/*
 * Records microphone audio to an AAC file in ADTS format through Android's MediaRecorder, naming
 * each file by the current time inside a Record folder under the application's default storage
 * path. prepare must run before start: it picks the file name and builds a fresh MediaRecorder,
 * which start then prepares and starts. The recording flag gates getAmplitude and stop. Because
 * stop releases the recorder, each new recording needs another prepare. getFilePath and
 * deleteRecording rebuild the same path from the stored name.
 */
package com.qualevia.teacher.helper.recoder;

import android.media.MediaRecorder;

import com.qualevia.teacher.MobileApplication;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MediaRecorderAudioRecord implements AudioRecorder {

    private  MediaRecorder mediaRecorder;
    private boolean recording = false;
    private String fileName;
    private String recordDir = MobileApplication.getInstance().getDefaultStoragePath() + "/Record";

    /**
     * Names have one-second resolution, so two prepare calls within the same second produce the
     * same file path.
     */
    private String createFileName() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy_MM_dd_HHmmss");
        String laterDate = sdf.format(new Date(System.currentTimeMillis()));
        return laterDate;
    }

    @Override
    public void prepare() {
        File directory = new File(recordDir);
        if (!directory.exists()) {
            // mkdir creates only the last level, so the default storage path itself must already
            // exist.
            directory.mkdir();
        }
        fileName = createFileName();
        mediaRecorder=new MediaRecorder();
        //设置输出路径
        mediaRecorder.setOutputFile(recordDir + "/" + fileName + ".aac");
        //指定音频来源（麦克风）
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        //指定音频输出格式
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
        //指定音频编码方式
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
    }

    @Override
    public void deleteRecording() {
        File file = new File(recordDir + "/" + fileName + ".aac");
        file.delete();
    }


    @Override
    public double getAmplitude() {
        // Returns 0 before start or after stop. While recording, returns MediaRecorder's peak
        // amplitude since the previous call, or 0 if that call throws.
        if (!recording) {
            return 0;
        }
        int num = 0;
        try {
            num = mediaRecorder.getMaxAmplitude();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
        return num;
    }

    @Override
    public String getFilePath() {
        return recordDir + "/" + fileName + ".aac";
    }

    @Override
    public void start() {
        if (!recording) {
            try {
                mediaRecorder.prepare();
                mediaRecorder.start();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }catch (RuntimeException e){
                e.printStackTrace();
            }

            // The flag is set even when prepare or start threw, so a later stop still reaches
            // release.
            recording = true;
        }
    }

    @Override
    public void stop() {
        try {
            if (recording) {
                // The error listener is cleared before stopping. release sits in a finally so the
                // recorder is freed even when stop throws, which MediaRecorder does when too
                // little data was captured.
                mediaRecorder.setOnErrorListener(null);
                try {
                    mediaRecorder.stop();
                } finally {
                    mediaRecorder.release();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            recording = false;
        }
    }




}
