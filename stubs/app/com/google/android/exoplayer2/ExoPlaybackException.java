// Stand-in for ExoPlayer's ExoPlaybackException (library not served here).
package com.google.android.exoplayer2;

public final class ExoPlaybackException extends Exception {
    public ExoPlaybackException(String message) {
        super(message);
    }
}
