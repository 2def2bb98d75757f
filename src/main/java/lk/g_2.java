package lk;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;

import country.CountryUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * The app's merged helper class under this short name: h binds a stream to a lifecycle (ending
 * at the event lifecycleMapper pairs with the current one), y is CountryUtils.getCountryName.
 */
public final class g_2 {

    private g_2() {
    }

    public static <T, R> LifecycleTransformer<T> h(Observable<R> lifecycle, Function<R, R> lifecycleMapper) {
        return RxLifecycle.bind(lifecycle, lifecycleMapper);
    }

    public static String y(String countryCode) {
        return CountryUtils.getCountryName(countryCode);
    }
}
