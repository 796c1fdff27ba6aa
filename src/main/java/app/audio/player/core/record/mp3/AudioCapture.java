/*
 * Captures 16 kHz mono 16-bit microphone audio on a pooled worker thread and passes each read to
 * three places: an MP3 encoder thread, the amplitude behind getVolume and, if one is given, a
 * speech transcriber. Construction sizes the shared buffer and starts the worker. startRecognition
 * opens a recorder and encoder for one session, pauseRecording ends that session and stopRecording
 * ends the worker for good.
 */
package app.audio.player.core.record.mp3;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

import app.util.ThreadPool;

import com.alibaba.idst.util.SpeechTranscriber;
import com.syravel.lamemp3.LameKit;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.Arrays;

public class AudioCapture {

    public static final String TAG = "O0000o00.O000o0o.O0000O0o.O0000O0o.O0000O0o.O0000Oo.O0000OOo";

    public static final PcmFormat format = PcmFormat.PCM_16BIT;
    /**
     * Counted in bytes, yet also used as the length of buffer and as the sample count asked of
     * each read.
     */
    public int bufferSize;
    public short[] buffer;
    // 一个缓冲区对应的毫秒数
    public int bufferDurationMs;
    public int bufferSamples;

    public double averageAmplitude;
    public RecordLoop worker;
    public AudioRecord audioRecord = null;


    public AudioCapture() {
        initRecorder();
    }

    public static AudioRecord getAudioRecord(AudioCapture capture) {
        return capture.audioRecord;
    }

    public static int getBufferSize(AudioCapture capture) {
        return capture.bufferSize;
    }

    public static short[] getBuffer(AudioCapture capture) {
        return capture.buffer;
    }

    public static String getTag() {
        return TAG;
    }

    public static PcmFormat getFormat() {
        return format;
    }

    /**
     * The cast covers only the square root: an average of 3600 gives 60 * 9 / 60 = 9, and an
     * average of 100 gives 10 * 9 / 60 = 1.
     */
    public int getVolume() {
        return (int) Math.sqrt(averageAmplitude) * 9 / 60;
    }

    /**
     * 计算所需的缓冲区大小，确保符合设备要求和格式要求。
     */
    public final void initBufferSize() {
        //采样率
        int sampleRate = 16000;
        int minBufferSize = AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_MONO,
                format.getAudioEncoding());
        // Starts at 100 ms of audio, which is 100 * 16000 * 2 / 1000 = 3200 bytes, or the device
        // minimum if that is larger.
        bufferSize = 100 * sampleRate * format.getBytesPerSample() / 1000;
        if (minBufferSize > bufferSize) {
            bufferSize = minBufferSize;
        }
        // 确保缓冲区的采样数是160的倍数
        int remainder = ((bufferSize / format.getBytesPerSample()) % 160);
        // Pads up to whole 160-sample blocks: a 3500-byte minimum is 1750 samples, leaving a
        // remainder of 150, so 10 samples are added and bufferSize becomes 3520.
        if (remainder != 0) {
            int completeSize = 160 - remainder;
            bufferSize = (bufferSize / format.getBytesPerSample() + completeSize) *
                    format.getBytesPerSample();
        }
        buffer = new short[bufferSize];
        // The default 3200 bytes give 100 ms and 1600 bufferSamples.
        bufferDurationMs = bufferSize * 1000 / (format.getBytesPerSample() * sampleRate);
        bufferSamples = (int) (bufferDurationMs * 16.0);
    }

    public final void initRecorder() {
        initBufferSize();
        worker = new RecordLoop();
        ThreadPool.getInstance().execute(worker);
    }

    public void stopRecording() {
        if (worker != null) {
            worker.stop2();
        }
    }

    public boolean pauseRecording() {
        if (worker != null) {
            worker.pause();
        }
        // Always reports success; the worker sees the cleared flag at its next check and closes
        // the session itself.
        return true;
    }

    public static AudioRecord setAudioRecord(AudioCapture capture, AudioRecord record) {
        capture.audioRecord = record;
        return record;
    }

    public boolean startRecognition(String outputFilePath, SpeechTranscriber transcriber) {
        try {
            worker.start(outputFilePath, transcriber);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static void feedAmplitude(AudioCapture capture, short[] shortData, int readSize) {
        capture.measureAmplitude(shortData, readSize);
    }

    public final void measureAmplitude(short[] shortData, int readSize) {
        int total = 0;
        for (int i = 0; i < readSize; i++) {
            total += Math.abs(shortData[i]);
        }
        if (readSize > 0) {
            this.averageAmplitude = total / readSize;
        }
    }

    /**
     * start sets the session fields on the caller's thread while run reads them on the worker; the
     * volatile flags carry pause and stop between the two threads.
     */
    private class RecordLoop implements Runnable {

        public Mp3EncodeThread encoder;
        public String outputPath;//编码后的文件路径
        public SpeechTranscriber transcriber;

        public volatile boolean recording;

        /**
         * Cleared only by stop2; after that, run returns and start does nothing.
         */
        public volatile boolean running = true;

        public void start(String outputPath, SpeechTranscriber transcriber) throws Exception {
            if (!running) {
                return;
            }
            this.transcriber = transcriber;
            this.outputPath = outputPath;
            // The new recorder replaces the shared reference before the flag is raised, and that
            // replacement is what ends any session run is still reading.
            setupRecorder();
            this.recording = true;
            getAudioRecord(AudioCapture.this).startRecording();
        }

        public final void setupRecorder() throws Exception {
            //1、创建AudioRecord对象，用于采集PCM数据
            setAudioRecord(AudioCapture.this, new AudioRecord(MediaRecorder.AudioSource.MIC,
                    16000,
                    // 单声道
                    AudioFormat.CHANNEL_IN_MONO,
                    // 位宽
                    format.getAudioEncoding(),
                    bufferSize));
            //2、初始化LAME编码参数
            LameKit.init(16000, 1, 16000, 128, 7);
            //3、初始化编码器
            try {
                // If the output file cannot be opened, the fresh recorder is released and cleared
                // before the exception is rethrown.
                encoder = new Mp3EncodeThread(new File(outputPath), bufferSize);
            } catch (Exception e) {
                getAudioRecord(AudioCapture.this).release();
                setAudioRecord(AudioCapture.this, null);
                throw e;
            }
            //开始编码-开启线程
            encoder.start();
            //4、监听AudioRecord当前的状态
            getAudioRecord(AudioCapture.this).setRecordPositionUpdateListener(encoder, encoder.getHandler());
            // Every 160 frames, which is 10 ms at 16 kHz, the recorder notifies the encoder on its
            // own thread to encode one queued chunk; getHandler works only after encoder.start.
            getAudioRecord(AudioCapture.this).setPositionNotificationPeriod(160);
        }

        public final void reportPermissionDenied() {
            Log.e(getTag(), "没有录音权限");
            pause();
        }


        public void stop2() {
            running = false;
            recording = false;
        }

        public void pause() {
            recording = false;
        }

        @Override
        public void run() {

            try {
                while (running) {
                    if (recording) {
                        AudioRecord record = getAudioRecord(AudioCapture.this);
                        // Captured once, so a later start that replaces encoder and the recorder
                        // cannot redirect this session's reads or its final flush.
                        Mp3EncodeThread sessionEncoder = encoder;
                        try {
                            //开始采集
                            record.startRecording();
                        } catch (Exception e) {
                            // A failed start tears the session down as a normal end would, then
                            // drops the flag so the loop waits instead of retrying.
                            record.release();
                            if (getAudioRecord(AudioCapture.this) == record) {
                                setAudioRecord(AudioCapture.this, null);
                            }
                            sessionEncoder.finishEncoding();
                            reportPermissionDenied();
                            continue;
                        }

                        // A new start swaps in its own recorder; this session then ends here.
                        while (recording && getAudioRecord(AudioCapture.this) == record) {
                            // The encoder queue copies the samples, so the next read may overwrite
                            // buffer.
                            int readSize = record.read(buffer, 0, bufferSize);
                            if (readSize > 0) {
                                sessionEncoder.enqueue(buffer, readSize);
                                feedAmplitude(AudioCapture.this, buffer, readSize);
                                // 发送给语音识别
                                try {
                                    if (transcriber != null) {
                                        // Converts only the readSize samples just read.
                                        byte[] bytes = toBytes(Arrays.copyOf(buffer, readSize));
                                        transcriber.sendAudio(bytes, bytes.length);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        }
                        // The shared reference is cleared only if it is still this session's
                        // recorder, since a newer start may already have installed its own;
                        // finishEncoding then has this session's encoder drain its queue and
                        // flush.
                        record.stop();
                        record.release();
                        if (getAudioRecord(AudioCapture.this) == record) {
                            setAudioRecord(AudioCapture.this, null);
                        }
                        sessionEncoder.finishEncoding();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        /**
         * Packs samples little-endian, two bytes each: 1600 samples give 3200 bytes, the sample
         * 0x0102 becomes 02 01, and null gives null.
         */
        public byte[] toBytes(short[] src) {
            if (src == null) {
                return null;
            }
            byte[] dst = new byte[src.length * 2];
            ByteBuffer byteBuffer = ByteBuffer.wrap(dst);
            ShortBuffer buffer1 = byteBuffer.order(ByteOrder.LITTLE_ENDIAN).asShortBuffer();
            buffer1.put(src);
            buffer1.clear();
            return dst;
        }

    }
}
