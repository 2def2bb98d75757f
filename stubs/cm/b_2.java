// Stands in for joda-time's DateTime under its shortened name, as the chat Message's date: a point
// in time in epoch milliseconds (field a, getMillis()).
package cm;

public class b_2 {

    public final long a;

    public b_2(long millis) {
        this.a = millis;
    }

    public long getMillis() {
        return a;
    }
}
