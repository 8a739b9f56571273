/*
 * Plays one of three fixed sequences of raw audio clips when a card is tapped. playSequence
 * releases any earlier playback, makes a new SoundPool and plays the first clip. It then starts a
 * SoundSequenceTask thread that posts delayed messages, and WarnSoundHandler turns each message
 * into a playSound call. soundPool and handler are read by that thread and cleared by
 * releasePlayers on a new sequence, on onStop or on view destruction, which ends both queueing and
 * playback.
 */
package com.dorbenia.weac.fragment;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dizhenkuaibao.yujing.R;
import com.dorbenia.weac.binding.CardLayoutBase;

import java.lang.ref.WeakReference;

public class WarnSoundFragment extends BaseBindingFragment<CardLayoutBase> implements View.OnClickListener {
    private AudioManager audioManager;
    /**
     * Package-visible so SoundSequenceTask can post to it; it delivers messages on the thread that
     * ran initListeners.
     */
    WarnSoundHandler handler;
    private MediaPlayer mediaPlayer;
    /**
     * Package-visible so SoundSequenceTask can stop queueing once this is null.
     */
    SoundPool soundPool;
    private int[] soundIds;
    /**
     * Index within soundIds of the clip last dispatched, set from each message's what.
     */
    private int soundIndex;

    /**
     * Stops playback and drops every queued clip, so neither a new sequence nor leaving the screen
     * leaves old clips playing. soundIndex goes back to 0 so the next sequence starts at its first
     * entry.
     */
    private void releasePlayers() {
        if (soundPool != null) {
            soundPool.stop(soundIndex);
            soundPool.release();
            soundPool = null;
        }
        if (handler != null) {
            handler.removeMessages(soundIndex);
            handler.removeCallbacksAndMessages(null);
        }
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        soundIds = null;
        soundIndex = 0;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // Fetched once and used by playSound to scale volume.
        audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        handler = new WarnSoundHandler(this);
        binding.card1.setOnClickListener(v -> {
            // Each sequence has 44 entries, so its last clip, index 43, plays at 43·600 = 25800
            // ms. The three cards differ only in the clip placed between the numbers.
            int[] soundDidi = new int[]{R.raw.dingdong, R.raw.two, R.raw.ten, R.raw.didi, R.raw.ten, R.raw.eight, R.raw.didi, R.raw.ten, R.raw.six, R.raw.didi, R.raw.ten, R.raw.four, R.raw.didi, R.raw.ten, R.raw.two, R.raw.didi, R.raw.ten, R.raw.didi, R.raw.nine, R.raw.didi, R.raw.eight, R.raw.didi, R.raw.seven, R.raw.didi, R.raw.six, R.raw.didi, R.raw.five, R.raw.didi, R.raw.four, R.raw.didi, R.raw.three, R.raw.didi, R.raw.two, R.raw.didi, R.raw.one, R.raw.wu, R.raw.non, R.raw.wu, R.raw.non, R.raw.wu, R.raw.non, R.raw.wu, R.raw.non, R.raw.wu};
            playSequence(soundDidi);
        });
        binding.card2.setOnClickListener(v -> {
            int[] soundDi = new int[]{R.raw.dingdong, R.raw.two, R.raw.ten, R.raw.di, R.raw.ten, R.raw.eight, R.raw.di, R.raw.ten, R.raw.six, R.raw.di, R.raw.ten, R.raw.four, R.raw.di, R.raw.ten, R.raw.two, R.raw.di, R.raw.ten, R.raw.di, R.raw.nine, R.raw.di, R.raw.eight, R.raw.di, R.raw.seven, R.raw.di, R.raw.six, R.raw.di, R.raw.five, R.raw.di, R.raw.four, R.raw.di, R.raw.three, R.raw.di, R.raw.two, R.raw.di, R.raw.one, R.raw.wu, R.raw.non, R.raw.wu, R.raw.non, R.raw.wu, R.raw.non, R.raw.wu, R.raw.non, R.raw.wu};
            playSequence(soundDi);
        });
        binding.card3.setOnClickListener(v -> {
            int[] soundSilent = new int[]{R.raw.dingdong, R.raw.two, R.raw.ten, R.raw.non, R.raw.ten, R.raw.eight, R.raw.non, R.raw.ten, R.raw.six, R.raw.non, R.raw.ten, R.raw.four, R.raw.non, R.raw.ten, R.raw.two, R.raw.non, R.raw.ten, R.raw.non, R.raw.nine, R.raw.non, R.raw.eight, R.raw.non, R.raw.seven, R.raw.non, R.raw.six, R.raw.non, R.raw.five, R.raw.non, R.raw.four, R.raw.non, R.raw.three, R.raw.non, R.raw.two, R.raw.non, R.raw.one, R.raw.wu, R.raw.non, R.raw.wu, R.raw.non, R.raw.wu, R.raw.non, R.raw.wu, R.raw.non, R.raw.wu};
            playSequence(soundSilent);
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases first so queued clips stop, then drops the handler so the background task's
        // null check ends its loop.
        releasePlayers();

        if (handler != null) {
            handler.removeMessages(soundIndex);
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops playback whenever the screen stops being visible.
        releasePlayers();
    }

    @Override
    public void onClick(View v) {
    }

    private void playSequence(int[] sounds) {
        releasePlayers();
        soundIds = sounds;
        if (null == soundIds) {
            return;
        }
        // Max streams equals the sequence length, so overlapping clips are not cut off; playback
        // goes to the system stream.
        soundPool = new SoundPool(soundIds.length, AudioManager.STREAM_SYSTEM, 5);
        // soundIndex is 0 after releasePlayers, so this is the first entry.
        playSound(soundIds[soundIndex]);
        // The thread only posts messages with delays, so queueing does not block the UI thread.
        new Thread(new SoundSequenceTask(this, soundIds)).start();

    }


    /**
     * Loads the clip and plays it once the pool reports it loaded, at a volume scaled by the music
     * stream level. For example, level 5 of 15 gives 0.33.
     */
    public void playSound(int soundId) {
        if (soundPool != null) {
            // Loading is asynchronous and each call loads a fresh sample into the pool, so
            // playback starts when loading completes, not when the message arrives.
            soundPool.load(getActivity(), soundId, 1);
            final int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            final int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            final float volume = (float) currentVolume / maxVolume;
            Log.e("11111", "maxVolume = " + maxVolume + " , " + currentVolume + ", " + volume);
            // Each call replaces the listener, which plays whichever sample has just finished
            // loading at this call's volume.
            soundPool.setOnLoadCompleteListener((pool, sampleId, status) -> pool.play(sampleId, volume, volume, 0, 0, 1));
        }
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_warn_sound;
    }

    /**
     * Holds the fragment weakly, so pending delayed messages do not keep it alive after it is
     * gone.
     */
    static class WarnSoundHandler extends Handler {

        private WeakReference<WarnSoundFragment> fragmentRef;

        public WarnSoundHandler(WarnSoundFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (fragmentRef.get() == null) {
                return;
            }
            // obj is the raw resource id boxed by SoundSequenceTask.
            int soundId = (int) msg.obj;
            // releasePlayers passes the current index to stop and removeMessages.
            fragmentRef.get().soundIndex = msg.what;
            fragmentRef.get().playSound(soundId);
        }
    }
}
