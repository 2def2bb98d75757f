// Stand-in for the video player library's audio decode thread under the shortened name the camera
// renderer uses (the video players are not rebuilt, so it decodes nothing).
package media;

public class DecodeThread extends Thread {

    public final AudioDecoder decoder;

    public DecodeThread(AudioDecoder decoder) {
        this.decoder = decoder;
    }
}
