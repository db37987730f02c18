/*
 * Stand-in for sdk.core.internal.data.BaseRepository of the checkout's core library (not in the
 * tree), with the one member AddCardDetailRepository reads: the module's ApiHelper.
 */
package sdk.core.internal.data;

import app.payment.api.ApiHelper;

public class BaseRepository {
    public ApiHelper getApiHelper() {
        return ApiHelper.getInstance();
    }
}
