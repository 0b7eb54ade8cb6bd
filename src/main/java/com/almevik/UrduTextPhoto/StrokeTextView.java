/*
 * A TextView that outlines its text. onDraw first draws the text layout with the paint in stroke
 * style and the stroke colour. It then restores the paint and lets TextView draw the filled text
 * on top. The outline is skipped while the width is 0 or less, or before a layout exists.
 */
package com.almevik.UrduTextPhoto;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

public class StrokeTextView extends TextView {
    private float strokeWidth = 0;
    private int strokeColor;

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStrokeWidth(float width) {
        strokeWidth = width;
        invalidate();
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (strokeWidth > 0 && getLayout() != null) {
            // Outline first, with the text's own layout, so the text is drawn over it
            TextPaint paint = getPaint();
            int color = paint.getColor();
            Shader shader = paint.getShader();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(strokeColor);
            // The shader is cleared so that a gradient on the text cannot override the stroke
            // colour.
            paint.setShader(null);
            canvas.save();
            // Layout coordinates start at the text area, so the padding is added to line the
            // outline up with the text.
            canvas.translate(getTotalPaddingLeft(), getTotalPaddingTop());
            getLayout().draw(canvas);
            canvas.restore();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(color);
            paint.setShader(shader);
        }
        super.onDraw(canvas);
    }
}
