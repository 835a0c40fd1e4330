/*
 * Robolectric tests of the backend's HTTP calls, run with the AppTestSupport rule in place. One
 * test checks that IObserver reports each call's success or failure to its callback under the name
 * it was given. The other checks that the backend answers only the keys it knows and gives empty
 * data otherwise.
 */
package com.velrarex.tron_base.frame.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.velrarex.wallet.AppTestSupport;
import com.velrarex.wallet.net.HttpAPI;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackendCallsTest {
    static final String OWNER = "TCLBgkbfVkJroVBJVqBEsxtPNQEQMTQCLQ";
    static final String COLLECTION = "TJRabPrwbZy45sbavfcjinPJC18kjpRTv8";

    /**
     * JUnit applies this rule around each test; the HttpAPI calls below run with what it sets up.
     */
    @Rule
    public final AppTestSupport.StandInsRule standIns = new AppTestSupport.StandInsRule();

    /** What the observer handed its callback. */
    private static List<String> observe(Observable<?> call) {
        // blockingSubscribe runs the call to its end on this thread, so the list is complete when
        // returned; each callback appends one line, so the list shows both order and count.
        List<String> got = new ArrayList<>();
        // The name "call" given to IObserver is the name both callbacks receive, as the expected
        // strings show.
        call.blockingSubscribe(new IObserver<>(new ICallback<Object>() {
            @Override
            public void onResponse(String name, Object data) {
                got.add(name + " ok");
            }

            @Override
            public void onFailure(String name, String error) {
                got.add(name + " failed: " + error);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }
        }, "call"));
        return got;
    }

    @Test
    public void failingCallReachesOnFailureWithItsName() {
        // A plain error observable shows that the exception's message reaches onFailure unchanged.
        assertEquals("[call failed: boom]", observe(Observable.error(new IllegalStateException("boom"))).toString());
        RequestBody notAList = RequestBody.create(MediaType.parse("application/json"), "{}");
        // A JSON object where the endpoint takes a list is rejected, and the failure text is the
        // HTTP status line.
        assertEquals("[call failed: HTTP 400 Bad Request]",
                observe(IRequest.getAPI(HttpAPI.class).getAccountInfos(notAList)).toString());
        // A known project reaches onResponse; only the name and outcome are recorded, not the
        // data.
        assertEquals("[call ok]", observe(IRequest.getAPI(HttpAPI.class).getProjectInfo("TBvJUBXorwBPzqvV38vjDgegj5Eh6g2Tsq", OWNER)).toString());
    }

    @Test
    public void backendFiltersByItsKeysAndAnswersUnknownEmpty() {
        HttpAPI api = IRequest.getAPI(HttpAPI.class);
        assertEquals("Sample Swap", api.getProjectInfo("TBvJUBXorwBPzqvV38vjDgegj5Eh6g2Tsq", OWNER).blockingFirst().getData().name);
        // An unknown first argument gives null data rather than an error.
        assertNull(api.getProjectInfo(OWNER, OWNER).blockingFirst().getData());
        assertEquals("Ape", api.getCollectionInfo(OWNER, COLLECTION, "42").blockingFirst().getData().getName());
        // Collection lookups match all three arguments: another token id, or the collection's
        // address as first argument, gives null.
        assertNull(api.getCollectionInfo(OWNER, COLLECTION, "43").blockingFirst().getData());
        assertNull(api.getCollectionInfo(COLLECTION, COLLECTION, "42").blockingFirst().getData());
        RequestBody addresses = RequestBody.create(MediaType.parse("application/json"),
                "[\"TBvJUBXorwBPzqvV38vjDgegj5Eh6g2Tsq\",\"" + COLLECTION + "\"]");
        // Only one of the two posted addresses is known, so the list has one entry, and its
        // totalAssets is the string "1300.25".
        assertEquals("1300.25", api.getAccountInfos(addresses).blockingFirst().get(0).totalAssets);
        assertEquals(1, api.getAccountInfos(addresses).blockingFirst().size());
    }
}
