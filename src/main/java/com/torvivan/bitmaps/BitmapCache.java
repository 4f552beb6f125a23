package com.torvivan.bitmaps;

import android.graphics.Bitmap;

import b.e.e_2;

public class BitmapCache {
    private final int maxMemoryKb = (int) (Runtime.getRuntime().maxMemory() /1024);// 获取可用内存的最大值，使用内存超出这个值会引起OutOfMemory异常。
    /**
     * Sized in kilobytes from the heap limit: a 256 MB heap gives maxMemoryKb 262144 and cacheSize
     * 32768. Entries are counted in kilobytes too.
     */
    private final int cacheSize = maxMemoryKb / 8;//我们拿最大值的1/8来作为缓存
    private e_2<String,Bitmap> memoryCache;

    public BitmapCache() {
        memoryCache = new e_2<String,Bitmap>(cacheSize) {
            @Override
            public int f(String key, Bitmap bitmap) {
                try {

                    return bitmap.getByteCount() / 1024;

                } catch (NoSuchMethodError e) {
                    return bitmap.getRowBytes() * bitmap.getHeight() / 1024;
                }
            }
        };
    }

    public e_2<String,Bitmap> getMemoryCache() {
        return memoryCache;
    }

}
