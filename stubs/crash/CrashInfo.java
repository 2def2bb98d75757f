package crash;

/** Stands in for Firebase Crashlytics' native component under the name CrashInfo; nothing reads its members. */
public class CrashInfo {
}
