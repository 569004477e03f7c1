/*
 * An image view that stretches each bitmap passed to setImageBitmap to exactly its own width and
 * height, scaling each axis separately so the aspect ratio is not kept. The bitmap is first stored
 * and flagged, and the scaled copy is made at the next layout, once the view's size is known.
 */
package com.seldelix.new_baidu_plant_251223_1801.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class FullScreenImageView extends AppCompatImageView {
    public static final String TAG = FullScreenImageView.class.getSimpleName();

    private boolean mPendingScale;
    private Bitmap mBitmap;

    public FullScreenImageView(Context context) {
        this(context, null);
    }

    public FullScreenImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FullScreenImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The flag is cleared first so later layouts do not scale again. For example, a 1000x500
        // bitmap in a 500x500 view is scaled by 0.5 across and 1.0 down.
        if (mBitmap != null && mPendingScale) {
            mPendingScale = false;
            float parentWidth = this.getWidth();
            float parentHeight = this.getHeight();

            //根据视图尺寸缩放原bitmap
            Matrix matrix = new Matrix();
            matrix.postScale(parentWidth / this.mBitmap.getWidth(), parentHeight / this.mBitmap.getHeight());
            // Calling super shows the scaled copy without storing and flagging it again.
            super.setImageBitmap(Bitmap.createBitmap(this.mBitmap, 0, 0, this.mBitmap.getWidth(), this.mBitmap.getHeight(), matrix, true));
        }
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // Only stores the bitmap. It is scaled and shown at the next layout pass, which this
        // method requests.
        this.mBitmap = bm;
        this.mPendingScale = true;
        requestLayout();
    }
}
