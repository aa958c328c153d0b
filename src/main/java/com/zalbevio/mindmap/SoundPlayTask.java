/*
 * Task that creates an audio recorder for an icon toggle view and reports a message through that
 * view's listener. The recorder gets whatever format AudioFormatHelper returns for a request of 8
 * kHz, 8-bit, mono, signed, little-endian audio. When the task is on, it also stores the clip's
 * length in whole seconds and shows a status line with the message.
 */
package com.zalbevio.mindmap;

import javax.sound.sampled.AudioFormat;

final class SoundPlayTask implements Runnable {
    private static final String statusText;

    static {
        // Built once when the class loads by XOR-ing each char with a key chosen by its index
        // modulo 5.
        final char[] chars = "".toCharArray();
        int i = 0;
        if (chars.length != 0) do {
            int key;
            switch (i % 5) {
            case 0: {
                key = 57;
                break;
            }
            case 1: {
                key = 44;
                break;
            }
            case 2: {
                key = 102;
                break;
            }
            case 3: {
                key = 12;
                break;
            }
            default: {
                key = 14;
                break;
            }
            }
            chars[i] ^= (char) key;
            i++;
        } while (i < chars.length);
        statusText = new String(chars).intern();
    }
    
    final IconToggleView owner;
    private final boolean isOn;
    private final String message;
    
    SoundPlayTask(final IconToggleView owner, final boolean isOn, final String message) {
        this.owner = owner;
        this.isOn = isOn;
        this.message = message;
    }
    
    @Override
    public void run() {
        AudioFormat format = AudioFormatHelper.getSupportedFormat(new AudioFormat(8000, 8, 1, true, false));
        IconToggleView.setRecorder(owner, new AudioRecorder(format, owner));
        if (isOn) {
            // getMicrosecondLength is in microseconds, so dividing by one million gives seconds,
            // which are then rounded; e.g. 2,600,000 becomes 2.6 and then 3.
            float durationInSeconds = (float) (IconToggleView.getClip(owner).getMicrosecondLength() / 1000000f);
            IconToggleView.setDurationSeconds(this.owner, Math.round(durationInSeconds));
            IconToggleView.getListener(this.owner).showStatus(statusText, message);
            if (!IconToggleView.toggleFlag) {
                return;
            }
        }
        IconToggleView.getListener(owner).showMessage(message);
    }
}
