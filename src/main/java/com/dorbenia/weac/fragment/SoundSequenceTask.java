/*
 * Queues the rest of a sound sequence from a background thread by posting one delayed message per
 * clip to WarnSoundFragment's handler, which then plays each clip.
 */
package com.dorbenia.weac.fragment;

import android.os.Message;

class SoundSequenceTask implements Runnable {
    final WarnSoundFragment warnFragment;
    final int[] sounds;

    SoundSequenceTask(WarnSoundFragment warnFragment, int[] sounds) {
        this.warnFragment = warnFragment;
        this.sounds = sounds;
    }

    @Override
    public void run() {
        // Starts at 1 because playSequence plays entry 0 itself; entry i fires at 600·i ms, so
        // index 3 plays at 1800 ms.
        for (int index = 1; index < sounds.length; index++) {
            // Stops queueing once the fragment has released its pool or dropped its handler.
            if (null == warnFragment.handler) {
                return;
            }
            if ( null == warnFragment.soundPool) {
                return;
            }
            Message message = warnFragment.handler.obtainMessage();
            message.obj = sounds[index];
            message.what = index;
            warnFragment.handler.sendMessageDelayed(message, 600L * index);
        }
    }
}
