// Stand-in for MPAndroidChart's Legend (library not served here).
package com.github.mikephil.charting.components;

/**
 * Empty here, unlike MPAndroidChart, whose legend holds entries and layout settings.
 */
public class Legend extends ComponentBase {}
