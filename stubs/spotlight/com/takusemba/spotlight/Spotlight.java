/*
 * Stand-in for the Spotlight tutorial library (not served by any registry here): shows each
 * target's overlay in turn on a coloured layer over the whole activity. next() moves to the
 * following target and, after the last one, removes the layer, as finish() does at once.
 */
package com.takusemba.spotlight;

import android.animation.TimeInterpolator;
import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * start() adds one clickable layer over the decor view, and then next() raises current from -1 to
 * 0 so that the first target shows; later calls clear the previous overlay before adding the next
 * one.
 */
public final class Spotlight {
    private final ViewGroup decorView;
    private final FrameLayout layer;
    private final List<Target> targets;
    private final long duration;
    private final TimeInterpolator animation;
    private int current = -1;

    private Spotlight(Builder builder) {
        this.decorView = (ViewGroup) builder.activity.getWindow().getDecorView();
        this.layer = new FrameLayout(builder.activity);
        this.layer.setBackgroundColor(builder.activity.getColor(builder.backgroundColorRes));
        this.layer.setClickable(true);
        this.targets = builder.targets;
        this.duration = builder.duration;
        this.animation = builder.animation;
    }

    public void start() {
        decorView.addView(layer, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layer.setAlpha(0f);
        layer.animate().alpha(1f).setDuration(duration).setInterpolator(animation).start();
        next();
    }

    public void next() {
        layer.removeAllViews();
        current++;
        if (current >= targets.size()) {
            finish();
            return;
        }
        // Only the overlay is added, because the anchor and shape are ignored in this stub, unlike
        // the library, which cuts the shape out around the anchor so it shows through.
        layer.addView(targets.get(current).overlay);
    }

    public void finish() {
        layer.removeAllViews();
        decorView.removeView(layer);
    }

    public static final class Builder {
        private final Activity activity;
        private List<Target> targets = new ArrayList<>();
        private int backgroundColorRes;
        private long duration;
        private TimeInterpolator animation;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTargets(List<Target> targets) {
            this.targets = targets;
            return this;
        }

        public Builder setBackgroundColorRes(int backgroundColorRes) {
            this.backgroundColorRes = backgroundColorRes;
            return this;
        }

        public Builder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public Builder setAnimation(TimeInterpolator animation) {
            this.animation = animation;
            return this;
        }

        public Spotlight build() {
            return new Spotlight(this);
        }
    }
}
