package model;

import app.chat.model.VideoCallItem;

/**
 * A call-record chat item that picks its view type through a resolver (the story cards).
 */
public class ChoiceItem extends VideoCallItem {
}
