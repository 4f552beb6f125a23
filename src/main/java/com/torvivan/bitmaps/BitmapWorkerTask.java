/*
 * Loads resource images into ImageViews off the main thread, shrinking each decode and keeping the
 * results in one memory cache that every task shares. doInBackground tries the cache before
 * decoding. onPostExecute shows the bitmap only if the view still points at this task. A view
 * finds its task only through an AsyncDrawable set on it, which is what cancelPotentialWork and
 * getBitmapWorkerTask read. Weak references on both links mean neither the view nor the task is
 * kept alive by the other.
 */
package com.torvivan.bitmaps;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

public class BitmapWorkerTask extends AsyncTask<Integer, Void, Bitmap> {
    private Context context;
    /** One cache for all tasks, so a later load finds an earlier decode. */
    private static final BitmapCache cache = new BitmapCache();//bitmap cache pool
    private final WeakReference<ImageView> imageViewRef;

    /**
     * Resource being loaded. It stays 0 until doInBackground runs, and cancelPotentialWork treats
     * 0 as not yet known.
     */
    public int resourceId = 0;

    public BitmapWorkerTask(final ImageView imageView, Context context) {
        this.context = context;
        imageViewRef = new WeakReference<ImageView>(imageView);

    }

    /**
     * Reads outHeight into width and outWidth into height, and compares each with the opposite
     * requested size, then takes the smaller rounded ratio. Worked example: an 800 wide, 600 tall
     * image with a 100x100 request gives ratios 6 and 8, so 6 is picked, and the step below turns
     * it into 5.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options,int reqWidth, int reqHeight) {
        // 获取图片原始尺寸
        final int width = options.outHeight;
        final int height = options.outWidth;

        int inSampleSize = 1;

        if (width > reqHeight || height > reqWidth) //如果图片的高或者宽大于我们要设置的image view的大小，就会缩放图片
        {
            // 计算实际宽高和目标宽高的比率
            final int widthRatio = Math.round((float) width / (float) reqHeight);
            final int heightRatio = Math.round((float) height / (float) reqWidth);
            // 选择宽和高中最小的比率作为inSampleSize的值，这样可以保证最终图片的宽和高
            // 一定都会大于等于目标的宽和高。
            inSampleSize = widthRatio < heightRatio ? widthRatio : heightRatio;
        }

        // Keeps the result at 2 or more. A ratio above 2 drops by one, while a ratio of 1 or 2, or
        // no scaling at all, ends as 2.
        if ( 2 < inSampleSize)
        {
            inSampleSize = inSampleSize -1;
        }
        else
        {
            inSampleSize = 2;
        }

        return inSampleSize;
    }

    /**
     * Returns false only when the view's live task is already loading this same nonzero resource,
     * so the caller can skip a duplicate. It returns true when there is no task, and also after
     * cancelling a task that loads something else or has not set its id yet.
     */
    public static boolean cancelPotentialWork(int data, ImageView imageView) {
        final BitmapWorkerTask bitmapWorkerTask = getBitmapWorkerTask(imageView);

        if (bitmapWorkerTask != null) {
            final int bitmapData = bitmapWorkerTask.resourceId;
            // If bitmapData is not yet set or it differs from the new data
            if (bitmapData != data || bitmapData == 0) {
                // Cancel previous task
                bitmapWorkerTask.cancel(true);
            } else {
                // The same work is already in progress
                return false;
            }
        }
        // No task associated with the ImageView, or an existing task was
        // cancelled
        return true;
    }

    public static Bitmap decodeSampledBitmapFromResource(Resources res, int resId, int reqWidth, int reqHeight)
    {
        final BitmapFactory.Options options = new BitmapFactory.Options();

        options.inJustDecodeBounds = true;//指定decode图片时，是否去加载路径指定的Bitmap到内存中。如果置为true，decodeBitmap方法就不会返回Bitmap了，但是它会装载一些Bitmap的属性字段信息

        // This first pass fills only options.outWidth and outHeight, which calculateInSampleSize
        // needs before the real decode at reduced size.
        BitmapFactory.decodeResource(res, resId, options);

        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);// 调用上面定义的方法计算inSampleSize值

        options.inJustDecodeBounds = false;


        Bitmap bitmap = BitmapFactory.decodeResource(res, resId, options);// 使用获取到的inSampleSize值再次解析图片

        return  bitmap;
    }

    public static BitmapWorkerTask getBitmapWorkerTask(ImageView imageView) {
        if (imageView != null) {
            final Drawable drawable = imageView.getDrawable();
            // Only an AsyncDrawable carries a task link. Any other drawable, or a task that has
            // already been collected, yields null.
            if (drawable instanceof AsyncDrawable) {
                final AsyncDrawable asyncDrawable = (AsyncDrawable) drawable;
                return asyncDrawable.getBitmapWorkerTask();
            }
        }

        return null;
    }

    public void addBitmapToMemoryCache(String key, Bitmap bitmap) {
        // The first bitmap stored under a key is kept, and a later put for the same key is
        // skipped.
        if (getBitmapFromMemCache(key) == null) {
            cache.getMemoryCache().put(key, bitmap);
        }
    }

    //在这个方法里执行耗时的图片加载操作
    @Override
    public Bitmap doInBackground(Integer... params) {
        this.resourceId = params[0];
        Bitmap bitmap = getBitmapFromMemCache(String.valueOf(params[0]));
        // Decodes at a 100x100 target only on a cache miss. params[0] must be a resource id, and
        // its string form is the cache key.
        if (bitmap == null) bitmap = decodeSampledBitmapFromResource(context.getResources(), resourceId,100, 100);

        // Keyed by the resource id as a string, in the cache all tasks share.
        addBitmapToMemoryCache(String.valueOf(params[0]), bitmap);
        return bitmap;
    }

    public Bitmap getBitmapFromMemCache(String key) {
        return cache.getMemoryCache().get(key);
    }

    //只有当imageview仍关联此任务时才设置图片。
    @Override
    public void onPostExecute(Bitmap bitmap) {
        if (isCancelled()) {
            bitmap = null;
        }

        if (imageViewRef != null && bitmap != null) {
            final ImageView imageView = imageViewRef.get();
            final BitmapWorkerTask bitmapWorkerTask =
                    getBitmapWorkerTask(imageView);
            // When a view has been given a newer task's drawable, this older result is dropped
            // instead of overwriting the newer load.
            if (this == bitmapWorkerTask && imageView != null) {
                imageView.setImageBitmap(bitmap);
            }
        }

    }

    /**
     * Set on the ImageView while a load runs, so the task can be found from the view alone.
     */
    public static class AsyncDrawable extends BitmapDrawable {
        private final WeakReference<BitmapWorkerTask> bitmapWorkerTaskReference;

        public AsyncDrawable(Resources res, Bitmap bitmap,BitmapWorkerTask bitmapWorkerTask) {
            super(res, bitmap);
            bitmapWorkerTaskReference =new WeakReference<BitmapWorkerTask>(bitmapWorkerTask);
        }

        public BitmapWorkerTask getBitmapWorkerTask() {
            return bitmapWorkerTaskReference.get();
        }

    }


}
