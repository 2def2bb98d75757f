package jsinterface;

import params.EventParams;

/** A screen whose page asks it for its url, to close, or to open customer service for one order. */
public interface JsCallback {
    String getPageUrl();

    void closePage();

    void openCustomerService(String rechargeId, EventParams eventParams);
}
