/*
 * Stand-in (stubs/) for the PhotoView library, whose only served build cannot run here: an image
 * view showing the picture it is given (zooming by touch is the library's own and is not rebuilt).
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    /**
     * Only the XML constructor exists here; PhotoView also has PhotoView(Context).
     */
    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
