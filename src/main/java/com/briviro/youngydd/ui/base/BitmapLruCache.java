package com.briviro.youngydd.ui.base;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

/**
 * LruCache whose size counts kilobytes of bitmap memory, to match a limit given in KB.
 */
class BitmapLruCache extends LruCache<String, Bitmap> {
    final BaseFragment fragment;

    BitmapLruCache(BaseFragment fragment, int maxSize) {
        super(maxSize);
        this.fragment = fragment;
    }

    /**
     * A 100x100 ARGB_8888 bitmap is 40000 bytes, counted as 39. Bitmaps under 1024 bytes count as
     * 0.
     */
    @Override
    protected int sizeOf(String key, Bitmap bitmap) {

        // The cache size will be measured in kilobytes rather than
        // number of items.
        return bitmap.getByteCount() / 1024;
    }
}
