package users;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import reactive.Source;

/**
 * Starts a user load: a stream of the jid, off the main thread, for a mapper to turn into the user.
 */
public final class UserLoader {
    private UserLoader() {
    }

    public static Source<String> loadUser(String jid) {
        return observer -> Observable.just(jid).subscribeOn(Schedulers.io()).subscribe(observer);
    }
}
