package callbacks;

/**
 * The handler a profile-editing layout binds as its view model (the editing screen itself): one
 * hook per editable row.
 */
public interface UserViewModel {
    void onEditName();

    void onEditGender();

    void onEditWelcome();

    void onEditTalent();

    void onEditCountry();

    void onEditAbout();

    void onEditAvatar();

    void onEditBirthday();
}
