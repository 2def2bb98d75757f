// Stands in for joda-time's DateTime under the name the chat send code uses (see cm.b_2): a
// chat Message's date, a point in time in epoch milliseconds.
package time;

public final class MessageTime extends cm.b_2 {
    public MessageTime(long millis) {
        super(millis);
    }
}
