// Stand-in for the Veepoo watch SDK's MusicData (com.veepoo.protocol, not served): the song shown on the watch.
package com.veepoo.protocol.model.datas;

public class MusicData {
    private String singer;
    private String name;
    private String album;
    private int progress;
    private int playStatus;

    public MusicData(String singer, String name, String album, int progress, int playStatus) {
        this.singer = singer;
        this.name = name;
        this.album = album;
        this.progress = progress;
        this.playStatus = playStatus;
    }

    @Override
    public String toString() {
        return "MusicData{" + "singer=" + singer + ", " + "name=" + name + ", " + "album=" + album + ", " + "progress=" + progress + ", " + "playStatus=" + playStatus + "}";
    }
}
