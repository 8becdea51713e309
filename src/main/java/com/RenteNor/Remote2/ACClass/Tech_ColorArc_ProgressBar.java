/*
 * Custom View drawing a 270° gauge: a light grey track with a teal arc over it, both starting at
 * 135° (lower left), and the current number in the centre. Each setter stores its value and calls
 * invalidate. onDraw recomputes every size from the current width and height on each draw.
 */
package com.RenteNor.Remote2.ACClass;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws the current value as a coloured arc out of the maximum, with the value in the middle.
 */
public class Tech_ColorArc_ProgressBar extends View {
    public int currentValue, maxValue = 100;
    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG), arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG), textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF bounds = new RectF();

    public Tech_ColorArc_ProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setColor(Color.LTGRAY);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setColor(Color.rgb(0, 150, 136));
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setCurrentValues(int value) {
        currentValue = value;
        invalidate();
    }

    public void setMaxValues(int value) {
        maxValue = value;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is a tenth of the shorter side. For a 200×300 view that gives a stroke of 20
        // and text size 40. The bounds are inset by 20, so the thick arc stays inside the view.
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        trackPaint.setStrokeWidth(stroke);
        arcPaint.setStrokeWidth(stroke);
        textPaint.setTextSize(stroke * 2);
        bounds.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        canvas.drawArc(bounds, 135, 270, false, trackPaint);
        // The value is capped at max, and max is floored at 1 so the division never uses zero. For
        // example, 30 of 120 sweeps 270·30/120 = 67.5°.
        canvas.drawArc(bounds, 135, 270f * Math.min(currentValue, maxValue) / Math.max(maxValue, 1), false, arcPaint);
        // The baseline drops half a stroke below centre to roughly centre the digits. The raw
        // value is printed even when it exceeds max.
        canvas.drawText(String.valueOf(currentValue), getWidth() / 2f, getHeight() / 2f + stroke / 2, textPaint);
    }
}
