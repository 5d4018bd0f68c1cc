package com.smarteist.autoimageslider;

/**
 * Stand-in for the slider library's indicator animations, which no registry here serves.
 */
public enum IndicatorAnimations {
    FILL
}
