package report;

/**
 * Why a report is sent: a short description.
 */
public final class Reason {

    public final String description;

    public Reason(String description) {
        this.description = description;
    }
}
