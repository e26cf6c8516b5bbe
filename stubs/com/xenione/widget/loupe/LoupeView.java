/*
 * Stand-in for LoupeView (xenione loupe), which is not served here: an ImageView that draws a
 * circle of radius `radius` px around the touched point, showing the picture magnified mFactor
 * times there.
 */
package com.xenione.widget.loupe;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

public class LoupeView extends AppCompatImageView {
    private final Paint lensPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix lensMatrix = new Matrix();
    private int mFactor = 2;
    private int radius = 100;
    private float touchX, touchY;
    private boolean touching;

    public LoupeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setStrokeWidth(4);
        rimPaint.setColor(Color.DKGRAY);
    }

    public void setMFactor(int mFactor) {
        this.mFactor = mFactor;
        invalidate();
    }

    public void setRadius(int radius) {
        this.radius = radius;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        touchX = event.getX();
        touchY = event.getY();
        int action = event.getActionMasked();
        touching = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!touching || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // the view as drawn so far, scaled mFactor times about the touched point
        Bitmap shown = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        super.onDraw(new Canvas(shown));
        BitmapShader shader = new BitmapShader(shown, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        lensMatrix.setScale(mFactor, mFactor, touchX, touchY);
        shader.setLocalMatrix(lensMatrix);
        lensPaint.setShader(shader);
        canvas.drawCircle(touchX, touchY, radius, lensPaint);
        canvas.drawCircle(touchX, touchY, radius, rimPaint);
    }
}
