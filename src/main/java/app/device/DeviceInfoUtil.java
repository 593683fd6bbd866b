/*
 * Rates the device as a low, mid or high tier from three separate scores: RAM, CPU cores with
 * maximum frequency, and screen density. Each score comes from Android system services or from
 * Linux pseudo-files under /sys/devices/system/cpu and /proc. When one source is missing or
 * unreadable, the code falls back to another. Most of the parsing helpers report failure as -1.
 * getDeviceLevel combines the scores, and a flag from the settings service can replace the result
 * with 999. Nothing is cached, so every call reads the files and services again.
 */
package app.device;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import com.lanvilio.ylservice.ServiceManager;

import app.common.base.AppContext;
import app.log.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class DeviceInfoUtil {

    /**
     * Created eagerly when the class loads and returned by getInstance. The class keeps no
     * per-call state, so one shared object serves all callers.
     */
    public static DeviceInfoUtil instance = new DeviceInfoUtil();

    public static DeviceInfoUtil getInstance() {
        return instance;
    }

    /**
     * 解析 buff 中字符连续且非 '\n' 的数字并返回.
     *
     * @param buff  待解析 buff.
     * @param start 开始查找位置.
     * @return -1 标示未解析到数字.
     */
    public final int parseNumberAt(byte[] buff, int start) {
        int count = buff.length;
        // Scans from start up to the first newline and parses the first run of digits found. With
        // "MemTotal:  2048000 kB" it returns 2048000. With "1804.800" it stops at the dot and
        // returns 1804.
        for (int i = start; i < count; ++i) {
            byte ch = buff[i];
            if (ch == '\n') {
                break;
            }
            if (Character.isDigit(ch)) {
                int j = i + 1;
                while (j < count && Character.isDigit(buff[j])) {
                    ++j;
                }
                // The four-argument byte constructor with a high byte of 0 maps each byte to the
                // char of the same value, here taking j - i digits from i. A run too long for int
                // makes parseInt throw NumberFormatException, which readProcInt catches.
                return Integer.parseInt(new String(buff, 0, i, j - i));
            }
        }
        return -1;
    }


    public long getAvailMemMb() {
        ActivityManager activityManager = (ActivityManager) AppContext.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        // availMem is in bytes, so two divisions by 1024 give whole MiB, e.g. 1610612736 bytes
        // gives 1536.
        Logger.e("GetDeviceInfoUtil", "availMem=" + memoryInfo.availMem / 1024 / 1024);
        return memoryInfo.availMem / 1024 / 1024;
    }

    public int getMaxCpuFreq() {
        try {
            // Ends as the highest cpuinfo_max_freq value in kHz across cores, or -1 when no source
            // yields a number.
            int result = -1;
            // 遍历所有 CPU, 获取最大频率.
            for (int i = 0; i < getCoreCount(); i++) {
                // getCoreCount is evaluated again on every iteration. If it returns -1, the loop
                // never runs and the /proc/cpuinfo fallback is used. Cores whose file is absent or
                // unreadable are skipped.
                String cpuFreqPath = "/sys/devices/system/cpu/cpu" + i + "/cpufreq/cpuinfo_max_freq";
                File cpuFreqFile = new File(cpuFreqPath);
                if (!cpuFreqFile.exists() || !cpuFreqFile.canRead()) {
                    continue;
                }
                byte[] buff = new byte[128];
                FileInputStream fin = new FileInputStream(cpuFreqFile);
                try {
                    fin.read(buff);
                    int j = 0;
                    // Only the leading digits are kept, which drops the trailing newline. A file
                    // that starts with a non-digit gives an empty string, and the
                    // NumberFormatException that follows skips that core.
                    while (Character.isDigit(buff[j]) && j < buff.length) {
                        ++j;
                    }
                    Integer cpuFreq = Integer.parseInt(new String(buff, 0, j));
                    if (cpuFreq.intValue() > result) {
                        result = cpuFreq;
                    }
                } catch (NumberFormatException e) {
                } finally {
                    fin.close();
                }
            }

            // 备用方法, 从 /proc/cpuinfo 中解析文本.
            if (result == -1) {
                FileInputStream fin = new FileInputStream("/proc/cpuinfo");
                try {
                    // Only the integer part of cpu MHz is read, e.g. 1804.800 gives 1804 and then
                    // 1804000 kHz, the same unit as sysfs. A missing key gives -1000, which is not
                    // above -1, so the result stays -1.
                    int freq = readProcInt("cpu MHz", fin);
                    freq = freq * 1000; // kHz
                    if (freq > result) {
                        result = freq;
                    }
                } finally {
                    fin.close();
                }
            }

            return result;
        } catch (IOException e) {
            // An IOException from any open or read discards results gathered so far.
            return -1;
        }
    }

    /**
     * 获取 CPU 核数.
     */
    public int getCoreCount() {
        // API 10 and below report one core without reading any file.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            return 1;
        }
        try {
            // The possible file is tried first and present second. Each must hold a single range
            // that starts at 0.
            int coreCount = readFirstLineInt("/sys/devices/system/cpu/possible");
            if (coreCount == -1) {
                coreCount = readFirstLineInt("/sys/devices/system/cpu/present");
            }
            // Counts the directories that cpuDirFilter accepts. listFiles returns null when the
            // directory cannot be listed, and the NullPointerException that follows is caught
            // below as -1.
            if (coreCount == -1) {
                // Do it the hard way.
                coreCount = new File("/sys/devices/system/cpu/").listFiles(cpuDirFilter).length;
            }
            return coreCount;
        } catch (SecurityException e) {
            return -1;
        } catch (NullPointerException e) {
            return -1;
        }
    }

    public final int readFirstLineInt(String fileName) {
        InputStream fis = null;
        try {
            fis = new FileInputStream(fileName);
            BufferedReader buf = new BufferedReader(new InputStreamReader(fis));
            // Only the first line is parsed. A missing file gives -1, and an empty file gives a
            // null line, which parseCoreRange also turns into -1.
            String line = buf.readLine();
            buf.close();
            return parseCoreRange(line);
        } catch (IOException e) {
            return -1;
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
            } catch (IOException e) {
            }
        }
    }

    public final int parseCoreRange(String range) {
        // The whole string must be 0- followed by digits, so "0-7" gives 8 cores, while "0", "1-7"
        // or "0-3,6-7" give -1.
        if (range != null && range.matches("0-[\\d]+$")) {
            return Integer.valueOf(range.substring(2)) + 1;
        } else {
            return -1;
        }
    }

    public final FileFilter cpuDirFilter = new FileFilter() {
        public boolean accept(File pathname) {
            String path = pathname.getName();
            // Accepts cpu followed only by digits, such as cpu0 or cpu12. cpufreq and cpuidle fail
            // at their fourth character. A bare "cpu" passes because the digit loop never runs.
            if (path.startsWith("cpu")) {
                for (int i = 3; i < path.length(); i++) {
                    if (!Character.isDigit(path.charAt(i)))
                        return false;
                }
                return true;
            }
            return false;
        }
    };

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public long getTotalMemory() {
        // 从 Android.os.Build.VERSION_CODES.JELLY_BEAN(16) 开始提供了获取总内存的方法, 可以直接调用.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
            ActivityManager activityManager = (ActivityManager) AppContext.getContext()
                    .getSystemService(Context.ACTIVITY_SERVICE);
            activityManager.getMemoryInfo(memInfo);
            // totalMem is in bytes.
            return memInfo.totalMem;
        }
        // 早期版本只能通过文件 /proc/meminfo 中解析获取.
        else {
            // Stays -1 when /proc/meminfo cannot be opened or read.
            long totalMem = -1;
            try {
                FileInputStream fin = new FileInputStream("/proc/meminfo");

                try {
                    // MemTotal is listed in kB, so multiplying by 1024L gives bytes in long
                    // arithmetic, matching the newer branch.
                    totalMem = readProcInt("MemTotal", fin) * 1024L;
                } finally {
                    fin.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return totalMem;
        }
    }

    //获取cpu信息
    public final int getCpuFreqLevel() {
        String hardware = getHardware();
        int maxCpuFreq = getMaxCpuFreq();
        // cpuinfo_max_freq is in kHz, so 2841600 becomes 2841 MHz. A failed lookup of -1 becomes 0
        // and lands in the lowest band.
        int freqMHz = maxCpuFreq / 1000;
        int coresNumber = getCoreCount();
        int level = -1;
        // Four or fewer cores, including the -1 failure value, give level 1 whatever the
        // frequency. Above four cores, the bands are up to 1600, up to 2200, up to 2500 and above
        // 2500 MHz for levels 1 to 4, so 8 cores at 2841 MHz give 4.
        if (coresNumber <= 4) {
            //单核，双核，四核，都归类为低端手机
            level = 1;
        } else {
            Logger.e("GetDeviceInfoUtil", "coresNumber" + coresNumber + "~" + freqMHz);
            if (freqMHz <= 1600) {
                Logger.e("GetDeviceInfoUtil", "freqMHz<=1.6");
                level = 1;
            } else if (freqMHz > 1600 && freqMHz <= 2200) {
                level = 2;
                Logger.e("GetDeviceInfoUtil", "freqMHz<=2.0");
            } else if (freqMHz > 2200 && freqMHz <= 2500) {
                level = 3;
                Logger.e("GetDeviceInfoUtil", "freqMHz<=2.5");
            } else if (freqMHz > 2500) {
                level = 4;
                Logger.e("GetDeviceInfoUtil", "freqMHz>2.5");
            }
        }
        return level;
    }

    public String getHardware() {
        FileReader fr = null;
        BufferedReader localBufferedReader = null;
        String hardware;
        try {
            fr = new FileReader("/proc/cpuinfo");
            localBufferedReader = new BufferedReader(fr);
            hardware = "";
            String line = "";
            // Every line is read but only the last is kept. The Hardware value is used only when
            // it ends the file; otherwise Build.HARDWARE is returned.
            while ((line = localBufferedReader.readLine()) != null) {
                hardware = line;
            }
            if (hardware.contains("Hardware")) {
                // Splits at the first colon plus whitespace with a limit of 2, keeping everything
                // after it, e.g. "Hardware\t: XYZ" gives "XYZ".
                hardware = hardware.split(":\\s+", 2)[1];
            } else {
                hardware = Build.HARDWARE;
            }
            return hardware;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // Closing the buffered reader also closes fr, so fr is closed directly only when
                // the reader was never built.
                if (localBufferedReader != null) {
                    localBufferedReader.close();
                } else if (fr != null) {
                    fr.close();
                }
            } catch (IOException e) {
            }
        }
        // Reached only after an exception while reading.
        return Build.HARDWARE;
    }


    public final float getDensity() {
        DisplayMetrics metric = AppContext.getResources().getDisplayMetrics();
        return metric.density;
    }

    public final int getDensityLevel() {
        float density = getDensity();
        int level;
        Logger.e("GetDeviceInfoUtil", "density=" + density);
        // A density of 2.75 or more gives level 2, e.g. 3.0 gives 2, while 2.0 or 2.625 give 1.
        if (density >= 2.75f) {
            level = 2;
            Logger.e("GetDeviceInfoUtil", "density>=2.75");
        } else {
            Logger.e("GetDeviceInfoUtil", "density<2.75");
            level = 1;
        }
        return level;
    }

    public String getModel() {
        String model = android.os.Build.MODEL;
        Logger.e("GetDeviceInfoUtil", "Build.MODEL=" + model);
        return model;
    }

    /**
     * 获取 ram size等级.
     */
    public final int getRamLevel() {
        long totalRam = getTotalMemory();
        // totalRam is in bytes, so ramGb holds MiB and the thresholds below are MiB. For example,
        // 4294967296 bytes gives 4096, which is level 2.
        long ramGb = totalRam / 1024 / 1024;
        long availram = getAvailMemMb();
        //ram可用空间小于1G，归纳到低端机
        if (availram < 1024) {
            return 1;
        } else {
            // The bands are up to 3072, up to 4096 and up to 6144 MiB for levels 1 to 3, and
            // anything larger is 4.
            if (ramGb <= 3 * 1024) {
                Logger.e("GetDeviceInfoUtil", "ramGB3");
                return 1;
            } else if (ramGb <= 4 * 1024) {
                Logger.e("GetDeviceInfoUtil", "ramGB4");
                return 2;
            } else if (ramGb <= 6 * 1024) {
                Logger.e("GetDeviceInfoUtil", "ramGB6");
                return 3;
            } else {
                Logger.e("GetDeviceInfoUtil", "ramGB8");
                return 4;
            }
        }
    }


    public int getDeviceLevel() {
        //Build.MODEL的值是手机的型号
        String model = getModel();
        //决定手机等级
        //首先由Ram来决定手机的等级
        int ramLevel = getRamLevel();
        // All three scores are computed, with their logging, before the settings flag is checked.
        int cpuFreqLevel = getCpuFreqLevel();
        int displaylevel = getDensityLevel();
        // When the settings service reports the resolution option off, 999 is returned instead of
        // a tier.
        if (!ServiceManager.getSettingsService().getSvcResolutionEnable()) {
            return 999;
        } else {
            // Any score at its lowest value makes the device low (1). Only RAM 4 with CPU 4 and
            // density 2 gives high (3). Every other mix is mid (2), e.g. RAM 3, CPU 4, density 2
            // gives 2.
            if (ramLevel == 1 || cpuFreqLevel == 1 || displaylevel == 1) {
                Logger.e("GetDeviceInfoUtil", "DEVICE_LEVEL_LOW");
                return 1;
            } else {
                if (ramLevel == 4 && cpuFreqLevel == 4 && displaylevel == 2) {
                    Logger.e("GetDeviceInfoUtil", "DEVICE_LEVEL_HIGH");
                    return 3;
                } else {
                    Logger.e("GetDeviceInfoUtil", "DEVICE_LEVEL_MID");
                    return 2;
                }
            }
        }
    }

    /**
     * 从 fin 中解析类似格式数据并返回: key: value
     *
     * @return -1 if key not found.
     */
    public final int readProcInt(String key, FileInputStream fin) {
        // Only one read of at most 1024 bytes is examined, so a key beyond what that single read
        // returns gives -1.
        byte[] buff = new byte[1024];
        try {
            // At end of stream count is -1, so the loop is skipped and -1 is returned.
            final int count = fin.read(buff);
            for (int i = 0; i < count; ++i) {
                // A match is tried at the buffer start and just after each newline, comparing the
                // key character by character. Once the last key character matches, parseNumberAt
                // reads the first digit run on that line, so "MemTotal:  2048000 kB" gives
                // 2048000.
                if (buff[i] == '\n' || i == 0) {
                    if (buff[i] == '\n') i++;
                    for (int j = i; j < count; ++j) {
                        if (buff[j] != key.charAt(j - i)) break;
                        if (j == i + key.length() - 1) {
                            return parseNumberAt(buff, j);
                        }
                    }
                }
            }
        } catch (IOException e) {
        } catch (NumberFormatException e) {
        }
        return -1;
    }
}
