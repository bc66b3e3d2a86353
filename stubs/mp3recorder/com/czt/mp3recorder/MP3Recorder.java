/*
 * Stand-in for the AndroidMP3Recorder library's com.czt.mp3recorder.MP3Recorder (no registry
 * serves it, and its LAME encoder is native). Only the members the app calls: it records the
 * microphone with AudioRecord on its own thread and writes the samples to the given file as 16-bit
 * mono PCM in a WAV container, which MediaPlayer plays; getRealVolume is the last buffer's RMS.
 */
package com.czt.mp3recorder;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class MP3Recorder {

    private static final int RATE = 44100;

    private final File file;
    private volatile boolean recording;
    private volatile int volume;
    private Thread thread;

    public MP3Recorder(File file) {
        this.file = file;
    }

    public int getRealVolume() {
        return volume;
    }

    public void start() throws IOException {
        if (recording) return;
        final int size = AudioRecord.getMinBufferSize(RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        final AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, Math.max(size, 2048));
        final RandomAccessFile out = new RandomAccessFile(file, "rw");
        out.setLength(0);
        // The real recorder encodes MP3 as it records and has no header to fill in later. Here 44
        // zero bytes hold the place of the WAV header, and writeHeader fills them in only after
        // the loop ends, so the file has no valid header until stop returns.
        out.write(new byte[44]);
        recording = true;
        record.startRecording();
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                short[] buffer = new short[Math.max(size, 2048) / 2];
                byte[] bytes = new byte[buffer.length * 2];
                int total = 0;
                try {
                    while (recording) {
                        int n = record.read(buffer, 0, buffer.length);
                        if (n <= 0) continue;
                        long sum = 0;
                        for (int i = 0; i < n; i++) {
                            sum += buffer[i] * buffer[i];
                            bytes[2 * i] = (byte) buffer[i];
                            bytes[2 * i + 1] = (byte) (buffer[i] >> 8);
                        }
                        volume = (int) Math.sqrt(sum / (double) n);
                        out.write(bytes, 0, n * 2);
                        total += n * 2;
                    }
                    writeHeader(out, total);
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    record.stop();
                    record.release();
                    try {
                        out.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        });
        thread.start();
    }

    public void stop() {
        recording = false;
        if (thread != null) {
            try {
                thread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            thread = null;
        }
    }

    private static void writeHeader(RandomAccessFile out, int dataLength) throws IOException {
        out.seek(0);
        out.writeBytes("RIFF");
        out.writeInt(Integer.reverseBytes(36 + dataLength));
        out.writeBytes("WAVEfmt ");
        out.writeInt(Integer.reverseBytes(16));
        out.writeShort(Short.reverseBytes((short) 1));
        out.writeShort(Short.reverseBytes((short) 1));
        out.writeInt(Integer.reverseBytes(RATE));
        out.writeInt(Integer.reverseBytes(RATE * 2));
        out.writeShort(Short.reverseBytes((short) 2));
        out.writeShort(Short.reverseBytes((short) 16));
        out.writeBytes("data");
        out.writeInt(Integer.reverseBytes(dataLength));
    }
}
