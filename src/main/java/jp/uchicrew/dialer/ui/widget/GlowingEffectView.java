/*
 * Paints its whole area in the glow color at an alpha set by a level from 0 to 1. While glowing is
 * set the level is 1; otherwise the animator's update, start and end callbacks redraw the view as
 * the level rises to 1 and falls back to 0 over 600 ms.
 */
package jp.uchicrew.dialer.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import animation.AnimationCallback;
import animation.AnimationEndListener;

import jp.uchicrew.dailer.R;

/**
 * Glows behind the dial button: fully while glowing, and in one pulse while its animator runs.
 */
public class GlowingEffectView extends View implements AnimationCallback {
    /**
     * Runs 0 to 1 and back to 0, so each start gives a single pulse.
     */
    public final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f, 0f);
    public boolean glowing;
    private final Paint paint = new Paint();

    public GlowingEffectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(context.getColor(R.color.glow));
        animator.setDuration(600);
        animator.addUpdateListener(animation -> invalidate());
        animator.addListener(new AnimationEndListener(this));
    }

    public void setGlowing(boolean glowing) {
        this.glowing = glowing;
        invalidate();
    }

    @Override
    public void onAnimationStarted() {
        invalidate();
    }

    @Override
    public void onAnimationFinished() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // e.g. an animated value of 0.5 gives alpha (int) 127.5 = 127; a level of 0 draws nothing.
        float level = glowing ? 1f : animator.isRunning() ? (float) animator.getAnimatedValue() : 0f;
        if (level > 0f) {
            paint.setAlpha((int) (255 * level));
            canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        }
    }
}
