package org.webrtc;

import java.util.ArrayList;
import java.util.List;

/** Stands in for WebRTC (org.webrtc, a media/device service not rebuilt here): a named set of local or remote tracks. */
public class MediaStream {
    public final String id;
    public final List<VideoTrack> videoTracks = new ArrayList<>();
    public final List<AudioTrack> audioTracks = new ArrayList<>();

    public MediaStream(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public boolean addTrack(VideoTrack track) {
        return videoTracks.add(track);
    }

    public boolean addTrack(AudioTrack track) {
        return audioTracks.add(track);
    }
}
