// Stand-in for ExoPlayer's Player (library not served here).
package com.google.android.exoplayer2;

public interface Player {
    int STATE_IDLE = 1;
    int STATE_ENDED = 4;

    interface EventListener {
        default void onPlaybackStateChanged(int state) {}

        default void onPlayerError(ExoPlaybackException error) {}
    }

    void setMediaItem(MediaItem mediaItem);

    void addListener(EventListener listener);

    void prepare();

    void play();

    void stop();

    void release();
}
