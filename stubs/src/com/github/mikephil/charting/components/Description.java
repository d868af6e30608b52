package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's chart Description; it is not that library. The charts here draw
 * no description, so it holds nothing.
 */
public class Description extends ComponentBase {
}
