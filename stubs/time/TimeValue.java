package time;

/** Stands in for joda-time's DateTime under the name TimeValue (the same point in time as cm.b_2). */
public class TimeValue extends cm.b_2 {

    public TimeValue(long millis) {
        super(millis);
    }
}
