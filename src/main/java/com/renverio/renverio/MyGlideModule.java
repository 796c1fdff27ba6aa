package com.renverio.renverio;

import lib.image.core.ImageLoaderBuilder;
import lib.image.core.PanelUtils;
import lib.image.core.RoomApi;
import lib.image.core.integration.network.NetworkUrlLoader;
import lib.image.core.load.engine.cache.ImCallback;
import lib.image.core.load.engine.pool.RoomEventTransform;
import lib.image.core.load.model.UrlModel;
import lib.image.core.module.GlideModuleBase;

import http.HttpClient;

import android.content.Context;

import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

public class MyGlideModule extends GlideModuleBase {
    /**
     * Memory cache and bitmap pool sizes both come from one MemorySizeCalculator built with
     * default settings for this context.
     */
    @Override public void applyOptions(Context context, ImageLoaderBuilder builder) {
        MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(context).build();
        builder.setMemoryCache(new ImCallback(calculator.getMemoryCacheSize()));
        builder.setBitmapPool(new RoomEventTransform(calculator.getBitmapPoolSize()));

    }

    @Override public void registerComponents(Context context, PanelUtils glide, RoomApi registry) {
        // Every UrlModel load goes through the shared HTTP client, so its 60 second timeouts apply
        // to image downloads.
        registry.registerLoader(UrlModel.class, InputStream.class, new NetworkUrlLoader.Factory(createHttpClient()));

    }



    /**
     * Any builder failure is rethrown unchecked, so Glide setup fails at once instead of running
     * with no network loader.
     */
    public static HttpClient createHttpClient() {
        try {
            HttpClient.RoomCommandListener builder = new HttpClient.RoomCommandListener();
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
