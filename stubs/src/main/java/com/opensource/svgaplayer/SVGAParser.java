// Stand-in for SVGAPlayer (com.opensource.svgaplayer.SVGAParser), which no registry serves: reads a movie file from assets, a URL or a stream into an SVGAVideoEntity.
package com.opensource.svgaplayer;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

public class SVGAParser {
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public final Context context;
    public int frameWidth;
    public int frameHeight;

    public SVGAParser(Context context) {
        this.context = context;
    }

    public void setFrameSize(int width, int height) {
        frameWidth = width;
        frameHeight = height;
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        try {
            decodeFromInputStream(context.getAssets().open(name), name, callback, true);
        } catch (Exception e) {
            callback.onError();
        }
    }

    public void decodeFromURL(URL url, ParseCompletion callback) {
        try {
            decodeFromInputStream(url.openStream(), url.toString(), callback, true);
        } catch (Exception e) {
            callback.onError();
        }
    }

    public void decodeFromInputStream(InputStream inputStream, String cacheKey, ParseCompletion callback, boolean closeInputStream) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = inputStream.read(buffer)) > 0) out.write(buffer, 0, n);
            if (closeInputStream) inputStream.close();
            // Runs on the caller's thread, ignores cacheKey and keeps the bytes unparsed, while
            // SVGAPlayer decodes on a worker thread and calls back on the main thread.
            callback.onComplete(new SVGAVideoEntity(out.toByteArray(), frameWidth, frameHeight));
        } catch (Exception e) {
            callback.onError();
        }
    }
}
