package models;

import anchor.AnchorStatus;

/**
 * The anchor service's answer to a manual status change: the status now in force and whether the
 * change was accepted.
 */
public class AnchorStatusResult {
    public AnchorStatus status;
    public boolean success;
}
