package text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Stands in for Kotlin's kotlin.text.Charsets under the name Charsets; CHARSET = UTF_8. */
public final class Charsets {

    public static final Charset CHARSET = StandardCharsets.UTF_8;
}
