/*
 * Stand-in for the Spotlight tutorial library (not served by any registry here): the round shape
 * around a target, kept by its radius in pixels.
 */
package com.takusemba.spotlight.shape;

public final class Circle {
    private final float radius;

    public Circle(float radius) {
        this.radius = radius;
    }
}
