// Part of the stand-in for the app's API server, which can't be had: the /workbench/ endpoints.
package apistub;

import apistub.ApiServer.Call;
import apistub.ApiServer.Reply;

import java.util.Map;
import java.util.function.Function;

class WorkbenchEndpoints {

    private final State st;

    WorkbenchEndpoints(State st) {
        this.st = st;
    }

    void addTo(Map<String, Function<Call, Reply>> routes) {
    }
}
