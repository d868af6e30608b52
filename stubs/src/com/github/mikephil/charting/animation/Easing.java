package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

/**
 * Stand-in for MPAndroidChart's Easing (the curves a chart animation can follow); it is not that
 * library. Each curve maps the share of time gone (0 to 1) to the share of the way done.
 */
public class Easing {

    public interface EasingFunction extends TimeInterpolator {
    }

    public static final EasingFunction EaseInOutQuad = new EasingFunction() {
        @Override
        public float getInterpolation(float input) {
            // Speeds up over the first half and slows down over the second, as t squared.
            if (input < 0.5f) {
                return 2f * input * input;
            }
            float rest = 2f - 2f * input;
            return 1f - rest * rest / 2f;
        }
    };

    public static final EasingFunction EaseInOutQuart = new EasingFunction() {
        @Override
        public float getInterpolation(float input) {
            // As EaseInOutQuad, with t to the fourth power.
            if (input < 0.5f) {
                return 8f * input * input * input * input;
            }
            float rest = 2f - 2f * input;
            return 1f - rest * rest * rest * rest / 2f;
        }
    };
}
