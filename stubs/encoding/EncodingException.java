package encoding;

/** Stands in for Firebase's EncodingException (a payload that cannot be encoded). */
public class EncodingException extends Exception {

    public EncodingException(String message) {
        super(message);
    }
}
