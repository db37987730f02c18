/*
 * Checks against a fresh local OrderServer that the Retrofit client built by ConnectionManager
 * reads the country list into GetCountryResponse.
 */
package com.privoza.bazooka.network;

import static org.junit.Assert.assertEquals;

import com.privoza.bazooka.network.models.CountryData;
import com.privoza.bazooka.network.models.GetCountryResponse;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Response;
import stubserver.OrderServer;

@RunWith(RobolectricTestRunner.class)
public class ConnectionManagerTest {
    private OrderServer server;

    @Before
    public void startServer() throws Exception {
        server = OrderServer.start(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The client follows the root URL set at run time, and the country models read the server's JSON. */
    @Test
    public void listsTheCountriesFromTheRootSetAtRunTime() throws Exception {
        // The root is set before the client is built, and ends with "api/" like the app's own
        // setting.
        Variable.setRootUrl(server.url() + "api/");

        Response<GetCountryResponse> response =
                ConnectionManager.createRetrofitConnection().getCountry().execute();

        // The server's data lists two countries, the first with id 1 and the phone settings
        // checked below.
        List<CountryData> countries = response.body().getData();
        assertEquals(2, countries.size());
        CountryData egypt = countries.get(0);
        assertEquals("1", egypt.getId().toString());
        assertEquals("Egypt", egypt.getNameEn());
        assertEquals("20", egypt.getPhoneCode());
        assertEquals("11", egypt.getPhoneCount());
        // The country's base URL is the server's bare address, without the "api/" path.
        assertEquals(server.url(), egypt.getBaseUrl().toString());
    }
}
