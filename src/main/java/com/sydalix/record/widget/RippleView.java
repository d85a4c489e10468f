/*
 * Animates circles that grow from the view centre and fade out. addRipple records a timestamped
 * Ripple. onDraw draws each live ripple at a radius and alpha set by its age, drops expired ones,
 * and redraws every 10 ms while any remain. rippleRunnable keeps adding ripples while running is
 * true. Ripples read the size, duration and interpolator fields live, so changing them
 * mid-animation affects ripples already on screen.
 */
package com.sydalix.record.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RippleView extends View {

    public Paint paint;
    public List<Ripple> ripples;
    public float initialRadius = 50;
    public float maxRadius;
    /**
     * Set by setMaxRadius so that later size changes stop overwriting maxRadius.
     */
    public boolean maxRadiusSet;
    public long duration = 1500;
    /**
     * Minimum gap in ms between ripples, and also the runnable's repost delay.
     */
    public int speed = 1000;
    public float maxRadiusRate = 0.85f;
    public long lastRippleTime;
    public Interpolator interpolator;
    public boolean running;

    public RippleView(Context context) {
        super(context);
        ripples = new ArrayList<>();
        interpolator = new LinearInterpolator();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ripples = new ArrayList<>();
        interpolator = new LinearInterpolator();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * Set color of ripple.
     */
    public void setColor(int color) {
        paint.setColor(color);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (!maxRadiusSet) {
            // Example: 400 x 300 at the default rate 0.85 gives 300 * 0.85 / 2 = 127.5.
            maxRadius = (Math.min(w, h) * maxRadiusRate) / 2;
        }
    }

    /**
     * Set the initial radius of each ripple.
     */
    public void setInitialRadius(float initialRadius) {
        this.initialRadius = initialRadius;
    }

    /**
     * Set the max radius that ripple can spread to.
     */
    public void setMaxRadius(float maxRadius) {
        this.maxRadius = maxRadius;
        this.maxRadiusSet = true;
    }

    /**
     * Set the ripple spreading animation duration.
     */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * Set the interval of adding two ripples continuously.
     */
    public void setSpeed(int milliSecond) {
        this.speed = milliSecond;
    }

    /**
     * Sets the maximum percentage ripple can spread to.
     * This will only work when you
     * not invoke {@link RippleView#setMaxRadius(float)} before. The actual
     * max radius depends on the view size as well which is half of the smaller
     * width or height.
     */
    public void setMaxRadiusRate(float rate) {
        // Only read in onSizeChanged, so a change takes effect at the next size change.
        this.maxRadiusRate = rate;
    }

    /**
     * Set the interpolator for ripple spreading animation.
     */
    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setStyle(Paint.Style style) {
        paint.setStyle(style);
    }

    public final void addRipple() {
        final long now = System.currentTimeMillis();
        // Calls within speed ms of the last ripple are dropped; with speed 1000, a call 600 ms
        // after the previous ripple adds nothing.
        if (now - lastRippleTime < speed) {
            return;
        }
        Ripple ripple = new Ripple();
        ripples.add(ripple);
        invalidate();
        lastRippleTime = now;
    }

    public Runnable rippleRunnable = new Runnable() {
        @Override
        public void run() {
            // Reposts itself every speed ms while running is true; once running is false, the
            // chain ends at its next run.
            if (running) {
                addRipple();
                postDelayed(rippleRunnable, speed);
            }
        }
    };

    @Override
    public void onDraw(Canvas canvas) {
        Iterator<Ripple> ripplesIterator = ripples.iterator();
        while (ripplesIterator.hasNext()) {
            Ripple ripple = ripplesIterator.next();
            float radius = ripple.getRadius();

            // A ripple lives for duration ms; with the defaults of 1500 and 1000, at most two are
            // drawn at once.
            if (System.currentTimeMillis() - ripple.startTime < duration) {
                // Alpha falls from 255 toward 0 as the radius moves from initialRadius to
                // maxRadius; halfway gives 127.
                paint.setAlpha(
                        (int) (255 - 255 * interpolator.getInterpolation((ripple.getRadius() - initialRadius) / (maxRadius - initialRadius)))
                );
                canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, paint);
            } else {
                // Removing through the iterator avoids a ConcurrentModificationException while
                // walking the list.
                ripplesIterator.remove();
            }
        }

        if (ripples.size() > 0) {
            // An empty list stops the redraw loop.
            postInvalidateDelayed(10);
        }
    }

    public class Ripple {
        public long startTime;

        public Ripple() {
            startTime = System.currentTimeMillis();
        }

        public float getRadius() {
            // Fraction of duration elapsed, 0 at creation and 1 at expiry; the interpolated
            // fraction scales the distance from initialRadius to maxRadius.
            float percent = 1.0f * (System.currentTimeMillis() - startTime) / duration;

            Log.i("RippleView", "" + (initialRadius + interpolator.getInterpolation(percent) * (maxRadius - initialRadius)));
            return initialRadius + interpolator.getInterpolation(percent) * (maxRadius - initialRadius);
        }
    }
}
