package com.torvivan.bitmaps;

import android.graphics.Bitmap;

import androidx.collection.LruCache;

public class BitmapCache {
    private final int maxMemoryKb = (int) (Runtime.getRuntime().maxMemory() /1024);// 获取可用内存的最大值，使用内存超出这个值会引起OutOfMemory异常。
    /**
     * Sized in kilobytes from the heap limit: a 256 MB heap gives maxMemoryKb 262144 and cacheSize
     * 32768. Entries are counted in kilobytes too.
     */
    private final int cacheSize = maxMemoryKb / 8;//我们拿最大值的1/8来作为缓存
    private LruCache<String,Bitmap> memoryCache;

    public BitmapCache() {
        memoryCache = new LruCache<String,Bitmap>(cacheSize) {
            @Override
            public int sizeOf(String key, Bitmap bitmap) {
                try {

                    return bitmap.getByteCount() / 1024;

                } catch (NoSuchMethodError e) {
                    return bitmap.getRowBytes() * bitmap.getHeight() / 1024;
                }
            }
        };
    }

    public LruCache<String,Bitmap> getMemoryCache() {
        return memoryCache;
    }

}
