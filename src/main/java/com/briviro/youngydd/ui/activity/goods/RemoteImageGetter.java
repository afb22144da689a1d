/*
 * Html.ImageGetter that downloads each image source on the calling thread and decodes it into a
 * Drawable. The stream is closed by try-with-resources.
 */
package com.briviro.youngydd.ui.activity.goods;

import android.graphics.drawable.Drawable;
import android.text.Html;

import java.io.InputStream;
import java.net.URL;

class RemoteImageGetter implements Html.ImageGetter {

	final GoodsActivity activity;
	
	
	RemoteImageGetter(GoodsActivity activity){
		this.activity = activity;
	}
	
	@Override
	public Drawable getDrawable(String source) {
		Drawable drawable = null;
        try( InputStream in = new URL( source ).openStream() ) {
            drawable = Drawable.createFromStream( in, null );
        } catch( Exception e ) {
            e.printStackTrace();
        }
        if( drawable != null ) {
            // Bounds are set to the image's intrinsic size, so the text lays it out at its natural
            // dimensions.
            drawable.setBounds( 0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight() );
        }
        return drawable;
	}
}
