/*
 * Subclasses all share the one lazily built ApiHelper rather than each building a client.
 */
package app.payment;

import app.payment.api.ApiHelper;

/**
 * Base of the checkout repositories: they reach the payment API through getApiHelper().
 */
public class BaseRepository {
    public ApiHelper getApiHelper() {
        return ApiHelper.getInstance();
    }
}
