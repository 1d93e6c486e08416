/*
 * Calls the API endpoints synchronously with execute() against the local server, with no screen
 * involved, and checks the parsed Gson models. It covers login, the state to district to
 * sub-district chain, member searches and a card lookup that finds nothing. The server is started
 * once, before any test in the class.
 */
package com.solretix.epch;

import static com.solretix.epch.BaseActivity.API;
import static com.solretix.epch.TestSupport.KEY;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.solretix.epch.models.CardDetailsResponse;
import com.solretix.epch.models.SearchAlliedCardResponse;
import com.solretix.epch.models.SearchWeaverCardResponse;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class ApiTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestSupport.startApiServer();
    }

    @Test
    public void loginAcceptsOnlyTheRightPassword() throws Exception {
        // A response code of "1" marks success. The wrong password still yields a parsed body,
        // which Retrofit gives only for a successful HTTP status, so the failure is carried in the
        // message.
        assertEquals("1", API.userLogin("inspector", "loom@2026").execute().body().getResponseCode());
        assertEquals("Invalid username or password",
                API.userLogin("inspector", "loom").execute().body().getMessage());
    }

    @Test
    public void statesThenDistrictsThenSubDistricts() throws Exception {
        String states = API.getStates(KEY).execute().body().getData().stream()
                .map(Object::toString).collect(Collectors.joining(","));
        // Order matters here: the server lists Uttar Pradesh before Assam, and the first district
        // returned feeds the sub-district query below.
        assertEquals("Uttar Pradesh,Assam", states);
        String district = API.getDistricts(KEY, "Uttar Pradesh").execute().body().getData().get(0).toString();
        assertEquals("Varanasi", district);
        String subDistricts = API.getSubDistricts(KEY, "Uttar Pradesh", district).execute().body().getData().stream()
                .map(Object::toString).collect(Collectors.joining(","));
        assertEquals("Varanasi Sadar,Pindra", subDistricts);
    }

    @Test
    public void searchesFindMembersOfTheirKindByAreaAndName() throws Exception {
        // For weavers the name goes in the fifth argument and for allied members in the sixth,
        // with the other one left empty. Each search must return exactly one card.
        SearchWeaverCardResponse weavers = API.searchWeaverIdCard(KEY, "Uttar Pradesh", "Varanasi", "Pindra",
                "abdul", "").execute().body();
        assertEquals(1, weavers.getData().size());
        assertEquals("UP-VNS-0000102", weavers.getData().get(0).getId());
        SearchAlliedCardResponse allied = API.searchAlliedIdCard(KEY, "Assam", "Kamrup", "Hajo",
                "", "anima").execute().body();
        assertEquals(1, allied.getData().size());
        assertEquals("Ranjit Kalita", allied.getData().get(0).getName());
    }

    @Test
    public void cardLookupThatFindsNothingSaysSo() throws Exception {
        CardDetailsResponse response = API.getWeaverCardDetailsViaAadharNo(KEY, "456745674567").execute().body();
        assertEquals("0", response.getResponseCode());
        assertEquals("No card found for this number", response.getMessage());
        // A miss comes back as code "0" with a message and no data; the scan screen shows that
        // same message as a toast.
        assertNull(response.getData());
    }
}
