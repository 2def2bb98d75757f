package contact;

/** A chat contact shown with its online status: its jid, and the status the server reported. */
public interface ContactItem {

    String getJid();

    void setOnlineStatus(int onlineStatus);
}
