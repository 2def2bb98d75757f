/*
 * Formats a millisecond duration in two passes. First the pattern is split into FormatToken
 * objects, each either literal text held in a StringBuilder or a run of one pattern letter with
 * its repeat count. Then the duration is split into days, hours, minutes and seconds, but only for
 * the letters present, and the tokens are written out in order with zero padding. The largest unit
 * present takes all of the time above it, and whatever is left after the smallest present unit
 * feeds the S token. Letters are stored as string literals, so every comparison of token values
 * uses identity.
 */
package app.duration;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

public final class DurationFormatter {

    /**
     * @param duration 时间段
     * @param format   格式
     * @return 格式化后的时间
     */
    public static String format(long duration, String format) {
        // Tokens are built in pattern order; a letter repeated directly extends the previous
        // token, so "HHmm" yields H with count 2 and then m with count 2.
        final ArrayList<FormatToken> tokens = new ArrayList<>(format.length());
        boolean inLiteral = false;
        // buffer is the literal token currently being filled, or null when the next plain
        // character must start a new literal token; inside quotes it takes every character up to
        // the closing quote.
        StringBuilder buffer = null;
        {
            String value = null;
            FormatToken previous = null;
            for (int i = 0; i < format.length(); i++) {
                char ch = format.charAt(i);
                // Inside quotes, pattern letters are copied verbatim, so "'d'" prints a d rather
                // than the day count.
                if (inLiteral && ch != '\'') {
                    buffer.append(ch);
                    continue;
                }

                switch (ch) {
                    case '\'':
                        if (inLiteral) {
                            // Closing the quote drops the buffer, so plain text after it opens a
                            // fresh literal token instead of joining the quoted one.
                            buffer = null;
                            inLiteral = false;
                        } else {
                            buffer = new StringBuilder();
                            tokens.add(new FormatToken(buffer));
                            inLiteral = true;
                        }
                        break;

                    case 'd':
                        value = "d";
                        break;
                    case 'm':
                        value = "m";
                        break;
                    case 's':
                        value = "s";
                        break;
                    case 'S':
                        value = "S";
                        break;
                    case 'H':
                        value = "H";
                        break;
                    case 'M':
                        value = "M";
                        break;
                    case 'y':
                        value = "y";
                        break;
                    default:
                        // Any unquoted character that is not a pattern letter, such as ':', is
                        // appended to the current literal, so consecutive separators share one
                        // token.
                        if (buffer == null) {
                            buffer = new StringBuilder();
                            tokens.add(new FormatToken(buffer));
                        }
                        buffer.append(ch);
                        break;
                }

                if (value != null) {
                    // Identity comparison works here because both values come from the same string
                    // literals in the switch above.
                    if (previous != null && previous.value == value) {
                        ++previous.count;
                    } else {
                        previous = new FormatToken(value);
                        tokens.add(previous);
                    }
                    value = null;
                    // Clearing buffer ends the running literal, so a separator after a letter run
                    // starts a new token.
                    buffer = null;
                }
            }
        }

        // A pattern that ends inside quotes, such as "HH'h", is rejected before any output is
        // built.
        if (inLiteral) {
            throw new IllegalArgumentException("Unmatched quote in format: " + format);
        }
        FormatToken[] values = tokens.toArray(new FormatToken[tokens.size()]);
        // Each unit is taken only when its letter occurs, so the largest present unit absorbs the
        // rest: 90061000 ms with "H:mm" gives hours 25 and minutes 1, leaving 1000 ms in duration
        // for an S token.
        long days = 0;
        // 天数
        if (FormatToken.containsToken(values, "d")) {
            days = duration / (24 * 60 * 60 * 1000);
            duration -= (days * 24 * 60 * 60 * 1000);
        }
        long hours = 0;
        // 小时
        if (FormatToken.containsToken(values, "H")) {
            hours = duration / (60 * 60 * 1000);
            duration -= hours * 60 * 60 * 1000;
        }
        long minutes = 0;
        // 分钟
        if (FormatToken.containsToken(values, "m")) {
            minutes = duration / (60 * 1000);
            duration -= minutes * 60 * 1000;
        }
        long seconds = 0;
        // 秒
        if (FormatToken.containsToken(values, "s")) {
            seconds = duration / 1000;
            duration -= seconds * 1000;
        }
        StringBuilder output = new StringBuilder();
        // Records whether the token just written was seconds, which makes a following S pad to at
        // least three digits.
        boolean lastOutputSeconds = false;
        for (FormatToken token : values) {
            Object value = token.value;
            int count = token.count;
            if (value instanceof StringBuilder) {
                output.append(value.toString());
            } else {
                if (value == "y") {
                    // No years or months are extracted, so y and M tokens print zeros of their
                    // count's width; for example "yy" gives "00".
                    output.append(zeroPad(0, count));
                    lastOutputSeconds = false;
                } else if (value == "M") {
                    output.append(zeroPad(0, count));
                    lastOutputSeconds = false;
                } else if (value == "d") {
                    output.append(zeroPad(days, count));
                    lastOutputSeconds = false;
                } else if (value == "H") {
                    output.append(zeroPad(hours, count));
                    lastOutputSeconds = false;
                } else if (value == "m") {
                    output.append(zeroPad(minutes, count));
                    lastOutputSeconds = false;
                } else if (value == "s") {
                    output.append(zeroPad(seconds, count));
                    lastOutputSeconds = true;
                } else if (value == "S") {
                    // With "ss.S" and 5 ms remaining the output ends in ".005"; without a directly
                    // preceding s token, the S count alone sets the width.
                    if (lastOutputSeconds) {
                        count = Math.max(3, count);
                        output.append(zeroPad(duration, count));
                    } else {
                        output.append(zeroPad(duration, count));
                    }
                    lastOutputSeconds = false;
                }
            }
        }
        return output.toString();
    }

    /**
     * Left-pads the decimal value with zeros up to paddedLength but never truncates, so 25 hours
     * under a single H prints "25".
     */
    public static String zeroPad(long duration, int paddedLength) {
        return StringUtils.leftPad(Long.toString(duration), paddedLength, '0');
    }

    /**
     * A value is either a StringBuilder holding literal text, which keeps growing while the
     * pattern is parsed, or one of the letter literals, with count as the run length starting at
     * 1.
     */
    public static final class FormatToken {
        public final Object value;
        public int count;

        public FormatToken(Object value) {
            this.value = value;
            count = 1;
        }

        /**
         * Matches by identity, so only the letter literals used in format can match, and literal
         * tokens never do.
         */
        public static boolean containsToken(FormatToken[] tokens, String query) {
            for (FormatToken token : tokens) {
                if (token.value == query) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public final boolean equals(Object o) {
            // Tokens are equal when their values share a class and count and, for literals, hold
            // the same text; letter values fall through to identity.
            if (o instanceof FormatToken) {
                FormatToken token2 = (FormatToken) o;
                if (this.value.getClass() != token2.value.getClass()) {
                    return false;
                }
                if (count != token2.count) {
                    return false;
                }
                if (this.value instanceof StringBuilder) {
                    return this.value.toString().equals(token2.value.toString());
                }
                if (this.value instanceof Number) {
                    return this.value.equals(token2.value);
                }
                return this.value == token2.value;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return this.value.hashCode();
        }

        /**
         * 将 value 的文本重复 count 次
         */
        @Override
        public final String toString() {
            String text = this.value.toString();
            int repeat = count;
            int ignored = StringUtils.INDEX_NOT_FOUND;
            if (text == null) {
                text = null;
            } else if (repeat <= 0) {
                text = "";
            } else {
                int length = text.length();
                if (repeat != 1 && length != 0) {
                    // For example, value "m" with count 2 gives "mm".
                    if (length == 1 && repeat <= 8192) {
                        text = StringUtils.repeat(text.charAt(0), repeat);
                    } else {
                        int outputLength = length * repeat;
                        if (length == 1) {
                            text = StringUtils.repeat(text.charAt(0), repeat);
                        } else if (length == 2) {
                            char first = text.charAt(0);
                            char second = text.charAt(1);
                            char[] chars = new char[outputLength];
                            // Two-character text is written pair by pair from the end of the
                            // array, so "ab" with count 3 gives "ababab".
                            for (int i = repeat * 2 - 2; i >= 0; i -= 2) {
                                chars[i] = first;
                                chars[i + 1] = second;
                            }
                            text = new String(chars);
                        } else {
                            // Text of three or more characters is appended count times into a
                            // builder sized for the full result.
                            StringBuilder builder = new StringBuilder(outputLength);
                            for (int i = 0; i < repeat; i++) {
                                builder.append(text);
                            }
                            text = builder.toString();
                        }
                    }
                }
            }
            return text;
        }
    }
}
