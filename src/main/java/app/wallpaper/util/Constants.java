/*
 * Groups fixed string and int codes into nested interfaces. Their fields are implicitly public
 * static final compile-time constants, so each value is copied into the code that uses it.
 */
package app.wallpaper.util;

public class Constants {

    /**
     * The string codes are compared as text, so callers must use equals rather than ==; a "1"
     * parsed from a response is a different object from typeOne.
     */
    public interface SourceType {
        String typeOne = "1";
        String typeTwo = "2";
        String typeThree = "3";
    }

    public interface ReportType {
        String reportOne = "1";
        String reportTwo = "2";
        String reportThree = "3";
    }

    public interface ErrorCode {
        String code10000 = "10000";
        String code10001 = "10001";
        String code10002 = "10002";
        String code10003 = "10003";
        String code11000 = "11000";
    }

    public interface Status {
        /**
         * statusNone is -1, outside the 1 to 5 range of the other status values.
         */
        int statusNone = -1;
        int statusOne = 1;
        int statusTwo = 2;
        int statusThree = 3;
        int statusFour = 4;
        int statusFive = 5;
    }

    public interface Mode {
        int modeThree = 3;
        int modeFour = 4;
    }

    public interface Switch {
        /**
         * on and off are the ints 1 and 0, unlike most groups here, which hold strings.
         */
        int on = 1;
        int off = 0;
    }

    public interface Tab {
        String tab0 = "0";
        String tab1 = "1";
        String tab2 = "2";
        String tab3 = "3";
        String tab4 = "4";
    }

    public interface ChargeType {
        String chargeOne = "1";
        String chargeTwo = "2";
        String chargeThree = "3";
        String chargeFour = "4";
    }

    public interface Platform {
        String platformOne = "1";
        String platformTwo = "2";
    }

    public interface Scene {
        String sceneZero = "0";
        String sceneOne = "1";
        String sceneTwo = "2";
    }

    public interface Brand {
        String samsung = "samsung";
    }

    public interface Layout {
        int layoutOne = 1;
        int layoutTwo = 2;
    }

    public interface ProductTag {
        String vip = "vip";
        /**
         * limitedFree is a non-ASCII literal, so it matches only text with exactly these
         * characters, while the tags beside it are plain words or digits.
         */
        String limitedFree = "限免";
        String tagZero = "0";
        String tagOne = "1";
    }

    public interface HelpSection {
        /**
         * normalQuestion and privacy have the same string values as the MenuItem2 entries of those
         * names, so one value matches both groups.
         */
        String normalQuestion = "normalQuestion";
        String privacy = "privacy";
        String softWarePermission = "softWarePermission";
    }

    public interface Level {
        int levelZero = 0;
        int levelOne = 1;
        int levelTwo = 2;
    }

    public interface MenuItem2 {
        String addQq = "addQQ";
        String petDoNotLose = "petDoNotLose";
        String inviteCode = "inviteCode";
        String permissionPop = "permissionPop";
        String permissionNotification = "permissionNotification";
        String turnOnCaringReminder = "turnOnCaringReminder";
        String normalQuestion = "normalQuestion";
        String contactUs = "contactUs";
        String privacy = "privacy";
        String yourAdvice = "yourAdvice";
        String praise = "praise";
        String aboutUs = "aboutUs";
        String logOff = "logOff";
        String logout = "logout";
        String accountSetting = "accountSetting";
    }

}
