package input;

import store.DividerItem;
import store.EmptyItem;
import store.Item;
import store.MaterialItem;
import store.PropItem;
import store.SpaceItem;
import store.TitleItem;

/**
 * Something the chat input bar sends; getType: 0 text, 1 voice, 2 sticker, 3 prop, 4 picture,
 * 6 video. price is what one message costs; useFree is set by the send gate when a free message
 * pays for it instead (isSelected).
 */
public interface InputItem extends Item {

    /**
     * The input item of an item the footer or the gift panel made with the store classes, whose
     * fields carry the same values under other names: count is the price, selected the free
     * message (for a prop: that it answers the anchor's ask), title the text or the voice file
     * (time its length), name/title of a prop its id and the ask's request id.
     */
    static InputItem from(Item item) {
        if (item instanceof InputItem) {
            return (InputItem) item;
        }
        if (item instanceof EmptyItem) {
            EmptyItem in = (EmptyItem) item;
            TextInput text = new TextInput();
            text.price = in.count;
            text.useFree = in.selected;
            text.text = in.title;
            return text;
        }
        if (item instanceof TitleItem) {
            TitleItem in = (TitleItem) item;
            VoiceInput voice = new VoiceInput();
            voice.price = in.count;
            voice.useFree = in.selected;
            voice.path = in.title;
            voice.duration = in.time;
            return voice;
        }
        if (item instanceof MaterialItem) {
            MaterialItem in = (MaterialItem) item;
            StickerInput.Builder builder = new StickerInput.Builder();
            builder.price = in.count;
            builder.material = in.material;
            StickerInput sticker = new StickerInput(builder);
            sticker.useFree = in.selected;
            return sticker;
        }
        if (item instanceof PropItem) {
            PropItem in = (PropItem) item;
            PropInput prop = new PropInput();
            prop.price = in.count;
            prop.prop = in.prop;
            prop.fromAsk = in.selected;
            prop.requestId = in.title;
            return prop;
        }
        if (item instanceof DividerItem) {
            DividerItem in = (DividerItem) item;
            PictureInput picture = new PictureInput();
            picture.price = in.count;
            picture.useFree = in.selected;
            return picture;
        }
        if (item instanceof SpaceItem) {
            SpaceItem in = (SpaceItem) item;
            VideoInput video = new VideoInput();
            video.price = in.count;
            video.useFree = in.selected;
            return video;
        }
        throw new IllegalArgumentException("not an input item: " + item);
    }
}
