/*
 * Same as app.payment.BaseRepository: every subclass gets the one shared, lazily built ApiHelper.
 */
package app.payment.core.base;

import app.payment.api.ApiHelper;

/**
 * Base of the payment repository: it reaches the payment API through getApiHelper().
 */
public class BaseRepository {
    public ApiHelper getApiHelper() {
        return ApiHelper.getInstance();
    }
}
