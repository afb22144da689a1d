package com.briviro.youngydd.ui.activity.goods;

import android.graphics.drawable.Drawable;
import android.text.Html;

import java.net.URL;

class RemoteImageGetter implements Html.ImageGetter {

	final GoodsActivity activity;
	
	
	RemoteImageGetter(GoodsActivity activity){
		this.activity = activity;
	}
	
	@Override
	public Drawable getDrawable(String source) {
		Drawable drawable = null;
        try {
            // Opens the URL on the calling thread and blocks it; any failure returns null.
            drawable = Drawable.createFromStream( new URL( source ).openStream(), null );
        } catch( Exception e ) {
            e.printStackTrace();
            return drawable;
        }
        // Bounds use the image's intrinsic size.
        drawable.setBounds( 0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight() );
        return drawable;
	}
}
