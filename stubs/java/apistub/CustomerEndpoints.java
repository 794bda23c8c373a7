// Part of the stand-in for the app's API server, which can't be had: the /customer/ endpoints.
package apistub;

import apistub.ApiServer.Call;
import apistub.ApiServer.Reply;

import java.util.Map;
import java.util.function.Function;

class CustomerEndpoints {

    private final State st;

    CustomerEndpoints(State st) {
        this.st = st;
    }

    void addTo(Map<String, Function<Call, Reply>> routes) {
    }
}
