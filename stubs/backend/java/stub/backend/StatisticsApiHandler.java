/*
 * Backend stand-in: StatisticsApi / StatisticsService. They GET an @Url on the logs host, which the
 * app sends here (HostInterceptor), so the reports arrive on the root path "/". They are kept and
 * printed.
 */
package stub.backend;

import java.util.LinkedHashMap;
import java.util.Map;

final class StatisticsApiHandler {

    private StatisticsApiHandler() {
    }

    static void register(Backend b) {
        b.route("", c -> {
            Map<String, String> report = new LinkedHashMap<>(c.params);
            b.store.statistics.add(report);
            System.out.println("backend stand-in: statistics " + report);
            return Backend.ok(null);
        });
    }
}
