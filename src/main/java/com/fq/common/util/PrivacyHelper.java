/*
 * Classifies the device ROM from system properties and the build display string. getRomType tries
 * its checks in a fixed order and returns the code of the first match. Because isGenericRom
 * returns true, a device that fails the first three checks gets ROM_TYPE_3. The property checks
 * start a getprop process, so each call does process I/O.
 */
package com.fq.common.util;

import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import log.Logger;

public class PrivacyHelper {

    /**
     * rom类型
     */
    public class RomType {
        public static final int ROM_TYPE_1 = 1;//miui
        public static final int ROM_TYPE_2 = 2;//flyme
        public static final int ROM_TYPE_3 = 3;//other
        public static final int ROM_TYPE_4 = 4;//other
        public static final int ROM_TYPE_5 = 5;//other
    }

    /**
     * 获取rom类型
     *
     * @return rom类型
     */
    public static int getRomType() {
        if (isMiuiRom()) {
            return RomType.ROM_TYPE_1;
        } else if (isFlymeRom()) {
            return RomType.ROM_TYPE_2;
        } else if (DeviceUtils.isBrandVariantD()) {
            return RomType.ROM_TYPE_5;
        } else if (isGenericRom()) {
            return RomType.ROM_TYPE_3;
        }
        return RomType.ROM_TYPE_4;
    }
    /**
     * 获取属性
     */
    public static String getSystemProperty(String propName) {
        String line;
        BufferedReader input = null;
        java.lang.Process p = null;
        try {
            // Runs getprop and keeps only the first line of its output. An IOException gives null,
            // and the finally block destroys the process on either path.
            p = Runtime.getRuntime().exec("getprop " + propName);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            line = input.readLine();
            input.close();
        } catch (IOException ex) {
            return null;
        } finally {
            if (p != null) {
                p.destroy();
            }
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                }
            }
        }
        return line;
    }
    /**
     * 判断是否是Generic的rom
     */
    public static boolean isGenericRom(){
        return true;
    }
    /**
     * 判断是否是Flyme的rom
     */
    public static boolean isFlymeRom(){
        String rom=Build.DISPLAY;
        if(!TextUtils.isEmpty(rom)&&rom.contains("Flyme")){
            for(String temp:rom.split(" ")){
                // A token must start with a digit from 4 to 6, then a dot, then at least one digit
                // group that itself ends in a dot. "5.1.2" matches, while "5.1" and "7.0.1" do
                // not.
                if(temp.matches("^[4-6]\\.(\\d+\\.)+\\S*")){
                    return true;
                }
            }
        }
        return false;
    }
    public static boolean isChineseRom(){
        // Returns true in every case because isGenericRom returns true. isMiuiRom still runs
        // first, and isFlymeRom also runs when isMiuiRom is false.
        return isMiuiRom()||isFlymeRom()||isGenericRom();
    }
    public static boolean isMiuiRom() {
        String minorVersion = getSystemProperty("ro.miui.ui.version.code");
        if (!TextUtils.isEmpty(minorVersion)) {
            try {
                // A value that is not an integer makes parseInt throw, which gives false; integer
                // values of 4 or more give true.
                if (Integer.parseInt(minorVersion) >= 4) {
                    return true;
                }
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    /**
     * 判断是否是miui7以上的版本
     */
    public static boolean isMiuiAboveSeven() {
        String minorVersion = getSystemProperty("ro.miui.ui.version.code");
        if (!TextUtils.isEmpty(minorVersion)) {
            try {
                int version = Integer.parseInt(minorVersion);
                Logger.log("miui版本号:" + version);
                // The test is strictly greater than 7, so a version code of exactly 7 gives false.
                if (version > 7) {
                    return true;
                }
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

}
