// Stand-in for the Veepoo watch SDK's IMusicControlListener (com.veepoo.protocol, not served): music keys pressed on
// the watch.
package com.veepoo.protocol.listener.data;

public interface IMusicControlListener {
    void oprateMusicSuccess();

    void oprateMusicFail();

    void nextMusic();

    void previousMusic();

    void pauseAndPlayMusic();

    void pauseMusic();

    void playMusic();

    void voiceUp();

    void voiceDown();
}
