package com.briviro.youngydd.ui.activity.launch;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

/**
 * Decodes a drawable resource off the main thread, scaled down toward 400x400, and sets it on the
 * ImageView only if that view still exists.
 */
public class BitmapWorkerTask extends AsyncTask {
    private final WeakReference<ImageView> imageViewRef;
    private Context context;
    private int resId = 0;

    public BitmapWorkerTask(ImageView imageView, Context context) {
        // Use a WeakReference to ensure the ImageView can be garbage collected
        this.context = context;
        imageViewRef = new WeakReference<>(imageView);
    }

        // decode in background
    @Override
    protected Bitmap doInBackground(Object[] params) {
        // params[0] must be an Integer resource id; anything else throws ClassCastException here.
        resId = (Integer)params[0];
        return decodeSampledBitmap(context.getResources(), resId, 400, 400);
    }

    /**
     * Computes a power-of-two sample size for the requested dimensions.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth,
                                            int reqHeight) {
        // image default size
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // An image already within both requested bounds decodes at full size, with a sample size
        // of 1.
        if (height > reqHeight || width > reqWidth) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Example: for a 1600x1200 image and a 400x400 request, the halves are 800x600. 800/1
            // and 600/1 both exceed 400, so the size becomes 2. Then 600/2 = 300 stops the loop,
            // giving an 800x600 bitmap.
            while ((halfHeight / inSampleSize) > reqHeight
                    && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }
    public static Bitmap decodeSampledBitmap(Resources res, int resId, int reqWidth, int reqHeight) {

        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // This bounds-only pass allocates no pixels and only fills outWidth and outHeight.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);

        /*
         * Calculate the largest inSampleSize value that is a power of 2 and
         * keeps both height and width larger than the requested height and
         * width.
         */
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        // The flag must be reset here, or decodeResource returns null instead of a bitmap.
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeResource(res, resId,
                options);
        return bitmap;
    }
    // display bitmap
    @Override
    protected void onPostExecute(Object bitmap) {
        // The view may have been collected, or the decode may have returned null. In either case
        // nothing is set.
        if (imageViewRef != null && bitmap != null) {
            final ImageView imageView = imageViewRef.get();
            if (imageView != null) {
                imageView.setImageBitmap((Bitmap) bitmap);
            }
        }
    }


}
