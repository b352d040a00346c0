// Stand-in for the iFlytek AIP SDK's PcmPlayer input: 16-bit PCM bytes read in order.
package com.iflytek.aipsdk.audio;

public class PlayData {
    private final byte[] pcm;
    private int position;

    public PlayData(byte[] pcm) {
        this.pcm = pcm;
    }

    /**
     * Copies the next bytes into buffer; -1 once all were read.
     */
    synchronized int read(byte[] buffer) {
        if (position >= pcm.length) {
            return -1;
        }
        int n = Math.min(buffer.length, pcm.length - position);
        System.arraycopy(pcm, position, buffer, 0, n);
        position += n;
        return n;
    }
}
