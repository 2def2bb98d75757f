package callbacks;

/**
 * The handler a profile-editing layout binds as its view model (the editing screen itself).
 */
public interface UserViewModel {
}
