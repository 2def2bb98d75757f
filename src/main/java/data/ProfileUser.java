package data;

/**
 * The user a profile header shows: name and country.
 */
public class ProfileUser {
    public String name;
    public String country;
}
