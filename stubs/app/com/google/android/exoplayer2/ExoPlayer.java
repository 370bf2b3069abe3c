// Stand-in for ExoPlayer's ExoPlayer interface (library not served here).
package com.google.android.exoplayer2;

public interface ExoPlayer extends Player {
}
