/*
 * A message listener that also exposes a text, an integer type and a list of tags.
 */
package message;

import java.util.List;

public interface TextMessageSource extends MessageListener {
    String getText();

    int getType();

    List<String> getTags();

}
