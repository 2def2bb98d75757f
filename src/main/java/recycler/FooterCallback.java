package recycler;

/**
 * Callbacks for the footer view holder.
 *
 * @param <S> the footer view holder type
 */

public interface FooterCallback<S> {

    /**
     * Callback when footer is created.
     */

    void onCreateFooter(S footer);

    /**
     * Callback when footer data updated.
     */

    void onFooterUpdate(S footer);
}
