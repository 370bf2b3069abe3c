// Stand-in for MPAndroidChart's Description (library not served here).
package com.github.mikephil.charting.components;

/**
 * Empty here, unlike MPAndroidChart, whose description holds text and position.
 */
public class Description extends ComponentBase {}
