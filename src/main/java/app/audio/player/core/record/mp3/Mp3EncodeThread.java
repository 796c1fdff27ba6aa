/*
 * Encodes queued PCM chunks to an MP3 file on its own looper thread. The capture loop calls
 * enqueue with each read, and the recorder's periodic notification, delivered to this thread's
 * handler, encodes one chunk at a time. finishEncoding posts a message that drains the rest,
 * flushes LameKit and quits the looper. start must run before getHandler or finishEncoding.
 */
package app.audio.player.core.record.mp3;

import android.media.AudioRecord;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.syravel.lamemp3.LameKit;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Mp3EncodeThread extends HandlerThread implements AudioRecord.OnRecordPositionUpdateListener {
    public byte[] mp3Buffer;
    public FileOutputStream output;
    public EncodeHandler handler;
    /**
     * The capture thread adds chunks and this thread removes them, hence the synchronized list;
     * chunks come out first in, first out.
     */
    public List<PcmChunk> pending = Collections.synchronizedList(new ArrayList());

    private class PcmChunk {
        public short[] buffer;
        public int length;

        public PcmChunk(short[] samples, int len) {
            // Copies the samples so the capture loop can reuse its buffer for the next read.
            buffer = samples.clone();
            length = len;
        }

        public short[] getSamples() {
            return buffer;
        }

        public int getLength() {
            return length;
        }
    }

    private static class EncodeHandler extends Handler {
        public Mp3EncodeThread encoder;

        public EncodeHandler(Looper looper, Mp3EncodeThread encodeThread) {
            super(looper);
            encoder = encodeThread;
        }

        public void handleMessage(Message msg) {
            // Message 1 ends a session: draining stops at the first call that encodes nothing, and
            // any later messages are dropped so nothing runs after the looper quits.
            if (msg.what == 1) {
                while (true) {
                    if (Mp3EncodeThread.encodeOne(encoder) <= 0) {
                        break;
                    }
                }
                removeCallbacksAndMessages(null); // 清空消息队列
                Mp3EncodeThread.flushEncoder(encoder); // flush缓存
                getLooper().quit();// 停止looper
            }
        }
    }

    public Mp3EncodeThread(File outFile, int bufferSize) throws FileNotFoundException {
        super("DataEncodeThread");
        output = new FileOutputStream(outFile);//建立文件输出流，用于输出MP3文件
        // Sized as 7200 bytes plus 2.5 bytes per buffer unit, so a bufferSize of 3200 gives 7200 +
        // 8000 = 15200 bytes.
        mp3Buffer = new byte[((int) (7200.0d + (((double) bufferSize) * 2.0d * 1.25d)))];
    }

    public static int encodeOne(Mp3EncodeThread encodeThread) {
        return encodeThread.encodeNext();
    }

    public static void flushEncoder(Mp3EncodeThread encodeThread) {
        encodeThread.flushAndClose();
    }

    public synchronized void start() {
        super.start();
        // HandlerThread.getLooper waits until the thread's looper exists, so the handler is bound
        // to this thread.
        handler = new EncodeHandler(getLooper(), this);
    }

    public void onPeriodicNotification(AudioRecord recorder) {
        encodeNext();
    }

    public void onMarkerReached(AudioRecord recorder) {
    }

    public final void checkHandler() {
        if (handler == null) {
            throw new IllegalStateException();
        }
    }

    public Handler getHandler() {
        checkHandler();
        return handler;
    }

    public final int encodeNext() {
        try {
            if (this.pending.size() > 0) {
                //取出待编码的PCM数据，供lame编码使用
                PcmChunk chunk = this.pending.remove(0);
                short[] buffer = chunk.getSamples();
                int readSize = chunk.getLength();
                //调用lame开始编码
                int encodeSize = LameKit.encode(buffer, buffer, readSize, this.mp3Buffer);
                // The same samples are passed as both channel arguments, and only a positive
                // encoded size is written.
                if (encodeSize > 0) {
                    try {
                        //将编码后的数据写入输出流
                        this.output.write(this.mp3Buffer, 0, encodeSize);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // Returns the number of samples consumed, so callers treat zero, from an empty
                // queue or an exception, as done.
                return readSize;
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return 0;
    }

    public void enqueue(short[] buffer, int size) {
        this.pending.add(new PcmChunk(buffer, size));
    }

    public void finishEncoding() {
        checkHandler();
        // Posted rather than run directly, so the drain happens on this thread after any encoding
        // already queued there.
        handler.sendEmptyMessage(1);
    }

    public final void flushAndClose() {
        //写出lame剩余的数据，并释放Lame资源
        int flushSize = LameKit.flush(mp3Buffer);
        // When flush yields bytes, they are written, and then the file and LameKit are closed even
        // if that write threw.
        if (flushSize > 0) {
            try {
                this.output.write(mp3Buffer, 0, flushSize);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (this.output != null) {
                    try {
                        this.output.close();
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                }
                LameKit.close();
            }
        }
    }
}
