/*
 * Draws a rotating gauge image with a decibel label, both taken from NoiseMeter.level on every
 * draw. The first onDraw decodes the noise_index drawable once, scales it to the view's current
 * size, and sets up the white centred text paint. Later draws reuse that bitmap and only replace
 * the rotation in matrix, so the scale lives in the bitmap rather than in the matrix.
 */
package com.dorrolia.liveearthcamers.SoundLevelHelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.dorrolia.liveearthcamers.Activities.SoundLevelActivity;
import com.dorrolia.liveearthcamers.R;

import e4.NoiseMeter;

import w.TextAppender;

public class Speedometer extends ImageView {

    /**
     * Captured from the view's size on the first draw only; later size changes do not rescale the
     * cached bitmap.
     */
    public int viewWidth, viewHeight;
    public Matrix matrix = new Matrix();
    public Bitmap noiseBitmap;
    public Paint paint = new Paint();

    public Speedometer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (noiseBitmap == null) {
            Bitmap sourceBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.noise_index);
            int width = sourceBitmap.getWidth();
            int height = sourceBitmap.getHeight();
            viewWidth = getWidth();
            viewHeight = getHeight();

            float scaleWidth = ((float) viewWidth) / width;
            float scaleHeight = ((float) viewHeight) / height;
            matrix.postScale(scaleWidth, scaleHeight);
            noiseBitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, width, height, matrix, true);

            paint = new Paint();
            paint.setTextSize(44);
            paint.setTypeface(SoundLevelActivity.typeface);
            paint.setAntiAlias(true);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setColor(Color.WHITE);

        }


        // Calculate an angle
        float angle = (float) (((NoiseMeter.level - 85) * 5) / 3);
        // setRotate drops the earlier scale, which still holds in the bitmap. Angle is (level -
        // 85) * 5 / 3 degrees: 85 gives 0, 100 gives 25, 40 gives -75. The pivot uses integer
        // math, so a 460-pixel-tall view pivots at y = 215.
        matrix.setRotate(angle, viewWidth / 2, viewHeight * 215 / 460);
        canvas.drawBitmap(noiseBitmap, matrix, paint);
        canvas.drawText(TextAppender.concat(new StringBuilder(), (int) NoiseMeter.level, " DB"), viewWidth / 2,
                viewHeight * 36 / 46, paint);
    }

}
