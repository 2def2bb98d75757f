package webevent;

/** One event a web page sends the app: its name and its data as the page wrote it. */
public final class WebEvent {
    public final String name;
    public final String data;

    public WebEvent(String name, String data) {
        this.name = name;
        this.data = data;
    }
}
