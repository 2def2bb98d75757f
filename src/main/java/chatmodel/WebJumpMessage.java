package chatmodel;

import messages.CardMessage;

/**
 * An official card message that opens a web page when tapped.
 */
public class WebJumpMessage extends CardMessage {
    public String url;
}
