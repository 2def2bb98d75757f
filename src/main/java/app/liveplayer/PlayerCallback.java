/*
 * Receives playback progress and errors from LivePlayerImpl.onPlayEvent.
 */
package app.liveplayer;

public interface PlayerCallback {
    void onPlayStart();

    void onLoading();

    void onRender();

    void onError(String errorMsg);
}
