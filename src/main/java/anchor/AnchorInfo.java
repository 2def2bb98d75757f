package anchor;

/**
 * An anchor's id, jid and presence as the anchor-status queries return them.
 */
public class AnchorInfo {
    public String id;
    public String jid;
    public AnchorStatus status;
}
