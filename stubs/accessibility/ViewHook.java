package accessibility;

/** Stands in for an AndroidX view callback interface that the code implements without naming a member. */
public interface ViewHook {
}
