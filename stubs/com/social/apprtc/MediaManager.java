// Stands in for the apprtc peer-connection client (com.social.apprtc, the WebRTC media layer: a
// device/renderer service not rebuilt here). The shared media state of the peer side: the factory, the ICE servers, the local tracks and stream.
package com.social.apprtc;

import org.webrtc.AudioTrack;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.VideoTrack;

import java.util.ArrayList;
import java.util.List;

public class MediaManager {
    public static final MediaManager instance = new MediaManager();

    public final List<PeerConnection.IceServer> iceServers = new ArrayList<>();
    public final PeerConnectionFactory factory = new PeerConnectionFactory();
    public MediaStream localStream;
    public VideoTrack videoTrack;
    public AudioTrack audioTrack;
}
