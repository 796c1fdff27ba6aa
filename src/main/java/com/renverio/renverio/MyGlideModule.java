/*
 * Configures Glide for the whole app. applyOptions sizes the memory cache and the bitmap pool from
 * the values that MemorySizeCalculator computes for the device. registerComponents sends GlideUrl
 * loads through an OkHttp client with 60-second timeouts. Manifest parsing is turned off, so Glide
 * modules declared in the manifest are not read.
 */
package com.renverio.renverio;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import okhttp3.OkHttpClient;

import android.content.Context;

import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

public class MyGlideModule extends AppGlideModule {
    @Override public void applyOptions(Context context, GlideBuilder builder) {
        MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(context).build();
        builder.setMemoryCache(new LruResourceCache(calculator.getMemoryCacheSize()));
        builder.setBitmapPool(new LruBitmapPool(calculator.getBitmapPoolSize()));

    }

    @Override public void registerComponents(Context context, Glide glide, Registry registry) {
        // Uses replace, not append, so Glide's default loader for GlideUrl is dropped and network
        // image fetches go through OkHttp.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(createHttpClient()));

    }



    /**
     * Because it is public and static, the client with 60-second connect, read and write timeouts
     * can be built without a module instance; any builder exception is rethrown unchecked.
     */
    public static OkHttpClient createHttpClient() {
        try {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.connectTimeout(60, TimeUnit.SECONDS);
            builder.readTimeout(60, TimeUnit.SECONDS);
            builder.writeTimeout(60, TimeUnit.SECONDS);

            return builder.build();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
