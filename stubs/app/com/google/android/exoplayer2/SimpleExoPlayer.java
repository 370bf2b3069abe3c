// Stand-in for ExoPlayer's SimpleExoPlayer (library not served here): plays the media item's uri with android.media.MediaPlayer.
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaPlayer;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements ExoPlayer {
    private final Context context;
    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private final CopyOnWriteArrayList<EventListener> listeners = new CopyOnWriteArrayList<>();
    private MediaItem mediaItem;
    private boolean prepared;
    private boolean playWhenReady;

    private SimpleExoPlayer(Context context) {
        this.context = context;
        mediaPlayer.setOnPreparedListener(mp -> {
            // Becoming prepared sends listeners no state change here, unlike ExoPlayer, which
            // reports buffering and ready.
            prepared = true;
            if (playWhenReady) mp.start();
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            playWhenReady = false;
            for (EventListener l : listeners) l.onPlaybackStateChanged(STATE_ENDED);
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            fail("MediaPlayer error " + what + "/" + extra);
            return true;
        });
    }

    private void fail(String message) {
        playWhenReady = false;
        for (EventListener l : listeners) l.onPlayerError(new ExoPlaybackException(message));
    }

    @Override
    public void setMediaItem(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    @Override
    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void prepare() {
        mediaPlayer.reset();
        prepared = false;
        try {
            mediaPlayer.setDataSource(context, mediaItem.uri);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            fail(String.valueOf(e));
        }
    }

    @Override
    public void play() {
        playWhenReady = true;
        if (prepared) mediaPlayer.start();
    }

    @Override
    public void stop() {
        playWhenReady = false;
        if (prepared) mediaPlayer.stop();
        prepared = false;
        // Listeners hear STATE_IDLE on every call here, even when already idle, unlike ExoPlayer,
        // which reports only a change of state.
        for (EventListener l : listeners) l.onPlaybackStateChanged(STATE_IDLE);
    }

    @Override
    public void release() {
        listeners.clear();
        mediaPlayer.release();
    }

    public static final class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer(context);
        }
    }
}
