/*
 * Backend stand-in: the H5 pages that the app opens under https://pages.example/ (AppConfig.URL_*),
 * answered on the same paths from the data folder's files/pages/. The check-in page calls the JS
 * bridge names that WebFragment registers (getUserInfo, webCheckIn, refreshUserInfo, goLogin).
 */
package stub.backend;

import java.io.File;
import java.nio.file.Files;

final class PagesHandler {

    private PagesHandler() {
    }

    static void register(Backend b) {
        page(b, "app/mobile/signinLottery/index.html", "signin.html");
    }

    private static void page(Backend b, String path, String file) {
        b.route(path, c -> new Backend.Raw(200, "text/html; charset=utf-8",
                Files.readAllBytes(new File(b.data.dir, "files/pages/" + file).toPath())));
    }
}
