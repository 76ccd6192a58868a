package com.fq.wallpaper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Starts the app as its users do, under Robolectric, then follows the steps given in the system
 * property "steps" (a file, or steps separated by ';'). After each step it prints the texts of the
 * screen on top and the toasts shown since the step before, and saves a PNG of it under target/screens. Steps:
 *   open CLASS [key=value ...]   start an activity of the app with string extras
 *   click ID-OR-TEXT             tap a view found by its id name or by the text it shows
 *   type ID-OR-HINT TEXT         type into a text field
 *   code ID-OR-HINT PHONE        type the SMS code that the backend stand-in last sent to PHONE
 *   code ID-OR-HINT picture      type the backend stand-in's last picture code
 *   scroll ID-OR-TEXT            swipe the list that shows it to its end
 *   enter ID-OR-HINT             press the keyboard's action key in a text field
 *   back                         press the back key
 *   wait MILLISECONDS            let time pass
 *   overlay on|off               the user's answer on the system's "display over other apps" page
 *   touch X Y                    tap the home screen (its live wallpaper) at x, y
 * Run: mvn -q test -Dtest=StartApp -Dsteps=steps/example.txt
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void run() throws Exception {
        String steps = System.getProperty("steps", "");
        List<String> lines = new ArrayList<>();
        if (!steps.isEmpty() && new File(steps).isFile()) {
            lines.addAll(Files.readAllLines(Paths.get(steps)));
        } else {
            lines.addAll(Arrays.asList(steps.split(";")));
        }
        File dir = new File("target/screens");
        // What the app logs (android.util.Log, and libgdx's app log on it) shows on the console, as logcat would.
        org.robolectric.shadows.ShadowLog.stream = System.out;
        Device device = new Device().launch();
        show(device, 0, "start", dir);
        int n = 0;
        for (String line : lines) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] words = line.split("\\s+", 2);
            String rest = words.length > 1 ? words[1] : "";
            switch (words[0]) {
                case "open":
                    String[] args = rest.split("\\s+");
                    device.open(args[0], Arrays.copyOfRange(args, 1, args.length));
                    break;
                case "click":
                    device.click(rest);
                    break;
                case "type":
                    String[] field = rest.split("\\s+", 2);
                    device.type(field[0], field.length > 1 ? field[1] : "");
                    break;
                case "code":
                    String[] to = rest.split("\\s+", 2);
                    device.type(to[0], code(to.length > 1 ? to[1] : ""));
                    break;
                case "scroll":
                    device.scroll(rest);
                    break;
                case "enter":
                    device.enter(rest);
                    break;
                case "back":
                    device.back();
                    break;
                case "overlay":
                    device.allowOverlay("on".equals(rest));
                    break;
                case "touch":
                    String[] at = rest.split("\\s+");
                    device.touchWallpaper(Integer.parseInt(at[0]), Integer.parseInt(at[1]));
                    break;
                case "wait":
                    device.settle(Long.parseLong(rest));
                    break;
                default:
                    throw new IllegalArgumentException("unknown step: " + line);
            }
            show(device, ++n, line, dir);
        }
    }

    /** The code that the user reads: the last picture code the backend stand-in made, or the last SMS code it sent to a phone. */
    private static String code(String to) {
        stub.backend.Store store = Device.backend().store;
        String code = "picture".equals(to) ? store.lastPictureCode : store.smsOf(to) == null ? null : store.smsOf(to).code;
        if (code == null) {
            throw new IllegalStateException("the backend stand-in has sent no " + ("picture".equals(to) ? "picture code" : "SMS code to '" + to + "'"));
        }
        return code;
    }

    private static void show(Device device, int n, String step, File dir) throws Exception {
        File png = device.png(new File(dir, String.format("%02d.png", n)));
        System.out.println("== " + n + ": " + step + " -> " + device.top().getClass().getSimpleName() + " (" + png + ")");
        for (String text : device.texts()) {
            System.out.println("   " + text.replace('\n', ' '));
        }
        for (String toast : device.toasts()) {
            System.out.println("   toast: " + toast.replace('\n', ' '));
        }
        for (String text : device.homeTexts()) {
            System.out.println("   home screen: " + text.replace('\n', ' '));
        }
    }
}
