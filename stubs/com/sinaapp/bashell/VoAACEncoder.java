package com.sinaapp.bashell;

/**
 * Stand-in for VoAACEncoder, a native AAC encoder that no registry serves. There is no codec
 * here: each PCM frame given to Enc is handed on as it is.
 */
public class VoAACEncoder {

    public void Init(int sampleRate, int bitRate, short channels, short adts) {
    }

    public byte[] Enc(byte[] pcm) {
        return pcm.clone();
    }

    public void Uninit() {
    }
}
