/*
 * Stand-in for the Spotlight tutorial library (not served by any registry here): one step of a
 * tutorial, the view it points at and the overlay shown for it.
 */
package com.takusemba.spotlight;

import android.view.View;

import com.takusemba.spotlight.shape.Circle;

public final class Target {
    final View anchor;
    final Circle shape;
    final View overlay;

    private Target(View anchor, Circle shape, View overlay) {
        this.anchor = anchor;
        this.shape = shape;
        this.overlay = overlay;
    }

    public static final class Builder {
        private View anchor;
        private Circle shape;
        private View overlay;

        public Builder setAnchor(View anchor) {
            this.anchor = anchor;
            return this;
        }

        public Builder setShape(Circle shape) {
            this.shape = shape;
            return this;
        }

        public Builder setOverlay(View overlay) {
            this.overlay = overlay;
            return this;
        }

        public Target build() {
            return new Target(anchor, shape, overlay);
        }
    }
}
